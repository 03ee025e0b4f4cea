// Stand-in for the app's HTTP services, information side: InfoApi (articles, hot stocks, collections, push
// columns), HzInfoApi (stock news, announcements, research reports), VideoLiveApi, WeexApi and DownloadApi.
package localserver;

import static com.belromex.library.provider.serverConfig.ServerDomainType.HZ_INFORMATION;
import static com.belromex.library.provider.serverConfig.ServerDomainType.SAAS_SERVICE;
import static com.belromex.library.provider.serverConfig.ServerDomainType.VIDEO_LIVE;
import static com.belromex.library.provider.serverConfig.ServerDomainType.WEEX;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.map;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.page;
import static localserver.LocalServer.route;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class InfoApis {

    private InfoApis() {
    }

    static void register() {
        String info = "android/openApi/v1.0/information-api/";
        route(SAAS_SERVICE, info + "tj/article/freeList/title", r -> {
            // Articles whose title holds the key, older than lastTime, newest first, 20 a page.
            long before = r.p("lastTime") == null ? Long.MAX_VALUE : Long.parseLong(r.p("lastTime"));
            return ok(page(articles(r.p("title"), before), 1, 20));
        });
        route(SAAS_SERVICE, "android/api/1/query/synthesize", r ->
                ok(map("articleVoList", page(articles(r.p("title"), Long.MAX_VALUE), 1, 20))));
        route(SAAS_SERVICE, info + "app/stock/hot", r -> {
            List<Data.Inst> hot = Data.stocks();
            hot.sort(Comparator.comparingDouble((Data.Inst i) -> -Math.abs(i.change())));
            List<Object> out = new ArrayList<>();
            for (Data.Inst i : hot.subList(0, Math.min(6, hot.size()))) {
                out.add(map("stockCode", i.code, "stockName", i.name, "marketType", i.market));
            }
            return ok(out);
        });
        String collect = "android/api/v1.0/behavior/collect/";
        route(SAAS_SERVICE, collect + "info", r -> ok(r.user().collects.contains(r.p("mediaType") + ":" + r.p("mediaId"))));
        route(SAAS_SERVICE, collect + "add", r -> {
            String key = r.p("mediaType") + ":" + r.p("mediaId");
            synchronized (r.user()) {
                if (r.user().collects.contains(key)) {
                    return fail(0, "已收藏");
                }
                r.user().collects.add(key);
            }
            return ok(true);
        });
        route(SAAS_SERVICE, collect + "delete", r ->
                r.user().collects.remove(r.p("mediaType") + ":" + r.p("mediaId")) ? ok(true) : fail(0, "未收藏"));
        route(SAAS_SERVICE, "android/api/v1.0/information-api/tj/column/subscrib/list", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] c : Data.COLUMNS) {
                out.add(map("columnCode", c[0], "columnName", c[1], "title", c[1], "isSub", r.user().columns.contains(c[0]) ? "Y" : "N"));
            }
            return ok(out);
        });
        route(SAAS_SERVICE, "android/api/v1.0/information-api/tj/column/sub", r -> {
            String code = r.p("code");
            r.user().columns.remove(code);
            if (Boolean.parseBoolean(r.p("state")) || "1".equals(r.p("state"))) {
                r.user().columns.add(code);
            }
            return ok(null);
        });

        route(HZ_INFORMATION, "api/1/stock/optional/news", r -> {
            // News (type 1) or announcements (type 2) of the stocks of stockStr, a JSON array of {market, symbol};
            // pageNo counts from 0.
            List<Object> out = new ArrayList<>();
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(r.p("stockStr")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                // the stock detail sends the symbol with its market, e.g. "sh600000"
                Data.Inst i = Data.inst(o.has("market") ? o.get("market").getAsString() : null, o.get("symbol").getAsString());
                i = i != null ? i : Data.instById(o.get("symbol").getAsString());
                for (Data.Doc d : i == null ? new ArrayList<Data.Doc>() : Data.docs(r.i("type", 1) == 2 ? Data.NOTICE : Data.NEWS, i.code)) {
                    out.add(map("id", d.id, "title", d.title, "publishTime", d.time, "market", i.market, "stockCode", i.code));
                }
            }
            out.sort(Comparator.comparingLong(m -> -(long) ((Map<?, ?>) m).get("publishTime")));
            return ok(page(out, r.i("pageNo", 0) + 1, r.i("pageSize", 20)));
        });
        route(HZ_INFORMATION, "api/1/stock/optional/notice/detail", r -> {
            Data.Doc d = Data.doc(Long.parseLong(r.p("newsId")));
            return d == null ? fail(0, "公告不存在") : ok(map("title", d.title, "content", d.summary,
                    "pdfLink", LocalServer.url(HZ_INFORMATION) + "notice/" + d.id, "publishTime", d.time));
        });
        route(HZ_INFORMATION, "api/1/researchReport/symbol/news", r ->
                ok(page(reports(Data.docs(Data.REPORT, r.p("symbol"))), Math.max(1, r.i("pageNo", 1)), r.i("pageSize", 20))));
        // the PDF files of announcements and reports
        route(HZ_INFORMATION, "notice/{id}", r -> pdf(Data.doc(Long.parseLong(r.pathId))));
        route(HZ_INFORMATION, "report/{id}", r -> pdf(Data.doc(Long.parseLong(r.pathId))));
        route(HZ_INFORMATION, "api/1/researchReport/news/detail", r -> {
            Data.Doc d = Data.doc(Long.parseLong(r.p("id")));
            return d == null || !d.kind.equals(Data.REPORT) ? fail(0, "研报不存在") : ok(map("id", d.id, "title", d.title,
                    "orgName", d.org, "content", d.summary, "pdfUrl", LocalServer.url(HZ_INFORMATION) + "report/" + d.id, "publishDate", d.time,
                    "ratingId", d.rating));
        });
        route(HZ_INFORMATION, "api/1/researchReport/orgName/search", r -> {
            List<String> out = new ArrayList<>();
            for (String org : Data.ORGS) {
                if (r.p("orgName") != null && org.contains(r.p("orgName"))) {
                    out.add(org);
                }
            }
            return map("code", 1, "msg", "", "count", out.size(), "data", out);
        });
        route(HZ_INFORMATION, "api/1/researchReport/org/news", r -> {
            List<Data.Doc> docs = new ArrayList<>();
            for (Data.Doc d : Data.docs(Data.REPORT, null)) {
                if (r.p("orgId") == null || r.p("orgId").isEmpty() || d.org.equals(r.p("orgId"))) {
                    docs.add(d);
                }
            }
            return map("code", 1, "msg", "", "count", docs.size(),
                    "data", page(reports(docs), Math.max(1, r.i("pageNo", 1)), r.i("pageSize", 20)));
        });
        route(HZ_INFORMATION, "api/1/researchReport/rating/info", r -> {
            // Ratings of the symbol's reports within the last 1, 3, 6 and 12 months, which the app shows as
            // "<foreYear>月内": 5 buy, 4 overweight, 3 neutral, below that sell.
            List<Object> out = new ArrayList<>();
            for (int months : new int[]{1, 3, 6, 12}) {
                java.util.Calendar from = calendar(Data.NOW);
                from.add(java.util.Calendar.MONTH, -months);
                int[] n = new int[6];
                for (Data.Doc d : Data.docs(Data.REPORT, r.p("symbol"))) {
                    n[d.time >= from.getTimeInMillis() ? d.rating : 0]++;
                }
                out.add(map("foreYear", String.valueOf(months), "buying", n[5], "overweight", n[4], "normal", n[3],
                        "sell", n[1] + n[2], "total", n[1] + n[2] + n[3] + n[4] + n[5]));
            }
            return ok(out);
        });
        route(HZ_INFORMATION, "api/1/researchReport/profit/info", r -> {
            // Forecasts for the year of the symbol's newest report (this year without one) and the two after it.
            Data.Inst i = Data.inst(null, r.p("symbol"));
            List<Data.Doc> docs = Data.docs(Data.REPORT, r.p("symbol"));
            int year = calendar(docs.isEmpty() ? Data.NOW : docs.get(0).time).get(java.util.Calendar.YEAR);
            List<Object> out = new ArrayList<>();
            for (int y = 0; i != null && y < 3; y++) {
                double eps = Math.round(i.price / (25 - y * 3) * 100) / 100.0;
                out.add(map("foreYear", String.valueOf(year + y), "eps", eps, "pe", Math.round(i.price / eps * 10) / 10.0,
                        "roe", 12 + y));
            }
            return ok(out);
        });

        route(VIDEO_LIVE, "api/v1/video/history/getTouJiaoRoomVideo", r -> {
            // newest first; a next page holds those updated before the updateTime of the last one shown
            long before = r.p("updateTime") == null ? Long.MAX_VALUE : Long.parseLong(r.p("updateTime"));
            java.text.SimpleDateFormat week = new java.text.SimpleDateFormat("EEEE", java.util.Locale.CHINA);
            week.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
            List<Object> out = new ArrayList<>();
            int n = 0;
            for (Object[] v : Data.VIDEOS) {
                long begin = Data.NOW - n * Data.DAY;
                n += r.p("roomNo") == null || v[2].equals(r.p("roomNo")) ? 1 : 0;
                if ((r.p("roomNo") == null || v[2].equals(r.p("roomNo"))) && begin < before) {
                    out.add(map("id", v[0], "videoName", v[1], "roomNo", v[2], "recordingBeginTime", begin,
                            "recordingEndTime", begin + (int) v[3] * 60_000L, "videoSource", "video/" + v[0] + ".mp4",
                            "updateTime", begin, "week", week.format(new java.util.Date(begin))));
                }
            }
            return ok(page(out, Math.max(1, r.i("pageNo", 1)), r.i("pageSize", 20)));
        });
        route(VIDEO_LIVE, "api/v1/room/user/getTouJiaoRoomPermission", r ->
                ok(map("roomNo", r.p("roomNo"), "roomName", "直播间" + r.p("roomNo"),
                        "permission", Data.usersById.containsKey(r.p("userId")))));
        route(VIDEO_LIVE, "api/v1/room/user/getTouJiaoPushRooms", r -> {
            Data.User u = Data.usersById.get(r.p("userId"));
            List<Object> out = new ArrayList<>();
            for (String room : new String[]{"R1", "R2"}) {
                out.add(map("roomNo", room, "roomName", "直播间" + room, "state", u != null && u.pushRooms.contains(room) ? 1 : 0));
            }
            return ok(out);
        });
        route(VIDEO_LIVE, "api/v1/room/user/touJiaoPushRoomSub", r -> {
            Data.User u = Data.usersById.get(r.p("userId"));
            if (u == null) {
                return fail(0, "请先登录");
            }
            u.pushRooms.remove(r.p("roomNo"));
            if (r.i("state", 0) == 1) {
                u.pushRooms.add(r.p("roomNo"));
            }
            return ok(null);
        });

        route(WEEX, "app/version/getAppInfoByParam", r -> {
            // The bundle's record when it is newer than the version the app holds (dotted, e.g. 1.0.3), else none;
            // loaded now (loadType 2) when the app holds none yet (0.0.0 or empty), else on the next launch (1).
            for (String[] b : Data.BUNDLES) {
                if (b[0].equals(r.p("bundleId"))) {
                    return newer(b[1], r.p("bundleVersion")) ? LocalServer.okS(map("bundleId", b[0], "bundleV", b[1],
                            "bundleUrl", LocalServer.url(WEEX) + "bundle/" + b[0] + "/" + b[1] + ".zip",
                            "loadType", r.p("bundleVersion") == null || r.p("bundleVersion").matches("[0.]*") ? 2 : 1))
                            : LocalServer.okS(null);
                }
            }
            return LocalServer.failS("0", "bundle不存在");
        });
        for (String[] b : Data.BUNDLES) {
            // the bundle itself: a zip holding <bundleId>.js, a page script that names its bundle and version
            route(WEEX, "bundle/" + b[0] + "/" + b[1] + ".zip", r -> {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(b[0] + ".js"));
                    zip.write(("// { \"framework\": \"Vue\" }\nnew Vue({el: '#root', data: {page: '" + b[0]
                            + "', version: '" + b[1] + "'}});\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return out.toByteArray();
            });
        }
    }

    static boolean newer(String v, String than) {
        String[] a = v.split("\\."), b = than == null ? new String[0] : than.split("\\.");
        for (int k = 0; k < Math.max(a.length, b.length); k++) {
            int x = k < a.length ? Integer.parseInt(a[k].replaceAll("\\D", "0")) : 0;
            int y = k < b.length && !b[k].isEmpty() ? Integer.parseInt(b[k].replaceAll("\\D", "0")) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static List<Object> articles(String key, long before) {
        List<Object> out = new ArrayList<>();
        for (Data.Doc d : Data.docs(Data.NEWS, null)) {
            if ((key == null || d.title.contains(key)) && d.time < before) {
                List<Object> stocks = new ArrayList<>();
                Data.Inst i = d.symbol == null ? null : Data.inst(null, d.symbol);
                if (i != null) {
                    // the app opens and quotes a tag under market "cn", which reads the market from the code
                    stocks.add(map("stockCode", i.id(), "stockName", i.name, "marketType", i.market));
                }
                out.add(map("id", d.id, "title", d.title, "summary", d.summary, "publishTime", d.time,
                        "articleType", 1, "stockVoList", stocks));
            }
        }
        return out;
    }

    private static List<Object> reports(List<Data.Doc> docs) {
        List<Object> out = new ArrayList<>();
        for (Data.Doc d : docs) {
            out.add(map("id", d.id, "title", d.title, "orgName", d.org, "publishDate", d.time, "ratingId", d.rating,
                    "symbol", d.symbol, "marker", Data.inst(null, d.symbol).market.toUpperCase(), "name",
                    Data.inst(null, d.symbol).name, "tarPrice", d.targetPrice));
        }
        return out;
    }

    /** A calendar at the time, in the market's zone. */
    private static java.util.Calendar calendar(long time) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        c.setTimeInMillis(time);
        return c;
    }

    /** A one-page PDF of a document: its title as the document's title, its text in the page's stream. */
    static Object pdf(Data.Doc d) {
        if (d == null) {
            return new LocalServer.Status(404);
        }
        StringBuilder title = new StringBuilder("FEFF");
        for (char c : d.title.toCharArray()) {
            title.append(String.format("%04X", (int) c));
        }
        String text = "% " + d.summary + "\nBT /F1 12 Tf 72 770 Td (" + d.id + ") Tj ET";
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.getBytes(java.nio.charset.StandardCharsets.UTF_8).length + ">>stream\n" + text + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>", "<</Title<" + title + ">>>"};
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        byte[] head = "%PDF-1.4\n".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.write(head, 0, head.length);
        for (int k = 0; k < objects.length; k++) {
            offsets.add(out.size());
            byte[] b = ((k + 1) + " 0 obj\n" + objects[k] + "\nendobj\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
        }
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R/Info 6 0 R>>\nstartxref\n")
                .append(out.size()).append("\n%%EOF\n");
        byte[] b = tail.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.write(b, 0, b.length);
        return out.toByteArray();
    }
}
