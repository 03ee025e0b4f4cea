// Stand-in for the app's HTTP services, signal side: FutureKlineApi (watchlist K-line signals), QuoteBSPointApi
// (daily buy points), FutureKApi (simulated strength ranking), ValuedInfoApi.queryGoldBsData (buy/sell marks),
// UploadALiYunApi and QuoteMagicSignalApi (magic-nine signals); WxLoginApi is a sign-in service and refuses.
package localserver;

import static com.belromex.library.provider.serverConfig.ServerDomainType.CY_HQ;
import static com.belromex.library.provider.serverConfig.ServerDomainType.FUTURE_K;
import static com.belromex.library.provider.serverConfig.ServerDomainType.FUTURE_KLINE;
import static com.belromex.library.provider.serverConfig.ServerDomainType.QUOTE_INDEX;
import static com.belromex.library.provider.serverConfig.ServerDomainType.UPLOAD_ALIYUN;
import static com.belromex.library.provider.serverConfig.ServerDomainType.VALUED_INFO;
import static com.belromex.library.provider.serverConfig.ServerDomainType.WXLOGIN;
import static localserver.LocalServer.map;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.okS;
import static localserver.LocalServer.route;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class SignalApis {

    private SignalApis() {
    }

    /** Files uploaded (UploadALiYunApi), served back under their number. */
    static final List<byte[]> UPLOADS = new java.util.concurrent.CopyOnWriteArrayList<>();

    static void register() {
        route(FUTURE_KLINE, "futurekline/signal/list", r -> {
            // the next five trading days' bars of each instId ("sh600000,sz000001"), newest first: from today's
            // price the last five days' moves repeat
            List<Object> out = new ArrayList<>();
            for (String id : r.list("instId")) {
                Data.Inst i = Data.instById(id);
                if (i == null) {
                    continue;
                }
                List<Double> closes = MarketApis.closes(i, 6);
                java.util.Calendar day = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
                day.setTimeInMillis(MarketApis.dayStart(0) * 1000);
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMdd");
                f.setTimeZone(day.getTimeZone());
                List<Object> bars = new ArrayList<>();
                double pre = i.price;
                for (int d = 1; d < closes.size(); d++) {
                    do {
                        day.add(java.util.Calendar.DATE, 1);
                    } while (day.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SATURDAY
                            || day.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SUNDAY);
                    double close = Math.round(pre * closes.get(d) / closes.get(d - 1) * 100) / 100.0;
                    bars.add(0, map("openPri", pre, "closePri", close, "highPri", Math.max(pre, close) * 1.01,
                            "lowPri", Math.min(pre, close) * 0.99, "klineTime", day.getTimeInMillis() / 1000 + 7 * 3600,
                            "tradingDay", f.format(day.getTime())));
                    pre = close;
                }
                out.add(map("instId", i.id(), "kline", bars));
            }
            return ok(out);
        });
        route(QUOTE_INDEX, "bspoint/daily", r -> {
            // each of the last Days trading days: the TopN stocks that closed up, ordered by Sort (1 value, 2 gain)
            List<Object> out = new ArrayList<>();
            for (int d = 0; d < Math.min(10, r.i("Days", 5)); d++) {
                List<Object[]> ups = new ArrayList<>();
                for (Data.Inst i : Data.stocks()) {
                    List<Double> closes = MarketApis.closes(i, d + 2);
                    double pre = closes.get(0), close = closes.get(1);
                    if (close > pre) {
                        ups.add(new Object[]{i, pre, close});
                    }
                }
                ups.sort(Comparator.comparingDouble(u -> r.i("Sort", 1) == 2
                        ? -((double) u[2] / (double) u[1]) : -(double) ((Data.Inst) u[0]).volume * (double) u[2]));
                List<Object> rank = new ArrayList<>();
                for (Object[] u : ups.subList(0, Math.min(ups.size(), r.i("TopN", 10)))) {
                    Data.Inst i = (Data.Inst) u[0];
                    rank.add(map("tradingDate", Data.tradeDays(d + 1).get(d), "instrumentNumber", rank.size() + 1,
                            "instrumentName", i.name, "marketID", i.market, "instrumentID", i.code, "satisfiedPrice", u[1],
                            "lastPrice", i.price));
                }
                out.add(map("tradeDay", MarketApis.dayClose(d) * 1000, "number", rank.size(), "rankList", rank));
            }
            return map("Code", 0, "Msg", "", "Data", out);
        });
        route(FUTURE_K, "siasys/sksys/yrsimkltopn", r -> {
            List<Data.Inst> top = Data.stocks();
            top.sort(Comparator.comparingDouble(i -> -i.change()));
            List<Object> out = new ArrayList<>();
            for (Data.Inst i : top.subList(0, Math.min(top.size(), r.i("Limit", 100)))) {
                out.add(map("OriExchange", i.market, "OriInstrument", i.code, "OriSecurityName", i.name,
                        "SimPreClose", i.preClose, "SimUpRatio", i.change() / 100));
            }
            return map("Code", 0, "Msg", "", "Data", map("SimTopN", out));
        });
        route(VALUED_INFO, "valueinfo/goldbs", r -> {
            if (!MarketApis.QUOTE_TOKENS.contains(r.quoteToken)) {
                return map("Code", 1000, "Msg", "token 失效");
            }
            // a B where the daily walk turns up, an S where it turns down, between BeginTime and EndTime
            Data.Inst i = Data.inst(r.p("ExchangeID"), r.p("InstrumentID"));
            List<Object> out = new ArrayList<>();
            List<Double> closes = i == null ? new ArrayList<>() : MarketApis.closes(i, 60);
            for (int k = 2; k < closes.size(); k++) {
                long day = MarketApis.dayStart(closes.size() - 1 - k);
                boolean up = closes.get(k) > closes.get(k - 1), wasUp = closes.get(k - 1) > closes.get(k - 2);
                if (up != wasUp && day >= r.i("BeginTime", 0) && (r.p("EndTime") == null || day <= Long.parseLong(r.p("EndTime")))) {
                    out.add(map("TradeDay", day, "Type", up ? "B" : "S"));
                }
            }
            return map("Code", 0, "Msg", "", "Data", out);
        });
        route(CY_HQ, "magicsignal/select/detail", r -> {
            // magic nine: the ninth close in a row below (Direction -1) or above (1) the close four days before it,
            // over the last 60 trading days of the K-line's bars (today's once the stock has traded), counted from
            // 60 days before them so that a run begun earlier is not counted from the window's start
            int n = 60;
            List<String> days = Data.tradeDays(n + 1);
            List<Object> out = new ArrayList<>();
            for (Data.Inst i : Data.stocks()) {
                com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
                List<?> ticks = quotes == null ? null : quotes.ticks(i.market, i.code);
                int skip = ticks != null && ticks.isEmpty() ? 1 : 0;
                List<Double> all = MarketApis.closes(i, 2 * n + skip), closes = all.subList(0, 2 * n);
                for (int k = 4, down = 0, up = 0; k < 2 * n; k++) {
                    down = closes.get(k) < closes.get(k - 4) ? down + 1 : 0;
                    up = closes.get(k) > closes.get(k - 4) ? up + 1 : 0;
                    int back = 2 * n - 1 - k + skip;
                    if ((down == 9 || up == 9) && k >= n) {
                        out.add(map("ExchangeID", i.market, "InstrumentID", i.code, "Name", i.name,
                                "Direction", down == 9 ? -1 : 1, "SatisfiedPrice", closes.get(k), "LastPrice", i.price,
                                "SatisfiedTime", MarketApis.dayStart(back), "TradingDay", days.get(back)));
                    }
                }
            }
            // newest first; the app reads TradingDay as an ISO date
            out.sort(Comparator.comparing(m -> (String) ((Map<?, ?>) m).get("TradingDay"), Comparator.reverseOrder()));
            return okS(map("Data", out));
        });
        route(VALUED_INFO, "valueinfo/select/list", r -> {
            List<Object> forms = new ArrayList<>(), chosen = new ArrayList<>();
            for (String form : FORMS.keySet()) {
                List<Map<String, Object>> picks = picks(form);
                forms.add(formStats(form, (int) picks.stream().map(p -> p.get("InstrumentID")).distinct().count()));
                chosen.addAll(picks);
            }
            return map("Code", 0, "Msg", "", "Data", map("UpdateTime", MarketApis.dayClose(0), "FormLists", forms,
                    "ChoiceStockLists", chosen));
        });
        route(VALUED_INFO, "valueinfo/select/detail", r -> {
            String form = r.p("FormType");
            if (!FORMS.containsKey(form)) {
                return map("Code", 0, "Msg", "", "Data", map("UpdateTime", MarketApis.dayClose(0)));
            }
            // the picks grouped by the day the form completed, newest first
            Map<Long, List<Map<String, Object>>> byDay = new java.util.TreeMap<>(Comparator.reverseOrder());
            List<Map<String, Object>> picks = picks(form);
            for (Map<String, Object> pick : picks) {
                byDay.computeIfAbsent((Long) pick.get("SelectTradeDay"), k -> new ArrayList<>()).add(pick);
            }
            List<Object> days = new ArrayList<>();
            for (Map.Entry<Long, List<Map<String, Object>>> day : byDay.entrySet()) {
                days.add(map("TradeDay", day.getKey(), "Num", day.getValue().size(), "StockListDetails", day.getValue()));
            }
            List<Object> forms = new ArrayList<>();
            forms.add(formStats(form, (int) picks.stream().map(p -> p.get("InstrumentID")).distinct().count()));
            return map("Code", 0, "Msg", "", "Data", map("UpdateTime", MarketApis.dayClose(0), "FormLists", forms,
                    "StockLists", days));
        });
        route(UPLOAD_ALIYUN, "file/upload", r -> {
            if (!r.method.equals("POST") || r.files.isEmpty()) {
                return LocalServer.fail(0, "上传失败");
            }
            // the file is kept and served back at the URL answered
            UPLOADS.add(r.files.values().iterator().next());
            return ok(LocalServer.url(UPLOAD_ALIYUN) + "file/" + UPLOADS.size() + "/upload");
        });
        route(UPLOAD_ALIYUN, "file/{id}/upload", r -> {
            int id = Integer.parseInt(r.pathId);
            return id >= 1 && id <= UPLOADS.size() ? UPLOADS.get(id - 1) : new LocalServer.Status(404);
        });
        route(WXLOGIN, "sns/oauth2/access_token", r -> map("errcode", 40029, "errmsg", "WeChat sign-in is not available"));
        route(WXLOGIN, "sns/userinfo", r -> map("errcode", 40001, "errmsg", "WeChat sign-in is not available"));
    }

    /** A pattern-picking form: its candles, and whether the closes ending on a day (oldest first, one more) show it. */
    static final class Form {
        final int cycle;
        final java.util.function.Predicate<List<Double>> shown;

        Form(int cycle, java.util.function.Predicate<List<Double>> shown) {
            this.cycle = cycle;
            this.shown = shown;
        }
    }

    static final Map<String, Form> FORMS = new java.util.LinkedHashMap<>();
    /** How many trading days back the forms are looked for; picks are the forms completed in the last five. */
    static final int FORM_DAYS = 60;

    static {
        // 红三兵: three rising closes in a row
        FORMS.put("1", new Form(3, c -> c.get(1) > c.get(0) && c.get(2) > c.get(1) && c.get(3) > c.get(2)));
        // V形底: four falling closes, then four rising ones back above the start
        FORMS.put("12", new Form(8, c -> {
            for (int k = 1; k < 9; k++) {
                if (k <= 4 ? c.get(k) >= c.get(k - 1) : c.get(k) <= c.get(k - 1)) {
                    return false;
                }
            }
            return c.get(8) > c.get(0);
        }));
    }

    /** The days back (0 today) on which a stock's closes complete the form, newest first. */
    private static List<Integer> formDays(String form, List<Double> closes) {
        int cycle = FORMS.get(form).cycle;
        List<Integer> out = new ArrayList<>();
        for (int end = closes.size() - 1; end >= cycle; end--) {
            if (FORMS.get(form).shown.test(closes.subList(end - cycle, end + 1))) {
                out.add(closes.size() - 1 - end);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> picks(String form) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Data.Inst i : Data.stocks()) {
            List<Double> closes = MarketApis.closes(i, FORM_DAYS);
            for (int back : formDays(form, closes)) {
                double price = closes.get(FORM_DAYS - 1 - back);
                if (back < 5) {
                    out.add(map("FormType", form, "ExchangeID", i.market, "InstrumentID", i.code,
                            "InstName", i.name, "SelectPrice", price, "SelectUpDown", (i.price - price) / price,
                            "ShapeCycle", FORMS.get(form).cycle, "SelectTradeDay", MarketApis.dayClose(back),
                            "LastPrice", i.price, "UpDown", (i.price - i.preClose) / i.preClose));
                }
            }
        }
        return out;
    }

    /** The form's picks, and over its last five earlier showings the share that gained and the mean gain 5 days on. */
    private static Map<String, Object> formStats(String form, int picks) {
        List<double[]> shown = new ArrayList<>();
        for (Data.Inst i : Data.stocks()) {
            List<Double> closes = MarketApis.closes(i, FORM_DAYS);
            for (int back : formDays(form, closes)) {
                if (back >= 5) {
                    double at = closes.get(FORM_DAYS - 1 - back);
                    shown.add(new double[]{back, (closes.get(FORM_DAYS - 1 - back + 5) - at) / at});
                }
            }
        }
        shown.sort(Comparator.comparingDouble(g -> g[0]));
        List<double[]> lastFive = shown.subList(0, Math.min(5, shown.size()));
        double wins = 0, sum = 0;
        for (double[] g : lastFive) {
            wins += g[1] > 0 ? 1 : 0;
            sum += g[1];
        }
        return map("FormType", form, "StockAmount", picks,
                "FormWinRate", lastFive.isEmpty() ? 0 : wins / lastFive.size(),
                "FiveUpDown", lastFive.isEmpty() ? 0 : sum / lastFive.size());
    }
}
