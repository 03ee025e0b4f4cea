// Stand-in for the app's HTTP services, account side: SaasAPi (SMS login, tokens, user, address, messages,
// course permissions, banners, market config, documents), LocalConfigApi, UserPermissionApi, VideoDetailApi and
// FeedbackApi.
package localserver;

import static com.belromex.library.provider.serverConfig.ServerDomainType.FEEDBACK;
import static com.belromex.library.provider.serverConfig.ServerDomainType.SAAS_SERVICE;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.map;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.route;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApis {

    private AccountApis() {
    }

    /** Functions (UserPermissionApi FUNC_*) granted to every signed-in user, by permission type. */
    private static final String[] INDEX_FUNCS = {"cmfb", "dkqs", "hjbs", "sqjz"};

    private static String publicKey;

    /** Feedback received (FeedbackApi): user, contact, text, time. */
    static final List<Map<String, Object>> FEEDBACKS = new java.util.concurrent.CopyOnWriteArrayList<>();

    static void register() {
        route(SAAS_SERVICE, "android/openApi/v1.0/message/sms/send", r -> {
            String phone = r.p("phone");
            if (phone == null || phone.isEmpty()) {
                return fail(0, "请输入正确手机号");
            }
            Data.newSmsCode(phone);
            return ok(null);
        });
        route(SAAS_SERVICE, "api/v1.0/oauth/member/sms/token", r -> {
            if (!Data.useSmsCode(r.p("phone"), r.p("code"))) {
                return fail(0, "验证码错误或已失效");
            }
            Data.User u = Data.userForPhone(r.p("phone"));
            if (u.refreshToken != null) {
                // a sign-in on another device ends the earlier session
                Data.signedInElsewhere.add(u.refreshToken);
            }
            u.issueTokens();
            return ok(login(u));
        });
        route(SAAS_SERVICE, "api/v1.0/oauth/member/token", r -> fail(0, "该账号未设置密码，请使用验证码登录"));
        route(SAAS_SERVICE, "api/v1.0/oauth/member/quick/token", r -> fail(0, "一键登录不可用，请使用验证码登录"));
        route(SAAS_SERVICE, "api/v1.0/oauth/member/wechat/token", r -> fail(0, "微信登录不可用，请使用验证码登录"));
        for (String wx : new String[]{"bind/wechat", "unbind/wechat"}) {
            route(SAAS_SERVICE, "android/api/v1.0/member/user/" + wx, r -> fail(0, "微信登录不可用"));
        }
        // a phone's bind checks its SMS code first; the bind itself is the WeChat account's step
        route(SAAS_SERVICE, "android/api/v1.0/member/user/bind/phone", r ->
                fail(0, Data.useSmsCode(r.p("phone"), r.p("smsCode")) ? "微信登录不可用" : "验证码错误或已失效"));
        route(FEEDBACK, "feedback/submit", r -> {
            if (r.p("content") == null || r.p("content").trim().isEmpty()) {
                return fail(0, "请填写反馈内容");
            }
            FEEDBACKS.add(map("userId", r.p("userId"), "contact", r.p("contact"), "content", r.p("content"),
                    "time", System.currentTimeMillis()));
            return ok(null);
        });
        route(SAAS_SERVICE, "api/v1.0/oauth/member/authorize", r -> ok(publicKey()));
        route(SAAS_SERVICE, "api/v1.0/oauth/member/token/refresh", r -> {
            Data.User u = r.p("refreshToken") == null ? null : Data.refreshTokens.get(r.p("refreshToken"));
            if (u == null && Data.signedInElsewhere.contains(r.p("refreshToken"))) {
                return map("code", "00403005", "msg", "您的账号已在其他设备登录，如非本人操作，请及时修改密码");
            }
            if (u == null) {
                return fail(0, "登录已过期，请重新登录");
            }
            u.issueTokens();
            return ok(map("accessToken", u.accessToken, "refreshToken", u.refreshToken, "expires_in", 7200));
        });
        route(SAAS_SERVICE, "android/api/v1.0/member/user", r -> {
            Data.User u = Data.usersById.get(r.p("userId"));
            return u == null ? fail(0, "用户不存在") : ok(userInfo(u));
        });
        route(SAAS_SERVICE, "android/api/v1.0/member/user/nickname", r -> {
            String name = r.p("nickname");
            if (name == null || name.trim().isEmpty() || name.length() > 16) {
                return fail(0, "昵称需为1至16个字符");
            }
            r.user().nickname = name.trim();
            r.user().checkFlag |= 1;
            return ok(userInfo(r.user()));
        });
        route(SAAS_SERVICE, "android/api/v1.0/member/user/headImg", r -> {
            if (r.p("headImg") == null || r.p("headImg").isEmpty()) {
                return fail(0, "头像地址为空");
            }
            r.user().headImg = r.p("headImg");
            r.user().checkFlag |= 2;
            return ok(userInfo(r.user()));
        });
        route(SAAS_SERVICE, "api/v1.0/common/fileUpload", r -> ok("upload/" + Long.toHexString(Data.RANDOM.nextLong()) + ".jpg"));
        route(SAAS_SERVICE, "android/api/v1.0/member/user/address/query", r -> ok(r.user().address));
        route(SAAS_SERVICE, "android/api/v1.0/member/user/address/save", r -> {
            for (String k : new String[]{"name", "mobileAes", "area", "address"}) {
                if (r.p(k) == null || r.p(k).trim().isEmpty()) {
                    return fail(0, "请填写完整的收货信息");
                }
            }
            r.user().address = map("userId", r.user().userId, "name", r.p("name"), "mobileAes", r.p("mobileAes"),
                    "area", r.p("area"), "address", r.p("address"));
            return ok(null);
        });
        route(SAAS_SERVICE, "android/openApi/v1.0/push-api/message/recent/ie", r -> {
            // The newest message of each type, with the count of that type's unread ones (total, as the centre reads it).
            Map<Object, Map<String, Object>> latest = new LinkedHashMap<>();
            Map<Object, Integer> totals = new LinkedHashMap<>();
            for (Map<String, Object> m : messages(r)) {
                Object type = m.get("dataType");
                totals.merge(type, m.containsKey("read") ? 0 : 1, Integer::sum);
                Map<String, Object> l = latest.get(type);
                if (l == null || (long) l.get("createTime") < (long) m.get("createTime")) {
                    latest.put(type, new LinkedHashMap<>(m));
                }
            }
            latest.forEach((type, m) -> m.put("total", totals.get(type)));
            return ok(new ArrayList<>(latest.values()));
        });
        route(SAAS_SERVICE, "android/openApi/v1.0/push-api/message/typeInfo", r -> {
            long before = r.p("time") == null || r.p("time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.p("time"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : messages(r)) {
                if (String.valueOf(m.get("dataType")).equals(r.p("dataType")) && (long) m.get("createTime") < before) {
                    m.put("read", true);
                    out.add(m);
                }
            }
            out.sort((a, b) -> Long.compare((long) b.get("createTime"), (long) a.get("createTime")));
            return ok(LocalServer.page(out, 1, r.i("limit", 20)));
        });
        route(SAAS_SERVICE, "android/openApi/v1.0/push-api/save/pushToken", r -> {
            Data.User u = Data.usersById.get(r.p("userId"));
            return r.p("imei") == null ? fail(0, "设备号为空") : ok(u == null ? null : u.userId);
        });
        route(SAAS_SERVICE, "android/api/v1.0/ie-api/user/perm/item/list", r -> ok(courses(true, null, 100)));
        route(SAAS_SERVICE, "android/api/v1.0/ie-api/user/perm/item/timeout/list",
                r -> ok(courses(false, r.p("lastId"), r.i("limit", 20))));
        route(SAAS_SERVICE, "android/api/v1.0/ie-api/user/perm/item/type", r -> {
            // UserPermissionApi types held: 0 a valid course, 3 the index functions, 4 a watchlist
            List<Integer> types = new ArrayList<>();
            if (!courses(true, null, 1).isEmpty()) {
                types.add(0);
            }
            types.add(3);
            if (!r.user().watchlist.isEmpty()) {
                types.add(4);
            }
            return ok(types);
        });
        route(SAAS_SERVICE, "android/openApi/v1.0/app/product/{id}/documents", r -> {
            // The agreement documents (PageDomain type query values) and their current versions.
            List<Object> docs = new ArrayList<>();
            int[][] versions = {{2, 3}, {3, 1}, {4, 1}, {6, 2}, {10, 1}, {11, 1}};
            for (int[] v : versions) {
                docs.add(map("privacyType", v[0], "privacyVersion", v[1]));
            }
            return ok(docs);
        });
        route(SAAS_SERVICE, "android/openApi/v1.0/member/user/privacy", r -> ok(null));
        route(SAAS_SERVICE, "android/openApi/v1.0/app/config/version", r -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> release : Data.releases) {
                String v = (String) release.get("version");
                if (Data.newerVersion(v, r.p("version"))
                        && (newest == null || Data.newerVersion(v, (String) newest.get("version")))) {
                    newest = release;
                }
            }
            return ok(newest);
        });
        route(SAAS_SERVICE, "android/openApi/v1.0/information-api/app/adList/adSeatCode", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : Data.BANNERS) {
                if (b.get("adSeatCode").equals(r.p("adSeatCode"))) {
                    // its image at this server's address
                    Map<String, Object> banner = new LinkedHashMap<>(b);
                    banner.put("coverImage", LocalServer.url(SAAS_SERVICE) + b.get("coverImage"));
                    out.add(banner);
                }
            }
            out.sort((a, b) -> Long.compare((long) b.get("publishTime"), (long) a.get("publishTime")));
            return ok(out);
        });
        for (Map<String, Object> b : Data.BANNERS) {
            // the banners' images: stubs/localserver/banner/<seat code>.png, a solid colour a kind
            route(SAAS_SERVICE, (String) b.get("coverImage"), r ->
                    java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/localserver", (String) b.get("coverImage"))));
        }
        route(SAAS_SERVICE, "seo-information/app/channel/config/getInfoByParam", r -> {
            String page = Data.AUDITED_CHANNELS.get(r.p("channelId"));
            return ok(map("configString", page != null && page.equals(r.p("pageKey")) ? page : ""));
        });
        route(SAAS_SERVICE, "api/v1.0/bizdict/dictBatch/dict/getVersion", r -> {
            Object[] c = Data.CONFIG.get(r.p("merchantCode") + "/" + r.p("serverId") + "/" + r.p("contentKey"));
            return c == null ? fail(0, "配置不存在") : ok(c[0]);
        });
        route(SAAS_SERVICE, "api/v1.0/bizdict/dictBatch/dict/getContent", r -> {
            Object[] c = Data.CONFIG.get(r.p("merchantCode") + "/" + r.p("serverId") + "/" + r.p("contentKey"));
            return c == null ? fail(0, "配置不存在") : ok(c[1]);
        });
        route(SAAS_SERVICE, "android/openApi/v1.0/ie-api/open/user/perm/detail/list", r -> {
            List<Object> out = new ArrayList<>();
            if (Data.usersById.containsKey(r.p("userId")) && "3".equals(r.p("type"))) {
                for (String f : INDEX_FUNCS) {
                    out.add(map("destNo", f));
                }
            }
            return ok(out);
        });
        route(SAAS_SERVICE, "android/openApi/v1.0/ie-api/open/user/perm/check", r -> {
            boolean has = false;
            if (Data.usersById.containsKey(r.p("userId"))) {
                for (String f : INDEX_FUNCS) {
                    has |= f.equals(r.p("destNo"));
                }
                for (Object[] c : Data.COURSES) {
                    has |= c[0].equals(r.p("destNo")) && (int) c[2] > 0;
                }
            }
            return ok(has);
        });
        route(SAAS_SERVICE, "android/api/v1.0/ie-api/user/course/{id}/detail", r -> {
            Object[] c = null;
            for (Object[] course : Data.COURSES) {
                c = course[0].equals(r.pathId) ? course : c;
            }
            if (c == null) {
                return fail(0, "课程不存在");
            }
            int cid = Integer.parseInt((String) c[0]);
            List<Object> units = new ArrayList<>();
            for (int u = 1; u <= 2; u++) {
                List<Object> chapters = new ArrayList<>();
                for (int ch = 1; ch <= 3; ch++) {
                    String id = c[0] + "-" + u + "-" + ch;
                    chapters.add(map("id", cid * 100 + u * 10 + ch, "title", "第" + u + "单元 第" + ch + "讲",
                            "unitId", cid * 10 + u, "courseId", c[0], "videoName", c[1] + " " + u + "." + ch,
                            "videoAddress", "video/" + id + ".mp4", "videoAddressUrl", "video/" + id + ".mp4"));
                }
                units.add(map("id", cid * 10 + u, "unitName", "第" + u + "单元", "chapterList", chapters));
            }
            return (int) c[2] < 0 ? fail(0, "课程已过期") : ok(map("id", c[0], "courseName", c[1], "courseType", 1,
                    "isFree", 0, "currChaperId", cid * 100 + 11, "videoAddress", "video/" + c[0] + "-1-1.mp4",
                    "unitList", units));
        });
    }

    static Map<String, Object> userInfo(Data.User u) {
        return map("userId", u.userId, "userName", u.userId, "nickname", u.nickname, "headImg", u.headImg,
                "userType", 1, "accUserType", 0, "serverId", "", "merchantCode", 0, "messageCheckFlag", u.checkFlag, "phone", u.phone);
    }

    private static Map<String, Object> login(Data.User u) {
        return map("accessToken", u.accessToken, "refreshToken", u.refreshToken, "expires_in", 7200,
                "userInfo", userInfo(u));
    }

    private static List<Map<String, Object>> messages(LocalServer.Req r) {
        Data.User u = Data.usersById.get(r.p("userId"));
        return u == null ? new ArrayList<>() : u.messages;
    }

    /** Courses still valid (going) or expired, expired ones paged after lastId; expireTime in seconds. */
    private static List<Object> courses(boolean going, String lastId, int limit) {
        List<Object> out = new ArrayList<>();
        boolean past = lastId == null || lastId.isEmpty();
        for (Object[] c : Data.COURSES) {
            int days = (int) c[2];
            if (going == days > 0 && past && out.size() < limit) {
                out.add(map("id", c[0], "name", c[1], "expireTime", (Data.NOW + days * Data.DAY) / 1000,
                        "expiringFlag", going && days <= 7));
            }
            past |= c[0].equals(lastId);
        }
        return out;
    }

    private static synchronized String publicKey() throws NoSuchAlgorithmException {
        if (publicKey == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            publicKey = Base64.getEncoder().encodeToString(g.generateKeyPair().getPublic().getEncoded());
        }
        return publicKey;
    }
}
