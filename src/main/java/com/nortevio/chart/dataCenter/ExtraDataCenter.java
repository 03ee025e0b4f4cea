/*
 * Manages one contract's subscription to one kind of extra push data, fixed at construction: level
 * 2, tick, big tick, alarm, extended alarm or instrument status. subscribeQuote registers a single
 * packet listener with the quote proxy and switches the matching stream on; unSubscribeQuote
 * removes the listener and switches it off. The listener parses each response and stores it in the
 * provider from ExtraDataProviderFactory. Tick, alarm and status results are also forwarded to the
 * registered listeners, and parse or callback failures are reported through processErrorResponse.
 * The two history queries reuse the same listener, so their replies go down the same path.
 */
package com.nortevio.chart.dataCenter;

import android.text.TextUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.ChartEvent;
import com.nortevio.chart.api.QuoteSubscribeHelper;
import com.nortevio.chart.dataProvider.AlarmDataProvider;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.InstStatusDataProvider;
import com.nortevio.chart.dataProvider.Level2DataProvider;
import com.nortevio.chart.dataProvider.TickDataProvider;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.chart.util.ChartHelper;
import com.nortevio.tools.BusProvider;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Level2OuterClass;
import com.alvelor.quote.Service;
import com.alvelor.quote.Sysalarm;
import com.obnoria.quoteqas.tcpimpl.ChartQuotePacketListener;
import com.obnoria.quoteqas.tcpimpl.QuotePacket;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 扩展功能的数据中心
 */
public class ExtraDataCenter {

    // Listeners may remove themselves while a packet is handed to them, so each packet goes
    // over a snapshot of the list.
    private final List<IExtraResponseListener> extraResponseListeners = new CopyOnWriteArrayList<>();

    private final String contractMarket;
    private final String contractCode;
    private final SubscribeType subscribeType;

    public static final String INSTRUMENT_NEW_PLATE = "YRSECT";

    public static final String TYPE_PLATE = "typePlate";

    ExtraDataCenter(String contractMarket, String contractCode, SubscribeType type) {
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.subscribeType = type;
    }

    /**
     * A listener that is already present is not added a second time. The method returns this so
     * calls can be chained.
     */
    public ExtraDataCenter addExtraResponseListener(IExtraResponseListener extraResponseListener) {
        if (!extraResponseListeners.contains(extraResponseListener)) {
            extraResponseListeners.add(extraResponseListener);
        }
        return this;
    }

    public ExtraDataCenter removeExtraResponseListener(IExtraResponseListener extraResponseListener) {
        extraResponseListeners.remove(extraResponseListener);
        return this;
    }

