/*
 * Enumerates chart periods: two intraday views, K-line periods from one minute to one year, and
 * three special modes. Each constant carries the type string sent to the server, the minutes
 * between adjacent bars, a display name and a statistics tag. Static helpers find a constant by
 * display name or by server value, map K-line periods to the quote service's PeriodType, and sort
 * a type into intraday or day-and-above. The intraday check also chooses the index config type.
 */
package com.nortevio.chart.model;

import android.text.TextUtils;

import com.nortevio.chart.index.IndexConfigType;
import com.alvelor.quote.Service;

public enum LineType {

    avg("AVG",      1,      "分时",         "fs"),
    avg5d("AVG5",   1,      "五日",      "5fs"),
    k1m("MIN1",     1,      "1分",    "1m"),
    k3m("MIN3",     3,      "3分",    "3m"),
    k5m("MIN5",     5,      "5分",    "5m"),
    k10m("MIN10",   10,    "10分",    "10m"),
    k15m("MIN15",   15,    "15分",    "15m"),
    k30m("MIN30",   30,    "30分",    "30m"),
    k60m("MIN60",   60,    "60分",    "1h"),
    k120m("MIN120", 120,    "120分",    "2h"),
    k180m("MIN180", 180,    "180分",    "3h"),
    k240m("MIN240", 240,    "240分",    "4h"),
    k1d("DAY",      1440,   "日K",    "1d"),
    k1w("WEEK",     10080,  "周K",    "1w"),
    k1M("MONTH",    43200,  "月K",    "1month"),
    k3M("SEASON",   129600, "季K",    "1q"),      //这里的k3M是季K
    k1y("YEAR",     518400, "年K",    "1y"),

    fs("fs",        -1,     "分时",       ""),
    vip("vip",      -2,     "VIP",         ""), //对应持仓或主力，不属于标准的分时或K线
    mp("mp",        -3,     "更多",         "");         //更多指标专用

    // 最终发送给服务端的type
    public String value;
    // 相邻k线数据之间的间隔分钟数
    public int minutesOfAdjacentData;

    // 用于界面上正常显示
    public String name;
    public String statisticsTag;

    LineType(String kv, int minutes, String name, String statisticsTag) {
        this.value = kv;
        this.minutesOfAdjacentData = minutes;
        this.name = name;
        this.statisticsTag = statisticsTag;
    }


    /**
     * avg and fs have the same display name, and the loop runs in declaration order, so avg is
     * returned and fs is never found by name. Null or empty input returns null.
     */
    public static LineType getByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        for (LineType lineType : LineType.values()) {
            if (lineType.name.equals(name)) {
                return lineType;
            }
        }

        return null;
    }

    /**
     * Needs an exact, case-sensitive match on the server string; null, empty or unknown input
     * returns null.
     */
    public static LineType getByValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        for (LineType lineType : LineType.values()) {
            if (lineType.value.equals(value)) {
                return lineType;
            }
        }

        return null;
    }

    /**
     * Only the fifteen K-line constants from k1m to k1y map to a PeriodType. avg, avg5d, fs, vip
     * and mp fall through and return null. A null argument throws NullPointerException at the
     * switch.
     */
    public static Service.PeriodType getPeriodType(LineType lineType) {
        Service.PeriodType periodType = null;
        switch (lineType) {
            case k1m:
                periodType = Service.PeriodType.Min1;
                break;
            case k3m:
                periodType = Service.PeriodType.Min3;
                break;
            case k5m:
                periodType = Service.PeriodType.Min5;
                break;
            case k10m:
                periodType = Service.PeriodType.Min10;
                break;
            case k15m:
                periodType = Service.PeriodType.Min15;
                break;
            case k30m:
                periodType = Service.PeriodType.Min30;
                break;
            case k60m:
                periodType = Service.PeriodType.Min60;
                break;
            case k120m:
                periodType = Service.PeriodType.Min120;
                break;
            case k180m:
                periodType = Service.PeriodType.Min180;
                break;
            case k240m:
                periodType = Service.PeriodType.Min240;
                break;
            case k1d:
                periodType = Service.PeriodType.Day;
                break;
            case k1w:
                periodType = Service.PeriodType.Week;
                break;
            case k1M:
                periodType = Service.PeriodType.Month;
                break;
            case k3M:
                periodType = Service.PeriodType.Season;
                break;
            case k1y:
                periodType = Service.PeriodType.Year;
                break;
        }

        return periodType;
    }

    // 是否是 分时
    public static boolean isAvg(LineType lineType) {
        // fs is not counted here, even though it shares avg's display name.
        return lineType == avg
                || lineType == avg5d;
    }

    // 是否是 日K以上
    public static boolean isRZYJN(LineType lineType) {
        if (lineType == null) {
            return false;
        }

        // Compares the bar spacing with k1d's 1440 minutes, so k1d, k1w, k1M, k3M and k1y pass.
        // fs, vip and mp have negative spacing and fail.
        return lineType.minutesOfAdjacentData >= k1d.minutesOfAdjacentData;
    }

    // 是否 Vip 模块
    public static boolean isVip(LineType lineType) {
        return false;
    }

    /**
     * Intraday types map to AVG, and every other type, null included, maps to KLINE, since isAvg
     * only compares references.
     */
    public static IndexConfigType getIndexConfigType (LineType lineType) {
        if (LineType.isAvg(lineType)) {
            return IndexConfigType.AVG;
        }

        return IndexConfigType.KLINE;
    }
}
