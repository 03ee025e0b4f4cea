// Stand-in for the app's HTTP services, signal side: FutureKlineApi (watchlist K-line signals), QuoteBSPointApi
// (daily buy points), FutureKApi (simulated strength ranking), ValuedInfoApi.queryGoldBsData (buy/sell marks) and
// UploadALiYunApi; WxLoginApi is a sign-in service and refuses.
package localserver;

import static com.belromex.library.provider.serverConfig.ServerDomainType.FUTURE_K;
import static com.belromex.library.provider.serverConfig.ServerDomainType.FUTURE_KLINE;
import static com.belromex.library.provider.serverConfig.ServerDomainType.QUOTE_INDEX;
import static com.belromex.library.provider.serverConfig.ServerDomainType.UPLOAD_ALIYUN;
import static com.belromex.library.provider.serverConfig.ServerDomainType.VALUED_INFO;
import static com.belromex.library.provider.serverConfig.ServerDomainType.WXLOGIN;
import static localserver.LocalServer.map;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.route;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SignalApis {

    private SignalApis() {
    }

    static void register() {
        route(FUTURE_KLINE, "futurekline/signal/list", r -> {
            // the last five daily bars of each instId ("sh600000,sz000001")
            List<Object> out = new ArrayList<>();
            for (String id : r.list("instId")) {
                Data.Inst i = Data.instById(id);
                if (i == null) {
                    continue;
                }
                List<Double> closes = MarketApis.closes(i, 6);
                List<String> days = Data.tradeDays(5);
                List<Object> bars = new ArrayList<>();
                for (int d = 1; d < closes.size(); d++) {
                    double pre = closes.get(d - 1), close = closes.get(d);
                    bars.add(0, map("openPri", pre, "closePri", close, "highPri", Math.max(pre, close) * 1.01,
                            "lowPri", Math.min(pre, close) * 0.99, "klineTime", MarketApis.dayStart(5 - d) + 7 * 3600,
                            "tradingDay", days.get(5 - d).replace("-", "")));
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
                out.add(map("tradeDay", MarketApis.dayStart(d), "number", rank.size(), "rankList", rank));
            }
            return map("Code", 0, "Msg", "", "Data", out);
        });
        route(FUTURE_K, "siasys/sksys/yrsimkltopn", r -> {
            List<Data.Inst> top = Data.stocks();
            top.sort(Comparator.comparingDouble(i -> -i.change()));
            List<Object> out = new ArrayList<>();
            for (Data.Inst i : top.subList(0, Math.min(top.size(), r.i("Limit", 100)))) {
                out.add(map("OriExchange", i.market, "OriInstrument", i.code, "OriSecurityName", i.name,
                        "SimPreClose", i.preClose, "SimUpRatio", i.change()));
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
        route(UPLOAD_ALIYUN, "file/upload", r -> r.method.equals("POST")
                ? ok("upload/" + Long.toHexString(Data.RANDOM.nextLong())) : LocalServer.fail(0, "上传失败"));
        route(WXLOGIN, "sns/oauth2/access_token", r -> map("errcode", 40029, "errmsg", "WeChat sign-in is not available"));
        route(WXLOGIN, "sns/userinfo", r -> map("errcode", 40001, "errmsg", "WeChat sign-in is not available"));
    }
}
