// Stand-in for the app's HTTP services, quote side: SearchApi (instrument search by key), WarningApi (price alerts
// per user), DragonTigerApi (dragon-tiger lists) and chart.api.QuoteValueAddedApi (market breadth, sector funds).
package localserver;

import static com.belromex.library.provider.serverConfig.ServerDomainType.DRAGON_TIGER;
import static com.belromex.library.provider.serverConfig.ServerDomainType.SEARCH;
import static com.belromex.library.provider.serverConfig.ServerDomainType.WARNING;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.map;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.rootRoute;
import static localserver.LocalServer.route;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class QuoteApis {

    private QuoteApis() {
    }

    static void register() {
        route(SEARCH, "search/product", r -> {
            String key = r.p("key") == null ? "" : r.p("key").trim().toUpperCase();
            List<String> markets = r.list("marketcode");
            List<Data.Inst> found = new ArrayList<>();
            for (Data.Inst i : Data.INSTRUMENTS) {
                boolean inMarket = markets.isEmpty() || markets.contains(i.market);
                if (!key.isEmpty() && inMarket && (i.code.contains(key) || i.name.toUpperCase().contains(key)
                        || i.pinyin.contains(key))) {
                    found.add(i);
                }
            }
            // code prefix matches first, then by code
            found.sort(Comparator.comparing((Data.Inst i) -> !i.code.startsWith(key)).thenComparing(i -> i.code));
            List<Object> out = new ArrayList<>();
            for (Data.Inst i : found.subList(0, Math.min(found.size(), r.i("count", 20)))) {
                out.add(map("exchangeId", i.market, "securityCode", i.code, "securityName", i.name, "decimalNum", 2));
            }
            return map("Code", 0, "Msg", "", "Data", out);
        });

        route(WARNING, "warning/set", r -> {
            if (warned(r.p("market"), r.p("inst")) == null) {
                return map("errorCode", 1, "errorMsg", "没有该合约");
            }
            Map<String, Object> s = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                if (!e.getKey().equals("userId") && !e.getKey().equals("serverId")) {
                    s.put(e.getKey(), LocalServer.GSON.fromJson(e.getValue(), Object.class));
                }
            }
            s.put("setTime", System.currentTimeMillis());
            warnings(r).put(r.p("market") + r.p("inst"), s);
            return map("errorCode", 0, "errorMsg", "");
        });
        // a stock with no alert has an empty setting (every alert off)
        route(WARNING, "warning/query", r -> map("errorCode", 0, "errorMsg", "",
                "data", warnings(r).getOrDefault(r.p("market") + r.p("inst"), map())));
        route(WARNING, "warning/all", r -> map("errorCode", 0, "errorMsg", "",
                "datas", new ArrayList<>(warnings(r).values())));
        route(WARNING, "warning/delete", r -> warnings(r).remove(r.p("market") + r.p("inst")) == null
                ? map("errorCode", 1, "errorMsg", "未设置提醒") : map("errorCode", 0, "errorMsg", ""));
        route(WARNING, "warning/history", r -> {
            // The alerts that went off (WarningItem types 1-6 and 9-11), newest first; pages count from 0. An alert goes off
            // at the first trade of the quote stand-in after it was set that reaches its target, with that trade's price
            // and change, or a price or day's change target when set, at the last price, if that price already reached it.
            // The day's turnover counts its volume so far over the F line's float shares; 创天量 its volume against the
            // highest daily volume of the months before (its addition the volume). 买一/卖一 keep no book history: never.
            List<Map<String, Object>> hits = new ArrayList<>();
            com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
            for (Map<String, Object> s : warnings(r).values()) {
                Data.Inst i = warned((String) s.get("market"), (String) s.get("inst"));
                long set = (long) s.get("setTime") / 1000;
                // each trade as {time, price, change over three minutes (%), 1 if a new high of the day, the day's volume}
                List<double[]> trades = new ArrayList<>();
                List<com.alvelor.quote.TickOuterClass.Tick> day = quotes == null ? new ArrayList<>() : quotes.ticks(i.market, i.code);
                double atSet = i.price, high = 0, volume = 0;
                for (int k = 0; k < day.size(); k++) {
                    com.alvelor.quote.TickOuterClass.Tick t = day.get(k);
                    double before = i.preClose;
                    for (int b = 0; b < k && day.get(b).getTime() <= t.getTime() - 180; b++) {
                        before = day.get(b).getPrice();
                    }
                    volume += t.getVolume();
                    if (t.getTime() >= set) {
                        trades.add(new double[]{t.getTime(), t.getPrice(), Math.round((t.getPrice() - before) / before * 10000)
                                / 100.0, t.getPrice() > high ? 1 : 0, volume});
                    } else {
                        atSet = t.getPrice();
                    }
                    high = Math.max(high, t.getPrice());
                }
                trades.add(0, new double[]{set, atSet, 0, 0, 0});
                String[] keys = {"price2Max", "price2Min", "maxIncrease", "minDeclines", "threeMinuteMaxIncre",
                        "threeMinuteMinIDec", "", "", "dayMaxPrice", "turnOverRate", "nDayVolumeMax"};
                double floatShares = Data.FLOAT_SHARES.getOrDefault(i.id(), 0L);
                for (int type = 1; type <= keys.length; type++) {
                    Object value = s.get(keys[type - 1]);
                    double target = value instanceof String && !((String) value).isEmpty() ? Double.parseDouble((String) value) : num(value);
                    double most = type == 11 ? mostVolume(quotes, i, (int) target) : 0;
                    for (double[] t : target > 0 ? trades.subList(type <= 4 ? 0 : 1, trades.size()) : new ArrayList<double[]>()) {
                        double change = Math.round((t[1] - i.preClose) / i.preClose * 10000) / 100.0;
                        double[] values = {t[1], -t[1], change, -change, t[2], -t[2], 0, 0, t[3],
                                floatShares > 0 ? t[4] * 100 / floatShares : 0, t[4] >= most ? target : 0};
                        if (values[type - 1] >= (type == 2 ? -target : target)) {
                            hits.add(map("inst", i.code, "market", i.market, "instCode", i.code, "instName", i.name,
                                    "type", type, "preset1", target, "preset2", value, "triTime", (long) t[0], "lastPrice", t[1],
                                    "addition", type == 11 ? t[4] : change / 100));
                            break;
                        }
                    }
                }
            }
            hits.sort(Comparator.comparing((Map<String, Object> h) -> (long) h.get("triTime")).reversed());
            return map("errorCode", 0, "errorMsg", "", "datas", LocalServer.page(new ArrayList<Object>(hits),
                    r.i("page", 0) + 1, r.i("page_size", 20)));
        });

        route(DRAGON_TIGER, "api/1/stock/mrlhb/date/list", r -> ok(Data.tradeDays()));
        route(DRAGON_TIGER, "api/1/stock/mrlhb/page/list", r -> ok(lhbPage(r, null)));
        route(DRAGON_TIGER, "api/1/stock/gglhb/page/list", r -> ok(lhbPage(r, "jmMoney")));
        route(DRAGON_TIGER, "api/1/stock/jgxw/page/list", r -> ok(lhbPage(r, "jgCount")));
        route(DRAGON_TIGER, "api/1/stock/mrlhb/home/page", r -> {
            List<Object> sh = new ArrayList<>(), sz = new ArrayList<>();
            for (Data.Inst i : onList(Data.tradeDays().get(0))) {
                (i.market.equals("sh") ? sh : sz).add(map("scode", i.code, "sname", i.name,
                        "tdate", Data.tradeDays().get(0), "chgradio", i.change()));
            }
            return ok(map("date", Data.tradeDays().get(0), "shStockList", sh, "szStockList", sz));
        });
        route(DRAGON_TIGER, "api/1/stock/trade/date", r -> {
            List<String> dates = new ArrayList<>();
            for (String d : Data.tradeDays()) {
                for (Data.Inst i : onList(d)) {
                    if (i.code.equals(r.p("stockCode"))) {
                        dates.add(d);
                    }
                }
            }
            return ok(dates);
        });
        route(DRAGON_TIGER, "api/1/stock/trade/list", r -> {
            Data.Inst i = Data.inst(null, r.p("stockCode"));
            if (i == null || !onList(r.p("tradeDate")).contains(i)) {
                return fail(0, "当日未上榜");
            }
            List<Object> buy = new ArrayList<>(), sell = new ArrayList<>();
            double totalBuy = 0, totalSell = 0;
            int d = Data.tradeDays().indexOf(r.p("tradeDate"));
            for (int k = 0; k < 5; k++) {
                double b = amount(i, d, k), s = amount(i, d, k + 5);
                totalBuy += b;
                totalSell += s;
                buy.add(map("buyType", true, "departmentName", Data.ORGS[k % 3] + "营业部" + (k + 1), "buyMoney", b,
                        "sellMoney", s / 4, "netMoney", b - s / 4));
                sell.add(map("buyType", false, "departmentName", "机构专用" + (k + 1), "buyMoney", b / 4, "sellMoney", s,
                        "netMoney", b / 4 - s));
            }
            List<Object> ranks = new ArrayList<>();
            ranks.add(map("explanation", explanation(i, d), "buyDepartmentList", buy, "sellDepartmentList", sell,
                    "totalBuy", totalBuy, "totalSell", totalSell, "totalNet", totalBuy - totalSell));
            // that day's close and change
            double close = MarketApis.closes(i, d + 1).get(0), pre = MarketApis.closes(i, d + 2).get(0);
            return ok(map("closePrice", close, "accumVolume", volume(i, d), "accumAmount", turnover(i, d),
                    "changeRate", Math.round((close - pre) / pre * 10000) / 100.0, "stockTradeRankList", ranks));
        });

        rootRoute("overview/updownInfo", r -> {
            int up = 0, down = 0, bal = 0, notOnePrice = 0;
            List<Object> limitUp = new ArrayList<>(), limitDown = new ArrayList<>(), opened = new ArrayList<>();
            for (Data.Inst i : Data.stocks()) {
                up += i.price > i.preClose ? 1 : 0;
                down += i.price < i.preClose ? 1 : 0;
                bal += i.price == i.preClose ? 1 : 0;
                if (MarketApis.atLimit(i, i.price, i.preClose, 1) || MarketApis.atLimit(i, i.price, i.preClose, -1)) {
                    (i.change() > 0 ? limitUp : limitDown).add(map("title", i.name, "exchCode", i.market, "instCode", i.code,
                            "instName", i.name, "applies", i.change() / 100, "latestPrice", i.price));
                }
                // 炸板: left the limit-up in the day; 非一字涨停: at it, but not all day (the day's low below it)
                if (MarketApis.opened(i, 1)) {
                    opened.add(map("title", i.name, "exchCode", i.market, "instCode", i.code, "instName", i.name,
                            "applies", i.change() / 100, "latestPrice", i.price));
                }
                notOnePrice += MarketApis.atLimit(i, i.price, i.preClose, 1) && !MarketApis.atLimit(i, MarketApis.day(i)[3], i.preClose, 1) ? 1 : 0;
            }
            // the change distribution, as the strength page's bars are labelled (MarketApis.changeBucket)
            Map<String, Integer> buckets = new java.util.LinkedHashMap<>();
            for (char c = 'A'; c <= 'K'; c++) {
                buckets.put(String.valueOf(c), 0);
            }
            for (Data.Inst i : Data.stocks()) {
                buckets.merge(MarketApis.changeBucket(i), 1, Integer::sum);
            }
            List<Object> out = new ArrayList<>();
            out.add(map("upNum", up, "downNum", down, "balNum", bal, "totalNum", up + down + bal, "haltedNum", 0,
                    "stockFriedNum", opened.size(), "nonDailyLimitNum", notOnePrice, "latestStockFried", opened.isEmpty() ? null : opened.get(0),
                    "limitUp", limitUp, "limitDown", limitDown, "latestUp", limitUp.isEmpty() ? null : limitUp.get(0),
                    "latestDown", limitDown.isEmpty() ? null : limitDown.get(0), "info", buckets));
            return map("errorCode", 0, "errorMsg", "", "datas", out);
        });
        rootRoute("quotes/sector", r -> {
            // Sector funds of the kind asked (sectorType): main money is the members' big trades on the quote stand-in, a
            // rise bought in, a fall sold out, as the capital-flow page has it; sorted by net inflow, sortType 1 ascending.
            List<Map<String, Object>> out = new ArrayList<>();
            com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
            for (Data.Inst i : Data.INSTRUMENTS) {
                if (i.market.equals("AHZSECTOR") && (r.p("sectorType") == null || r.p("sectorType").equals(Data.SECTOR_KINDS.get(i.code)))) {
                    double in = 0, sold = 0;
                    for (String id : quotes == null ? new ArrayList<String>() : Data.SECTOR_MEMBERS.getOrDefault(i.code, new ArrayList<>())) {
                        for (com.alvelor.quote.TickOuterClass.Tick t : quotes.ticks(id.substring(0, 2), id.substring(2))) {
                            boolean big = t.getVolume() >= com.obnoria.quoteqas.server.QuoteServer.BIG_VOLUME;
                            in += big && t.getProperty() == com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_In_VALUE ? t.getPrice() * t.getVolume() : 0;
                            sold += big && t.getProperty() == com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_Out_VALUE ? t.getPrice() * t.getVolume() : 0;
                        }
                    }
                    out.add(map("Name", i.name, "ExchCode", i.market, "InstCode", i.code, "UpDown", i.change(),
                            "TotalIn", in - sold, "MainIn", in, "MainOut", sold, "BigIn", in - sold));
                }
            }
            out.sort(Comparator.comparingDouble(m -> (double) m.get("TotalIn")));
            if (!"1".equals(r.p("sortType"))) {
                java.util.Collections.reverse(out);
            }
            return map("errorCode", 0, "errorMsg", "", "datas", out);
        });
    }

    private static final Map<String, Map<String, Map<String, Object>>> warningsByUser = new ConcurrentHashMap<>();

    private static Map<String, Map<String, Object>> warnings(LocalServer.Req r) {
        return warningsByUser.computeIfAbsent(String.valueOf(r.p("userId")), k -> new ConcurrentHashMap<>());
    }

    /** The app names a stock to warn on by market "cn" and its id (market and code, as "sh600000"). */
    private static Data.Inst warned(String market, String inst) {
        Data.Inst i = Data.inst(market, inst);
        return i != null ? i : Data.instById(inst);
    }

    /** The highest daily volume of the quote stand-in's bars in the months (of 30.4 days) before its last, the live
     *  day's once it trades; infinite without bars. */
    private static double mostVolume(com.obnoria.quoteqas.server.QuoteServer quotes, Data.Inst i, int months) {
        List<com.alvelor.quote.KlineOuterClass.Kline> bars = quotes == null ? null
                : quotes.klines(i.market, i.code, com.alvelor.quote.Service.PeriodType.Day);
        double most = bars == null || bars.size() < 2 ? Double.MAX_VALUE : 0;
        for (int k = 0; bars != null && k < bars.size() - 1; k++) {
            long last = bars.get(bars.size() - 1).getTime();
            most = bars.get(k).getTime() >= last - months * 30.4 * 86400 ? Math.max(most, bars.get(k).getVolume()) : most;
        }
        return most;
    }

    private static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : 0;
    }

    /** The stocks on a day's list: those whose change that day (a day-seeded spread of today's) passes 2%. */
    private static List<Data.Inst> onList(String date) {
        return onList(date == null ? -1 : Data.tradeDays().indexOf(date));
    }

    private static List<Data.Inst> onList(int d) {
        List<Data.Inst> out = new ArrayList<>();
        for (Data.Inst i : Data.stocks()) {
            if (d == 0 ? Math.abs(i.change()) >= 2 : d > 0 && (i.code.hashCode() + d) % 3 == 0) {
                out.add(i);
            }
        }
        return out;
    }

    /** The stock's change on the d-th trade day back, in percent, from its closes. */
    private static double change(Data.Inst i, int d) {
        return change(i, d, 1);
    }

    /** The change in percent of the close d trading days back over the close the given days before it. */
    private static double change(Data.Inst i, int d, int days) {
        double close = MarketApis.closes(i, d + 1).get(0), pre = MarketApis.closes(i, d + days + 1).get(0);
        return Math.round((close - pre) / pre * 10000) / 100.0;
    }

    /** Seat k's amount that day (buy seats 0-4, sell seats 5-9): a part of the turnover, more on the day's side. */
    private static double amount(Data.Inst i, int d, int k) {
        double side = 1 + (k < 5 ? 1 : -1) * change(i, Math.max(d, 0)) / 20;
        return Math.round((d == 0 ? turnover(i, 0) : i.volume * i.price) * side / (20 + k % 5 * 7)) / 100.0 * 100;
    }

    /** The stock's volume d trading days back: today's the quote stand-in's live day's, before it the file's last day's. */
    private static double volume(Data.Inst i, int d) {
        return d == 0 ? MarketApis.live(i, 4) : i.volume;
    }

    /** The stock's amount d trading days back: today's the live day's, before it the volume at that day's close. */
    private static double turnover(Data.Inst i, int d) {
        return d == 0 ? MarketApis.live(i, 5) : i.volume * MarketApis.closes(i, d + 1).get(0);
    }

    private static String explanation(Data.Inst i, int d) {
        return change(i, Math.max(d, 0)) >= 0 ? "日涨幅偏离值达7%的证券" : "日跌幅偏离值达7%的证券";
    }

    /**
     * One page of a day's list (DragonTigerStockBean), or of a period's (dateType: months of 20 trading days) with each
     * stock's listings counted and their seats summed (the institution page's: the 机构专用 seats of the stock detail, a
     * listing counted as their buy or sell by their net), sorted by the requested field, largest first.
     */
    private static List<Object> lhbPage(LocalServer.Req r, String defaultSort) {
        String date = r.p("date") != null ? r.p("date") : r.p("tradeDate");
        int first = date == null ? 0 : Data.tradeDays().indexOf(date);
        int days = date != null ? 1 : Math.max(1, r.i("dateType", 1)) * 20;
        boolean institutions = "jgCount".equals(defaultSort);
        Map<String, Map<String, Object>> byCode = new java.util.LinkedHashMap<>();
        for (int d = first; d >= 0 && d < first + days; d++) {
            for (Data.Inst i : onList(d)) {
                if (r.p("market") != null && !r.p("market").equalsIgnoreCase(i.market)) {
                    continue;
                }
                double buy = 0, sell = 0;
                for (int k = 0; k < 5; k++) {
                    buy += amount(i, d, k) / (institutions ? 4 : 1);
                    sell += amount(i, d, k + 5);
                }
                Map<String, Object> row = byCode.get(i.code);
                if (row == null) {
                    double close = MarketApis.closes(i, d + 1).get(0), pre = MarketApis.closes(i, d + 2).get(0), turnover = turnover(i, d);
                    long floatShares = Data.FLOAT_SHARES.getOrDefault(i.id(), 0L);
                    row = map("scode", i.code, "sname", i.name, "tdate", Data.tradeDays(d + 1).get(d), "ctypedes", explanation(i, d),
                            "chgradio", change(i, d), "closePrice", close, "turnover", turnover, "zeMoney", buy + sell,
                            "jmRate", turnover == 0 ? 0 : Math.round((buy - sell) / turnover * 10000) / 100.0, "ltsz", floatShares * close,
                            "dchratio", floatShares == 0 ? 0 : Math.round(volume(i, d) * 10000.0 / floatShares) / 100.0,
                            "zeRate", Math.round((d == 0 ? MarketApis.amplitude(i) // the day's range, past days' as the history service's bars
                                    : (Math.max(pre, close) * 1.01 - Math.min(pre, close) * 0.99) / pre) * 10000) / 100.0,
                            "bmoney", 0.0, "smoney", 0.0, "jmMoney", 0.0, "jgbCount", 0, "jgsCount", 0, "sumCount", 0,
                            "rchangeOneM", change(i, first, 20), "rchangeThreeM", change(i, first, 60), "rchangeSixM", change(i, first, 120));
                    byCode.put(i.code, row);
                }
                row.put("bmoney", num(row.get("bmoney")) + buy);
                row.put("smoney", num(row.get("smoney")) + sell);
                row.put("jmMoney", num(row.get("bmoney")) - num(row.get("smoney")));
                row.put(buy > sell ? "jgbCount" : "jgsCount", (int) num(row.get(buy > sell ? "jgbCount" : "jgsCount")) + 1);
                row.put("sumCount", (int) num(row.get("sumCount")) + 1);
                row.put("jgCount", row.get("sumCount"));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>(byCode.values());
        String sort = r.p("sortField") != null ? r.p("sortField") : defaultSort != null ? defaultSort : "chgradio";
        rows.sort(Comparator.comparingDouble(m -> -num(m.get(sort))));
        if ("asc".equalsIgnoreCase(r.p("sortType")) || "1".equals(r.p("sortType"))) {
            java.util.Collections.reverse(rows);
        }
        return new ArrayList<>(LocalServer.page(rows, Math.max(1, r.i("pageNo", 1)), r.i("pageSize", 20)));
    }
}
