/*
 * Holds one alarm record for an instrument, with the rule that fired and the quote at that moment.
 * Equality and hashing use only UID, so UID must be non-null before a bean is compared or put in a
 * hash collection. Natural ordering puts the newest AlarmTime first.
 */
package com.nortevio.chart.entity;

public class AbnormalBean implements Comparable<AbnormalBean> {
    public String UID;
    public String Org;
    public String Instrument;
    public long TradeDay;
    public String InstName;
    public String Name;
    public long AlarmTime;
    /**
     * 规则ID
     */
    public String RuleId;
    /**
     * 规则类型
     * ‘S’涨跌幅
     * ‘A’量’
     * ‘H’高开低收
     */
    public String RuleType;
    /**
     * 子规则
     * //涨跌幅
     * ‘UD’涨跌额
     * ‘FT’三值特征
     * //量
     * ‘VC’volume异常
     * //市场
     * ‘MARKET’市场
     */
    public String RuleSubType;
    public String RuleContent;
    /**
     * 价格
     */
    public double LastPrice;
    /**
     * 涨跌（开收状态）
     */
    public double LastUpDown;
    public String Market;
    /**
     * 当前时间
     */
    public long QuoteTime;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof AbnormalBean) {
            // Any other field may differ; two beans with the same UID are the same alarm.
            return UID.equals(((AbnormalBean) obj).UID);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return UID.hashCode();
    }

    @Override
    public int compareTo(AbnormalBean o) {
        // The arguments are reversed for descending order: AlarmTime 200 sorts before 100. Equal
        // times compare as 0 even when UIDs differ.
        return Long.compare(o.AlarmTime, AlarmTime);
    }
}
