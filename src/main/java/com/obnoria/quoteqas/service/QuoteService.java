/*
 * Runs shared quote subscriptions as a singleton, where many listeners share one server
 * subscription per instrument key. Subscribe and unsubscribe calls are queued onto one worker
 * thread, so map changes happen in call order. The first listener on a key triggers the server
 * subscription, and the last one to leave triggers the unsubscribe. Responses come back through a
 * packet listener registered with `QuoteProxy`. They are matched to their request through
 * `QuotePacketManager`, merged into a cached `QuoteWrap` per key, and fanned out to that key's
 * listeners. A successful auth response re-sends subscriptions for every recorded key.
 */
package com.obnoria.quoteqas.service;

import android.text.TextUtils;
import android.util.Pair;

import com.nortevio.base.constant.Market;
import com.nortevio.tools.YsLog;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alvelor.quote.Service;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.api.QuoteRequestHelper;
import com.obnoria.quoteqas.tcpimpl.QuotePacket;
import com.obnoria.quoteqas.tcpimpl.QuotePacketListener;
import com.obnoria.quoteqas.tcpimpl.QuotePacketManager;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum QuoteService {
    INSTANCE;

    private final static String TAG = "QAS_QuoteService";

    /**
     * Latest merged static, statistics and dyna data per key; new subscribers on an existing key
     * get this snapshot at once.
     */
    private ConcurrentHashMap<String, QuoteWrap> quoteWrapMap = new ConcurrentHashMap<>();
    /**
     * Listeners per key. Each set has weak keys, so a listener that is no longer referenced
     * elsewhere drops out without unsubscribing.
     */
    private ConcurrentHashMap<String, Set<IQuoteListener>> quoteListenerMap = new ConcurrentHashMap<>();
    /**
     * Normalized (market, instrument) per subscribed key, used to rebuild requests on resubscribe
     * and unsubscribe by listener.
     */
    private ConcurrentHashMap<String, Pair<String, String>> quoteKeyMap = new ConcurrentHashMap<>();
    private QuotePacketListener quotePacketListener;
    //所有的订阅退订都在改线程里
    private ExecutorService threadExecutor;

    /**
     * Registering the packet listener here means responses reach this service as soon as
     * `INSTANCE` is first touched.
     */
    QuoteService() {
        threadExecutor = Executors.newSingleThreadExecutor();
        quotePacketListener = buildPacketListener();
        QuoteProxy.getInstance().addListener(quotePacketListener);
    }

    public static QuoteService getInstance() {
        return QuoteService.INSTANCE;
    }

    /**
     * Returns immediately; the work runs later on the worker thread, so any cached snapshot is
     * delivered to the listener from that thread.
     */
    public void subscribe(final String market, final String instrument, final IQuoteListener quoteListener) {
        threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                handleSubscribe(market, instrument, quoteListener);
            }
        });
    }

    public void unSubscribe(final String market, final String instrument, final IQuoteListener quoteListener) {
        threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                handleUnSubscribe(market, instrument, quoteListener);
            }
        });
    }

    /**
     * Drops this listener from every key in its own key list, again on the worker thread.
     */
    public void unSubscribe(final IQuoteListener quoteListener){
        threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                handleUnSubscribeAllByListener(quoteListener);
            }
        });
    }

    private void handleSubscribe(String market, String instrument, final IQuoteListener quoteListener){
        if(quoteListener == null
                || TextUtils.isEmpty(market)
                || TextUtils.isEmpty(instrument)) {
            return;
        }

        // Normalizes the input: if the lower-cased instrument contains the SH or SZ market code,
        // that market replaces the given one and all non-digits are stripped, e.g. "X600000X"
        // becomes "600000". A block-prefixed code just loses the prefix.
        if(instrument.toLowerCase().contains(Market.MARKET_SH.marketType)) {
            market = Market.MARKET_SH.marketType;
            String regEx="[^0-9]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(instrument);
            instrument = m.replaceAll("");
        } else if(instrument.toLowerCase().contains(Market.MARKET_SZ.marketType)) {
            market = Market.MARKET_SZ.marketType;
            String regEx="[^0-9]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(instrument);
            instrument = m.replaceAll("");
        } else if (instrument.startsWith(Market.MARKET_BLOCK.marketType)){
            market = Market.MARKET_BLOCK.marketType;
            instrument = instrument.replace(Market.MARKET_BLOCK.marketType, "");
        }

        // The key is computed after normalization, so differently written forms of one code share
        // a subscription.
        String key = generateKey(market, instrument);
        quoteListener.addQuoteKey(key);

        Set<IQuoteListener> listeners = quoteListenerMap.get(key);
        if(listeners == null) {
            // The set is synchronized, but iterating it still needs a lock on the set, which the
            // fan-out and `showSubLog` take.
            listeners = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<IQuoteListener, Boolean>()));
            quoteListenerMap.put(key, listeners);
        }

        // An empty set means the server is not yet subscribed for this key. The first listener
        // records the key's pair and sends the subscription; later listeners join and get the
        // cached data, since the server will not resend it.
        if (listeners.isEmpty()) {
            listeners.add(quoteListener);
            if (!quoteKeyMap.containsKey(key)) {
                quoteKeyMap.put(key, new Pair<>(market, instrument));
            }
            sendSubRequest(market, instrument);
        } else {
            if (!listeners.contains(quoteListener)) {
                listeners.add(quoteListener);
            }

            QuoteWrap quoteWrap = quoteWrapMap.get(key);
            if (quoteWrap != null) {
                quoteListener.onReceive(quoteWrap);
            }
        }
    }

    private void handleUnSubscribe(String market, String instrument, final IQuoteListener quoteListener){
        if(quoteListener == null || TextUtils.isEmpty(market) || TextUtils.isEmpty(instrument)) {
            return;
        }

        // The same normalization as in `handleSubscribe`, so the computed key matches the one used
        // at subscribe time.
        if(instrument.toLowerCase().contains(Market.MARKET_SH.marketType)) {
            market = Market.MARKET_SH.marketType;
            Pattern p = Pattern.compile("[^0-9]");
            Matcher m = p.matcher(instrument);
            instrument = m.replaceAll("");
        }

        if(instrument.toLowerCase().contains(Market.MARKET_SZ.marketType)) {
            market = Market.MARKET_SZ.marketType;
            Pattern p = Pattern.compile("[^0-9]");
            Matcher m = p.matcher(instrument);
            instrument = m.replaceAll("");
        } else if (instrument.startsWith(Market.MARKET_BLOCK.marketType)){
            market = Market.MARKET_BLOCK.marketType;
            instrument = instrument.replace(Market.MARKET_BLOCK.marketType, "");
        }

        String key = generateKey(market, instrument);

        Set<IQuoteListener> listeners = quoteListenerMap.get(key);
        // The key leaves the listener's list even when no set exists for it.
        quoteListener.removeQuoteKey(key);

        if (listeners != null && !listeners.isEmpty()) {
            listeners.remove(quoteListener);

            // Once the last listener leaves, the server unsubscribe is sent only if the key was
            // recorded. The set is then dropped, so a later subscribe starts over as a first
            // subscriber.
            if (listeners.isEmpty()) {
                Pair<String, String> keyPair = quoteKeyMap.get(key);
                if(keyPair != null){
                    sendUnSubRequest(market, instrument);
                    quoteKeyMap.remove(key);
                }
                quoteListenerMap.remove(key);
            }

        }
    }

    /**
     * The original market and instrument are not passed in, so the unsubscribe uses the pair
     * stored in `quoteKeyMap`. The listener's own key list is left unchanged.
     */
    private void handleUnSubscribeAllByListener(IQuoteListener quoteListener){
        if(quoteListener == null){
            return ;
        }

        for(String itemKey : quoteListener.getQuoteKeyList()){
            Set<IQuoteListener> listeners = quoteListenerMap.get(itemKey);
            if (listeners != null && !listeners.isEmpty()) {
                listeners.remove(quoteListener);

                if (listeners.isEmpty()) {
                    Pair<String, String> keyPair = quoteKeyMap.get(itemKey);
                    if(keyPair != null){
                        sendUnSubRequest(keyPair.first, keyPair.second);
                        quoteKeyMap.remove(itemKey);
                    }
                    quoteListenerMap.remove(itemKey);
                }
            }
        }
    }

    /**
     * Static data is fetched once with `SubNone`, and only when none is cached. Statistics and
     * dyna are subscribed with `SubOn`, so updates keep arriving.
     */
    private void sendSubRequest(String market, String instrument) {
        QuoteWrap quoteWrap = quoteWrapMap.get(generateKey(market, instrument));
        if(quoteWrap == null || quoteWrap.staticData == null) {
            QuoteRequestHelper.sendStaticRequest(market, instrument, Service.SubType.SubNone);
        }
        QuoteRequestHelper.sendStatisticRequest(market, instrument, Service.SubType.SubOn);
        QuoteRequestHelper.sendDynaRequest(market, instrument, Service.SubType.SubOn);
    }

    /**
     * Static data had no ongoing subscription, so only statistics and dyna are turned off.
     */
    private void sendUnSubRequest(String market, String instrument) {
        QuoteRequestHelper.sendStatisticRequest(market, instrument, Service.SubType.SubOff);
        QuoteRequestHelper.sendDynaRequest(market, instrument, Service.SubType.SubOff);
    }

    private QuotePacketListener buildPacketListener() {
        return new QuotePacketListener() {
            @Override
            public boolean shouldProcess(QuotePacket packet) {
                // Only the three quotation responses and the auth response reach
                // `processReceiverPacket`.
                return packet.getEnumMsgID() == YryMsgIDProto.EnumMsgID.Msg_Quotation_RspStatic
                        || packet.getEnumMsgID() == YryMsgIDProto.EnumMsgID.Msg_Quotation_RspStatistics
                        || packet.getEnumMsgID() == YryMsgIDProto.EnumMsgID.Msg_Quotation_RspDyna
                        || packet.getEnumMsgID() == YryMsgIDProto.EnumMsgID.Msg_Quotation_RspAuth;
            }

            @Override
            public void processReceiverPacket(QuotePacket packet) {
                // Stays null when parsing fails or a case returns early, which skips the fan-out
                // below.
                QuoteWrap quoteWrap = null;
                String quoteKey = null;
                Long reqId = packet.getReqId();

                switch (packet.getEnumMsgID()) {
                    case Msg_Quotation_RspStatic: {
                        try {
                            Service.ResponseStatic responseStatic = Service.ResponseStatic.parseFrom(packet.getMsgData());
                            // The request stored under the response's `reqId` supplies market and
                            // instrument; a response with no matching request is ignored.
                            Service.RequestStatic request = (Service.RequestStatic) QuotePacketManager.getInstance().getRequestInfo(reqId);
                            if (request == null) {
                                return;
                            } else {
                                // Static is one-shot, so its request record is removed on the
                                // first reply. Statistics and dyna records stay, because the same
                                // `reqId` keeps receiving pushes.
                                QuotePacketManager.getInstance().remove(reqId);
                            }

                            quoteKey = generateKey(request.getMarket(), request.getInstrument());
                            quoteWrap = quoteWrapMap.get(quoteKey);
                            if (quoteWrap == null) {
                                quoteWrap = new QuoteWrap();
                                quoteWrapMap.put(quoteKey, quoteWrap);
                            }

                            // Only the first entry of each response is used; an empty response
                            // leaves the cached value as it was.
                            if (responseStatic.getStaticDataCount() > 0) {
                                quoteWrap.staticData = responseStatic.getStaticData(0);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                    case Msg_Quotation_RspStatistics: {
                        try {
                            Service.ResponseStatistics responseStatistics = Service.ResponseStatistics.parseFrom(packet.getMsgData());
                            Service.RequestStatistics request = (Service.RequestStatistics) QuotePacketManager.getInstance().getRequestInfo(reqId);
                            if (request == null) {
                                return;
                            } else if (request.getSub() == Service.SubType.SubOff) {
                                QuotePacketManager.getInstance().remove(reqId);
                                return;
                            }

                            quoteKey = generateKey(request.getMarket(), request.getInstrument());
                            quoteWrap = quoteWrapMap.get(quoteKey);
                            if (quoteWrap == null) {
                                quoteWrap = new QuoteWrap();
                                quoteWrapMap.put(quoteKey, quoteWrap);
                            }

                            if (responseStatistics.getStatisticsDataCount() > 0) {
                                quoteWrap.statistics = responseStatistics.getStatisticsData(0);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                    case Msg_Quotation_RspDyna: {
                        try {
                            Service.ResponseDyna responseDyna = Service.ResponseDyna.parseFrom(packet.getMsgData());
                            Service.RequestDyna request = (Service.RequestDyna) QuotePacketManager.getInstance().getRequestInfo(reqId);
                            if (request == null) {
                                return;
                            } else if (request.getSub() == Service.SubType.SubOff) {
                                QuotePacketManager.getInstance().remove(reqId);
                                return;
                            }

                            quoteKey = generateKey(request.getMarket(), request.getInstrument());
                            quoteWrap = quoteWrapMap.get(quoteKey);
                            if (quoteWrap == null) {
                                quoteWrap = new QuoteWrap();
                                quoteWrapMap.put(quoteKey, quoteWrap);
                            }
                            if (responseDyna.getDynaDataCount() > 0) {
                                quoteWrap.dyna = responseDyna.getDynaData(0);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                    case Msg_Quotation_RspAuth: {
                        try {
                            Service.ResponseAuth responseAuth = Service.ResponseAuth.parseFrom(packet.getMsgData());

                            // Any other auth result leaves subscriptions untouched. This case
                            // returns so no listener is notified.
                            if (responseAuth.getResult() == Service.ServiceError.ErrServiceOK) {
                                reSubscribe();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }

                if (quoteWrap != null) {
                    Set<IQuoteListener> listeners = quoteListenerMap.get(quoteKey);

                    // Data for a key with no listeners is answered with an unsubscribe. The check
                    // is repeated on the worker thread, since a subscribe queued there may add a
                    // listener first.
                    if (listeners == null || listeners.size() == 0) {
                        final String key = quoteKey;
                        threadExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                Set<IQuoteListener> current = quoteListenerMap.get(key);
                                if (current == null || current.isEmpty()) {
                                    // Splitting undoes `generateKey`: "600000 / M" gives
                                    // ["600000", "M"], so index 1 is the market and index 0 the
                                    // instrument.
                                    String[] list = key.split(" / ");
                                    sendUnSubRequest(list[1], list[0]);
                                    quoteKeyMap.remove(key);
                                    quoteListenerMap.remove(key);
                                }
                            }
                        });
                    } else {
                        // The lock is required to iterate the synchronized set; each listener then
                        // filters by message type.
                        synchronized (listeners) {
                            for (IQuoteListener listener : listeners) {
                                if(listener.shouldProcess(packet.getEnumMsgID()))
                                    listener.onReceive(quoteWrap);
                            }
                        }
                    }
                }
            }

            // Send failures are ignored and no reconnection is requested by this listener.
            @Override
            public void processSendFailPacket(QuotePacket packet, Exception ex) {

            }

            @Override
            public boolean needReConnection(QuotePacket packet) {
                return false;
            }

            @Override
            public void reConnection() {

            }
        };
    }

    /**
     * For every recorded key, removes the request-id entries built from market + instrument +
     * request message id, then sends fresh requests. The static request is skipped when static
     * data is already cached.
     */
    private void reSubscribe() {
        for (Map.Entry<String, Pair<String, String>> entry : quoteKeyMap.entrySet()) {
            String market = entry.getValue().first;
            String instrument = entry.getValue().second;
            String staticRequestIdString = market + instrument + YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqStatic;
            String statisticsRequestIdString = market + instrument + YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqStatistics;
            String dynaRequestIdString = market + instrument + YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqDyna;

            QuotePacketManager.getInstance().removeRequestId(staticRequestIdString);
            QuotePacketManager.getInstance().removeRequestId(statisticsRequestIdString);
            QuotePacketManager.getInstance().removeRequestId(dynaRequestIdString);
            sendSubRequest(market, instrument);
        }
    }

    /**
     * Example: market "M" and instrument "600000" give "600000 / M"; the fan-out path splits on
     * the same " / ".
     */
    private String generateKey(String market, String instrument) {
        return String.format("%1$s / %2$s", instrument, market);
    }

    /**
     * Groups keys by listener `toString()`, putting keys whose set is empty under "EMPTY". It
     * lists up to 50 keys per group with the cached instrument name and returns the same text it
     * logs.
     */
    public String showSubLog(){
        Map<String, List<String>> showMap = new HashMap<>();
        for(Map.Entry<String, Set<IQuoteListener>> listenerEntry : quoteListenerMap.entrySet()){
            Set<IQuoteListener> listenerSet = listenerEntry.getValue();

            String listenerQuoteKey = listenerEntry.getKey();
            if(listenerSet != null && !listenerSet.isEmpty()){
                synchronized (listenerSet) {
                    for (IQuoteListener listener : listenerSet){
                        String listenerClassName = listener.toString();
                        List<String> logList = showMap.get(listenerClassName);
                        if(logList == null) {
                            logList = new ArrayList<>();
                            showMap.put(listenerClassName, logList);
                        }

                        logList.add(listenerQuoteKey);
                    }
                }

            } else {
                List<String> logList = showMap.get("EMPTY");
                if(logList == null) {
                    logList = new ArrayList<>();
                    showMap.put("EMPTY", logList);
                }

                logList.add(listenerQuoteKey);
            }
        }

        YsLog.d.log(TAG, "   ");
        YsLog.d.log(TAG, "========= Sub Log =========");

        StringBuilder stringBuilder = new StringBuilder();

        String foldTip = "    |......";
        for(Map.Entry<String, List<String>> entry : showMap.entrySet()){
            int totalNum = entry.getValue().size();
            int max = 50;
            int showNum = Math.min(max, totalNum);
            String titleNum = entry.getKey() + ": size = " + totalNum;
            YsLog.d.log(TAG, titleNum);
            stringBuilder.append("\n ").append("\n ").append(titleNum);
            for(int i = 0; i < showNum; i++) {
                String quoteKey = entry.getValue().get(i);
                // A key with no cached data shows an empty name.
                String itemName = quoteWrapMap.containsKey(quoteKey) ? quoteWrapMap.get(quoteKey).getInstrumentName() : "";
                String itemLog = "    |-- " + quoteKey + " / " + itemName;
                stringBuilder.append("\n").append(itemLog);
                YsLog.d.log(TAG, itemLog);
            }
            // The fold marker appears whenever a group has 50 or more keys, e.g. 70 keys give 50
            // lines plus the marker, and exactly 50 also gets the marker.
            if(totalNum >= max){
                stringBuilder.append("\n").append(foldTip);
                YsLog.d.log(TAG, foldTip);
            }
        }
        YsLog.d.log(TAG, "========= Sub Log =========");

        return stringBuilder.toString();
    }
}
