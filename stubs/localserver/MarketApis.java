// Stand-in for the app's HTTP services, market side: StockCommonApi (stock, sector and in-sector rankings), the rest
// of chart.api.QuoteValueAddedApi (limit-up tracking, money effect, capital flows, price points, abnormal moves),
// chart.api.QuoteHistoryApi (K-line, minute and statistics history), AiStockApi (risk scan, main funds),
// QuoteBaseApi (related sectors) and the quote tokens of QuoteQasApi and QasTokenApi.
package localserver;

import static com.belromex.library.provider.serverConfig.ServerDomainType.AI_STOCK;
import static com.belromex.library.provider.serverConfig.ServerDomainType.CHART_BASE_QUOTE;
import static com.belromex.library.provider.serverConfig.ServerDomainType.QAS_TOKEN_INFO;
import static com.belromex.library.provider.serverConfig.ServerDomainType.QUOTE_BASE;
import static com.belromex.library.provider.serverConfig.ServerDomainType.QUOTE_HISTORY;
import static com.belromex.library.provider.serverConfig.ServerDomainType.QUOTE_QAS;
import static com.belromex.library.provider.serverConfig.ServerDomainType.VALUED_INFO;
import static localserver.LocalServer.map;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.rootRoute;
import static localserver.LocalServer.route;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class MarketApis {

    private MarketApis() {
    }

    /** Quote tokens issued by QuoteQasApi/QasTokenApi; the quote replacement may check them. */
    static final Set<String> QUOTE_TOKENS = ConcurrentHashMap.newKeySet();

    /** Abnormal-move rules (AlarmType codes): code, name, the change (%) that sets it off (sign gives the side). */
    private static final Object[][] RULES = {{"50", "大幅上涨", 3.0}, {"51", "大幅下跌", -3.0}, {"41", "加速拉升", 1.5},
            {"42", "加速下跌", -1.5}, {"37", "大笔买入", 0.5}, {"38", "大笔卖出", -0.5}};

    static List<String> ruleCodes() {
        List<String> codes = new ArrayList<>();
        for (Object[] rule : RULES) {
            codes.add((String) rule[0]);
        }
        return codes;
    }

    private static Map<String, Object> vaOk(Object datas) {
        return map("errorCode", 0, "errorMsg", "", "data", datas instanceof List ? null : datas,
                "datas", datas instanceof List ? datas : null);
    }

    static void register() {
        // ranks: RankType 1 gain, 2 loss, 3 turnover, 4 activity (stocks: 1 limit-up, 2 limit-down, 3 up, 4 down, 5 flat)
        // all A shares: allAEi the column (1101 change; 1000005 amount, 1000002 turnover rate, 1000004 volume ratio,
        // 1000006 three-minute change: the quote replacement's live day, as its sorted lists; 1000003 amplitude; the
        // rest by change), RankType 0 high to low, 1 low to high
        route(CHART_BASE_QUOTE, "quote/rank/stock", r -> {
            int column = r.i("allAEi", 1101);
            int field = column == 1000005 ? 5 : column == 1000002 ? 6 : column == 1000004 ? 7 : column == 1000006 ? 8 : -1;
            java.util.function.ToDoubleFunction<Data.Inst> value = field > 0 ? i -> live(i, field)
                    : column == 1000003 ? MarketApis::amplitude
                    : i -> i.change() / 100;
            // MarketId 1-3 asks for a US exchange's stocks, of which the set holds none
            List<Data.Inst> list = new ArrayList<>(r.i("MarketId", 0) == 0 ? Data.stocks() : new ArrayList<>());
            list.sort(r.i("RankType", 0) == 1 ? Comparator.comparingDouble(value) : Comparator.comparingDouble(value).reversed());
            List<Object> rows = new ArrayList<>();
            int start = r.i("Start", 0), limit = r.i("Lmt", 20);
            for (Data.Inst i : list.subList(Math.min(start, list.size()), Math.min(list.size(), start + limit))) {
                rows.add(map("SecurityName", i.name, "SecurityCode", i.code, "Ei", Integer.parseInt(i.code),
                        "Rate", value.applyAsDouble(i), "LsPri", i.price, "PreClPri", i.preClose, "UpdTm", Data.NOW / 1000));
            }
            return map("errorCode", 0, "data", map("StockTotal", list.size(), "Datas", rows));
        });
        route(CHART_BASE_QUOTE, "quote/rank/plate/stock", r -> {
            List<Data.Inst> list = new ArrayList<>();
            for (Data.Inst i : Data.stocks()) {
                String sector = String.valueOf(r.i("PlateEi", 0));
                if (i.sector.equals(sector) || Data.SECTOR_MEMBERS.getOrDefault(sector, new ArrayList<>()).contains(i.id())) {
                    list.add(i);
                }
            }
            list.sort(byRankType(r.i("RankType", 0)));
            return rank(list, r);
        });
        route(CHART_BASE_QUOTE, "quote/rank/plate", r -> {
            // the sectors of the kind asked (PlateType 1 industry, 2 concept, 3 district; else all), each with its best member
            String kind = new String[]{null, "SECTORAHY", "SECTORAGN", "SECTORADY"}[Math.max(0, Math.min(3, r.i("PlateType", 0)))];
            List<Data.Inst> sectors = sectors();
            sectors.removeIf(s -> kind != null && !kind.equals(Data.SECTOR_KINDS.get(s.code)));
            sectors.sort(byRankType(r.i("RankType", 0)));
            List<Object> rows = new ArrayList<>();
            for (Data.Inst s : sectors) {
                Data.Inst top = null;
                for (Data.Inst i : Data.stocks()) {
                    top = Data.SECTOR_MEMBERS.get(s.code).contains(i.id()) && (top == null || i.change() > top.change()) ? i : top;
                }
                double flow = s.change() * 1.7e6;
                rows.add(map("PlateEi", Integer.parseInt(s.code), "plateCode", s.code, "PlateName", s.name,
                        "PlateRate", s.change() / 100, "plateLsPri", s.price, "TopEi", Integer.parseInt(top.code),
                        "topCode", top.code, "TopSecurityName", top.name, "TopRate", top.change() / 100, "TopLsPri", top.price,
                        "FlowMainIn", Math.max(flow, 0), "FlowMainOut", Math.min(flow, 0), "FlowMainNetIn", flow));
            }
            return map("errorCode", 0, "data", map("StockTotal", rows.size(),
                    "Datas", LocalServer.page(rows, r.i("Start", 0) / Math.max(1, r.i("Lmt", 20)) + 1, r.i("Lmt", 20))));
        });

        rootRoute("quotes/hardentrack", r -> {
            // the counts of stocks at their limit-up and limit-down prices, as the pools below count them
            List<Object> out = new ArrayList<>();
            int[] counts = new int[4];
            for (Data.Inst i : Data.stocks()) {
                List<Double> c = closes(i, 2);
                counts[0] += atLimit(i, c.get(1), c.get(0), 1) ? 1 : 0;
                counts[1] += atLimit(i, c.get(1), c.get(0), -1) ? 1 : 0;
                counts[2] += opened(i, 1) ? 1 : 0;
                counts[3] += atLimit(i, i.price, i.preClose, 1) && !atLimit(i, day(i)[3], i.preClose, 1) ? 1 : 0;
            }
            // one a minute, at the minute's end (9:31-11:30, 13:01-15:00), as the chart's 240 slots take them
            for (long t : sessionMinutes(1)) {
                double f = progress(t);
                if (out.size() < f * 240) {
                    out.add(map("Time", t, "UpNum", Math.round(counts[0] * f), "DownNum", Math.round(counts[1] * f),
                            "NonDailyLimitNum", Math.round(counts[3] * f), "StockFriedNum", Math.round(counts[2] * f)));
                }
            }
            return vaOk(out);
        });
        rootRoute("quotes/moneyeffect", r -> {
            // LimitUp (昨涨停): the mean change today of yesterday's limit-ups, the stocks the detail below lists
            List<Object> out = new ArrayList<>();
            double sum = 0;
            int ups = 0;
            for (Data.Inst i : Data.stocks()) {
                if (boardsBefore(i) > 0) {
                    sum += i.change();
                    ups++;
                }
            }
            double gain = ups == 0 ? 0 : sum / ups;
            // one a minute, at the minute's end, as the chart's 240 slots take them
            for (long t : sessionMinutes(1)) {
                double f = progress(t);
                if (out.size() < f * 240) {
                    // as fractions of the price
                    out.add(map("Time", t, "LimitUp", (float) (gain * f / 100),
                            "SsciUp", (float) (Data.inst("sh", "000001").change() * f / 100)));
                }
            }
            return vaOk(out);
        });
        // 昨日涨停股: the stocks that closed at their limit-up on the previous trading day, with their run of limit-up
        // closes up to it (Day, Board), from the daily closes
        rootRoute("quotes/moneyeffect/detail", r -> {
            List<Object> out = new ArrayList<>();
            for (Data.Inst i : Data.stocks()) {
                int board = boardsBefore(i);
                if (board > 0) {
                    Map<String, Object> row = quote(i);
                    row.put("Board", board);
                    row.put("Day", board);
                    out.add(row);
                }
            }
            return vaOk(out);
        });
        // limit-up (type UP) or limit-down (DOWN) pools: "day" the stocks at their limit today, "continue" those at it
        // two days or more running (Board), "open" those that left it in the day (the quote stand-in's high or low at it)
        for (String kind : new String[]{"open", "day", "continue"}) {
            rootRoute("quotes/hardentrack/" + kind, r -> {
                int sign = "DOWN".equals(r.p("type")) ? -1 : 1;
                int today = 0, yesterday = 0, continued = 0, continuedBefore = 0, open = 0;
                List<Object> detail = new ArrayList<>();
                for (Data.Inst i : Data.stocks()) {
                    List<Double> c = closes(i, 10);
                    int board = 0;
                    while (board < c.size() - 1 && atLimit(i, c.get(c.size() - 1 - board), c.get(c.size() - 2 - board), sign)) {
                        board++;
                    }
                    // the run that ended the previous trading day, for yesterday's counts
                    int boardBefore = 0;
                    while (boardBefore < c.size() - 2 && atLimit(i, c.get(c.size() - 2 - boardBefore), c.get(c.size() - 3 - boardBefore), sign)) {
                        boardBefore++;
                    }
                    today += board > 0 ? 1 : 0;
                    yesterday += boardBefore > 0 ? 1 : 0;
                    continued += board > 1 ? 1 : 0;
                    continuedBefore += boardBefore > 1 ? 1 : 0;
                    open += opened(i, sign) ? 1 : 0;
                    if (kind.equals("open") && opened(i, sign)) {
                        Map<String, Object> row = quote(i);
                        row.put("Time", openedAt(i, sign));
                        row.put("turnoverRate", live(i, 6));
                        detail.add(row);
                    }
                    if (board > 0 && (kind.equals("day") || kind.equals("continue") && board > 1)) {
                        Map<String, Object> row = quote(i);
                        row.put("Board", board);
                        row.put("Day", board);
                        // the form (A one-price, B solid, C T, D inverted T): the set holds no intraday prices, so solid
                        row.put("Form", "B");
                        detail.add(row);
                    }
                }
                // the pools come under datas
                return map("errorCode", 0, "errorMsg", "", "datas", map("info", map("boardToday", today, "boardYesterday",
                        yesterday, "continuedToday", continued, "continuedYesterday", continuedBefore, "openToday", open,
                        "openYesterday", 0), "detail", detail));
            });
        }
        rootRoute("market/sectorsort", r -> {
            // any sector of the quote replacement's file, ranked by change among those of its kind; its closes 5, 20,
            // 60 and 250 trading days before the pre-close are its members' sums, as its price is
            Data.Inst s = instOrSum("AHZSECTOR", r.p("SectorCode"));
            List<Data.Inst> sectors = new ArrayList<>();
            for (Map.Entry<String, String> kind : Data.SECTOR_KINDS.entrySet()) {
                if (s != null && kind.getValue().equals(Data.SECTOR_KINDS.get(s.code))) {
                    sectors.add(instOrSum("AHZSECTOR", kind.getKey()));
                }
            }
            List<Double> closes = s == null ? null : closes(s, 252);
            // its rank by the change of each of the last 21 trading days (0 today, 1 the day before): 1 and the sectors
            // of its kind that changed more; Frequency the days of the 21 it ranked in the top 10
            int[] ranks = new int[21];
            int frequency = 0;
            for (Data.Inst o : sectors) {
                List<Double> c = closes(o, 252);
                for (int d = 0; d < ranks.length; d++) {
                    ranks[d] += c.get(251 - d) / c.get(250 - d) > closes.get(251 - d) / closes.get(250 - d) ? 1 : 0;
                }
            }
            for (int rank : ranks) {
                frequency += rank < 10 ? 1 : 0;
            }
            // QuotePlateAnalysisFrag reads the sector's figures from datas
            return s == null ? map("errorCode", 1, "errorMsg", "无此板块") : map("errorCode", 0, "errorMsg", "", "datas", map("CurrentRank", ranks[0] + 1,
                    "LastRank", ranks[1] + 1, "TotalNum", sectors.size(), "Frequency", frequency,
                    "WeekClosePrice", closes.get(245), "MonthClosePrice", closes.get(230),
                    "QuarterClosePrice", closes.get(190), "YearClosePrice", closes.get(0)));
        });
        rootRoute("market/overview/sector", r -> {
            // the stocks by change, in QuotePlateAnalysisFrag's buckets, as its chart labels them (changeBucket); in datas
            Map<String, Object> info = new java.util.LinkedHashMap<>();
            for (char k = 'A'; k < 'L'; k++) {
                info.put(String.valueOf(k), 0);
            }
            for (Data.Inst i : Data.stocks()) {
                if (r.p("sectorCode") == null || r.p("sectorCode").equals(i.sector) || r.p("sectorCode").isEmpty()
                        || Data.SECTOR_MEMBERS.getOrDefault(r.p("sectorCode"), new ArrayList<>()).contains(i.id())) {
                    info.merge(changeBucket(i), 1, (a, n) -> (int) a + (int) n);
                }
            }
            return map("errorCode", 0, "errorMsg", "", "datas", map("Time", Data.NOW / 1000, "Info", info));
        });
        rootRoute("capitalflow/min", r -> {
            // one sample a minute of the quote stand-in's trades, timed as its minute quotes (the minute's end): the day's
            // flows so far, a rise counted in, a fall out, by trade size (extra big 500 000 shares, big 50 000, mid 10 000)
            com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
            List<com.alvelor.quote.TickOuterClass.Tick> ticks = quotes == null ? null : quotes.ticks(r.p("market"), r.p("instCode"));
            List<Object> out = new ArrayList<>();
            float[] flowIn = new float[4], flowOut = new float[4];
            for (int k = 0; ticks != null && k < ticks.size(); k++) {
                com.alvelor.quote.TickOuterClass.Tick t = ticks.get(k);
                int size = t.getVolume() >= 500000 ? 0 : t.getVolume() >= 50000 ? 1 : t.getVolume() >= 10000 ? 2 : 3;
                float amount = (float) (t.getPrice() * t.getVolume());
                flowIn[size] += t.getProperty() == com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_In_VALUE ? amount : 0;
                flowOut[size] += t.getProperty() == com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_Out_VALUE ? amount : 0;
                long end = (t.getTime() / 60 + 1) * 60;
                if (k + 1 == ticks.size() || (ticks.get(k + 1).getTime() / 60 + 1) * 60 != end) {
                    out.add(map("Time", end, "FlowInExtraBigCapital", flowIn[0], "FlowInBigCapital", flowIn[1],
                            "FlowInMidCapital", flowIn[2], "FlowInLittleCapital", flowIn[3], "FlowOutExtraBigCapital", flowOut[0],
                            "FlowOutBigCapital", flowOut[1], "FlowOutMidCapital", flowOut[2], "FlowOutLittleCapital", flowOut[3]));
                }
            }
            return vaOk(out);
        });
        route(VALUED_INFO, "valueinfo/trend/vs", r -> {
            // per instrument asked for: today's change and its walk through the session, as fractions
            List<Object> out = new ArrayList<>();
            for (com.google.gson.JsonElement e : r.json.has("InstList") ? r.json.getAsJsonArray("InstList") : new com.google.gson.JsonArray()) {
                com.google.gson.JsonObject asked = e.getAsJsonObject();
                Data.Inst i = Data.inst(asked.get("ExchangeID").getAsString(), asked.get("InstrumentID").getAsString());
                List<Object> detail = new ArrayList<>();
                for (long t : i == null ? new ArrayList<Long>() : sessionMinutes(30)) {
                    detail.add(map("TradeTime", t, "TimeUpDown", i.change() / 100 * progress(t)));
                }
                out.add(map("UpDown", i == null ? 0 : i.change() / 100, "Detail", detail));
            }
            return map("Code", 0, "Msg", "", "Data", out);
        });
        rootRoute("capitalflow/main", r -> {
            Data.Inst i = Data.inst(r.p("market"), r.p("instCode"));
            List<Object> out = new ArrayList<>();
            List<Double> closes = i == null ? new ArrayList<>() : closes(i, 6);
            Double today = i == null ? null : mainNetToday(i);
            // newest first: QuoteCapitalFlowFrag draws the last day of the list leftmost
            for (int d = closes.size() - 1; d > 0; d--) {
                out.add(map("TradingDay", dayClose(closes.size() - 1 - d), "NetMainFlowIn", d == closes.size() - 1 && today != null
                        ? Math.round(today) : Math.round((closes.get(d) - closes.get(d - 1)) / closes.get(d - 1) * i.volume * i.price / 10)));
            }
            return vaOk(out);
        });
        rootRoute("quotes/pricePoint/v2", r -> {
            Data.Inst i = Data.inst(r.p("market"), r.p("instCode"));
            if (i == null) {
                return map("errorCode", 1, "errorMsg", "无此证券");
            }
            List<Object> points = new ArrayList<>();
            long total = 0;
            // the quote stand-in's trades of the day by price where it holds the instrument: in (buy) and out (sell)
            com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
            List<com.alvelor.quote.TickOuterClass.Tick> ticks = quotes == null ? null : quotes.ticks(i.market, i.code);
            if (ticks != null) {
                Map<Double, long[]> byPrice = new java.util.TreeMap<>(Comparator.reverseOrder());
                double amount = 0;
                long in = 0, out = 0;
                for (com.alvelor.quote.TickOuterClass.Tick t : ticks) {
                    long[] v = byPrice.computeIfAbsent(t.getPrice(), p -> new long[3]);
                    int side = t.getProperty() == com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_In_VALUE ? 0
                            : t.getProperty() == com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_Out_VALUE ? 1 : 2;
                    v[side] += t.getVolume();
                    in += side == 0 ? t.getVolume() : 0;
                    out += side == 1 ? t.getVolume() : 0;
                    total += t.getVolume();
                    amount += t.getPrice() * t.getVolume();
                }
                // inner (内盘, InDirection) are the sells, outer (外盘, OutDirection) the buys, in the rows as in the
                // totals; a row's HoldRate is its share of the day's volume, a fraction
                for (Map.Entry<Double, long[]> e : byPrice.entrySet()) {
                    long[] v = e.getValue();
                    points.add(map("Price", e.getKey(), "InDirection", v[1], "OutDirection", v[0], "Total", v[0] + v[1] + v[2],
                            "HoldRate", (v[0] + v[1] + v[2]) / (double) total));
                }
                // QuoteTradePresenter reads the statistics from datas
                return map("errorCode", 0, "errorMsg", "", "datas", map("AvgPrice", total == 0 ? i.preClose : amount / total,
                        "TotalVolume", total, "TotalTick", ticks.size(), "InHands", out / 100, "OutHands", in / 100, "PricePoints", points));
            }
            long inner = 0;
            for (int k = -3; k <= 3; k++) {
                double price = Math.round((i.price + k * i.price / 400) * 100) / 100.0;
                long vol = i.volume / (10 + k * k * 3);
                total += vol;
                inner += vol * (k <= 0 ? 6 : 4) / 10;
                points.add(map("Price", price, "InDirection", vol * (k <= 0 ? 6 : 4) / 10, "OutDirection",
                        vol - vol * (k <= 0 ? 6 : 4) / 10, "Total", vol));
            }
            for (Object p : points) {
                ((Map<String, Object>) p).put("HoldRate", (long) ((Map<?, ?>) p).get("Total") / (double) total);
            }
            // the totals in hands, the sums of the rows
            return map("errorCode", 0, "errorMsg", "", "datas", map("AvgPrice", (i.price + i.preClose) / 2, "TotalVolume", total,
                    "TotalTick", total / 300, "InHands", inner / 100, "OutHands", (total - inner) / 100, "PricePoints", points));
        });
        rootRoute("sysalarm/search", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<String> types = new ArrayList<>();
            if (r.json.has("RuleSubType")) {
                r.json.getAsJsonArray("RuleSubType").forEach(e -> types.add(e.getAsString()));
            }
            // stock moves: the stocks alone, no index or sector
            for (Data.Inst i : Data.stocks()) {
                if (!asked(r, i)) {
                    continue;
                }
                for (Object[] rule : RULES) {
                    double at = (double) rule[2];
                    if ((types.isEmpty() || types.contains(rule[0])) && (at > 0 ? i.change() >= at : i.change() <= at)) {
                        long time = moveTime(i, (String) rule[0], at);
                        // as AlarmViewHelper reads them: 37/38 the day's biggest buy/sell (JSON, TICK_VOL in shares), the
                        // others LastUpDown (a fraction)
                        String content = "37".equals(rule[0]) || "38".equals(rule[0]) ? "{\"TICK_VOL\":" + biggestTrade(i, at > 0) + "}"
                                : rule[1] + " " + i.change() + "%";
                        out.add(map("UID", i.id() + rule[0], "Org", i.market, "Market", i.market, "Instrument", i.code,
                                "InstName", i.name, "Name", rule[1], "TradeDay", dayClose(0), "AlarmTime", time,
                                "QuoteTime", time, "RuleId", rule[0], "RuleType", "1", "RuleSubType", rule[0],
                                "RuleContent", content, "LastPrice", i.price, "LastUpDown", i.change() / 100));
                    }
                }
            }
            out.sort(Comparator.comparingLong(m -> -(long) m.get("AlarmTime")));
            return vaOk(LocalServer.page(out, Math.max(1, r.i("PageNum", 1)), r.i("PageSize", 20)));
        });

        route(QUOTE_HISTORY, "infoapi/v2/hisquote/v2", r -> {
            Data.Inst i = instOrSum(r.p("market"), r.p("inst"));
            if (i == null) {
                return map("Code", 1, "Msg", "无此合约");
            }
            String service = r.p("servicetype");
            int limit = Math.abs(r.i("limit", 100));
            if ("STATISTICS".equals(service) || "MIN".equals(service)) {
                // the last |limit| closed trading days before today (the live day is the quote server's minutes, which the
                // five-day chart adds as its fifth): their pre-close, and for MIN their minute lines
                List<Double> closes = closes(i, limit + 2);
                List<Object> stats = new ArrayList<>(), mins = new ArrayList<>();
                for (int d = limit; d >= 1; d--) {
                    stats.add(map("TradingDay", dayClose(d), "PreClosePrice", closes.get(limit - d)));
                    // each minute's Volume and Amount the day's running totals, as the app takes their differences
                    long volume = 0;
                    double amount = 0;
                    for (long t : "MIN".equals(service) ? sessionMinutes(1, d) : new ArrayList<Long>()) {
                        // a line a minute, each at its minute's end (9:31 to 11:30, 13:01 to 15:00), as the chart places them
                        if (t == dayStart(d) + 570 * 60 || t == dayStart(d) + 780 * 60) {
                            continue;
                        }
                        double price = closes.get(limit - d) + (closes.get(limit + 1 - d) - closes.get(limit - d)) * progressOf(t, d);
                        volume += i.volume / 240;
                        amount += i.volume / 240 * price;
                        mins.add(map("TradingDay", dayClose(d), "Time", t, "Price", price, "AvgPrice", price,
                                "High", price, "Low", price, "Volume", volume, "Amount", amount));
                    }
                }
                return map("Code", 0, "Msg", "", "StatisticsData", stats, "MinData", mins);
            }
            // daily K-lines up to endtime, the last |limit|
            int days = Math.min(limit, 250);
            List<Double> closes = closes(i, days + 1);
            List<Object> lines = new ArrayList<>();
            long from = r.p("starttime") == null ? 0 : Long.parseLong(r.p("starttime"));
            long to = r.p("endtime") == null ? Long.MAX_VALUE : Long.parseLong(r.p("endtime"));
            // the quote stand-in's bars of the period where it holds the instrument, so the history and the live bars agree
            com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
            List<com.alvelor.quote.KlineOuterClass.Kline> bars = quotes == null || r.p("period") == null ? null
                    : quotes.klines(i.market, i.code, com.alvelor.quote.Service.PeriodType.valueOf(r.p("period")));
            if (bars != null) {
                List<Object> out = new ArrayList<>();
                for (com.alvelor.quote.KlineOuterClass.Kline k : bars) {
                    if (k.getTime() >= from && k.getTime() <= to) {
                        out.add(map("TradingDay", k.getTradingDay(), "Time", k.getTime(), "Open", k.getOpen(), "High", k.getHigh(),
                                "Low", k.getLow(), "Close", k.getClose(), "PreClose", k.getPreClose(), "Volume", k.getVolume(),
                                "Amount", k.getAmount()));
                    }
                }
                return map("Code", 0, "Msg", "", "KlineData", out.subList(Math.max(0, out.size() - limit), out.size()));
            }
            for (int d = days - 1; d >= 0; d--) {
                double pre = closes.get(days - 1 - d), close = closes.get(days - d);
                if (dayStart(d) >= from - 86400 && dayStart(d) <= to) {
                    lines.add(map("TradingDay", dayClose(d), "Time", dayClose(d), "Open", pre,
                            "High", Math.max(pre, close) * 1.01, "Low", Math.min(pre, close) * 0.99, "Close", close,
                            "PreClose", pre, "Volume", i.volume, "Amount", i.volume * close));
                }
            }
            return map("Code", 0, "Msg", "", "KlineData", lines);
        });

        route(AI_STOCK, "api/1/risk/judge", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : r.list("codes")) {
                Data.Inst i = Data.instById(id);
                if (i != null) {
                    out.add(map("market", i.market, "stockcode", i.code, "ishigh", risks(i).size() > 1 ? 1 : 0));
                }
            }
            return ok(out);
        });
        route(AI_STOCK, "api/1/risk/detail", r -> {
            Data.Inst i = Data.instById(r.p("stockcode"));
            return ok(i == null ? new ArrayList<>() : risks(i));
        });
        route(AI_STOCK, "api/1/risk/type", r -> {
            Data.Inst i = Data.instById(r.p("stockcode"));
            List<Object> out = new ArrayList<>();
            for (Object o : i == null ? new ArrayList<>() : risks(i)) {
                Map<?, ?> m = (Map<?, ?>) o;
                out.add(map("classify", m.get("classify"), "classifyname", m.get("speaking"), "risktype", m.get("riskType"),
                        "ishigh", m.get("isHigh")));
            }
            return ok(out);
        });
        route(AI_STOCK, "api/1/risk/charts", r -> {
            Data.Inst i = Data.instById(r.p("stockcode"));
            int high = 0;
            for (Object o : i == null ? new ArrayList<>() : risks(i)) {
                high += (int) ((Map<?, ?>) o).get("isHigh");
            }
            List<Object> out = new ArrayList<>();
            out.add(map("ishigh", 1, "count", high));
            out.add(map("ishigh", 0, "count", (i == null ? 0 : risks(i).size()) - high));
            return ok(out);
        });
        route(AI_STOCK, "api/1/stock/func/brunt", r -> {
            Data.Inst i = Data.instById(r.p("stock"));
            if (i == null) {
                return LocalServer.fail(0, "无此证券");
            }
            List<Object> days = new ArrayList<>();
            List<Double> closes = closes(i, 21);
            long sum5 = 0, sum20 = 0;
            for (int d = 1; d < closes.size(); d++) {
                long in = Math.round((closes.get(d) / closes.get(d - 1) - 1) * i.volume * i.price / 10);
                // newest first, as RecentFundLayout turns it
                days.add(0, map("tradedate", dayClose(closes.size() - 1 - d) * 1000, "netinflow", in));
                sum20 += in;
                sum5 += d >= closes.size() - 5 ? in : 0;
            }
            return ok(map("sort", 1, "scores", Math.round(50 + i.change() * 10), "dateFundBeanList", days,
                    "summaryStr5", "近5日主力净" + (sum5 >= 0 ? "流入" : "流出"), "summaryStr20", "近20日主力净" + (sum20 >= 0 ? "流入" : "流出")));
        });

        route(QUOTE_BASE, "baseinfo/relate/block", r -> {
            Data.Inst i = Data.instById(r.p("InstrumentID") != null ? r.p("InstrumentID") : String.valueOf(r.p("code")));
            List<Object> out = new ArrayList<>();
            if (i != null && i.sector != null) {
                Data.Inst s = Data.inst("AHZSECTOR", i.sector);
                out.add(map("SectorMarket", s.market, "SectorCode", s.code, "SectorName", s.name,
                        "upDropPercent", s.change(), "upDropSpeed", 0));
            }
            return map("Code", 0, "Msg", "", "Data", map("DefSectors", out));
        });
        route(QUOTE_QAS, "qas/login", r -> {
            String token = Long.toHexString(Data.RANDOM.nextLong());
            QUOTE_TOKENS.add(token);
            List<Object> auth = new ArrayList<>();
            auth.add(map("token", token));
            return ok(map("authDatas", auth));
        });
        route(QAS_TOKEN_INFO, "quote/qas/token", r -> {
            if (r.p("source") == null || r.p("sign") == null) {
                return LocalServer.fail(0, "参数错误");
            }
            String token = Long.toHexString(Data.RANDOM.nextLong());
            QUOTE_TOKENS.add(token);
            return ok(token);
        });
    }

    private static boolean asked(LocalServer.Req r, Data.Inst i) {
        if (!r.json.has("InstMap") || !r.json.get("InstMap").isJsonObject()) {
            return true;
        }
        com.google.gson.JsonElement codes = r.json.getAsJsonObject("InstMap").get(i.market);
        // an empty list asks for the whole market (the monitor's "all" tab)
        return codes != null && codes.isJsonArray()
                && (codes.getAsJsonArray().size() == 0 || codes.toString().contains("\"" + i.code + "\""));
    }

    /** The quote stand-in's biggest trade of the day in an instrument, a buy (up-tick) or a sell, in shares; 0 if none. */
    private static long biggestTrade(Data.Inst i, boolean buy) {
        com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
        List<com.alvelor.quote.TickOuterClass.Tick> ticks = quotes == null ? null : quotes.ticks(i.market, i.code);
        long most = 0;
        for (com.alvelor.quote.TickOuterClass.Tick t : ticks == null ? new ArrayList<com.alvelor.quote.TickOuterClass.Tick>() : ticks) {
            if (t.getProperty() == (buy ? com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_In_VALUE
                    : com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_Out_VALUE)) {
                most = Math.max(most, t.getVolume());
            }
        }
        return most;
    }

    /**
     * When the quote stand-in's trades set a move off (seconds): a big buy's or sell's at the day's biggest trade of its
     * side, the others' at the first trade that took the day's change to the rule's; an hour before now, less the rule's
     * size, where no trade did.
     */
    private static long moveTime(Data.Inst i, String rule, double at) {
        com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
        List<com.alvelor.quote.TickOuterClass.Tick> ticks = quotes == null ? null : quotes.ticks(i.market, i.code);
        boolean big = "37".equals(rule) || "38".equals(rule);
        long most = biggestTrade(i, at > 0);
        int side = at > 0 ? com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_In_VALUE
                : com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_Out_VALUE;
        for (com.alvelor.quote.TickOuterClass.Tick t : ticks == null ? new ArrayList<com.alvelor.quote.TickOuterClass.Tick>() : ticks) {
            double change = (t.getPrice() - i.preClose) / i.preClose * 100;
            if (big ? t.getProperty() == side && t.getVolume() == most : at > 0 ? change >= at : change <= at) {
                return t.getTime();
            }
        }
        return (Data.NOW - 3600_000L) / 1000 - (long) (Math.abs(at) * 600);
    }

    /**
     * Today's main net inflow where the quote stand-in holds the instrument, as capitalflow/min's: its big trades' (50 000
     * shares and up) amounts, a rise in, a fall out; null without it.
     */
    private static Double mainNetToday(Data.Inst i) {
        com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
        List<com.alvelor.quote.TickOuterClass.Tick> ticks = quotes == null ? null : quotes.ticks(i.market, i.code);
        double net = 0;
        for (com.alvelor.quote.TickOuterClass.Tick t : ticks == null ? new ArrayList<com.alvelor.quote.TickOuterClass.Tick>() : ticks) {
            int sign = t.getProperty() == com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_In_VALUE ? 1
                    : t.getProperty() == com.alvelor.quote.TickOuterClass.TypeOrderDirection.Order_Out_VALUE ? -1 : 0;
            net += t.getVolume() >= com.obnoria.quoteqas.server.QuoteServer.BIG_VOLUME ? sign * t.getPrice() * t.getVolume() : 0;
        }
        return ticks == null ? null : net;
    }

    /** Risk items (RiskData.RiskType root and branch ids); isHigh 1 when the instrument's figures set it off. */
    private static List<Object> risks(Data.Inst i) {
        List<Object> out = new ArrayList<>();
        double c = i.change();
        // type 42 is the change over the last 20 trading days
        List<Double> month = closes(i, 21);
        double c20 = Math.round((month.get(20) / month.get(0) - 1) * 10000) / 100.0;
        out.add(map("classify", 4, "riskType", 42, "isHigh", Math.abs(c20) >= 3 ? 1 : 0, "speaking", "近20日涨跌" + c20 + "%"));
        // the main funds' way is the day's trades' (as the capital-flow tab's), the day's change before any big trade
        Double main = mainNetToday(i);
        out.add(map("classify", 5, "riskType", 52, "isHigh", c < -2 ? 1 : 0, "speaking", "主力资金"
                + ((main == null || main == 0 ? c : main) < 0 ? "流出" : "流入")));
        out.add(map("classify", 6, "riskType", 61, "isHigh", i.price > 100 ? 1 : 0, "speaking", "股价" + i.price + "元"));
        return out;
    }

    /** The member ids of a sector (by code) or index (market.code) of the quote replacement's file; null if none. */
    private static List<String> members(String market, String code) {
        return Data.SECTOR_MEMBERS.get("AHZSECTOR".equalsIgnoreCase(market) ? code : market + "." + code);
    }

    /** An instrument of the data set, else a sector or index of the quote replacement's file as its members' sum. */
    static Data.Inst instOrSum(String market, String code) {
        Data.Inst i = Data.inst(market, code);
        List<String> members = market == null || code == null ? null : members(market, code);
        if (i != null || members == null) {
            return i;
        }
        double price = 0, preClose = 0;
        long volume = 0;
        for (String id : members) {
            Data.Inst m = Data.instById(id);
            price += m.price;
            preClose += m.preClose;
            volume += m.volume;
        }
        return new Data.Inst(market, code, code, code, Math.round(price * 100) / 100.0, Math.round(preClose * 100) / 100.0,
                volume, null);
    }

    /** A field of the quote replacement's live day of the instrument (QuoteServer.day); 0 without it. */
    static double live(Data.Inst i, int field) {
        com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
        double[] day = quotes == null ? null : quotes.day(i.market, i.code);
        return day == null ? 0 : day[field];
    }

    /** The day's range over the pre-close (振幅) on the quote replacement; 0 without it, as no day of its file has
     *  a range before it trades. */
    static double amplitude(Data.Inst i) {
        com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
        double[] day = quotes == null ? null : quotes.day(i.market, i.code);
        return day == null ? 0 : (day[2] - day[3]) / day[0];
    }

    /** Whether a close is at the day's limit from the one before, on the side of sign: 20% for STAR (688) and
     *  ChiNext (300) stocks, 10% for the rest. */
    static boolean atLimit(Data.Inst i, double close, double before, int sign) {
        double limit = i.code.startsWith("688") || i.code.startsWith("300") ? 0.2 : 0.1;
        return sign * (close / before - 1) >= limit - 0.001;
    }

    /** The quote stand-in's live day of a stock, {pre-close, last, high, low}; its price alone where it has none. */
    static double[] day(Data.Inst i) {
        com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
        double[] day = quotes == null ? null : quotes.day(i.market, i.code);
        return day != null ? day : new double[]{i.preClose, i.price, i.price, i.price};
    }

    /** When a stock last left its limit (seconds): the quote stand-in's trade that took it off it. */
    private static long openedAt(Data.Inst i, int sign) {
        com.obnoria.quoteqas.server.QuoteServer quotes = LocalServer.quoteServer();
        long time = 0;
        boolean at = false;
        for (com.alvelor.quote.TickOuterClass.Tick t : quotes == null ? new ArrayList<com.alvelor.quote.TickOuterClass.Tick>()
                : quotes.ticks(i.market, i.code)) {
            time = at && !atLimit(i, t.getPrice(), i.preClose, sign) ? t.getTime() : time;
            at = atLimit(i, t.getPrice(), i.preClose, sign);
        }
        return time;
    }

    /** Left its limit in the day (炸板, 涨停打开): the day's high (low for the lower limit) at it, the price off it. */
    static boolean opened(Data.Inst i, int sign) {
        return atLimit(i, day(i)[sign > 0 ? 2 : 3], i.preClose, sign) && !atLimit(i, i.price, i.preClose, sign);
    }

    /** A stock's bar in the change distributions, as their charts label them: A at the upper limit, B-E above 7, 5, 2,
     *  0 %, F flat, G-J down to 2, 5, 7 % and below, K at the lower limit. */
    static String changeBucket(Data.Inst i) {
        double c = i.change();
        int k = atLimit(i, i.price, i.preClose, -1) ? 0 : atLimit(i, i.price, i.preClose, 1) ? 10
                : c == 0 ? 5 : c < 0 ? (c < -7 ? 1 : c < -5 ? 2 : c < -2 ? 3 : 4) : (c <= 2 ? 6 : c <= 5 ? 7 : c <= 7 ? 8 : 9);
        return String.valueOf((char) ('K' - k));
    }

    /** The run of limit-up closes up to the previous trading day's, 0 where that day did not close at its limit-up. */
    private static int boardsBefore(Data.Inst i) {
        List<Double> c = closes(i, 30);
        int board = 0;
        while (board < c.size() - 2 && atLimit(i, c.get(c.size() - 2 - board), c.get(c.size() - 3 - board), 1)) {
            board++;
        }
        return board;
    }

    private static List<Data.Inst> sectors() {
        List<Data.Inst> out = new ArrayList<>();
        for (Data.Inst i : Data.INSTRUMENTS) {
            if (i.market.equals("AHZSECTOR")) {
                out.add(i);
            }
        }
        return out;
    }

    /** The rank screens send 0 for high to low and 1 for low to high (their order toggle). */
    private static Comparator<Data.Inst> byRankType(int type) {
        return type == 1 || type == 2 ? Comparator.comparingDouble(Data.Inst::change)
                : type == 3 || type == 4 ? Comparator.comparingDouble(i -> -(double) i.volume * i.price)
                : Comparator.comparingDouble(i -> -i.change());
    }

    private static Map<String, Object> rank(List<Data.Inst> list, LocalServer.Req r) {
        List<Object> rows = new ArrayList<>();
        int start = r.i("Start", 0), limit = r.i("Lmt", 20);
        for (Data.Inst i : list.subList(Math.min(start, list.size()), Math.min(list.size(), start + limit))) {
            rows.add(map("SecurityName", i.name, "SecurityCode", i.code, "Ei", Integer.parseInt(i.code), "Rate", i.change() / 100,
                    "LsPri", i.price, "PreClPri", i.preClose, "UpdTm", Data.NOW / 1000));
        }
        return map("errorCode", 0, "data", map("StockTotal", list.size(), "Datas", rows));
    }

    private static Map<String, Object> quote(Data.Inst i) {
        return map("ExchCode", i.market, "InstCode", i.code, "InstName", i.name, "lastPrice", i.price,
                "preClosePrice", i.preClose, "UpDown", i.change() / 100, "updownPrice", i.price - i.preClose, "volume",
                (long) live(i, 4), "amount", live(i, 5));
    }

    /**
     * Closes of the last n trading days, oldest first, ending at today's price: the quote replacement's daily bars
     * where it has them, before them the walk seeded by the code that it takes its history back with.
     */
    static List<Double> closes(Data.Inst i, int n) {
        List<String> members = members(i.market, i.code);
        if (members != null) {
            // a sum of members: the sums of their closes
            List<Double> sums = new ArrayList<>(Collections.nCopies(n, 0.0));
            for (String id : members) {
                List<Double> c = closes(Data.instById(id), n);
                for (int k = 0; k < n; k++) {
                    sums.set(k, Math.round((sums.get(k) + c.get(k)) * 100) / 100.0);
                }
            }
            return sums;
        }
        List<Double> out = new ArrayList<>();
        out.add(i.price);
        List<Double> bars = new ArrayList<>(Data.BARS.getOrDefault(i.id(), new ArrayList<>()));
        Collections.reverse(bars);
        out.addAll(bars.isEmpty() ? Collections.singletonList(i.preClose) : bars);
        java.util.Random walk = new java.util.Random(i.code.hashCode());
        double p = out.get(out.size() - 1);
        while (out.size() < n) {
            p = com.obnoria.quoteqas.server.QuoteServer.closeBefore(p, walk);
            out.add(p);
        }
        List<Double> last = new ArrayList<>(out.subList(0, n));
        Collections.reverse(last);
        return last;
    }

    /** Epoch seconds of the start (00:00 +08:00) of the trading day d days before today. */
    static long dayStart(int d) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        c.setTimeInMillis(Data.NOW);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (int k = -1; k < d; ) {
            int dow = c.get(Calendar.DAY_OF_WEEK);
            k += dow == Calendar.SATURDAY || dow == Calendar.SUNDAY ? 0 : 1;
            if (k < d) {
                c.add(Calendar.DATE, -1);
            }
        }
        return c.getTimeInMillis() / 1000;
    }

    /** The stamp of that trading day: its close, 15:00 +08:00 (07:00 UTC), so its date reads the same in China and UTC. */
    static long dayClose(int d) {
        return dayStart(d) + 15 * 3600;
    }

    /** The session's times (9:30-11:30, 13:00-15:00) every step minutes, of today. */
    private static List<Long> sessionMinutes(int step) {
        return sessionMinutes(step, 0);
    }

    private static List<Long> sessionMinutes(int step, int daysBack) {
        List<Long> out = new ArrayList<>();
        long day = dayStart(daysBack);
        for (int m = 9 * 60 + 30; m <= 15 * 60; m += step) {
            if (m <= 11 * 60 + 30 || m >= 13 * 60) {
                out.add(day + m * 60L);
            }
        }
        return out;
    }

    /** How far through today's session a time is, 0 to 1. */
    private static double progress(long t) {
        return progressOf(t, 0);
    }

    private static double progressOf(long t, int daysBack) {
        long m = (t - dayStart(daysBack)) / 60;
        long done = m <= 11 * 60 + 30 ? m - (9 * 60 + 30) : 120 + m - 13 * 60;
        return Math.max(0, Math.min(1, done / 240.0));
    }
}
