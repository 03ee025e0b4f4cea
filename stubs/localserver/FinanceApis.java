// Stand-in for the app's HTTP services, F10 and finance side: QuoteInfoApi (company profile, shareholders,
// dividends, executives, key indicators, the profit, balance-sheet, cash-flow and indicator statements, their
// summary and the sector comparison of financial indices).
package localserver;

import static com.belromex.library.provider.serverConfig.ServerDomainType.VALUED_INFO;
import static localserver.LocalServer.map;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.route;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FinanceApis {

    private FinanceApis() {
    }

    /** Report periods, newest first: end date and report type (QuoteInfoApi.ReportType values). */
    private static final String[][] PERIODS = {{"2024-03-31", "Q1"}, {"2023-12-31", "A"}, {"2023-09-30", "Q3"},
            {"2023-06-30", "S1"}, {"2023-03-31", "Q1"}, {"2022-12-31", "A"}};

    static void register() {
        route(VALUED_INFO, "f10/company", r -> f10(r, i -> {
            List<Object> ops = new ArrayList<>();
            ops.add(map("ProdName", i.name + "主营业务", "ProdAmount", revenue(i, 1) * 0.8, "ProdPct", 80));
            ops.add(map("ProdName", "其他业务", "ProdAmount", revenue(i, 1) * 0.2, "ProdPct", 20));
            return map("CompanyName", i.name + "股份有限公司", "Profile", i.name + "是" + sectorName(i) + "行业的上市公司。",
                    "Industry", sectorName(i), "ListDate", "20" + (10 + Math.abs(i.code.hashCode()) % 10) + "-06-18",
                    "IssuePrice", Math.round(i.preClose * 30) / 100.0, "OfficeAddr", "中国", "PrimeOperating",
                    sectorName(i) + "相关产品与服务", "PrimeOperates", ops);
        }));
        route(VALUED_INFO, "f10/keyindicate", r -> f10(r, i -> {
            List<Object> out = new ArrayList<>();
            for (int p = 0; p < 4; p++) {
                double eps = eps(i, p);
                out.add(map("EndDate", PERIODS[p][0], "PE", Math.round(pe(i, p) * 100) / 100.0,
                        "PB", Math.round(i.price / naps(i, p) * 100) / 100.0, "BasicEPS", eps, "NAPS", Math.round(naps(i, p) * 100) / 100.0,
                        "OperatingReenue", s(revenue(i, p)), "NetProfit", s(revenue(i, p) / 5),
                        "OperatingGrowRate", String.valueOf(growth(i, p)), "ProfitGrowRate", String.valueOf(growth(i, p))));
            }
            return out;
        }));
        route(VALUED_INFO, "f10/executives", r -> f10(r, i -> {
            List<Object> out = new ArrayList<>();
            String[] positions = {"董事长", "总经理", "财务总监", "董事会秘书"};
            for (int k = 0; k < positions.length; k++) {
                out.add(map("Name", i.name.substring(0, 1) + "某" + (k + 1), "Position", positions[k],
                        "Holding", (positions.length - k) * 12000, "TotalYearPay", 120 - k * 20, "BackGroundDesc", "曾任" + positions[k] + "多年。"));
            }
            return out;
        }));
        route(VALUED_INFO, "f10/share", r -> f10(r, i -> {
            List<Object> out = new ArrayList<>();
            for (int y = 2023; y >= 2021; y--) {
                // four tenths of the year's EPS (its year-end report, four periods a year back), per 10 shares
                double cash = Math.round(eps(i, 1 + 4 * (2023 - y)) * 4 * 10) / 10.0;
                out.add(map("Year", y, "Plan", "10派" + cash + "元", "Date", (y + 1) + "-06-20", "CashDiv", cash,
                        "DivRatio", 0, "TransRatio", 0, "Currency", "CNY"));
            }
            return out;
        }));
        route(VALUED_INFO, "f10/equity", r -> f10(r, i -> {
            List<Object> top = new ArrayList<>();
            double pct = 30, topPct = 0;
            for (int k = 1; k <= 10; k++, pct /= 1.6) {
                // every third holder bought 1% more of its holding this period
                top.add(map("ShareName", k == 1 ? i.name + "集团有限公司" : "股东" + k, "HoldPct", Math.round(pct * 100) / 100.0,
                        "HoldVol", Math.round(pct / 100 * shares(i)), "EndDate", PERIODS[0][0],
                        "HoldChange", k % 3 == 0 ? Math.round(pct / 1e4 * shares(i)) : 0));
                topPct += Math.round(pct * 100) / 100.0;
            }
            long holders = 100000 + Math.abs(i.code.hashCode()) % 400000;
            return map("EndDate", PERIODS[0][0], "ShNum", holders, "AvgHoldNum", shares(i) / holders, "AddNum", 0,
                    "TotalShare", shares(i), "FloatShare", shares(i), "FirstHolder", i.name + "集团有限公司", "TopTen", top, "FloatTen", top,
                    "TopHoldRate", Math.round(topPct * 100) / 100.0, "ShareTopRate", Math.round(topPct * 100) / 100.0,
                    "Detail", new ArrayList<>());
        }));
        route(VALUED_INFO, "finance/v2/profit", r -> statements(r, PROFIT));
        route(VALUED_INFO, "finance/v2/liabilities", r -> statements(r, LIABILITIES));
        route(VALUED_INFO, "finance/v2/cashflow", r -> statements(r, CASH_FLOW));
        route(VALUED_INFO, "finance/v2/indicator", r -> statements(r, INDICATOR));
        // the summary: the latest report of each statement
        route(VALUED_INFO, "finance/v2/summary", r -> {
            Data.Inst i = Data.inst(r.p("ExchangeID"), r.p("InstrumentID"));
            if (i == null || !Data.stocks().contains(i)) {
                return LocalServer.fail(0, "无此证券");
            }
            Map<String, Object> indicator = INDICATOR.of(i, 0);
            return ok(map("profit", latest(PROFIT.of(i, 0)), "liabilitie", latest(LIABILITIES.of(i, 0)),
                    "cashFlow", latest(CASH_FLOW.of(i, 0)), "indiPs", indicator.get("indiPs"), "indiRtn", indicator.get("indiRtn")));
        });
        // one index (FinaceType 1-8) of the stocks of the instrument's sector, best first (SortType 0 low to high),
        // with the instrument's place in Info.Range
        route(VALUED_INFO, "finance/index", r -> {
            Data.Inst i = Data.inst(r.p("ExchangeID"), r.p("InstrumentID"));
            int type = r.i("FinaceType", 1);
            if (i == null || !Data.stocks().contains(i) || type < 1 || type > INDEX_KEYS.length) {
                return map("Code", "1", "Msg", "无此证券");
            }
            List<Data.Inst> peers = new ArrayList<>();
            for (Data.Inst s : Data.stocks()) {
                if (s.sector.equals(i.sector)) {
                    peers.add(s);
                }
            }
            java.util.Comparator<Data.Inst> order = java.util.Comparator.comparingDouble(s -> index(s, type));
            peers.sort(r.i("SortType", 0) == 0 ? order : order.reversed());
            List<Object> rows = new ArrayList<>();
            double sum = 0;
            for (Data.Inst s : peers) {
                rows.add(map(INDEX_KEYS[type - 1], s(index(s, type)), "SecuName", s.name, "ExchangeID", s.market, "InstrumentID", s.code));
                sum += index(s, type);
            }
            return map("Code", "0", "Msg", "", "Data" + type, rows, "DataAve", s(sum / peers.size()), "Info", map(
                    "SecuName", i.name, "ExchangeID", i.market, "InstrumentID", i.code, "IndustryCode", i.sector,
                    "IndustryName", sectorName(i), "FinaceDate", PERIODS[0][0], "Range", peers.indexOf(i) + 1));
        });
    }

    /** The income statement from revenue: costs 77%, investment income 2%, so operating profit a quarter; net profit a fifth. */
    private static final Period PROFIT = (i, p) -> {
        double rev = revenue(i, p), attr = rev / 5.2;
        return map("tRevenue", s(rev), "revenue", s(rev), "tCogs", s(rev * 0.77), "cogs", s(rev * 0.63),
                "bizTaxSurchg", s(rev * 0.01), "sellExp", s(rev * 0.05), "adminExp", s(rev * 0.04), "rdExp", s(rev * 0.03),
                "finanExp", s(rev * 0.01), "investIncome", s(rev * 0.02), "operateProfit", s(rev / 4),
                "noperateIncome", s(rev * 0.01), "noperateExp", s(rev * 0.005), "tProfit", s(rev * 0.255),
                "incomeTax", s(rev * 0.055), "nIncome", s(rev / 5), "nIncomeAttrP", s(attr), "minorityGain", s(rev / 5 - attr),
                // per share over the shares of f10/equity
                "basicEps", String.valueOf(eps(i, p)), "dilutedEps", String.valueOf(eps(i, p)));
    };
    /** The balance sheet at the period's end: it holds as at a day, so it does not grow with the period's length. */
    private static final Period LIABILITIES = (i, p) -> {
        double assets = assets(i, p);
        return map("tAssets", s(assets), "tLiab", s(assets * 0.55), "tShEquity", s(assets * 0.45), "tCa", s(assets * 0.4),
                "tCl", s(assets * 0.3), "goodwill", s(assets * 0.01), "intanAssets", s(assets * 0.02),
                "cashCEquiv", s(cash(i, p)), "cashReser", s(cash(i, p)), "tradAsset", s(assets * 0.08),
                "notesAccountsReceiv", s(assets * 0.1), "prepayment", s(assets * 0.03), "inventories", s(assets * 0.07),
                "ltEquityInvest", s(assets * 0.1), "fixAssets", s(assets * 0.2), "tNca", s(assets * 0.6), "stBorr", s(assets * 0.1),
                "notesAccountsPayable", s(assets * 0.12), "contractLiab", s(assets * 0.05), "ltBorr", s(assets * 0.2),
                "tNcl", s(assets * 0.25), "paidInCapital", s(shares(i)), "capitalReser", s(quarter(i, p) / 5.2 * 2),
                "retainedEarnings", s(quarter(i, p) * 0.18), "tEquityAttrP", s(assets * 0.45), "tLiabEquity", s(assets));
    };
    /** Cash flows from the year's start: the change in cash is the balance sheets' (this period's less the last year-end's). */
    private static final Period CASH_FLOW = (i, p) -> {
        double rev = revenue(i, p), change = cash(i, p) - cash(i, p + quarters(p)), fin = change - rev * 0.3 + rev * 0.12;
        return map("nCfOperateA", s(rev * 0.3), "nCfFrInvestA", s(-rev * 0.12), "nCfFrFinanA", s(fin),
                "nChangeInCash", s(change), "nCeEndBal", s(cash(i, p)), "cFrSaleSg", s(rev * 1.05), "cInfFrOperateA", s(rev * 1.1),
                "cPaidGoodsS", s(rev * 0.6), "stCashOutAct", s(rev * 0.8), "nCashflowAct", s(rev * 0.3),
                "stotInflowsInvAct", s(rev * 0.05), "stotOutInvAct", s(rev * 0.17), "nCashflowInvAct", s(-rev * 0.12),
                "stotCashInFncAct", s(rev * 0.1), "stotCashoutFncAct", s(rev * 0.1 - fin), "nCashFlowsFncAct", s(fin),
                "nIncrCashCashEqu", s(change), "cCashEquEndPeriod", s(cash(i, p)));
    };
    /** The indicator statement: every figure of FinanceDataCenter's rows, from the period's statements above. */
    private static final Period INDICATOR = FinanceApis::indicator;

    /**
     * Per share over the shares of f10/equity; margins, returns, growth and "A/B" rows in percent; 比率 and
     * 倍数 rows and turnovers in times, days over a 360-day year. Averages are of the period's end and the year's
     * start. The statements hold no surplus reserve, and depreciation is the fixed and intangible assets over ten years.
     */
    private static Map<String, Object> indicator(Data.Inst i, int p) {
        Map<String, Object> pr = PROFIT.of(i, p), bs = LIABILITIES.of(i, p), cf = CASH_FLOW.of(i, p);
        Map<String, Object> start = LIABILITIES.of(i, p + quarters(p)), prBack = PROFIT.of(i, p + 4), bsBack = LIABILITIES.of(i, p + 4);
        double rev = v(pr, "revenue"), np = v(pr, "nIncomeAttrP"), equity = v(bs, "tEquityAttrP"), tl = v(bs, "tLiab");
        double cl = v(bs, "tCl"), debt = v(bs, "stBorr") + v(bs, "ltBorr"), cash = v(bs, "cashReser"), netDebt = debt - cash;
        double ebit = v(pr, "tProfit") + v(pr, "finanExp"), da = (v(bs, "fixAssets") + v(bs, "intanAssets")) / 10 * quarters(p) / 4;
        double ebitda = ebit + da, op = v(cf, "nCashflowAct"), nonFin = op + v(cf, "nCashflowInvAct"), days = 90 * quarters(p);
        double tangible = v(bs, "tShEquity") - v(bs, "intanAssets") - v(bs, "goodwill"), interest = v(pr, "finanExp");
        double cut = np - v(pr, "noperateIncome") + v(pr, "noperateExp"), avgEquity = (equity + v(start, "tEquityAttrP")) / 2;
        double inven = v(pr, "cogs") / avg(bs, start, "inventories"), ar = rev / avg(bs, start, "notesAccountsReceiv");
        double ap = v(pr, "cogs") / avg(bs, start, "notesAccountsPayable"), roe = np / equity, change = v(cf, "nIncrCashCashEqu");
        double n = shares(i), cutBack = v(prBack, "nIncomeAttrP") - v(prBack, "noperateIncome") + v(prBack, "noperateExp");
        return map("indiPs", map("basicEps", s4(v(pr, "basicEps")), "dilutedEps", s4(v(pr, "dilutedEps")), "eps", s4(np / n),
                "nAssetPs", s(equity / n), "tRevPs", s4(v(pr, "tRevenue") / n), "revPs", s4(rev / n),
                "opPs", s4(v(pr, "operateProfit") / n), "ebitPs", s4(ebit / n), "cReserPs", s4(v(bs, "capitalReser") / n),
                "sReserPs", "0", "reserPs", s4(v(bs, "capitalReser") / n), "rePs", s4(v(bs, "retainedEarnings") / n),
                "tRePs", s4(v(bs, "retainedEarnings") / n), "nCfOperAPs", s4(op / n), "nCInCashPs", s4(change / n)),
            "indiRtn", map("grossMargin", pct(rev - v(pr, "cogs"), rev), "npMargin", pct(v(pr, "nIncome"), rev), "roe", pct(np, equity),
                "roeA", pct(np, avgEquity), "roeW", pct(np, avgEquity), "roeCut", pct(cut, equity), "roeCutW", pct(cut, avgEquity),
                "roa", pct(v(pr, "nIncome"), v(bs, "tAssets")), "roaEbit", pct(ebit, v(bs, "tAssets")),
                "roic", pct(ebit * (1 - v(pr, "incomeTax") / v(pr, "tProfit")), equity + debt)),
            "indiGrowth", map("tRevenueYoy", up(pr, prBack, "tRevenue"), "revenueYoy", up(pr, prBack, "revenue"),
                "operProfitYoy", up(pr, prBack, "operateProfit"), "tProfitYoy", up(pr, prBack, "tProfit"), "niYoy", up(pr, prBack, "nIncome"),
                "niAttrPYoy", up(pr, prBack, "nIncomeAttrP"), "niAttrPCutYoy", pct(cut - cutBack, cutBack),
                "basicEpsYoy", up(pr, prBack, "basicEps"), "dilutedEpsYoy", up(pr, prBack, "dilutedEps"),
                "roeYoy", pct(roe - v(prBack, "nIncomeAttrP") / v(bsBack, "tEquityAttrP"), v(prBack, "nIncomeAttrP") / v(bsBack, "tEquityAttrP")),
                "nCfOpaYoy", up(cf, CASH_FLOW.of(i, p + 4), "nCashflowAct"), "nCfOpaPsYoy", up(cf, CASH_FLOW.of(i, p + 4), "nCashflowAct"),
                "taYtd", up(bs, start, "tAssets"), "naYtd", up(bs, start, "tShEquity"), "teAttrPYtd", up(bs, start, "tEquityAttrP"),
                "naPsYtd", up(bs, start, "tEquityAttrP")),
            "indiTrnovr", map("faTurnover", s(rev / avg(bs, start, "fixAssets")), "tfaTurnover", s(v(pr, "tRevenue") / avg(bs, start, "fixAssets")),
                "caTurnover", s(rev / avg(bs, start, "tCa")), "taTurnover", s(rev / avg(bs, start, "tAssets")), "invenTurnover", s(inven),
                "daysInven", s(days / inven), "arTurnover", s(ar), "daysAr", s(days / ar), "operCycle", s(days / inven + days / ar),
                "apTurnover", s(ap), "daysAp", s(days / ap)),
            "indiLqd", map("currentRatio", s(v(bs, "tCa") / cl), "quickRatio", s((v(bs, "tCa") - v(bs, "inventories")) / cl),
                "squickRatio", s((cash + v(bs, "tradAsset") + v(bs, "notesAccountsReceiv")) / cl), "opCl", pct(v(pr, "operateProfit"), cl),
                "opTl", pct(v(pr, "operateProfit"), tl), "assetLiabRatio", pct(tl, v(bs, "tAssets")), "equityRatio", s(tl / v(bs, "tShEquity")),
                "tlTeap", pct(tl, equity), "teapTl", pct(equity, tl), "teapId", pct(equity, debt), "nTanATl", pct(tangible, tl),
                "nTanAId", pct(tangible, debt), "nTanANd", pct(tangible, netDebt), "ebitdaTl", pct(ebitda, tl), "ebitdaId", pct(ebitda, debt),
                "cashIcl", pct(cash, v(bs, "stBorr")), "cashCl", pct(cash, cl), "nCfOpaCl", pct(op, cl), "nCfOpaLiab", pct(op, tl),
                "nCfOpaId", pct(op, debt), "nCfOpaNd", pct(op, netDebt), "nCfOpaNcl", pct(op, v(bs, "tNcl")), "nCfNfaCl", pct(nonFin, cl),
                "nCfNfaLiab", pct(nonFin, tl), "nclWc", s(v(bs, "tNcl") / (v(bs, "tCa") - cl)), "timesInteEbit", s(ebit / interest),
                "timesInteEbitda", s(ebitda / interest), "timesInteCf", s(op / interest)),
            "indiCash", map("arR", pct(v(bs, "notesAccountsReceiv"), rev), "advRR", pct(v(bs, "contractLiab"), rev),
                "cfsgsR", pct(v(cf, "cFrSaleSg"), rev), "nCfOpaTr", pct(op, v(pr, "tRevenue")), "nCfOpaR", pct(op, rev),
                "nCfOpaOpap", pct(op, v(pr, "tRevenue") - v(pr, "tCogs")), "nCfOpaOp", pct(op, v(pr, "operateProfit")),
                "pFixaODa", pct(v(cf, "stotOutInvAct"), da), "cRcvryA", pct(op, v(bs, "tAssets")), "nCfOpaPropt", pct(op, change),
                "nCfIaPropt", pct(v(cf, "nCashflowInvAct"), change), "nCfFaPropt", pct(v(cf, "nCashFlowsFncAct"), change)));
    }

    private static double v(Map<String, Object> statement, String key) {
        return Double.parseDouble((String) statement.get(key));
    }

    private static double avg(Map<String, Object> end, Map<String, Object> start, String key) {
        return (v(end, key) + v(start, key)) / 2;
    }

    /** a over b in percent. */
    private static String pct(double a, double b) {
        return s(a / b * 100);
    }

    /** The change of a figure between two statements, in percent. */
    private static String up(Map<String, Object> now, Map<String, Object> before, String key) {
        return pct(v(now, key) - v(before, key), v(before, key));
    }

    /** The value names of FinaceType 1 to 8 (QuoteFinancialIndexResult's Data1 to Data8). */
    private static final String[] INDEX_KEYS = {"PE", "NetProfitRatio", "NetAssetPS", "Roe", "DebtAssetsRatio",
            "OperCashFlowPS", "UndividedProfit", "CapitalSurplusFundPS"};

    /** The latest period's index of a stock, from the statements above (over the shares of f10/equity). */
    private static double index(Data.Inst i, int type) {
        double eps = eps(i, 0), rev = revenue(i, 0);
        double[] values = {pe(i, 0), (rev / 5) / rev * 100, naps(i, 0), eps / naps(i, 0) * 100, 55,
                rev * 0.3 / shares(i), (rev / 5 - rev / 50) / shares(i), eps * 2};
        return values[type - 1];
    }

    /** A statement of the latest period, with its dates. */
    private static Map<String, Object> latest(Map<String, Object> m) {
        m.put("endDate", PERIODS[0][0]);
        m.put("endDateRep", PERIODS[0][0]);
        m.put("reportType", PERIODS[0][1]);
        return m;
    }

    interface Figures {
        Object of(Data.Inst i);
    }

    interface Period {
        Map<String, Object> of(Data.Inst i, int period);
    }

    /** F10 answers (QuoteInfoResult: Code 0) for the instrument of ExchangeID/InstrumentID. */
    private static Object f10(LocalServer.Req r, Figures figures) {
        Data.Inst i = Data.inst(r.p("ExchangeID"), r.p("InstrumentID"));
        return i == null || !Data.stocks().contains(i) ? map("Code", 1, "Msg", "无此证券") : map("Code", 0, "Msg", "", "Data", figures.of(i));
    }

    /**
     * A statement's periods, of ReportType when it is given, newest first (Result: code "1"); each period is followed by
     * its year-on-year row (StatisticType ORIGIN_YOY), which FinanceDataCenter reads as the period's 同比 column.
     */
    private static Object statements(LocalServer.Req r, Period figures) {
        Data.Inst i = Data.inst(r.p("ExchangeID"), r.p("InstrumentID"));
        if (i == null || !Data.stocks().contains(i)) {
            return LocalServer.fail(0, "无此证券");
        }
        List<Object> out = new ArrayList<>();
        for (int p = 0; p < PERIODS.length; p++) {
            String type = r.p("ReportType");
            if (type == null || type.isEmpty() || type.equals(PERIODS[p][1])) {
                Map<String, Object> m = figures.of(i, p);
                for (Object row : new Object[]{m, yoy(m, figures.of(i, p + 4))}) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> f = (Map<String, Object>) row;
                    f.put("endDate", PERIODS[p][0]);
                    f.put("endDateRep", PERIODS[p][0]);
                    f.put("reportType", PERIODS[p][1]);
                    f.put("industryType", 1);
                    f.put("statisticsType", r.p("StatisticsType"));
                    out.add(f);
                }
            }
        }
        return ok(out);
    }

    /** Each figure's change in percent on the same report a year back (nested maps alike). */
    @SuppressWarnings("unchecked")
    private static Object yoy(Object now, Object before) {
        if (now instanceof Map) {
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) now).entrySet()) {
                m.put(e.getKey(), yoy(e.getValue(), ((Map<String, Object>) before).get(e.getKey())));
            }
            return m;
        }
        if ("-".equals(now) || "-".equals(before)) {
            return "-";
        }
        double a = Double.parseDouble((String) now), b = Double.parseDouble((String) before);
        return b == 0 ? "-" : s((a - b) / Math.abs(b) * 100) + "%";
    }

    private static String sectorName(Data.Inst i) {
        return Data.inst("AHZSECTOR", i.sector).name;
    }

    /**
     * A quarter's revenue p periods back, in yuan: follows turnover, a little lower each period back, and the share
     * count (each billion shares a day's turnover), so the figures a share do not vanish for a stock of many shares.
     */
    private static double quarter(Data.Inst i, int p) {
        return Math.round(i.volume * i.price / 1e4) * 1e4 * (1 - 0.04 * p) * shares(i) / 1e9;
    }

    /** A stock's shares, all tradable: its float shares of the quote replacement's F line; 1e9 where it has none. */
    private static double shares(Data.Inst i) {
        return Data.FLOAT_SHARES.getOrDefault(i.id(), 1_000_000_000L);
    }

    /** The quarters the report p periods back covers (the periods repeat every four): Q1 1, S1 2, Q3 3, A 4. */
    private static int quarters(int p) {
        String type = PERIODS[p % 4][1];
        return "A".equals(type) ? 4 : "S1".equals(type) ? 2 : "Q3".equals(type) ? 3 : 1;
    }

    /** Revenue of period p, from the year's start to the period's end. */
    private static double revenue(Data.Inst i, int p) {
        return quarter(i, p) * quarters(p);
    }

    private static double assets(Data.Inst i, int p) {
        return quarter(i, p) * 6;
    }

    private static double cash(Data.Inst i, int p) {
        return assets(i, p) * 0.12;
    }

    private static double eps(Data.Inst i, int p) {
        // the income statement's basic EPS: its attributable profit over the shares
        return Math.round(revenue(i, p) / 5.2 / shares(i) * 1e4) / 1e4;
    }

    /** Net assets a share: the balance sheet's equity over the shares. */
    private static double naps(Data.Inst i, int p) {
        return assets(i, p) * 0.45 / shares(i);
    }

    /** Price over the period's EPS taken to a year (a quarter's four times, a half year's twice, nine months' by 4/3). */
    private static double pe(Data.Inst i, int p) {
        return i.price / (eps(i, p) * 4 / quarters(p));
    }

    /** A stock's pe of the latest report at price (the quote replacement's 市盈率(动)); NaN for none of this set's stocks. */
    public static double pe(String market, String code, double price) {
        Data.Inst i = Data.inst(market, code);
        return i == null || i.sector == null ? Double.NaN
                : pe(new Data.Inst(i.market, i.code, i.name, i.pinyin, price, i.preClose, i.volume, i.sector), 0);
    }

    /** Year-on-year growth in percent: against the same report a year (four periods) back; net profit keeps to revenue. */
    private static double growth(Data.Inst i, int p) {
        return Math.round((quarter(i, p) / quarter(i, p + 4) - 1) * 1e4) / 100.0;
    }

    /** Two decimals; "-" where a figure has no value (a division by nothing). */
    private static String s(double v) {
        return Double.isFinite(v) ? java.math.BigDecimal.valueOf(Math.round(v * 100) / 100.0).stripTrailingZeros().toPlainString() : "-";
    }

    /** Four decimals, for figures a share. */
    private static String s4(double v) {
        return Double.isFinite(v) ? java.math.BigDecimal.valueOf(Math.round(v * 1e4) / 1e4).stripTrailingZeros().toPlainString() : "-";
    }
}
