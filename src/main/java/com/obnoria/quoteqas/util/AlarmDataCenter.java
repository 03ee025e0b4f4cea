/*
 * Keeps one shared subscription to full-market system alarms for the sh and sz markets and passes
 * the data to registered callbacks on the main thread. Subscribing registers a packet listener on
 * QuoteProxy and sends SubOn requests for both markets. Responses are parsed into a set ordered
 * newest first, and each callback then gets up to its limit of entries. A successful auth response
 * subscribes again from scratch, and removing the last callback schedules an unsubscribe five
 * minutes later, which a subscribe before then cancels.
 */
package com.obnoria.quoteqas.util;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alvelor.quote.Service;
import com.alvelor.quote.Sysalarm;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.api.QuoteRequestHelper;
import com.obnoria.quoteqas.tcpimpl.QuotePacket;
import com.obnoria.quoteqas.tcpimpl.QuotePacketListener;
import com.obnoria.quoteqas.tcpimpl.QuotePacketManager;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

public class AlarmDataCenter {

    private static final String MARKET_SH = "sh";
    private static final String MARKET_SZ = "sz";
    /**
     * Delay in ms (300000) before unsubscribing the last callback turns the feed off.
     */
    private static final int TIME_OUT = 5 * 60 * 1000;
    //异动数据队列
    private volatile TreeSet<AlarmWrapper> alarmDatas = new TreeSet<>();
    //异动数据订阅的回调列表
    private LinkedHashSet<AlarmCallback> alarmCallbacks = new LinkedHashSet<>();
    //是否已经请求过异动数据
    private boolean isSubscribe;
    private Handler mainHandler;
    /**
     * Pending delayed unsubscribe, or null; subscribe cancels it.
     */
    private Timer timer;

    private static volatile AlarmDataCenter instance;

    public static AlarmDataCenter getInstance() {
        if (instance == null) {
            synchronized (AlarmDataCenter.class) {
                if (instance == null)
                    instance = new AlarmDataCenter();
            }
        }

        return instance;
    }

    private AlarmDataCenter() {
        mainHandler = new Handler(Looper.getMainLooper());
        // The feed is requested as soon as the instance is created, before any callback is
        // registered.
        doSubscribe();
    }

