// Stand-in for the remote quote service (QAS) that the quote client dials: a small TCP server on
// loopback speaking the client's framing (a 4-byte big-endian length, then a YryBaseProto.BaseMsg).
// It holds the instruments and daily bars of a data file (instruments.csv), with HISTORY_DAYS more generated
// back from each stock's first bar (addHistory), keeps a live day for
// each from the trades it is given, with a five-level order book around its last price that the trades take
// from, answers each request from that state and pushes updates to
// the subscriptions. Its sectors (market AHZSECTOR) and the indices listed the same way are the sums
// of their member stocks' prices, with the best member as their top stock. Run: QuoteServer [port] [data file] [seconds between simulated trades].
package com.obnoria.quoteqas.server;

import com.alvelor.base.protobuf.YryBaseProto.BaseBody;
import com.alvelor.base.protobuf.YryBaseProto.BaseHead;
import com.alvelor.base.protobuf.YryBaseProto.BaseMsg;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.KlineOuterClass;
import com.alvelor.quote.Level2OuterClass;
import com.alvelor.quote.MinOuterClass;
import com.alvelor.quote.Service;
import com.alvelor.quote.Service.ServiceError;
import com.alvelor.quote.Service.SubType;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.alvelor.quote.Sysalarm;
import com.alvelor.quote.TickOuterClass;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import quote.Baseprice;
import quote.Fundflow;

public class QuoteServer implements Closeable {

    static final int MAX_FRAME = 5 * 1024 * 1024;
    static final long HEARTBEAT_REQ_ID = 0xC;
    /** Trades of at least this volume are big trades (big ticks, main fund flow). */
    public static final long BIG_VOLUME = 50000;
    /** A move of this ratio against the pre-close raises an alarm. */
    static final double ALARM_RATIO = 0.05;
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final String SECTOR_MARKET = "AHZSECTOR";
    /** The instrument whose alarm stream (SysAlarmX) is every sector's. */
    static final String ALL_SECTORS = "YRSECT";
    /** Trading days of history before a stock's bars in the file: the app asks for 300 days of bars at once, and its
     *  longest period (the interval ranking's) is 250 days. */
    static final int HISTORY_DAYS = 300;

