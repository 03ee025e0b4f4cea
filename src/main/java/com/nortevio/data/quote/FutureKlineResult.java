/*
 * Turns a list of kline bars for one instrument into a single signal summary. getSignalDetail
 * scans every bar for the lowest low and the highest high, takes the signal time from the first
 * bar, and builds a message whose day count comes from calcuDiffDay. calcuDiffDay gives the whole
 * days between today and a yyyyMMdd trading day.
 */
package com.nortevio.data.quote;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 期货通ai战法
 *
 */
public class FutureKlineResult {

    public String instId;
    public List<KlineData> kline;

    /**
     * Returns null for a null or empty list. signalType ends as whichever extreme was updated last
     * in the scan; a bar that sets both a new low and a new high leaves D.
     */
    public SignalDetail getSignalDetail(){
        if(kline == null || kline.isEmpty()){
            return null;
        }

        SignalDetail signalDetail = new SignalDetail();

        signalDetail.signalTime = this.kline.get(0).klineTime;
        // These start values make the first bar with a positive price update both extremes, since
        // such a price is above 0 and below Double.MAX_VALUE.
        signalDetail.highPri = 0;
        signalDetail.lowPri = Double.MAX_VALUE;

        String lowTradingDay = "";
        String highTradingDay = "";

        for(KlineData data : kline){
            if(data.lowPri < signalDetail.lowPri) {
                signalDetail.lowPri = data.lowPri;
                lowTradingDay = data.tradingDay;
                signalDetail.signalType = SignalType.K;
            }
            if(data.highPri > signalDetail.highPri){
                signalDetail.highPri = data.highPri;
                highTradingDay = data.tradingDay;
                signalDetail.signalType = SignalType.D;
            }
        }

        signalDetail.signalMsg = String.format("在未来%d日出现%s点操盘信号", calcuDiffDay(signalDetail.signalType == SignalType.K ? highTradingDay : lowTradingDay), signalDetail.signalType == SignalType.K ? "K" : "D");

        return signalDetail;
    }

    private int calcuDiffDay(String tradingDay){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        long diff = 0;

        try {
            // Formatting and reparsing today drops the time of day, so both dates sit at midnight
            // and the difference is whole days.
            Date curD = formatter.parse(formatter.format(new Date()));
            Date tarD = formatter.parse(tradingDay);
            diff = tarD.getTime() - curD.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable trading day gives a count of 0 days.
            return 0;
        }

        // Divides milliseconds by 86,400,000 and truncates; a trading day three days after today
        // yields 3, and one in the past yields a negative count.
        return (int)(diff/(1000 * 60 * 60 * 24));
    }

    public static class KlineData{
        public double openPri;
        public double closePri;
        public double highPri;
        public double lowPri;
        public long klineTime;
        public String tradingDay;
    }

    public static class SignalDetail{
        public SignalType signalType;
        public double highPri;   //最高价
        public double lowPri;    //最低价
        public long signalTime;  //信号出现的时间
        public String signalMsg; //信号描述
    }

    public enum SignalType{
        D, K,

    }
}