    public void subscribeQuote(Object... params) {
        // With an empty market or code nothing is subscribed and no listener is registered.
        // unSubscribeQuote mirrors this check.
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) {
            return;
        }
        QuoteProxy.getInstance().addListener(subPacketListener);
        switch (subscribeType) {
            case LEVEL2:
                QuoteSubscribeHelper.subscribeLevel2(Service.SubType.SubOn, contractMarket, contractCode);
                break;
            case TICK:
                QuoteSubscribeHelper.subscribeTick(Service.SubType.SubOn, contractMarket, contractCode);
                break;
            case BIG_TICK:
                QuoteSubscribeHelper.subscribeBigTick(Service.SubType.SubOn, contractMarket, contractCode);
                break;
            case ALARM:
                QuoteSubscribeHelper.subscribePlateAlarm(Service.SubType.SubOn, contractMarket, contractCode);
                break;
            case ALARM_X:
                // The time defaults to 0 when no params are given. params[0] must be a Long: the
                // cast unboxes it, so an Integer throws ClassCastException and a null throws
                // NullPointerException.
                long now = 0;
                if (params != null && params.length != 0) {
                    now = (long) params[0];
                }
                QuoteSubscribeHelper.subscribePlateAlarmX(Service.SubType.SubOn, contractMarket, contractCode, now);
                break;
            case INSTSTATUS:
                QuoteSubscribeHelper.subscribeInstrumentStatus(Service.SubType.SubOn, contractMarket, contractCode);
                break;
        }
    }

    public void unSubscribeQuote() {
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) {
            return;
        }
        // The listener is removed before SubOff is sent, the reverse of subscribeQuote's order.
        QuoteProxy.getInstance().removeListener(subPacketListener);
        switch (subscribeType) {
            case LEVEL2:
                QuoteSubscribeHelper.subscribeLevel2(Service.SubType.SubOff, contractMarket, contractCode);
                break;
            case TICK:
                QuoteSubscribeHelper.subscribeTick(Service.SubType.SubOff, contractMarket, contractCode);
                break;
            case BIG_TICK:
                QuoteSubscribeHelper.subscribeBigTick(Service.SubType.SubOff, contractMarket, contractCode);
                break;
            case ALARM:
                QuoteSubscribeHelper.subscribePlateAlarm(Service.SubType.SubOff, contractMarket, contractCode);
                break;
            case ALARM_X:
                // Unsubscribing the extended alarm always passes a time of 0.
                QuoteSubscribeHelper.subscribePlateAlarmX(Service.SubType.SubOff, contractMarket, contractCode, 0);
                break;
            case INSTSTATUS:
                QuoteSubscribeHelper.subscribeInstrumentStatus(Service.SubType.SubOff, contractMarket, contractCode);
                break;
        }
    }

    private final ChartQuotePacketListener subPacketListener = new ChartQuotePacketListener() {

        @Override
        public String getRequestKey(QuotePacket packet) {
            // The key joins market, code, subscribe type name and message id with no separator.
            // For example, market "A", code "B1" and TICK give "AB1TICK" followed by the id.
            return contractMarket + contractCode + subscribeType.name() + packet.getEnumMsgID();
        }

        @Override
        public void processReceiverPacket(QuotePacket packet) {
            try {
                // Only tick, big tick, level 2, instrument status and the two alarm responses are
                // handled; other message ids are ignored.
                switch (packet.getEnumMsgID()) {
                    // Both message ids parse as ResponseTick. Which provider stores the ticks
                    // depends on this center's subscribeType, not on the message id.
                    case Msg_Quotation_RspTickBig:
                    case Msg_Quotation_RspTick: {
                        Service.ResponseTick responseTick = Service.ResponseTick.parseFrom(packet.getMsgData());

                        Service.SubType subType = responseTick.getSub();
                        // SubOff confirmations are dropped before the result is checked, so
                        // unsubscribing never reaches the listeners.
                        if (subType == Service.SubType.SubOff) {
                            return;
                        }
                        if (!isSuccess(responseTick.getResult(), packet)) {
                            return;
                        }
                        List<QuoteTradeData> datas = ChartHelper.toQuoteTradeDataListByTick(responseTick.getTickDataList());
                        if (subscribeType == SubscribeType.BIG_TICK) {
                            updateBigTickDataProvider(datas, subType, contractMarket, contractCode);
                        } else {
                            updateExtraDataProvider(datas, subType, contractMarket, contractCode);
                        }

                        // Listeners are notified even when the provider update was skipped because
                        // the list was empty.
                        for (IExtraResponseListener listener : extraResponseListeners) {
                            listener.processSuccessResponse(datas, null, null, subType, contractMarket, contractCode);
                        }
                    }
                    break;

                    case Msg_Quotation_RspLevel2: {
                        // Level 2 replies have no SubOff check, unlike the other responses.
                        Service.ResponseLevel2 responseLevel2 = Service.ResponseLevel2.parseFrom(packet.getMsgData());
                        if (!isSuccess(responseLevel2.getResult(), packet)) {
                            return;
                        }
                        List<Level2OuterClass.Level2> level2DataList = responseLevel2.getLevel2DataList();
                        if (ArrayUtils.isEmpty(level2DataList)) {
                            return;
                        }
                        // Only the first entry is kept, in the provider; the listener interface
                        // carries no level 2 data.
                        updateExtraDataProvider(level2DataList.get(0), contractMarket, contractCode);
                    }
                    break;

                    case Msg_Quotation_RspInstrumentStatus: {
                        Service.ResponseInstStatus responseInstStatus = Service.ResponseInstStatus.parseFrom(packet.getMsgData());
                        Service.SubType subType = responseInstStatus.getSub();
                        if (subType == Service.SubType.SubOff) {
                            return;
                        }
                        if (!isSuccess(responseInstStatus.getResult(), packet)) {
                            return;
                        }
                        List<Inststatus.InstStatus> instStatusDataList = responseInstStatus.getInstStatusDataList();
                        if (ArrayUtils.isEmpty(instStatusDataList)) {
                            return;
                        }

                        // Only the first status entry is used; the others in the response are
                        // ignored.
                        Inststatus.TypeInstStatus inststatus = instStatusDataList.get(0).getStatusType();

                        updateExtraDataProvider(inststatus, contractMarket, contractCode);

                        for (IExtraResponseListener listener : extraResponseListeners) {
                            listener.processSuccessResponse(null, null, inststatus, subType, contractMarket, contractCode);
                        }
                    }
                    break;

                    case Msg_Quotation_RspSysAlarm: {
                        Service.ResponseSysAlarm responseSysAlarm = Service.ResponseSysAlarm.parseFrom(packet.getMsgData());
                        Service.SubType subType = responseSysAlarm.getSub();
                        if (subType == Service.SubType.SubOff) {
                            return;
                        }
                        if (!isSuccess(responseSysAlarm.getResult(), packet)) {
                            return;
                        }
                        List<Sysalarm.SysAlarm> sysAlarmDataList = responseSysAlarm.getSysAlarmDataList();
                        // The alarm list is always replaced by a new ArrayList, empty when there
                        // were no alarms. Listeners then still get a list, while the provider
                        // update skips empty input.
                        if (ArrayUtils.isEmpty(sysAlarmDataList)) {
                            sysAlarmDataList = new ArrayList<>();
                        } else {
                            sysAlarmDataList = new ArrayList<>(sysAlarmDataList);
                        }
                        updateExtraDataProvider(sysAlarmDataList, contractMarket, contractCode);

                        for (IExtraResponseListener listener : extraResponseListeners) {
                            listener.processSuccessResponse(null, sysAlarmDataList, null, subType, contractMarket, contractCode);
                        }
                    }
                    break;


                    case Msg_Quotation_RspSysAlarmX: {
                        Service.ResponseSysAlarmX responseSysAlarm = Service.ResponseSysAlarmX.parseFrom(packet.getMsgData());
                        Service.SubType subType = responseSysAlarm.getSub();
                        if (subType == Service.SubType.SubOff) {
                            return;
                        }
                        if (!isSuccess(responseSysAlarm.getResult(), packet)) {
                            return;
                        }
                        List<Sysalarm.SysAlarm> sysAlarmDataList = responseSysAlarm.getSysAlarmDataList();
                        if (ArrayUtils.isEmpty(sysAlarmDataList)) {
                            sysAlarmDataList = new ArrayList<>();
                        } else {
                            sysAlarmDataList = new ArrayList<>(sysAlarmDataList);
                        }
                        // Extended alarms are stored in the ALARM_X provider, apart from the plain
                        // alarm provider.
                        updateExtraDataProvider(sysAlarmDataList, contractMarket, contractCode, SubscribeType.ALARM_X);

                        for (IExtraResponseListener listener : extraResponseListeners) {
                            listener.processSuccessResponse(null, sysAlarmDataList, null, subType, contractMarket, contractCode);
                        }
                    }
                    break;

                    default:
                        break;
                }
            } catch (Exception e) {
                // Parse errors and exceptions thrown by providers or listeners all end up here and
                // are reported to every listener.
                e.printStackTrace();
                for (IExtraResponseListener listener : extraResponseListeners) {
                    listener.processErrorResponse(e, contractMarket, contractCode);
                }
            }
        }

        @Override
        public void processSendFailPacket(QuotePacket packet, Exception e) {

        }

        @Override
        public void reConnection() {
            // Restoring subscriptions after a reconnect is left to QuoteSubscribeHelper.
            QuoteSubscribeHelper.reConnection();
        }
    };

    private void updateExtraDataProvider(Level2OuterClass.Level2 level2, String contractMarket, String contractCode) {
        if (!isCurrentQuote(contractMarket, contractCode) || null == level2) {
            return;
        }

        // The level 2 provider keeps only the latest entry; each reply replaces it through
        // setData.
        Level2DataProvider dataProvider = (Level2DataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.LEVEL2);
        dataProvider.setData(level2);
    }

    private void updateExtraDataProvider(Inststatus.TypeInstStatus typeInstStatus, String contractMarket, String contractCode) {
        if (!isCurrentQuote(contractMarket, contractCode) || null == typeInstStatus) {
            return;
        }

        InstStatusDataProvider dataProvider = (InstStatusDataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.INSTSTATUS);
        // An event is posted only when the state flips between TypeInst_Trade_Ing and anything
        // else. Going from TypeInst_Trade_Ing to another status posts false. Moving between two
        // non-trading statuses posts nothing.
        boolean isChange = ((typeInstStatus == Inststatus.TypeInstStatus.TypeInst_Trade_Ing) != (dataProvider.getData() == Inststatus.TypeInstStatus.TypeInst_Trade_Ing));
        if (isChange) {
            BusProvider.getInstance().post(new ChartEvent.RefreshTradeStatusEvent(typeInstStatus == Inststatus.TypeInstStatus.TypeInst_Trade_Ing));
        }
        // The new status is stored only after the comparison, so the check above sees the previous
        // value.
        dataProvider.setData(typeInstStatus);
    }

    /**
     * 更新Tick数据
     */
    private void updateExtraDataProvider(List<QuoteTradeData> datas, Service.SubType subType, String contractMarket, String contractCode) {
        if (!isCurrentQuote(contractMarket, contractCode) || ArrayUtils.isEmpty(datas)) {
            return;
        }
        TickDataProvider dataProvider = (TickDataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.TICK);
        // SubNone replies are put in front of the held data as older ticks. Other replies fill an
        // empty provider or are appended after what it holds.
        if (subType == Service.SubType.SubNone) {
            dataProvider.preAppend(datas);
        } else {
            if (dataProvider.isEmpty()) {
                dataProvider.setDatas(datas);
            } else {
                dataProvider.append(datas);
            }
        }
    }

    /**
     * 更新大单数据
     */
    private void updateBigTickDataProvider(List<QuoteTradeData> datas, Service.SubType subType, String contractMarket, String contractCode) {
        if (!isCurrentQuote(contractMarket, contractCode) || ArrayUtils.isEmpty(datas)) {
            return;
        }
        // Big ticks use the BIG_TICK provider with the same prepend, set or append rules as plain
        // ticks.
        TickDataProvider dataProvider = (TickDataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.BIG_TICK);
        if (subType == Service.SubType.SubNone) {
            dataProvider.preAppend(datas);
        } else {
            if (dataProvider.isEmpty()) {
                dataProvider.setDatas(datas);
            } else {
                dataProvider.append(datas);
            }
        }
    }

    private void updateExtraDataProvider(List<Sysalarm.SysAlarm> datas, String contractMarket, String contractCode) {
        // Plain alarms are routed to the ALARM provider.
        updateExtraDataProvider(datas, contractMarket, contractCode, SubscribeType.ALARM);
    }

    private void updateExtraDataProvider(List<Sysalarm.SysAlarm> datas, String contractMarket, String contractCode, SubscribeType subscribeType) {
        if (!isCurrentQuote(contractMarket, contractCode) || ArrayUtils.isEmpty(datas)) {
            return;
        }
        AlarmDataProvider dataProvider = (AlarmDataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, subscribeType);
        // An empty provider is filled with the list; otherwise new alarms are appended to what it
        // holds.
        if (dataProvider.isEmpty()) {
            dataProvider.setDatas(datas);
        } else {
            dataProvider.append(datas);
        }
    }

    private boolean isCurrentQuote(String contractMarket, String contractCode) {
        // Every caller here passes this center's own market and code. In practice the check
        // therefore only rejects an empty market or code.
        return !TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode)
                && TextUtils.equals(this.contractMarket, contractMarket) && TextUtils.equals(this.contractCode, contractCode);
    }

    public void queryHistoryTick() {
        // Unlike subscribeQuote, this neither checks for an empty market or code nor sends SubOn.
        // It only makes sure the listener is registered so the history reply gets processed.
        QuoteProxy.getInstance().addListener(subPacketListener);
        QuoteSubscribeHelper.queryHistoryTick(contractMarket, contractCode);
    }

    public void queryHistoryBigTick() {
        QuoteProxy.getInstance().addListener(subPacketListener);
        QuoteSubscribeHelper.queryHistoryBigTick(contractMarket, contractCode);
    }
}
