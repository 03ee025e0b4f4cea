/*
 * Builds one trading day's time axis from pairs of hhmm-coded session bounds. Each pair becomes a
 * RestTime of two DateTimes anchored at midnight of the trade date, or at midnight of the last
 * trade date when the code is negative. buildTimerAxis does this in a fixed-offset zone. Open and
 * close times come from the first and last sessions, and calculateTotalMinutes adds up the session
 * lengths. A static map keyed by contract code backs getTimerAxis and the two clear methods.
 */
package com.nortevio.chart.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;

public class TimerAxis {
    private static final String TAG = "TimerAxis";
    /**
     * Keyed by contract code; getTimerAxis returns null for a code that has no entry.
     */
    private static final Map<String, TimerAxis> timerAxisCache = new HashMap<>();
    private final DateTime startOfTradeDate;
    private final DateTime startOfLastTradeDate;
    private final List<RestTime> restTimeList;

    /**
     * @param startOfTradeDate     交易时间，00:00:00:00
     * @param startOfLastTradeDate 交易中，最后一个交易日，00:00:00:00
     */
    public TimerAxis(DateTime startOfTradeDate, DateTime startOfLastTradeDate) {
        this.startOfTradeDate = startOfTradeDate;
        this.startOfLastTradeDate = startOfLastTradeDate;
        this.restTimeList = new ArrayList<>();
    }

    /**
     * 构建时间轴的唯一入口
     *
     * @param timezone     时区补偿
     * @param currentTime  交易日
     * @param lastCloseDay 交易时区，最后一个交易日
     * @param durations    成对的交易时间段起止时间(负数表示属于上一交易日)
     */
    public static TimerAxis buildTimerAxis(int timezone,
                                           DateTime currentTime,
                                           DateTime lastCloseDay,
                                           List<Long> durations) {
        // Fewer than two values cannot form a session, so the error is logged and null is
        // returned; callers must handle null.
        if (durations == null || durations.size() < 2) {
            Log.e(TAG, "===build timerAxis error, duration of tradeTime is error");
            return null;
        } else {
            // timezone is a whole-hour offset from UTC, e.g. 8 gives +08:00, which has no
            // daylight-saving shifts.
            DateTimeZone dateTimeZone = DateTimeZone.forOffsetHours(timezone);

            // 把时间校正到指定时区
            DateTime startOfTradeDate = new DateTime(currentTime, dateTimeZone).withTimeAtStartOfDay();
            DateTime startOfLastTradeDate = new DateTime(lastCloseDay, dateTimeZone).withTimeAtStartOfDay();
            TimerAxis timerAxis = new TimerAxis(startOfTradeDate, startOfLastTradeDate);

            int length = durations.size();
            // Reads the list as start and end pairs. An odd size makes the last get(i + 1) throw
            // IndexOutOfBoundsException, e.g. size 3 fails at i = 2.
            for (int i = 0; i < length; i += 2) {
                DateTime startTime = timerAxis.parseTradeTime(durations.get(i));
                DateTime endTime = timerAxis.parseTradeTime(durations.get(i + 1));
                timerAxis.getRestTimeList().add(new RestTime(startTime, endTime));
            }

            return timerAxis;
        }
    }

    public static TimerAxis getTimerAxis(String contractCode) {
        return timerAxisCache.get(contractCode);
    }

    public static void clear(String contractCode) {
        timerAxisCache.remove(contractCode);
    }

    public static void clear() {
        timerAxisCache.clear();
    }

    //获取开盘交易时间
    public DateTime getOpenTime() {
        // Throws IndexOutOfBoundsException on an axis with no sessions; buildTimerAxis adds at
        // least one, but the public constructor starts with none.
        return getRestTimeList().get(0).getStartTime();
    }

    //获取收盘交易时间
    public DateTime getEndTime() {
        return getRestTimeList().get(restTimeList.size() - 1).getEndTime();
    }

    public List<RestTime> getRestTimeList() {
        return restTimeList;
    }

    public DateTime getStartOfTradeDate() {
        return startOfTradeDate;
    }

    public DateTime getStartOfLastTradeDate() {
        return startOfLastTradeDate;
    }

    /**
     * Decodes the absolute value as decimal digits: 2130 gives 21:30, 930 gives 9:30, and -2100
     * gives 21:00 on the last trade date. Zero means midnight of the trade date. Nonzero values
     * below 100 throw, e.g. 30 hands parseInt an empty hour string.
     */
    public DateTime parseTradeTime(long tradeTime) {
        boolean isPreMidnight;
        if (tradeTime < 0) {
            isPreMidnight = true;
        } else {
            isPreMidnight = false;
        }

        int hour = 0;
        int minute = 0;
        if (tradeTime != 0) {
            String timeString = String.valueOf(Math.abs(tradeTime));
            // 若是4位，hh:mm
            // 若是3位，h:mm
            int length = timeString.length();
            hour = Integer.parseInt(timeString.substring(0, length - 2));
            minute = Integer.parseInt(timeString.substring(length - 2));
        }

        DateTime startTradeDate = startOfTradeDate;
        if (isPreMidnight) {
            startTradeDate = startOfLastTradeDate;
        }

        // Adds hours and minutes with no range check, so minutes above 59 carry into the next
        // hour, e.g. 975 gives 10:15.
        return startTradeDate.plusHours(hour).plusMinutes(minute);
    }

    // 获取总的交易分钟数
    public int calculateTotalMinutes() {
        // Adds each session's whole minutes, e.g. sessions 930-1130 and 1330-1500 give 120 + 90 =
        // 210; overlap between sessions is not checked.
        int totalMinutes = 0;
        for (RestTime rt : getRestTimeList()) {
            totalMinutes += Minutes.minutesBetween(rt.getStartTime(), rt.getEndTime()).getMinutes();
        }

        return totalMinutes;
    }

    /**
     * Holds the start and end of one session built from a code pair; both are set only by the
     * constructor.
     */
    static public class RestTime {
        private DateTime startTime;
        private DateTime endTime;

        public RestTime(DateTime startTime, DateTime endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public DateTime getStartTime() {
            return startTime;
        }

        public DateTime getEndTime() {
            return endTime;
        }
    }
}
