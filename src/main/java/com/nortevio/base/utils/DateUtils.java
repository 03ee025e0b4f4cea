/*
 * Converts Joda DateTime values, epoch milliseconds or seconds, and pattern strings into display
 * text, and formats chat timestamps relative to the current time. The print helpers all go through
 * printDt with one fixed pattern. The SimpleDateFormat helpers build a new formatter on each call
 * and return "" when formatting or parsing fails.
 */
package com.nortevio.base.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateUtils {
    /**
     * The separators are / and _, so the output contains no spaces or colons.
     */
    public static final String FORMAT_DATETIME = "yyyy/MM/dd_HH/mm/ss";
    public static String printDt(DateTime dateTime) {
        // Returns the literal text "null" for a null input.
        if (dateTime == null) {
            return "null";
        }
        return dateTime.toString(FORMAT_DATETIME);
    }

    /** 使用毫秒数转化为datetime */
    public static String printLong(long time) {
        DateTime dt = new DateTime(time);
        return printDt(dt);
    }

    /** 使用秒数转化为datetime */
    public static String printShort(long time) {
        // Seconds are scaled to milliseconds with long arithmetic.
        DateTime dt = new DateTime(time * 1000);
        return printDt(dt);
    }

    public static String format(String format, Object value) {
        String result = "";
        try {
            // SimpleDateFormat.format(Object) accepts a Date or a Number of epoch milliseconds;
            // any other type throws and yields "".
            result = new SimpleDateFormat(format, Locale.getDefault()).format(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reformats value from pattern to dstPattern; empty input or a parse failure gives "".
     */
    public static String timeFormat(String value, String pattern, String dstPattern) {
        if (!TextUtils.isEmpty(value)) {
            try {
                DateFormat srcFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                Date date = srcFormat.parse(value);
                DateFormat dstFormat = new SimpleDateFormat(dstPattern, Locale.getDefault());
                return dstFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 0 gives "". Anything under a minute old, future times included, shows 刚刚. A time on the same
     * calendar day in the default zone shows minutes, or whole hours once past 59 minutes, so 125
     * minutes gives "2小时前". Any other day shows "MM-dd HH:mm".
     */
    public static String formatLiveChatTime(long dateChatTime) {
        String time = "";
        if (dateChatTime == 0) {
            return time;
        }

        long now = System.currentTimeMillis();
        if (now - dateChatTime < 60000) {
            return "刚刚";
        }

        DateTime chatDateTime = new DateTime(dateChatTime);
        if (DateTime.now().withTimeAtStartOfDay().isEqual(chatDateTime.withTimeAtStartOfDay())) {
            // 相差超过59分钟显示“XX小时前”，否则显示“XX分钟前”
            int lessT = (int)Math.floor((now - dateChatTime) * 1.0 / 60000);
            if (lessT > 59) {
                return (int)Math.floor(lessT * 1.0 / 60) + "小时前";
            } else {
                return lessT + "分钟前";
            }

        } else {
            // 非当日，显示“MM-DD HH:MM”
            return chatDateTime.toString("MM-dd HH:mm");
        }
    }

    /**
     * Current epoch seconds floored to the whole minute: 125 s gives 120.
     */
    public static long getNowTimeOfMinute() {
        long seconds = DateTime.now().getMillis() / 1000;
        return seconds - seconds % 60;
    }

    /**
     * Equal instants count as true for both isLE and isGE.
     */
    public static boolean isLE(DateTime source, DateTime target) {
        return !source.isAfter(target);
    }

    public static boolean isGE(DateTime source, DateTime target) {
        return !source.isBefore(target);
    }
}