    public void subscribe(AlarmCallback callback) {
        alarmCallbacks.add(callback);
        if (!isSubscribe) {
            doSubscribe();
        }
        // A late subscriber gets the cached alarms at once; the posted update also goes to every
        // other registered callback.
        if (!alarmDatas.isEmpty()) {
            doUpdateCallback();
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public void unSubscribe(AlarmCallback callback) {
        alarmCallbacks.remove(callback);
        // Only one delayed unsubscribe is scheduled at a time, and it fires only if no subscribe
        // cancels it within TIME_OUT.
        if (alarmCallbacks.isEmpty() && timer == null) {
            final Timer unsubscribeTimer = new Timer();
            timer = unsubscribeTimer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    doUnsubscribe();
                    // Cancelling its own Timer ends the timer thread after this single run.
                    unsubscribeTimer.cancel();
                }
            }, TIME_OUT);
        }
    }

    private synchronized void doSubscribe() {
        // Starts from an empty set so that alarms from an earlier subscription are not mixed with
        // new ones.
        alarmDatas.clear();
        // addListener ignores duplicates, so repeated subscriptions register the listener once.
        QuoteProxy.getInstance().addListener(alarmPacketListener);
        QuoteRequestHelper.sendSysAlarmRequest(Sysalarm.EnumRuleType.FullMarketBlock4, MARKET_SH, Service.SubType.SubOn);
        QuoteRequestHelper.sendSysAlarmRequest(Sysalarm.EnumRuleType.FullMarketBlock4, MARKET_SZ, Service.SubType.SubOn);
        isSubscribe = true;
    }

    private synchronized void doUnsubscribe() {
        alarmDatas.clear();
        QuoteProxy.getInstance().removeListener(alarmPacketListener);
        QuoteRequestHelper.sendSysAlarmRequest(Sysalarm.EnumRuleType.FullMarketBlock4, MARKET_SH, Service.SubType.SubOff);
        QuoteRequestHelper.sendSysAlarmRequest(Sysalarm.EnumRuleType.FullMarketBlock4, MARKET_SZ, Service.SubType.SubOff);
        isSubscribe = false;
    }


    QuotePacketListener alarmPacketListener = new QuotePacketListener() {

        @Override
        public boolean shouldProcess(QuotePacket packet) {
            // Auth responses are taken as well, so the subscription is renewed after each
            // successful authentication.
            return packet.getEnumMsgID() == YryMsgIDProto.EnumMsgID.Msg_Quotation_RspSysAlarm ||
                    packet.getEnumMsgID() == YryMsgIDProto.EnumMsgID.Msg_Quotation_RspAuth;
        }

        @Override
        public void processReceiverPacket(QuotePacket packet) {
            Long reqID = packet.getReqId();
            switch (packet.getEnumMsgID()) {
                case Msg_Quotation_RspSysAlarm:
                    try {
                        Service.ResponseSysAlarm rspSysAlarm = Service.ResponseSysAlarm.parseFrom(packet.getMsgData());
                        // The request stored under this reqID decides the handling; a response
                        // with no stored request is dropped.
                        Service.RequestSysAlarm requestSysAlarm = (Service.RequestSysAlarm) QuotePacketManager.getInstance().getRequestInfo(reqID);
                        if (requestSysAlarm == null) {
                            return;
                        }
                        // Replies to SubOff carry nothing for callbacks, so their stored request
                        // is released and the reply ignored.
                        if (requestSysAlarm.getSub() == Service.SubType.SubOff) {
                            QuotePacketManager.getInstance().remove(reqID);
                            return;
                        }
                        handleAlarmDatas(rspSysAlarm.getSysAlarmDataList());
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                    break;
                case Msg_Quotation_RspAuth:
                    try {
                        Service.ResponseAuth responseAuth = Service.ResponseAuth.parseFrom(packet.getMsgData());
                        if (responseAuth.getResult() != Service.ServiceError.ErrServiceOK) {
                            break;
                        }
                        // Sends the subscription again on the newly authenticated connection,
                        // which also clears the cached alarms.
                        doSubscribe();
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void processSendFailPacket(QuotePacket packet, Exception e) {
            // A failed send reaches callbacks only as onFailure, and only while no alarms are
            // cached.
            handleFailure();
        }

        @Override
        public boolean needReConnection(QuotePacket packet) {
            return false;
        }

        @Override
        public void reConnection() {
        }
    };

    private synchronized void handleAlarmDatas(List<Sysalarm.SysAlarm> alarmList) {
        // An empty list reports failure when nothing is cached; the loop then adds nothing and
        // callbacks still receive the current data.
        if (alarmList == null || alarmList.isEmpty()) {
            handleFailure();
        }
        for (Sysalarm.SysAlarm sysAlarm : alarmList) {
            alarmDatas.add(new AlarmWrapper(sysAlarm));
        }
        doUpdateCallback();
    }

    private void doUpdateCallback() {
        // Runs on the main thread and locks this instance, so handleAlarmDatas cannot change the
        // set while it is being read.
        mainHandler.post(() -> {
            synchronized (AlarmDataCenter.this) {
                for (AlarmCallback callback : alarmCallbacks) {
                    // The set iterates newest first, so a limit keeps the latest alarms: times 9,
                    // 5, 3 with limit 2 give [9, 5], and a limit of 0 or less gives all three.
                    int limit = callback.getDataLimit();
                    List<Sysalarm.SysAlarm> datas = new ArrayList<>();
                    for (AlarmWrapper data : alarmDatas) {
                        datas.add(data.getAlarmData());
                        if (limit > 0 && datas.size() == limit) {
                            break;
                        }
                    }
                    // Non-inverted callbacks get the same selection reordered oldest first, so [9,
                    // 5] becomes [5, 9].
                    if (!callback.isInverted()) {
                        // 升序
                        Collections.sort(datas, (o1, o2) -> {
                            if (o1.getAlarmTime() > o2.getAlarmTime()) {
                                return 1;
                            } else if (o1.getAlarmTime() < o2.getAlarmTime()) {
                                return -1;
                            } else {
                                return 0;
                            }
                        });
                    }
                    callback.onUpdate(datas);
                }
            }
        });
    }

    private void handleFailure() {
        mainHandler.post(() -> {
            // Checked when the post runs, so alarms that arrive before then suppress onFailure.
            if (alarmDatas.isEmpty()) {
                for (AlarmCallback callback : alarmCallbacks) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Orders alarms by alarm time, later ones first.
     */
    private static class AlarmWrapper implements Comparable {
        private Sysalarm.SysAlarm alarmData;

        public AlarmWrapper(Sysalarm.SysAlarm alarmData) {
            this.alarmData = alarmData;
        }

        public Sysalarm.SysAlarm getAlarmData() {
            return alarmData;
        }

        @Override
        public int compareTo(Object o) {
            AlarmWrapper temp = (AlarmWrapper) o;
            // compareTo never returns 0, so the TreeSet keeps every wrapper added, including ones
            // with equal times or the same alarm received twice; a new wrapper with an equal time
            // sorts after the existing one.
            if (alarmData.getAlarmTime() - temp.alarmData.getAlarmTime() > 0) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    /**
     * Receives alarm updates; dataLimit caps how many alarms each update holds, and 0 or less
     * means no cap.
     */
    public static abstract class AlarmCallback {
        private int dataLimit;

        public AlarmCallback(int dataLimit) {
            this.dataLimit = dataLimit;
        }

        public int getDataLimit() {
            return dataLimit;
        }

        public void setDataLimit(int dataLimit) {
            this.dataLimit = dataLimit;
        }

        /**
         * The default true delivers alarms newest first; an override returning false gets them
         * oldest first.
         */
        public boolean isInverted() {
            return true;
        }

        public abstract void onFailure();

        public abstract void onUpdate(List<Sysalarm.SysAlarm> datas);
    }
}
