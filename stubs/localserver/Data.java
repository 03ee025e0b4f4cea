// Stand-in for the app's HTTP services: the data set they answer from (instruments, news, reports, announcements,
// finance figures, dragon-tiger lists, banners, config, messages, courses, videos, Weex bundles) and the users'
// state (SMS codes, tokens, watchlists, alerts, collections, settings).
package localserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Data {

    private Data() {
    }

    static final SecureRandom RANDOM = new SecureRandom();
    static final long DAY = 24L * 3600 * 1000;
    /** "Now" of the data set: its news times, trading days and histories end here, as the live quotes do. */
    static final long NOW = System.currentTimeMillis();

    /** An instrument: market (sh, sz, AHZSECTOR), code, name, pinyin initials, prices, sector code. */
    static final class Inst {
        final String market, code, name, pinyin, sector;
        final double price, preClose;
        final long volume;

        Inst(String market, String code, String name, String pinyin, double price, double preClose, long volume,
             String sector) {
            this.market = market;
            this.code = code;
            this.name = name;
            this.pinyin = pinyin;
            this.price = price;
            this.preClose = preClose;
            this.volume = volume;
            this.sector = sector;
        }

        String id() {
            return market + code;
        }

        double change() {
            return Math.round((price - preClose) / preClose * 10000) / 100.0;
        }
    }

    static final List<Inst> INSTRUMENTS = new ArrayList<>();

    static {
        inst("sh", "000001", "上证指数", "SZZS", 3032.63, 3028.92, 312000000L, null);
        inst("sz", "399001", "深证成指", "SZCZ", 9311.35, 9362.49, 401000000L, null);
        inst("sz", "399006", "创业板指", "CYBZ", 1790.86, 1806.57, 150000000L, null);
        inst("sh", "600000", "浦发银行", "PFYH", 7.05, 7.10, 26500000L, "991001");
        inst("sh", "600036", "招商银行", "ZSYH", 33.86, 33.52, 51800000L, "991001");
        inst("sz", "000001", "平安银行", "PAYH", 10.27, 10.33, 78300000L, "991001");
        inst("sh", "600519", "贵州茅台", "GZMT", 1526.00, 1566.00, 4200000L, "991002");
        inst("sz", "000858", "五粮液", "WLY", 140.18, 143.80, 16900000L, "991002");
        inst("sz", "300750", "宁德时代", "NDSD", 181.50, 176.36, 22700000L, "991003");
        inst("sh", "601012", "隆基绿能", "LJLN", 17.96, 17.30, 98100000L, "991003");
        inst("sh", "601318", "中国平安", "ZGPA", 42.08, 42.41, 47600000L, "991004");
        inst("sz", "000002", "万科A", "WKA", 7.16, 7.42, 120300000L, "991005");
        inst("sh", "688981", "中芯国际", "ZXGJ", 47.90, 46.05, 39400000L, "991006");
        // at their limits: up and down
        inst("sz", "002594", "比亚迪", "BYD", 242.00, 220.00, 35200000L, "991003");
        inst("sh", "600048", "保利发展", "BLFZ", 8.10, 9.00, 61800000L, "991005");
        inst("AHZSECTOR", "991001", "银行", "YH", 1020.5, 1023.6, 0, null);
        inst("AHZSECTOR", "991002", "白酒", "BJ", 5120.3, 5245.9, 0, null);
        inst("AHZSECTOR", "991003", "新能源", "XNY", 2210.8, 2160.4, 0, null);
        inst("AHZSECTOR", "991004", "保险", "BX", 880.2, 886.1, 0, null);
        inst("AHZSECTOR", "991005", "房地产", "FDC", 610.7, 628.4, 0, null);
        inst("AHZSECTOR", "991006", "半导体", "BDT", 3380.4, 3291.5, 0, null);
    }

    /** The quote replacement's data file, where it is there: its instruments join this set. */
    static final String QUOTE_DATA = "stubs/com/obnoria/quoteqas/server/instruments.csv";

    /** Daily closes of the quote replacement's file by instrument id, oldest first. */
    static final Map<String, List<Double>> BARS = new HashMap<>();
    /** The member ids ("sh600000") of the quote replacement's sectors (its S lines) by sector code. */
    static final Map<String, List<String>> SECTOR_MEMBERS = new HashMap<>();
    /** Float shares of the quote replacement's stocks (its F lines) by instrument id. */
    static final Map<String, Long> FLOAT_SHARES = new HashMap<>();
    /** The kinds of the quote replacement's sectors (SECTORAHY, SECTORAGN, ...) by sector code. */
    static final Map<String, String> SECTOR_KINDS = new HashMap<>();

    static {
        // Names and codes come from the quote replacement's file; its last daily close becomes the pre-close and the
        // price, or the price its live-day trade (T line) opens at, as the quote replacement has them (see refresh).
        java.io.File file = new java.io.File(QUOTE_DATA);
        Map<String, String[]> rows = new LinkedHashMap<>();
        Map<String, String> traded = new HashMap<>();
        Map<String, String> sectorNames = new LinkedHashMap<>();
        try {
            for (String line : file.isFile() ? java.nio.file.Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
                String[] f = line.split(",");
                if (f[0].equals("S") && f.length >= 5) {
                    SECTOR_MEMBERS.put(f[1], java.util.Arrays.asList(f[4].replace(".", "").split(" ")));
                    SECTOR_KINDS.put(f[1], f[3]);
                    sectorNames.put(f[1], f[2]);
                }
                if (f[0].equals("T") && f.length >= 5) {
                    traded.put(f[1] + f[2], f[3]);
                }
                if (f[0].equals("F") && f.length >= 4) {
                    FLOAT_SHARES.put(f[1] + f[2], Long.parseLong(f[3]));
                }
                if (f.length >= 4 && (f[0].equals("I") || f[0].equals("B") && rows.containsKey(f[1] + f[2]))) {
                    String[] row = rows.computeIfAbsent(f[1] + f[2], k -> new String[]{f[1], f[2], f[3], null, null});
                    if (f[0].equals("B") && f.length >= 9) {
                        row[3] = f[7];
                        row[4] = f[8];
                        BARS.computeIfAbsent(f[1] + f[2], k -> new ArrayList<>()).add(Double.parseDouble(f[7]));
                    }
                }
            }
        } catch (java.io.IOException | RuntimeException e) {
            rows.clear();
            BARS.clear();
        }
        for (String[] row : rows.values()) {
            if (row[3] == null) {
                continue;
            }
            Inst old = inst(row[0], row[1]);
            double close = Double.parseDouble(row[3]);
            Inst merged = new Inst(row[0], row[1], row[2], old != null ? old.pinyin : row[1],
                    Double.parseDouble(traded.getOrDefault(row[0] + row[1], row[3])), close,
                    old != null ? old.volume : Long.parseLong(row[4]), old != null ? old.sector : null);
            if (old != null) {
                INSTRUMENTS.set(INSTRUMENTS.indexOf(old), merged);
            } else {
                INSTRUMENTS.add(merged);
            }
        }
        // the file's industry, concept and district sectors (kinds SECTORA*) join the set as market AHZSECTOR; their
        // prices are the members' sums, as refresh sets them before each answer
        for (Map.Entry<String, String> s : sectorNames.entrySet()) {
            if (SECTOR_KINDS.get(s.getKey()).startsWith("SECTORA") && inst("AHZSECTOR", s.getKey()) == null) {
                inst("AHZSECTOR", s.getKey(), s.getValue(), s.getKey(), 0, 0, 0, null);
            }
        }
    }

    /**
     * Takes each instrument's pre-close and last price from the quote replacement where it runs in this process (the
     * app's, LocalServer.quoteServer()); without it a sector's or summed index's (its S line) are its members' sums,
     * as there. Each request is answered after it, so both servers show one price per stock.
     */
    static synchronized void refresh() {
        com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
        for (int k = 0; k < INSTRUMENTS.size(); k++) {
            Inst i = INSTRUMENTS.get(k);
            double[] day = quotes == null ? null : quotes.day(i.market, i.code);
            List<String> members = SECTOR_MEMBERS.get(i.market.equals("AHZSECTOR") ? i.code : i.market + "." + i.code);
            if (day == null && members != null) {
                day = new double[2];
                for (String id : members) {
                    day[0] = Math.round((day[0] + instById(id).preClose) * 100) / 100.0;
                    day[1] = Math.round((day[1] + instById(id).price) * 100) / 100.0;
                }
            }
            if (day != null) {
                INSTRUMENTS.set(k, new Inst(i.market, i.code, i.name, i.pinyin, day[1], day[0], i.volume, i.sector));
            }
        }
    }

    private static void inst(String market, String code, String name, String pinyin, double price, double preClose,
                             long volume, String sector) {
        INSTRUMENTS.add(new Inst(market, code, name, pinyin, price, preClose, volume, sector));
    }

    static Inst inst(String market, String code) {
        for (Inst i : INSTRUMENTS) {
            if (i.code.equals(code) && (market == null || i.market.equalsIgnoreCase(market))) {
                return i;
            }
        }
        return null;
    }

    /** By "sh600000", or by code alone. */
    static Inst instById(String id) {
        for (Inst i : INSTRUMENTS) {
            if (i.id().equalsIgnoreCase(id) || i.code.equals(id)) {
                return i;
            }
        }
        return null;
    }

    static List<Inst> stocks() {
        List<Inst> out = new ArrayList<>();
        for (Inst i : INSTRUMENTS) {
            if (i.sector != null) {
                out.add(i);
            }
        }
        return out;
    }

    /** An article, research report or announcement; symbol is the instrument code it is about, or null. */
    static final class Doc {
        final long id;
        final String kind, title, summary, symbol, org;
        final long time;
        final int rating;
        final double targetPrice;

        Doc(long id, String kind, String title, String summary, String symbol, String org, long time, int rating,
            double targetPrice) {
            this.id = id;
            this.kind = kind;
            this.title = title;
            this.summary = summary;
            this.symbol = symbol;
            this.org = org;
            this.time = time;
            this.rating = rating;
            this.targetPrice = targetPrice;
        }
    }

    static final String NEWS = "news", REPORT = "report", NOTICE = "notice";
    static final List<Doc> DOCS = new ArrayList<>();
    static final String[] ORGS = {"华泰证券", "中信证券", "国泰君安"};

    static {
        long id = 1000;
        String[][] news = {
                {"央行开展逆回购操作 市场流动性合理充裕", "央行以利率招标方式开展逆回购操作，维护银行体系流动性。", null},
                {"白酒板块午后走低 贵州茅台跌逾2%", "白酒股集体回调，贵州茅台、五粮液跌幅居前。", "600519"},
                {"新能源车销量同比增长 宁德时代涨3%", "动力电池龙头走强，板块资金净流入。", "300750"},
                {"银行股分红方案陆续落地", "多家银行公布年度分红实施方案，股息率受关注。", "600036"},
                {"半导体设备国产化提速 中芯国际获资金追捧", "芯片板块午后拉升，中芯国际涨近4%。", "688981"},
                {"房地产政策持续优化 万科A成交放量", "地产股分化，万科A下跌超3%。", "000002"},
                {"保险资金加大权益配置", "险资入市节奏加快，中国平安获北向资金增持。", "601318"},
                {"光伏产业链价格企稳 隆基绿能反弹", "硅料价格止跌，光伏龙头反弹。", "601012"}};
        for (int i = 0; i < news.length; i++) {
            DOCS.add(new Doc(id++, NEWS, news[i][0], news[i][1], news[i][2], null, NOW - i * 3 * 3600 * 1000L, 0, 0));
        }
        String[] rated = {"600519", "000858", "300750", "600036", "601318", "688981"};
        for (int i = 0; i < rated.length * 2; i++) {
            Inst s = instById(rated[i % rated.length]);
            int rating = 5 - i % 3; // as the app reads ratingId: 5 buy, 4 overweight, 3 neutral
            DOCS.add(new Doc(id++, REPORT, s.name + (i < rated.length ? "：业绩稳健，维持评级" : "：季报点评，盈利能力提升"),
                    s.name + "研究报告正文：营收与利润保持增长，估值处于合理区间。", s.code, ORGS[i % ORGS.length],
                    NOW - (i + 1) * DAY, rating, Math.round(s.price * (0.9 + 0.05 * rating) * 100) / 100.0));
        }
        for (Inst s : stocks()) {
            DOCS.add(new Doc(id++, NOTICE, s.name + "：关于召开年度股东大会的通知", s.name + "董事会决定召开年度股东大会，审议年度报告及利润分配方案。",
                    s.code, null, NOW - 2 * DAY, 0, 0));
            DOCS.add(new Doc(id++, NOTICE, s.name + "：年度权益分派实施公告", s.name + "以总股本为基数，每10股派发现金红利。",
                    s.code, null, NOW - 9 * DAY, 0, 0));
        }
    }

    static List<Doc> docs(String kind, String symbol) {
        List<Doc> out = new ArrayList<>();
        for (Doc d : DOCS) {
            if (d.kind.equals(kind) && (symbol == null || symbol.equals(d.symbol))) {
                out.add(d);
            }
        }
        out.sort((a, b) -> Long.compare(b.time, a.time));
        return out;
    }

    static Doc doc(long id) {
        for (Doc d : DOCS) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    /** Trading days, newest first: the ten weekdays up to NOW. */
    static List<String> tradeDays() {
        return tradeDays(10);
    }

    static List<String> tradeDays(int n) {
        List<String> days = new ArrayList<>();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        c.setTimeInMillis(NOW);
        while (days.size() < n) {
            int dow = c.get(java.util.Calendar.DAY_OF_WEEK);
            if (dow != java.util.Calendar.SATURDAY && dow != java.util.Calendar.SUNDAY) {
                days.add(f.format(c.getTime()));
            }
            c.add(java.util.Calendar.DATE, -1);
        }
        return days;
    }

    /** Banners by seat code (BannerType keys); coverImage is a path under SAAS_SERVICE, one placeholder image a kind. */
    static final List<Map<String, Object>> BANNERS = new ArrayList<>();

    static {
        String[][] b = {{"tj_openapp", "开盘啦", "ytx://app/main"}, {"tj_home_popup", "新用户福利", "ytx://app/message"},
                {"zx_banner", "自选股智能提醒", "ytx://app/hqyd"}, {"zx_banner", "龙虎榜每日解读", "ytx://app/lhb"},
                {"search_banner", "热门搜索", "ytx://app/qjzf"}, {"home_float", "直播间", "ytx://app/live_detail"},
                {"ab_test_messageCenter", "消息中心", "ytx://app/message"}};
        for (int i = 0; i < b.length; i++) {
            BANNERS.add(LocalServer.map("adSeatCode", b[i][0], "adTitle", b[i][1], "jumpLink", b[i][2],
                    "coverImage", "banner/" + b[i][0] + ".png", "publishTime", NOW - i * 3600_000L,
                    "showTime", 3, "allowSkip", 1, "visiblePermission", 0, "accessPermission", 0, "minAppVer", "1.0.0"));
        }
    }

    /** Dynamic config by merchant code, server id and content key ("1009/10091001/globalSetting"): version and content. */
    static final Map<String, Object[]> CONFIG = new HashMap<>();

    static {
        // the app's merchant and server; the service line differs from the app's bundled one
        String app = "1009/10091001/", phone = "4006661009", hours = " 服务时间：工作日8:30-17:30";
        CONFIG.put(app + "globalSetting", new Object[]{3L, LocalServer.map("efs_splashJump_type", 2,
                "efs_splashJump_textSize", 18, "efs_eMail", "service@mail.example", "efs_service_phone", phone,
                "efs_remoteConfigURL_list", new ArrayList<>(), "efs_riskSweep_enable", true,
                "efs_launchAdJumpMini_adHidden", true,
                "efs_permission_dialog", "本功能为增值服务，如有疑问请咨询专属客服电话" + phone + "。" + hours.trim() + "。",
                "efs_logout_dialog", "尊敬的用户，注销账户后不可恢复，也无法找回您账户中的任何内容和消息。如果您需要注销账户请拨打电话："
                        + phone + hours)});
        CONFIG.put(app + "indexSetting", new Object[]{2L, LocalServer.map("hiddenIndexs", new String[]{"BDW"})});
        List<Object> areas = new ArrayList<>();
        areas.add(LocalServer.map("name", "朝阳区", "letter", "C"));
        areas.add(LocalServer.map("name", "海淀区", "letter", "H"));
        List<Object> cities = new ArrayList<>();
        cities.add(LocalServer.map("name", "北京市", "letter", "B", "sublist", areas));
        List<Object> provinces = new ArrayList<>();
        provinces.add(LocalServer.map("name", "北京市", "letter", "B", "sublist", cities));
        CONFIG.put(app + "regionConfig", new Object[]{1L, LocalServer.map("hotCities", new String[]{"北京市"}, "regions", provinces)});
    }

    /** Channels whose store listing is under review: market config answers a non-empty configString. */
    static final Map<String, String> AUDITED_CHANNELS = new HashMap<>();

    static {
        AUDITED_CHANNELS.put("audit", "mainEntrance");
    }

    /** Course permissions: id, name, days left (negative: expired). */
    static final Object[][] COURSES = {{"101", "价值投资入门", 30}, {"102", "K线形态精讲", 5}, {"103", "量化选股实战", -3},
            {"104", "财报分析基础", -40}, {"105", "龙虎榜解读", -90}};

    /** Weex bundle records: id, latest version. */
    static final String[][] BUNDLES = {{"suggest_page", "1.0.3"}, {"learning_page", "1.0.2"}, {"mine_page", "1.0.4"},
            {"over_page", "1.0.1"}, {"aboutus_page", "1.0.1"}, {"marketHot_page", "1.0.2"}};

    /** Videos: id, title, room, minutes. */
    static final Object[][] VIDEOS = {{"201", "早盘策略", "R1", 25}, {"202", "午间复盘", "R1", 30}, {"203", "尾盘点睛", "R1", 18},
            {"204", "投教公开课", "R2", 45}};

    /** Push columns a user may subscribe to. */
    static final String[][] COLUMNS = {{"C1", "早盘必读"}, {"C2", "龙虎榜解读"}, {"C3", "异动提醒"}};

    // ----- users -----

    static final class User {
        final String userId, phone;
        String nickname, headImg = "";
        /** Profile changes under review: 1 the nickname, 2 the avatar (UserInfo.messageCheckFlag). */
        int checkFlag;
        String accessToken, refreshToken;
        final List<Map<String, Object>> watchlist = new ArrayList<>();
        final Map<String, Object> customSetting = new LinkedHashMap<>();
        final List<String> collects = new ArrayList<>();
        final List<String> columns = new ArrayList<>();
        final List<String> pushRooms = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        Map<String, Object> address;

        User(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
            this.nickname = "用户" + userId.substring(userId.length() - 4);
        }

        void issueTokens() {
            if (accessToken != null) {
                tokens.remove(accessToken);
                refreshTokens.remove(refreshToken);
            }
            accessToken = UUID.randomUUID().toString().replace("-", "");
            refreshToken = UUID.randomUUID().toString().replace("-", "");
            tokens.put(accessToken, this);
            refreshTokens.put(refreshToken, this);
        }
    }

    static final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    static final Map<String, User> usersById = new ConcurrentHashMap<>();
    static final Map<String, User> tokens = new ConcurrentHashMap<>();
    static final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    /** Issued SMS codes by phone (as the app sends it): code and expiry. */
    static final Map<String, Object[]> smsCodes = new ConcurrentHashMap<>();
    /** The SMS gateway's outbox: the last text sent to each phone. */
    static final Map<String, String> outbox = new ConcurrentHashMap<>();

    /** Refresh tokens of sessions ended by a sign-in on another device. */
    static final java.util.Set<String> signedInElsewhere = ConcurrentHashMap.newKeySet();

    /** The app's published releases (LocalServer.publishRelease). */
    static final List<Map<String, Object>> releases = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** True when dotted version a is above b; a missing or non-numeric part counts as 0. */
    static boolean newerVersion(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    static synchronized User userForPhone(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User(String.valueOf(10000000 + usersByPhone.size() + 1), phone);
            usersByPhone.put(phone, u);
            usersById.put(u.userId, u);
            u.messages.add(LocalServer.map("title", "欢迎", "content", "欢迎使用，自选股与提醒已为您开通。", "dataType", 2,
                    "createTime", NOW, "appId", "com.obnoria.tjzg", "username", u.userId));
        }
        return u;
    }

    static String newSmsCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone, new Object[]{code, System.currentTimeMillis() + 5 * 60_000});
        outbox.put(phone, "验证码 " + code + "，5分钟内有效。");
        System.out.println("localserver SMS to " + phone + ": " + code);
        return code;
    }

    /** True once for the code last issued to the phone, within five minutes. */
    static boolean useSmsCode(String phone, String code) {
        Object[] issued = phone == null ? null : smsCodes.get(phone);
        if (issued == null || !issued[0].equals(code) || (long) issued[1] < System.currentTimeMillis()) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }
}