    private final ServerSocket serverSocket;
    private final Map<String, Instrument> instruments = new LinkedHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final List<Sysalarm.SysAlarm> alarms = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9900;
        File data = new File(args.length > 1 ? args[1] : "stubs/com/obnoria/quoteqas/server/instruments.csv");
        int tradeSeconds = args.length > 2 ? Integer.parseInt(args[2]) : 1;
        QuoteServer server = new QuoteServer(data, port);
        System.out.println("quote server on 127.0.0.1:" + server.getPort());
        if (tradeSeconds <= 0) {
            Thread.currentThread().join();
        }
        Random random = new Random();
        while (true) {
            Thread.sleep(tradeSeconds * 1000L);
            for (Instrument inst : server.instruments.values()) {
                if (inst.members != null) {
                    continue;
                }
                // a buyer takes from the best ask, a seller from the best bid, or a trade at the last price
                int side = random.nextInt(3) - 1;
                Map.Entry<Long, Long> level;
                synchronized (inst) {
                    level = side > 0 ? inst.asks.firstEntry() : side < 0 ? inst.bids.lastEntry() : null;
                }
                server.trade(inst.market, inst.code, level != null ? level.getKey() / 100.0 : inst.last,
                        Math.min(100L * (1 + random.nextInt(1000)), level != null ? level.getValue() : Long.MAX_VALUE));
            }
        }
    }

    private static final Map<Integer, QuoteServer> RUNNING = new java.util.concurrent.ConcurrentHashMap<>();

    public QuoteServer(File data, int port) throws IOException {
        load(data);
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "quote-server");
        accept.setDaemon(true);
        accept.start();
        RUNNING.put(getPort(), this);
    }

    /** The server listening on that port in this process, for a trial to trade on; null if none. */
    public static QuoteServer onPort(int port) {
        return RUNNING.get(port);
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Closes every client connection; the server keeps listening. */
    public void dropConnections() {
        for (Session session : sessions) {
            session.close();
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
        dropConnections();
    }

    /**
     * Applies one trade to an instrument's live day and pushes the new data to its subscribers.
     */
    public void trade(String market, String code, double price, long volume) {
        Instrument inst = instruments.get(key(market, code));
        if (inst == null) {
            throw new IllegalArgumentException("unknown instrument " + market + " " + code);
        }
        Sysalarm.SysAlarm alarm;
        synchronized (inst) {
            double ratioBefore = inst.ratio();
            inst.addTick(price, volume, System.currentTimeMillis() / 1000);
            inst.takeFromBook(price, volume);
            alarm = alarmFor(inst, ratioBefore, inst.ratio());
        }
        if (alarm != null) {
            alarms.add(alarm);
        }
        for (Session session : sessions) {
            session.push(inst, alarm);
        }
        for (Instrument sector : instruments.values()) {
            if (sector.members != null && sector.members.contains(inst)) {
                Sysalarm.SysAlarm sectorAlarm;
                synchronized (sector) {
                    double sum = 0;
                    for (Instrument member : sector.members) {
                        sum += member.last;
                    }
                    double ratioBefore = sector.ratio();
                    sector.addTick(round2(sum), volume, System.currentTimeMillis() / 1000, price * volume);
                    sectorAlarm = sector.market.equals(SECTOR_MARKET) ? alarmFor(sector, ratioBefore, sector.ratio()) : null;
                }
                if (sectorAlarm != null) {
                    alarms.add(sectorAlarm);
                }
                for (Session session : sessions) {
                    session.push(sector, sectorAlarm);
                }
            }
        }
    }

    /** The instrument's bars of the period, as a K-line request gets them (the history service's); null if unknown. */
    public List<KlineOuterClass.Kline> klines(String market, String code, Service.PeriodType period) {
        Instrument inst = instruments.get(key(market, code));
        if (inst == null) {
            return null;
        }
        synchronized (inst) {
            return inst.klines(period);
        }
    }

    /**
     * An instrument's live day as {pre-close, last, high, low, volume, amount, turnover rate, volume ratio, three-minute
     * change}, the last three as the sorted lists' TURNRATE, VOLUMERATIO and UPDOWNSPEED; null if unknown.
     */
    public double[] day(String market, String code) {
        Instrument inst = instruments.get(key(market, code));
        if (inst == null) {
            return null;
        }
        synchronized (inst) {
            return new double[]{inst.preClose, inst.last, inst.high, inst.low, inst.volume, inst.amount, inst.turnoverRate(),
                    inst.volumeRatio(), inst.dyna().getKindsUpdown().getThreeMinsUpdown()};
        }
    }

    /** The live day's trades of an instrument, oldest first (the trade statistics'); null if unknown. */
    public List<TickOuterClass.Tick> ticks(String market, String code) {
        Instrument inst = instruments.get(key(market, code));
        if (inst == null) {
            return null;
        }
        synchronized (inst) {
            List<TickOuterClass.Tick> out = new ArrayList<>();
            for (Tick tick : inst.ticks) {
                out.add(inst.tick(tick));
            }
            return out;
        }
    }

    private void load(File data) throws IOException {
        DateTimeFormatter day = DateTimeFormatter.BASIC_ISO_DATE;
        List<String[]> opening = new ArrayList<>();
        List<String> lines = Files.readAllLines(data.toPath(), StandardCharsets.UTF_8);
        LocalDate fileLast = LocalDate.MIN;
        for (String line : lines) {
            if (line.startsWith("B,") && LocalDate.parse(line.split(",")[3], day).isAfter(fileLast)) {
                fileLast = LocalDate.parse(line.split(",")[3], day);
            }
        }
        for (String line : lines) {
            String[] f = line.trim().split(",");
            if (line.startsWith("I,")) {
                instruments.put(key(f[1], f[2]), new Instrument(f[1], f[2], f[3], f[4]));
            } else if (line.startsWith("B,")) {
                instruments.get(key(f[1], f[2])).bars.add(new Bar(placed(LocalDate.parse(f[3], day), fileLast), Double.parseDouble(f[4]),
                        Double.parseDouble(f[5]), Double.parseDouble(f[6]), Double.parseDouble(f[7]), Long.parseLong(f[8])));
            } else if (line.startsWith("S,")) {
                // a sector by its code, or an index by market.code
                String[] id = f[1].contains(".") ? f[1].split("\\.") : new String[]{SECTOR_MARKET, f[1]};
                Instrument sector = new Instrument(id[0], id[1], f[2], f[1].contains(".") ? "指数" : "板块");
                sector.tag = f[3];
                sector.members = new ArrayList<>();
                for (String member : f[4].split(" ")) {
                    sector.members.add(instruments.get(member));
                    instruments.get(member).sectors.add(f[1]);
                }
                instruments.put(key(id[0], id[1]), sector);
            } else if (line.startsWith("F,")) {
                instruments.get(key(f[1], f[2])).floatShares = Long.parseLong(f[3]);
            } else if (line.startsWith("T,")) {
                opening.add(f);
            }
        }
        for (Instrument inst : instruments.values()) {
            if (inst.members == null) {
                inst.addHistory();
            }
        }
        for (Instrument inst : instruments.values()) {
            if (inst.members != null) {
                inst.sumBars();
                for (Instrument member : inst.members) {
                    inst.floatShares += member.floatShares;
                }
            }
            inst.startDay();
        }
        for (String[] f : opening) {
            trade(f[1], f[2], Double.parseDouble(f[3]), Long.parseLong(f[4]));
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Session session = new Session(serverSocket.accept());
                sessions.add(session);
                Thread thread = new Thread(session::readLoop, "quote-server-session");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * Where a bar of the file falls: the file's last bar on the trading day before the live day (today in China, or
     * the Friday before on a weekend), the others as many trading days before it as in the file, so that both
     * stand-ins (the HTTP one counts its days back from the clock) date the days alike.
     */
    static LocalDate placed(LocalDate date, LocalDate fileLast) {
        LocalDate out = weekdayBefore(weekdayBefore(LocalDate.now(ZONE).plusDays(1)));
        for (LocalDate d = fileLast; d.isAfter(date); d = weekdayBefore(d)) {
            out = weekdayBefore(out);
        }
        return out;
    }

    static LocalDate weekdayBefore(LocalDate date) {
        do {
            date = date.minusDays(1);
        } while (date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY);
        return date;
    }

    static String key(String market, String code) {
        return market.toLowerCase() + "." + code;
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /**
     * The close of the day before a day that closed at close: a walk of up to 2% a day, which walk (seeded by the
     * instrument's code) steps; the history before the file's bars, here and in the history service (localserver).
     */
    public static double closeBefore(double close, Random walk) {
        return round2(close / (1 + (walk.nextDouble() - 0.5) * 0.04));
    }

    static long seconds(LocalDate date, int hour) {
        return date.atTime(hour, 0).atZone(ZONE).toEpochSecond();
    }

    private Sysalarm.SysAlarm alarmFor(Instrument inst, double before, double after) {
        String type;
        String name;
        if (after >= ALARM_RATIO && before < ALARM_RATIO) {
            type = "50";
            name = "大幅上涨";
        } else if (after <= -ALARM_RATIO && before > -ALARM_RATIO) {
            type = "51";
            name = "大幅下跌";
        } else {
            return null;
        }
        Tick last = inst.ticks.get(inst.ticks.size() - 1);
        return Sysalarm.SysAlarm.newBuilder()
                .setID(alarms.size() + 1)
                .setAlarmTime(last.time)
                .setQuoteTime(last.time)
                .setTradingDay(seconds(inst.day, 15))
                .setExchangeID(inst.market)
                .setInstrumentID(inst.code)
                .setInstrumentName(inst.name)
                .setRuleType(inst.members != null ? Sysalarm.EnumRuleType.FullMarketBlockStock
                        : Sysalarm.EnumRuleType.FullMarketIndividualStock)
                .setRuleSubType(type)
                .setRuleSubTypeName(name)
                .setLastPrice(inst.last)
                .setLastUpDown(after)
                .build();
    }

    // ---- answers -------------------------------------------------------------------------

    /** The response to one request and its message id. */
    private static class Answer {
        final EnumMsgID rspID;
        final Message response;

        Answer(EnumMsgID rspID, Message response) {
            this.rspID = rspID;
            this.response = response;
        }
    }

    private Answer answer(Session session, EnumMsgID reqID, long reqId, ByteString body) throws IOException {
        switch (reqID) {
            case Msg_Quotation_ReqAuth: {
                Service.RequestAuth req = Service.RequestAuth.parseFrom(body);
                session.authed = !req.getToken().isEmpty() && !req.getOrgCode().isEmpty();
                return new Answer(EnumMsgID.Msg_Quotation_RspAuth, Service.ResponseAuth.newBuilder()
                        .setResult(session.authed ? ServiceError.ErrServiceOK : ServiceError.ErrServiceNoAuth).build());
            }
            case Msg_Quotation_ReqDyna: {
                Service.RequestDyna req = Service.RequestDyna.parseFrom(body);
                Service.ResponseDyna.Builder rsp = Service.ResponseDyna.newBuilder();
                rsp.setResult(subscribe(session, EnumMsgID.Msg_Quotation_RspDyna, reqId, req.getMarket(), req.getInstrument(), req.getSub(),
                        inst -> rsp.addDynaData(inst.dyna())));
                return new Answer(EnumMsgID.Msg_Quotation_RspDyna, rsp.build());
            }
            case Msg_Quotation_ReqStatic: {
                Service.RequestStatic req = Service.RequestStatic.parseFrom(body);
                Service.ResponseStatic.Builder rsp = Service.ResponseStatic.newBuilder();
                rsp.setResult(subscribe(session, EnumMsgID.Msg_Quotation_RspStatic, reqId, req.getMarket(), req.getInstrument(), req.getSub(),
                        inst -> rsp.addStaticData(inst.staticData())));
                return new Answer(EnumMsgID.Msg_Quotation_RspStatic, rsp.build());
            }
            case Msg_Quotation_ReqStatistics: {
                Service.RequestStatistics req = Service.RequestStatistics.parseFrom(body);
                Service.ResponseStatistics.Builder rsp = Service.ResponseStatistics.newBuilder();
                rsp.setResult(subscribe(session, EnumMsgID.Msg_Quotation_RspStatistics, reqId, req.getMarket(), req.getInstrument(), req.getSub(),
                        inst -> rsp.addStatisticsData(inst.statistics())));
                return new Answer(EnumMsgID.Msg_Quotation_RspStatistics, rsp.build());
            }
            case Msg_Quotation_ReqKline:
            case Msg_Quotation_ReqKlineA:
            case Msg_Quotation_ReqKlineB: {
                Service.RequestKline req = Service.RequestKline.parseFrom(body);
                Service.ResponseKline.Builder rsp = Service.ResponseKline.newBuilder().setSub(req.getSub());
                rsp.setResult(subscribe(session, EnumMsgID.Msg_Quotation_RspKline, reqId, req.getMarket(), req.getInstrument(), req.getSub(),
                        inst -> {
                            for (KlineOuterClass.Kline kline : inst.klines(req.getPeriod())) {
                                if ((req.getBegintime() <= 0 || kline.getTime() >= req.getBegintime())
                                        && (req.getEndtime() <= 0 || kline.getTime() <= req.getEndtime())) {
                                    rsp.addKlineData(kline);
                                }
                            }
                        }));
                return new Answer(EnumMsgID.Msg_Quotation_RspKline, rsp.build());
            }
            case Msg_Quotation_ReqMin: {
                Service.RequestMin req = Service.RequestMin.parseFrom(body);
                Service.ResponseMin.Builder rsp = Service.ResponseMin.newBuilder().setSub(req.getSub());
                rsp.setResult(subscribe(session, EnumMsgID.Msg_Quotation_RspMin, reqId, req.getMarket(), req.getInstrument(), req.getSub(),
                        inst -> {
                            for (MinOuterClass.Min min : inst.mins()) {
                                if (min.getTime() >= req.getBegintime()) {
                                    rsp.addMinData(min);
                                }
                            }
                        }));
                return new Answer(EnumMsgID.Msg_Quotation_RspMin, rsp.build());
            }
            case Msg_Quotation_ReqTick:
            case Msg_Quotation_ReqTickBig: {
                boolean big = reqID == EnumMsgID.Msg_Quotation_ReqTickBig;
                EnumMsgID rspID = big ? EnumMsgID.Msg_Quotation_RspTickBig : EnumMsgID.Msg_Quotation_RspTick;
                Service.RequestTick req = Service.RequestTick.parseFrom(body);
                Service.ResponseTick.Builder rsp = Service.ResponseTick.newBuilder().setSub(req.getSub());
                rsp.setResult(subscribe(session, rspID, reqId, req.getMarket(), req.getInstrument(), req.getSub(),
                        inst -> {
                            List<Tick> ticks = new ArrayList<>();
                            // a page of history (no subscription) ends at EndID, the id before the oldest the app
                            // holds: 0 is before the first trade (id 1), so none; on a subscription 0 is the newest
                            boolean beforeFirst = req.getSub() == SubType.SubNone && req.getEndID() == 0;
                            for (Tick tick : beforeFirst ? new ArrayList<Tick>() : inst.ticks) {
                                if (!big || tick.volume >= BIG_VOLUME) {
                                    ticks.add(tick);
                                }
                            }
                            for (Tick tick : range(ticks, t -> t.id, req.getStartID(), req.getEndID(), req.getLimits())) {
                                rsp.addTickData(inst.tick(tick));
                            }
                        }));
                return new Answer(rspID, rsp.build());
            }
            case Msg_Quotation_ReqLevel2: {
                Service.RequestLevel2 req = Service.RequestLevel2.parseFrom(body);
                Service.ResponseLevel2.Builder rsp = Service.ResponseLevel2.newBuilder();
                rsp.setResult(subscribe(session, EnumMsgID.Msg_Quotation_RspLevel2, reqId, req.getMarket(), req.getInstrument(), req.getSub(),
                        inst -> rsp.addLevel2Data(Level2OuterClass.Level2.getDefaultInstance())));
                return new Answer(EnumMsgID.Msg_Quotation_RspLevel2, rsp.build());
            }
            case Msg_Quotation_ReqInstrumentStatus: {
                Service.RequestInstStatus req = Service.RequestInstStatus.parseFrom(body);
                Service.ResponseInstStatus.Builder rsp = Service.ResponseInstStatus.newBuilder().setSub(req.getSub());
                rsp.setResult(subscribe(session, EnumMsgID.Msg_Quotation_RspInstrumentStatus, reqId, req.getMarket(), req.getInstrument(), req.getSub(),
                        inst -> rsp.addInstStatusData(Inststatus.InstStatus.newBuilder().setStatusType(inst.ticks.isEmpty()
                                ? Inststatus.TypeInstStatus.TypeInst_Trade_Start : Inststatus.TypeInstStatus.TypeInst_Trade_Ing))));
                return new Answer(EnumMsgID.Msg_Quotation_RspInstrumentStatus, rsp.build());
            }
            case Msg_Quotation_ReqFundFlow: {
                Service.RequestFundFlow req = Service.RequestFundFlow.parseFrom(body);
                Service.ResponseFundFlow.Builder rsp = Service.ResponseFundFlow.newBuilder();
                rsp.setResult(subscribe(session, EnumMsgID.Msg_Quotation_RspFundFlow, reqId, req.getMarket(), req.getInstrument(), req.getSub(),
                        inst -> rsp.addFundFlowData(inst.fundFlow())));
                return new Answer(EnumMsgID.Msg_Quotation_RspFundFlow, rsp.build());
            }
            case Msg_Quotation_ReqBasePrice: {
                Service.RequestBasePrice req = Service.RequestBasePrice.parseFrom(body);
                Service.ResponseBasePrice.Builder rsp = Service.ResponseBasePrice.newBuilder();
                rsp.setResult(subscribe(session, EnumMsgID.Msg_Quotation_RspBasePrice, reqId, req.getMarket(), req.getInstrument(), req.getSub(),
                        inst -> rsp.addBasePriceData(inst.basePrice())));
                return new Answer(EnumMsgID.Msg_Quotation_RspBasePrice, rsp.build());
            }
            case Msg_Quotation_ReqInstrumentList: {
                Service.RequestInstrumentList req = Service.RequestInstrumentList.parseFrom(body);
                return new Answer(rspOf(reqID), Service.ResponseInstrumentList.newBuilder()
                        .setResult(ServiceError.ErrServiceOK).addAllInstrumentData(instrumentList(req)).build());
            }
            case Msg_Quotation_ReqSysAlarm: {
                Service.RequestSysAlarm req = Service.RequestSysAlarm.parseFrom(body);
                ServiceError result = session.subscribe(EnumMsgID.Msg_Quotation_RspSysAlarm, reqId, key(req.getMarket(), ""), req.getSub());
                Service.ResponseSysAlarm.Builder rsp = Service.ResponseSysAlarm.newBuilder().setResult(result).setSub(req.getSub());
                if (req.getSub() != SubType.SubOff) {
                    for (Sysalarm.SysAlarm alarm : alarms) {
                        if (alarm.getExchangeID().equalsIgnoreCase(req.getMarket())) {
                            rsp.addSysAlarmData(alarm);
                        }
                    }
                }
                return new Answer(EnumMsgID.Msg_Quotation_RspSysAlarm, rsp.build());
            }
            case Msg_Quotation_ReqSysAlarmX: {
                Service.RequestSysAlarmX req = Service.RequestSysAlarmX.parseFrom(body);
                ServiceError result = session.subscribe(EnumMsgID.Msg_Quotation_RspSysAlarmX, reqId, key(req.getMarket(), req.getInstrument()), req.getSub());
                Service.ResponseSysAlarmX.Builder rsp = Service.ResponseSysAlarmX.newBuilder().setResult(result).setSub(req.getSub());
                if (req.getSub() != SubType.SubOff) {
                    List<Sysalarm.SysAlarm> matching = new ArrayList<>();
                    for (Sysalarm.SysAlarm alarm : alarms) {
                        if (alarm.getExchangeID().equalsIgnoreCase(req.getMarket())
                                && (req.getInstrument().isEmpty() || req.getInstrument().equals(ALL_SECTORS)
                                || alarm.getInstrumentID().equals(req.getInstrument()))) {
                            matching.add(alarm);
                        }
                    }
                    rsp.addAllSysAlarmData(range(matching, a -> a.getID(), req.getStartID(), req.getEndID(), req.getLimits()));
                }
                return new Answer(EnumMsgID.Msg_Quotation_RspSysAlarmX, rsp.build());
            }
            default:
                return null;
        }
    }

    /**
     * Records or ends the subscription, and for an answer with data fills it from the instrument.
     */
    private ServiceError subscribe(Session session, EnumMsgID rspID, long reqId, String market, String code, SubType sub,
                                   java.util.function.Consumer<Instrument> fill) {
        Instrument inst = instruments.get(key(market, code));
        if (inst == null) {
            return ServiceError.ErrServiceNoData;
        }
        ServiceError result = session.subscribe(rspID, reqId, key(market, code), sub);
        if (sub != SubType.SubOff) {
            synchronized (inst) {
                fill.accept(inst);
            }
        }
        return result;
    }

    /**
     * Items from startID on; or, with a negative limit, the last |limit| items up to endID (or the
     * end).
     */
    static <T> List<T> range(List<T> items, Function<T, Long> id, long startID, long endID, long limits) {
        List<T> out = new ArrayList<>();
        for (T item : items) {
            long itemId = id.apply(item);
            if ((startID <= 0 || itemId >= startID) && (endID <= 0 || itemId <= endID)) {
                out.add(item);
            }
        }
        if (limits < 0 && out.size() > -limits) {
            return new ArrayList<>(out.subList(out.size() - (int) -limits, out.size()));
        }
        if (limits > 0 && out.size() > limits) {
            return new ArrayList<>(out.subList(0, (int) limits));
        }
        return out;
    }

    /**
     * "code.market" of the instruments of the market (or industry) asked for, sorted by the field
     * asked for, from startID to endID.
     */
    private List<String> instrumentList(Service.RequestInstrumentList req) {
        List<Instrument> list = new ArrayList<>();
        // in market AHZSECTOR the industry is a sector, whose members are listed, or a sector kind, whose sectors are
        // listed by bare code
        boolean sectors = req.getMarket().equalsIgnoreCase(SECTOR_MARKET);
        Instrument sector = sectors ? instruments.get(key(SECTOR_MARKET, req.getIndustry())) : null;
        for (Instrument inst : instruments.values()) {
            if (sector != null ? sector.members.contains(inst) : sectors ? req.getIndustry().equalsIgnoreCase(inst.tag)
                    : inst.market.equalsIgnoreCase(req.getMarket()) || inIndustry(inst, req.getIndustry())) {
                list.add(inst);
            }
        }
        Comparator<Instrument> order = Comparator.comparing(inst -> inst.code);
        Function<Instrument, Double> field = sortField(req.getSortField());
        if (field != null) {
            order = Comparator.comparing(field);
        }
        list.sort(req.getOrderBy() == 1 ? order.reversed() : order);
        List<String> out = new ArrayList<>();
        long end = req.getEndID() > 0 ? req.getEndID() : list.size() - 1;
        for (int i = (int) Math.max(req.getStartID(), 0); i < list.size() && i <= end; i++) {
            out.add(sectors && sector == null ? list.get(i).code : list.get(i).code + "." + list.get(i).market);
        }
        return out;
    }

    /**
     * The app's rank sets: an empty one or "....SHSZ" is every Shanghai/Shenzhen stock, the board sets go by code prefix
     * (STAR 688, ChiNext 300, SME 002; MAIN.SHSZ the main board, neither STAR nor ChiNext), else a market name or a
     * sector code (a sector's constituents). Shanghai's 000 codes are its indices, not stocks. Sectors are in the set
     * of their kind (SECTORAHY industry, SECTORAGN concept, SECTORADY district) alone.
     */
    private static boolean inIndustry(Instrument inst, String industry) {
        if (inst.members != null) {
            return industry.equalsIgnoreCase(inst.tag);
        }
        boolean shsz = inst.market.equalsIgnoreCase("sz")
                || inst.market.equalsIgnoreCase("sh") && !inst.code.startsWith("000");
        switch (industry.toUpperCase()) {
            case "": return true;
            case "SHSZKCB": return shsz && inst.code.startsWith("688");
            case "SHSZCYB": return shsz && inst.code.startsWith("300");
            case "MAIN.SHSZ": return shsz && !inst.code.startsWith("688") && !inst.code.startsWith("300");
            case "SHSZZXB": return shsz && inst.code.startsWith("002");
            // yesterday's limit-ups: the last day bar closed at its limit over the one before
            case "ZRZT.SHSZ": return shsz && inst.bars.size() > 1 && inst.bars.get(inst.bars.size() - 1).close
                    / inst.bars.get(inst.bars.size() - 2).close - 1 >= (inst.code.startsWith("688") || inst.code.startsWith("300") ? 0.2 : 0.1) - 0.001;
            default: return industry.toUpperCase().endsWith(".SHSZ") ? shsz
                    : inst.market.equalsIgnoreCase(industry) || inst.sectors.contains(industry)
                    // an index's members, the index named as code.market ("000300.SH")
                    || industry.matches("\\d{6}\\.[A-Za-z]{2}") && inst.sectors.contains(key(industry.substring(7), industry.substring(0, 6)));
        }
    }

    private static Function<Instrument, Double> sortField(String name) {
        switch (name.toUpperCase()) {
            case "UPDOWN5D": case "UPDOWN10D": case "UPDOWN20D": case "UPDOWN60D": case "UPDOWN120D": case "UPDOWN250D":
            case "UPDOWNCURRYEAR": return inst -> inst.sinceBase(name.toUpperCase());
            case "PRICE": case "LASTPRICE": return inst -> inst.last;
            case "RANGE": case "RATIO": case "UPDOWN": return Instrument::ratio;
            case "CHANGE": return inst -> inst.last - inst.preClose;
            case "AMPLITUDE": case "SA": return inst -> (inst.high - inst.low) / inst.preClose;
            case "VOLUMERATIO": return Instrument::volumeRatio;
            case "TURNRATE": return Instrument::turnoverRate;
            case "NETBIGIN": return inst -> inst.fundFlow().getFlowMainNetIn();
            case "TOTALIN": case "BIGIN": return inst -> inst.fundFlow().getFlowMainIn();
            case "TOTALOUT": case "BIGOUT": return inst -> inst.fundFlow().getFlowMainOut();
            case "UPDOWNVALUE": return inst -> inst.last - inst.preClose;
            case "ZONGSHOU": case "VOLUME": return inst -> (double) inst.volume;
            case "JINER": case "AMOUNT": return inst -> inst.amount;
            case "ZUIGAO": case "HIGHESTPRICE": return inst -> inst.high;
            case "ZUIDI": case "LOWESTPRICE": return inst -> inst.low;
            case "JINKAI": case "OPEN": return inst -> inst.open;
            case "UPDOWNSPEED": return inst -> inst.dyna().getKindsUpdown().getThreeMinsUpdown();
            case "Z": return inst -> (double) inst.dyna().getZ();
            case "D": return inst -> (double) inst.dyna().getD();
            case "ZRATIO": return inst -> inst.members == null ? 0 : inst.dyna().getZ() / (double) inst.members.size();
            default: return null;
        }
    }

    // ---- state ---------------------------------------------------------------------------

    static class Bar {
        final LocalDate day;
        double open;
        double high;
        double low;
        double close;
        long volume;
        double amount;

        Bar(LocalDate day, double open, double high, double low, double close, long volume) {
            this.day = day;
            this.open = open;
            this.high = high;
            this.low = low;
            this.close = close;
            this.volume = volume;
            this.amount = volume * (open + high + low + close) / 4;
        }
    }

    static class Tick {
        final long id;
        final long time;
        final double price;
        final long volume;
        /** The trade's value (a sector's or summed index's: its member's trade, at the member's price). */
        final double value;
        final Tick.Direction direction;

        enum Direction { IN, OUT, NEUTRAL }

        Tick(long id, long time, double price, long volume, double value, Direction direction) {
            this.id = id;
            this.time = time;
            this.price = price;
            this.volume = volume;
            this.value = value;
            this.direction = direction;
        }
    }

    class Instrument {
        final String market;
        final String code;
        final String name;
        final String exchangeName;
        /** A sector's (or a summed index's) kind and member stocks; null for a stock or an index with bars of its own. */
        String tag;
        List<Instrument> members;
        /** The codes of the sectors the stock is a member of. */
        final List<String> sectors = new ArrayList<>();
        final List<Bar> bars = new ArrayList<>();
        final List<Tick> ticks = new ArrayList<>();
        LocalDate day;
        double preClose;
        double open;
        double high;
        double low;
        double last;
        long volume;
        double amount;
        /** Tradable shares (F lines; a sector's or summed index's are its members'); 0 where the file gives none. */
        long floatShares;
        /** A stock's resting orders, price in cents to volume: bids at or below the last price, asks at or above it. */
        final java.util.TreeMap<Long, Long> bids = new java.util.TreeMap<>();
        final java.util.TreeMap<Long, Long> asks = new java.util.TreeMap<>();

        Instrument(String market, String code, String name, String exchangeName) {
            this.market = market;
            this.code = code;
            this.name = name;
            this.exchangeName = exchangeName;
        }

        /**
         * HISTORY_DAYS trading days before a stock's first bar of the file, back from it: each day closes where
         * closeBefore walks from the day after, opens at the close of the day before, with the first bar's high and
         * low margins and the volumes of the file's bars in turn.
         */
        void addHistory() {
            Bar first = bars.get(0);
            double up = first.high / Math.max(first.open, first.close);
            double down = first.low / Math.min(first.open, first.close);
            Random walk = new Random(code.hashCode());
            List<Bar> before = new ArrayList<>();
            LocalDate date = first.day;
            double close = closeBefore(first.close, walk);
            for (int k = 0; k < HISTORY_DAYS; k++) {
                date = date.minusDays(1);
                while (date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY) {
                    date = date.minusDays(1);
                }
                double open = closeBefore(close, walk);
                before.add(new Bar(date, open, round2(Math.max(open, close) * up), round2(Math.min(open, close) * down),
                        close, bars.get(k % bars.size()).volume));
                close = open;
            }
            java.util.Collections.reverse(before);
            bars.addAll(0, before);
        }

        /** A sector's daily bars: the sums of its members' bars on the days they all traded. */
        void sumBars() {
            for (Bar first : members.get(0).bars) {
                Bar sum = new Bar(first.day, 0, 0, 0, 0, 0);
                for (Instrument member : members) {
                    Bar bar = null;
                    for (Bar b : member.bars) {
                        bar = b.day.equals(first.day) ? b : bar;
                    }
                    if (bar == null) {
                        sum = null;
                        break;
                    }
                    sum.open = round2(sum.open + bar.open);
                    sum.high = round2(sum.high + bar.high);
                    sum.low = round2(sum.low + bar.low);
                    sum.close = round2(sum.close + bar.close);
                    sum.volume += bar.volume;
                    sum.amount += bar.amount;
                }
                if (sum != null) {
                    bars.add(sum);
                }
            }
        }

        /** The live day is the next weekday after the last bar, opening at its close. */
        void startDay() {
            Bar lastBar = bars.get(bars.size() - 1);
            day = lastBar.day.plusDays(1);
            while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
                day = day.plusDays(1);
            }
            preClose = lastBar.close;
            open = high = low = last = preClose;
            if (members == null) {
                takeFromBook(last, 0);
            }
        }

        /**
         * A trade takes its volume from the side of the book it reaches (the asks up to a price at or above the best
         * ask, the bids down to one at or below the best bid): the levels it passed go, the level at its price keeps
         * what the volume leaves. Each side is then topped up to five levels a cent apart from the price, new levels
         * holding as many lots as the recent trades, more the deeper they lie.
         */
        void takeFromBook(double price, long vol) {
            long p = Math.round(price * 100);
            take(asks.headMap(p, true), p, vol);
            take(bids.descendingMap().headMap(p, true), p, vol);
            List<Tick> recent = ticks.subList(Math.max(0, ticks.size() - 5), ticks.size());
            long size = 0;
            for (Tick tick : recent) {
                size += tick.volume / recent.size();
            }
            // before the day's first trade, a minute's share of the last day's volume
            size = Math.max(100, (recent.isEmpty() ? bars.get(bars.size() - 1).volume / 240 : size) / 100 * 100);
            for (int k = 1; k <= 5; k++) {
                bids.putIfAbsent(p - k, size * k);
                asks.putIfAbsent(p + k, size * k);
            }
            while (bids.size() > 5) {
                bids.pollFirstEntry();
            }
            while (asks.size() > 5) {
                asks.pollLastEntry();
            }
        }

        double ratio() {
            return (last - preClose) / preClose;
        }

        /** The live day's volume over the float shares, a fraction (the app's 换手率); 0 without float shares. */
        double turnoverRate() {
            return floatShares > 0 ? volume / (double) floatShares : 0;
        }

        /** The live day's volume against the average of the last five days' (the app's 量比). */
        double volumeRatio() {
            double sum = 0;
            List<Bar> lastFive = bars.subList(Math.max(0, bars.size() - 5), bars.size());
            for (Bar bar : lastFive) {
                sum += bar.volume;
            }
            return sum > 0 ? volume / (sum / lastFive.size()) : 0;
        }

        void addTick(double price, long vol, long time) {
            addTick(price, vol, time, price * vol);
        }

        /** A trade of vol for value (a sector's or summed index's: its member's trade, at the member's price). */
        void addTick(double price, long vol, long time, double value) {
            Tick.Direction direction = price > last ? Tick.Direction.IN : price < last ? Tick.Direction.OUT : Tick.Direction.NEUTRAL;
            if (ticks.isEmpty()) {
                open = high = low = price;
            }
            high = Math.max(high, price);
            low = Math.min(low, price);
            last = price;
            volume += vol;
            amount += value;
            ticks.add(new Tick(ticks.size() + 1, time, price, vol, value, direction));
        }

        DynaOuterClass.Dyna dyna() {
            DynaOuterClass.Dyna.Builder dyna = DynaOuterClass.Dyna.newBuilder()
                    .setLastPrice(last)
                    .setHighestPrice(high)
                    .setLowestPrice(low)
                    .setVolume(volume)
                    .setAmount(amount)
                    .setUpdown(ratio())
                    .setRatio(volumeRatio())
                    .setSA((high - low) / preClose)
                    .setLimitUp(round2(preClose * 1.1))
                    .setLimitDown(round2(preClose * 0.9));
            if (volume > 0) {
                // the trades' average price (a sector's amount is its members' turnover, apart from its price)
                double value = 0;
                for (Tick tick : ticks) {
                    value += tick.price * tick.volume;
                }
                dyna.setAveragePrice(value / volume);
            }
            if (floatShares > 0) {
                // float shares (流通股本) in units of 10 000 shares, as the detail reads them; all shares are tradable,
                // so the total (总股本, 总市值) is the same
                dyna.setTurnoverRate(turnoverRate()).setCirStock(floatShares / 10000.0).setCirVal(floatShares * last)
                        .setTotStock(floatShares / 10000.0).setTotVal(floatShares * last);
            }
            // 市盈率(动): the price over the finance replacement's latest report's EPS, taken to a year
            double pe = members == null ? localserver.FinanceApis.pe(market, code, last) : Double.NaN;
            if (pe > 0 && !Double.isInfinite(pe)) {
                dyna.setPERatio(pe);
            }
            for (Map.Entry<Long, Long> level : bids.descendingMap().entrySet()) {
                dyna.addBuyPrice(level.getKey() / 100.0).addBuyVolume(level.getValue());
            }
            for (Map.Entry<Long, Long> level : asks.entrySet()) {
                dyna.addSellPrice(level.getKey() / 100.0).addSellVolume(level.getValue());
            }
            if (members != null) {
                Instrument top = members.get(0);
                int up = 0;
                int down = 0;
                for (Instrument member : members) {
                    top = member.ratio() > top.ratio() ? member : top;
                    up += member.ratio() > 0 ? 1 : 0;
                    down += member.ratio() < 0 ? 1 : 0;
                }
                // members up (Z), down (D) and flat (P)
                dyna.setZ(up).setD(down).setP(members.size() - up - down);
                dyna.setSectorSortData(DynaOuterClass.SectorSortData.newBuilder().setMaxUpInstruName(top.name)
                        .setMaxUpLastPrice(top.last).setMaxUpValue(top.ratio()));
            }
            if (!ticks.isEmpty()) {
                Tick lastTick = ticks.get(ticks.size() - 1);
                dyna.setTime(lastTick.time);
                // change over the last three minutes of trades: from the price three minutes before the last trade
                double before = preClose;
                for (Tick tick : ticks) {
                    if (tick.time > lastTick.time - 180) {
                        break;
                    }
                    before = tick.price;
                }
                dyna.setKindsUpdown(DynaOuterClass.KindsUpdownInfo.newBuilder().setThreeMinsUpdown((last - before) / before));
            }
            return dyna.build();
        }

        StaticOuterClass.Static staticData() {
            return StaticOuterClass.Static.newBuilder()
                    .setExchangeID(market)
                    .setExchangeName(exchangeName)
                    .setInstrumentID(code)
                    .setInstrumentName(name)
                    // the A-share sessions, 9:30-11:30 and 13:00-15:00 (hhmm)
                    .setTradetime(StaticOuterClass.TradeTime.newBuilder().setTimezone(8)
                            .addDuration(930).addDuration(1130).addDuration(1300).addDuration(1500))
                    .setPriceDecimalBitNum(2)
                    .setTradingUnit(100)
                    .setMinPriceChange(0.01)
                    .build();
        }

        StatisticsOuterClass.Statistics statistics() {
            return StatisticsOuterClass.Statistics.newBuilder()
                    .setTradingDay(seconds(day, 15))
                    .setPreTradingDay(seconds(bars.get(bars.size() - 1).day, 15))
                    .setPreClosePrice(preClose)
                    .setOpenPrice(open)
                    .setClosePrice(last)
                    .setUpperLimitPrice(round2(preClose * 1.1))
                    .setLowerLimitPrice(round2(preClose * 0.9))
                    .build();
        }

        TickOuterClass.Tick tick(Tick tick) {
            return TickOuterClass.Tick.newBuilder()
                    .setTradingDay(seconds(day, 15))
                    .setID(tick.id)
                    .setTime(tick.time)
                    .setPrice(tick.price)
                    .setVolume(tick.volume)
                    .setProperty(tick.direction == Tick.Direction.IN ? TickOuterClass.TypeOrderDirection.Order_In_VALUE
                            : tick.direction == Tick.Direction.OUT ? TickOuterClass.TypeOrderDirection.Order_Out_VALUE
                            : TickOuterClass.TypeOrderDirection.Order_Neutral_VALUE)
                    .build();
        }

        /** Bars of the period: days (with the live day once it has traded) or minutes of today. */
        List<KlineOuterClass.Kline> klines(Service.PeriodType period) {
            List<KlineOuterClass.Kline> out = new ArrayList<>();
            int minutes = minutes(period);
            if (minutes > 0) {
                long bucket = minutes * 60L;
                Bar bar = null;
                long end = 0;
                for (Tick tick : ticks) {
                    long tickEnd = (tick.time / bucket + 1) * bucket;
                    if (bar == null || tickEnd != end) {
                        if (bar != null) {
                            out.add(kline(bar, end, preClose));
                        }
                        bar = new Bar(day, tick.price, tick.price, tick.price, tick.price, 0);
                        end = tickEnd;
                    }
                    add(bar, tick.price, tick.volume, tick.value);
                }
                if (bar != null) {
                    out.add(kline(bar, end, preClose));
                }
                return out;
            }
            List<Bar> days = new ArrayList<>(bars);
            if (!ticks.isEmpty()) {
                Bar today = new Bar(day, open, high, low, last, volume);
                today.amount = amount;
                days.add(today);
            }
            Bar group = null;
            double groupPreClose = 0;
            double prevClose = days.get(0).open;
            for (Bar d : days) {
                if (group != null && periodKey(period, group.day) != periodKey(period, d.day)) {
                    out.add(kline(group, seconds(group.day, 15), groupPreClose));
                    group = null;
                }
                if (group == null) {
                    group = new Bar(d.day, d.open, d.high, d.low, d.close, 0);
                    groupPreClose = prevClose;
                }
                group = merge(group, d);
                prevClose = d.close;
            }
            out.add(kline(group, seconds(group.day, 15), groupPreClose));
            return out;
        }

        /**
         * Today's minutes, each with the day's running volume and amount up to it (the app takes their differences) and
         * the running average of the trades' prices, as dyna()'s (a sector's amount is its members' turnover).
         */
        List<MinOuterClass.Min> mins() {
            List<MinOuterClass.Min> out = new ArrayList<>();
            long cumVolume = 0;
            double cumAmount = 0;
            double cumValue = 0;
            int next = 0;
            for (KlineOuterClass.Kline k : klines(Service.PeriodType.Min1)) {
                cumVolume += k.getVolume();
                cumAmount += k.getAmount();
                for (; next < ticks.size() && ticks.get(next).time < k.getTime(); next++) {
                    cumValue += ticks.get(next).price * ticks.get(next).volume;
                }
                out.add(MinOuterClass.Min.newBuilder()
                        .setTradingDay(k.getTradingDay())
                        .setTime(k.getTime())
                        .setPrice(k.getClose())
                        .setHigh(k.getHigh())
                        .setLow(k.getLow())
                        .setVolume(cumVolume)
                        .setAmount(cumAmount)
                        .setAvgPrice(cumValue / cumVolume)
                        .build());
            }
            return out;
        }

        /** Big trades in and out; a sector's (or summed index's) are its members' trades at their own prices. */
        Fundflow.FundFlow fundFlow() {
            double in = 0;
            double out = 0;
            for (Instrument inst : members != null ? members : java.util.Collections.singletonList(this)) {
                synchronized (inst) {
                    for (Tick tick : inst.ticks) {
                        if (tick.volume >= BIG_VOLUME && tick.direction == Tick.Direction.IN) {
                            in += tick.price * tick.volume;
                        } else if (tick.volume >= BIG_VOLUME && tick.direction == Tick.Direction.OUT) {
                            out += tick.price * tick.volume;
                        }
                    }
                }
            }
            return Fundflow.FundFlow.newBuilder().setFlowMainIn(in).setFlowMainOut(out).setFlowMainNetIn(in - out).build();
        }

        /** Closes 5, 10, 20, 60, 120 and 250 days back, where the bars reach, and the last close of the previous year. */
        Baseprice.BasePrice basePrice() {
            Baseprice.BasePrice.Builder price = Baseprice.BasePrice.newBuilder();
            int n = bars.size();
            if (n >= 5) price.setPriceDay5(bars.get(n - 5).close);
            if (n >= 10) price.setPriceDay10(bars.get(n - 10).close);
            if (n >= 20) price.setPriceDay20(bars.get(n - 20).close);
            if (n >= 60) price.setPriceDay60(bars.get(n - 60).close);
            if (n >= 120) price.setPriceDay120(bars.get(n - 120).close);
            if (n >= 250) price.setPriceDay250(bars.get(n - 250).close);
            for (Bar bar : bars) {
                if (bar.day.getYear() < day.getYear()) {
                    price.setPriceYear(bar.close);
                }
            }
            return price.build();
        }

        /** The gain on basePrice()'s close of the field (UPDOWN5D: 5 days back, UPDOWNCURRYEAR: last year's); NaN past the bars. */
        double sinceBase(String field) {
            Baseprice.BasePrice price = basePrice();
            int days = field.endsWith("YEAR") ? 0 : Integer.parseInt(field.replaceAll("\\D", ""));
            double base = days == 0 ? (price.hasPriceYear() ? price.getPriceYear() : Double.NaN)
                    : bars.size() >= days ? bars.get(bars.size() - days).close : Double.NaN;
            return (last - base) / base;
        }

        KlineOuterClass.Kline kline(Bar bar, long time, double barPreClose) {
            return KlineOuterClass.Kline.newBuilder()
                    .setTradingDay(seconds(bar.day, 15))
                    .setTime(time)
                    .setOpen(bar.open)
                    .setHigh(bar.high)
                    .setLow(bar.low)
                    .setClose(bar.close)
                    .setVolume(bar.volume)
                    .setAmount(bar.amount)
                    .setPreClose(barPreClose)
                    .build();
        }
    }

    /** Takes a trade at price p (cents) from the levels of one side it reached, best first. */
    static void take(java.util.NavigableMap<Long, Long> reached, long p, long volume) {
        Long atPrice = reached.remove(p);
        for (long passed : reached.values()) {
            volume -= passed;
        }
        reached.clear();
        if (atPrice != null && atPrice > volume) {
            reached.put(p, atPrice - Math.max(volume, 0));
        }
    }

    static void add(Bar bar, double price, long volume, double value) {
        bar.high = Math.max(bar.high, price);
        bar.low = Math.min(bar.low, price);
        bar.close = price;
        bar.volume += volume;
        bar.amount += value;
    }

    /** Adds a later day to a group of days; the group takes the later day's date. */
    static Bar merge(Bar group, Bar d) {
        Bar merged = new Bar(d.day, group.open, Math.max(group.high, d.high), Math.min(group.low, d.low), d.close, 0);
        merged.volume = group.volume + d.volume;
        merged.amount = group.amount + d.amount;
        return merged;
    }

    static int minutes(Service.PeriodType period) {
        switch (period) {
            case Min1: return 1;
            case Min3: return 3;
            case Min5: return 5;
            case Min10: return 10;
            case Min15: return 15;
            case Min30: return 30;
            case Min60: return 60;
            case Min120: return 120;
            case Min180: return 180;
            case Min240: return 240;
            default: return 0;
        }
    }

    static long periodKey(Service.PeriodType period, LocalDate day) {
        switch (period) {
            case Week: return day.get(IsoFields.WEEK_BASED_YEAR) * 100L + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            case Month: return day.getYear() * 100L + day.getMonthValue();
            case Season: return day.getYear() * 10L + day.get(IsoFields.QUARTER_OF_YEAR);
            case Year: return day.getYear();
            default: return day.toEpochDay();
        }
    }

    // ---- connections ---------------------------------------------------------------------

    private class Session {
        final Socket socket;
        final DataOutputStream out;
        volatile boolean authed;
        /** Open subscriptions: response id and instrument key to the request id to push under. */
        final Map<String, Long> subscriptions = new ConcurrentHashMap<>();

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        ServiceError subscribe(EnumMsgID rspID, long reqId, String instKey, SubType sub) {
            String key = rspID.name() + " " + instKey;
            if (sub == SubType.SubOn) {
                // a repeated subscription is answered as the first, and pushes go to its request id
                subscriptions.put(key, reqId);
                return ServiceError.ErrServiceOK;
            }
            if (sub == SubType.SubOff) {
                Long open = subscriptions.remove(key);
                return open == null ? ServiceError.ErrServiceSubOffNoSubOn : ServiceError.ErrServiceOK;
            }
            return ServiceError.ErrServiceOK;
        }

        void readLoop() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int length = in.readInt();
                    if (length <= 0 || length > MAX_FRAME) {
                        break;
                    }
                    byte[] frame = new byte[length];
                    in.readFully(frame);
                    handle(BaseMsg.parseFrom(frame));
                }
            } catch (IOException ignored) {
            } finally {
                close();
            }
        }

        void handle(BaseMsg msg) throws IOException {
            EnumMsgID reqID = msg.getHead().getMsgID();
            long reqId = msg.getHead().getReqID();
            if (reqID == EnumMsgID.Msg_Heartbeat) {
                send(EnumMsgID.Msg_Heartbeat, reqId, null);
                return;
            }
            if (!authed && reqID != EnumMsgID.Msg_Quotation_ReqAuth) {
                // every response carries its result as field 1
                send(rspOf(reqID), reqId, Service.ResponseAuth.newBuilder().setResult(ServiceError.ErrServiceNoAuth).build());
                return;
            }
            Answer answer = answer(this, reqID, reqId, msg.getBody().getMsgData());
            if (answer != null) {
                send(answer.rspID, reqId, answer.response);
            }
        }

        /** Pushes the live data of a trade to the subscriptions on the instrument, and a new alarm to its market's. */
        void push(Instrument inst, Sysalarm.SysAlarm alarm) {
            String instKey = key(inst.market, inst.code);
            try {
                Long reqId = subscriptions.get(EnumMsgID.Msg_Quotation_RspDyna.name() + " " + instKey);
                if (reqId != null) {
                    DynaOuterClass.Dyna dyna;
                    synchronized (inst) {
                        dyna = inst.dyna();
                    }
                    send(EnumMsgID.Msg_Quotation_RspDyna, reqId, Service.ResponseDyna.newBuilder()
                            .setResult(ServiceError.ErrServiceOK).addDynaData(dyna).build());
                }
                reqId = subscriptions.get(EnumMsgID.Msg_Quotation_RspStatistics.name() + " " + instKey);
                if (reqId != null) {
                    StatisticsOuterClass.Statistics statistics;
                    synchronized (inst) {
                        statistics = inst.statistics();
                    }
                    send(EnumMsgID.Msg_Quotation_RspStatistics, reqId, Service.ResponseStatistics.newBuilder()
                            .setResult(ServiceError.ErrServiceOK).addStatisticsData(statistics).build());
                }
                reqId = subscriptions.get(EnumMsgID.Msg_Quotation_RspMin.name() + " " + instKey);
                if (reqId != null) {
                    List<MinOuterClass.Min> mins;
                    synchronized (inst) {
                        mins = inst.mins();
                    }
                    // the minute the trade fell in, which the subscriber puts in place of its own
                    send(EnumMsgID.Msg_Quotation_RspMin, reqId, Service.ResponseMin.newBuilder().setResult(ServiceError.ErrServiceOK)
                            .setSub(SubType.SubOn).addMinData(mins.get(mins.size() - 1)).build());
                }
                // the trade itself to the trade list's subscriptions (the big-trade list's if it is big)
                for (EnumMsgID rspID : new EnumMsgID[]{EnumMsgID.Msg_Quotation_RspTick, EnumMsgID.Msg_Quotation_RspTickBig}) {
                    reqId = subscriptions.get(rspID.name() + " " + instKey);
                    TickOuterClass.Tick tick;
                    synchronized (inst) {
                        Tick last = inst.ticks.get(inst.ticks.size() - 1);
                        tick = rspID == EnumMsgID.Msg_Quotation_RspTick || last.volume >= BIG_VOLUME ? inst.tick(last) : null;
                    }
                    if (reqId != null && tick != null) {
                        send(rspID, reqId, Service.ResponseTick.newBuilder().setResult(ServiceError.ErrServiceOK)
                                .setSub(SubType.SubOn).addTickData(tick).build());
                    }
                }
                reqId = subscriptions.get(EnumMsgID.Msg_Quotation_RspSysAlarm.name() + " " + key(inst.market, ""));
                if (alarm != null && reqId != null) {
                    send(EnumMsgID.Msg_Quotation_RspSysAlarm, reqId, Service.ResponseSysAlarm.newBuilder()
                            .setResult(ServiceError.ErrServiceOK).setSub(SubType.SubOn).addSysAlarmData(alarm).build());
                }
                for (String code : new String[]{inst.code, ALL_SECTORS}) {
                    reqId = subscriptions.get(EnumMsgID.Msg_Quotation_RspSysAlarmX.name() + " " + key(inst.market, code));
                    if (alarm != null && reqId != null && (inst.members != null || !code.equals(ALL_SECTORS))) {
                        send(EnumMsgID.Msg_Quotation_RspSysAlarmX, reqId, Service.ResponseSysAlarmX.newBuilder()
                                .setResult(ServiceError.ErrServiceOK).setSub(SubType.SubOn).addSysAlarmData(alarm).build());
                    }
                }
            } catch (IOException e) {
                close();
            }
        }

        void send(EnumMsgID rspID, long reqId, Message response) throws IOException {
            BaseMsg.Builder msg = BaseMsg.newBuilder().setHead(BaseHead.newBuilder().setReqID(reqId).setMsgID(rspID));
            if (response != null) {
                msg.setBody(BaseBody.newBuilder().setMsgData(response.toByteString()));
            }
            byte[] frame = msg.build().toByteArray();
            synchronized (out) {
                out.writeInt(frame.length);
                out.write(frame);
                out.flush();
            }
        }

        void close() {
            sessions.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The response id of a request id: Msg_Quotation_ReqX answers with Msg_Quotation_RspX. */
    static EnumMsgID rspOf(EnumMsgID reqID) {
        String name = reqID.name().replace("_Req", "_Rsp").replace("RspKlineA", "RspKline").replace("RspKlineB", "RspKline");
        for (EnumMsgID id : EnumMsgID.values()) {
            if (id.name().equals(name)) {
                return id;
            }
        }
        return reqID;
    }
}
