/*
 * Static helpers that convert between epoch milliseconds, date strings and display labels, using
 * java.text and Calendar for most work and Joda-Time for formatTime and format. Nearly every
 * method builds a fresh formatter or Calendar per call. The exceptions are isToday(String) and
 * isYesterday, which parse with the per-thread "yyyy-MM-dd" formatter from getDateFormat. Results
 * follow the device's default time zone, and the today, yesterday, relative-label and week methods
 * also read the current clock, so the same input can give different output depending on when and
 * where it runs.
 */
package com.dx168.efsmobile.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;

public class DateUtil {

    /**
     * Pattern constants for callers; DEFAULT_PATTERN also backs millis2String(long) and
     * string2Millis(String).
     */
    public static final String WARNING_DATE_TIME_PATTERN = "yyyy/MM/dd HH:mm:ss";
    public static final String HUIZHUO_POINT_PATTERN = "HH:mm";
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String VIDEO_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String VIDEO_PATTERN = "MM-dd HH:mm";
    public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";

    /**
     * @param millis 毫秒
     * @return 默认格式化 "yyyy-MM-dd HH:mm:ss"
     */
    public static String millis2String(long millis) {
        // A new SimpleDateFormat per call avoids sharing that non-thread-safe class; it uses the
        // default zone, so 0 ms in a UTC+8 zone gives "1970-01-01 08:00:00".
        DateFormat formatter = new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
        return formatter.format(new Date(millis));
    }

    /**
     * @param pattern 格式化参数
     */
    public static String millis2String(long millis, String pattern) {
        DateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        return formatter.format(new Date(millis));
    }

    /**
     * yyyy-MM-dd HH:mm:ss转成毫秒
     */
    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_PATTERN);
    }

    /**
     * Returns -1 only when the text does not match the pattern; a null time or an invalid pattern
     * throws unchecked exceptions that the ParseException handler does not catch.
     */
    public static long string2Millis(String time, String pattern) {
        long millis = -1l;
        try {
            DateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            // DateFormat.parse reads from the start and may ignore trailing text, so with
            // "yyyy-MM-dd" the input "2016-01-28 17:00:00" still parses to midnight of that day.
            Date date = formatter.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * @param time 时间毫秒数
     * @return 返回 月份时间 从1月开始
     */
    public static int monthOfYear(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so a March timestamp yields 2 + 1 = 3.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * @param time 时间毫秒数
     * @return 返回 一个月中的第几天  从1日开始
     */
    public static int dayOfMonth(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 判断两个毫秒数的时间是否同一天
     */
    public static boolean isSameDay(long d1, long d2) {
        Date date1 = new Date(d1);
        Date date2 = new Date(d2);
        // Compares yyyyMMdd strings in the default zone, so 23:59 and 00:01 of the next day are
        // different days even though they are two minutes apart.
        SimpleDateFormat format_date = new SimpleDateFormat("yyyyMMdd");
        if (format_date.format(date1).equals(format_date.format(date2))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * "2016/01"格式的日期字符串转化为Date
     */
    public static Date ratePlanString2Date(String target) {
        // Falls back to the current time when target does not match "yyyy/MM"; "2016/01" gives
        // January 1, 2016 at 00:00 local time.
        Date result = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");
        try {
            result = sdf.parse(target);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取前推第x个月（x为正则前推，为负则是后推）
     * 若月份小于10则显示成x/yy
     */
    public static String ratePlanCalculateMonths(Date target, int x) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(target);
        // Negative -x adds months; Calendar clamps the day, so March 31 with x = 1 becomes the
        // last day of February.
        calendar.add(Calendar.MONTH, -x);
        Date result = calendar.getTime();
        SimpleDateFormat sdf;
        // MONTH is zero-based, so values below 9 are January through September. For example, March
        // with x = 1 becomes February, which formats as "2/16" for 2016, while October formats as
        // "10/16".
        if (calendar.get(Calendar.MONTH) < 9) {
            sdf = new SimpleDateFormat("M/yy");
        } else {
            sdf = new SimpleDateFormat("MM/yy");
        }
        return sdf.format(result);
    }

    /**
     * 判断是否为今天，传入的时间格式以yyyy-MM-dd开头
     * 形如：2016-01-28 17:00:00
     *
     * @param day 传入的 时间
     * @return true 今天 false不是
     * @throws ParseException
     */
    public static boolean isToday(String day) throws ParseException {
        // Only the leading yyyy-MM-dd is used, because the shared formatter ignores trailing text.
        // The year is checked before day-of-year because day-of-year repeats every year.
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = getDateFormat().parse(day);
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);
            if (diffDay == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为今天，传入的时间为毫秒数
     *
     * @param timeMillis 传入的 时间
     * @return true 今天 false不是
     * @throws ParseException
     */
    public static boolean isToday(long timeMillis) throws ParseException {
        // Same year and day-of-year test as the string version, applied to epoch millis in the
        // default zone; nothing in this body raises the declared ParseException.
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = new Date(timeMillis);
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
            if (diffDay == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为 昨天，传入的时间格式以yyyy-MM-dd开头
     * 形如：2016-01-28 17:00:00
     *
     * @param day 传入的 时间
     * @return true 昨天 false不是
     * @throws ParseException
     */
    public static boolean isYesterday(String day) throws ParseException {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = getDateFormat().parse(day);
        cal.setTime(date);

        // Both dates must share a year, so on January 1 a December 31 input yields false, because
        // the diffDay == -1 test is never reached.
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);
            if (diffDay == -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds one lazily created SimpleDateFormat per thread, so isToday and isYesterday can reuse a
     * formatter without sharing it across threads.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    /**
     * Returns the same instance to every caller on this thread, so changing its pattern or zone
     * would affect later isToday and isYesterday calls on that thread.
     */
    public static SimpleDateFormat getDateFormat() {
        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * Suffix strings are appended to a count, for example 25 + ONE_MINUTE_AGO gives "25分钟前".
     */
    private static final String ONE_SECOND_AGO = "秒前";//秒前
    private static final long ONE_MINUTE = 60000L;//一分钟
    /**
     * ONE_HOUR is the 60-minute cutoff that formatHomeNewsPublishTime uses to choose the minute
     * label.
     */
    private static final long ONE_HOUR = 3600000L;//一小时
    private static final String JUST_NOW = "刚刚";
    private static final String ONE_MINUTE_AGO = "分钟前";//一分钟前
    private static final String ONE_HOUR_AGO = "小时前";//1小时前

    /**
     * For a time on today's calendar date, the label is based on elapsed minutes. Up to 10 minutes
     * gives JUST_NOW, up to 60 gives "N分钟前", and above that the whole hours are used, so 135
     * minutes becomes 2 + "小时前". Any other day is shown as "MM-dd HH:mm".
     */
    public static String formatTime(long onlineTime) {
        DateTime onlineDateTime = new DateTime(onlineTime);
        DateTime now = new DateTime();
        if (TextUtils.equals(onlineDateTime.toString("yyyyMMdd"), now.toString("yyyyMMdd"))) {
            // minutesBetween truncates toward zero, and a later time on the same day gives a
            // negative count, which also falls into JUST_NOW.
            int minuteBefore = Minutes.minutesBetween(onlineDateTime, new DateTime()).getMinutes();
            if (minuteBefore <= 10) {
                return JUST_NOW;
            } else if (minuteBefore <= 60) {
                return minuteBefore + ONE_MINUTE_AGO;
            }
            return minuteBefore / 60 + ONE_HOUR_AGO;
        } else {
            return onlineDateTime.toString("MM-dd HH:mm");
        }
    }

    public static String format(long value, String pattern) {
        // Zero is treated as "no value" and yields an empty string rather than the 1970 epoch.
        if (0 == value) {
            return "";
        }
        // LocalDateTime takes the millis in the default zone; forPattern throws
        // IllegalArgumentException for an invalid pattern.
        LocalDateTime dateTime = new LocalDateTime(value);
        return dateTime.toString(DateTimeFormat.forPattern(pattern));
    }

    /**
     * 首页新闻发布时间
     */
    public static String formatHomeNewsPublishTime(long publishTime) {

        String publishTimeLabel;

        Date nowDate = new Date(publishTime);
        Date currentDate = new Date();

        // Positive when publishTime is in the past. The minute branch depends only on elapsed
        // time, not the calendar day, so a post at 23:50 seen at 00:20 shows 30 + "分钟前". A future
        // time gives a negative duration, which truncates to 10 minutes or fewer and shows
        // JUST_NOW.
        long duration = currentDate.getTime() - nowDate.getTime();

        if (duration < ONE_HOUR) { // 60分钟内显示为几分钟前，10分钟内显示刚刚
            long minute = toMinutes(duration);
            if (minute <= 10) {
                publishTimeLabel = JUST_NOW;
            }else {
                publishTimeLabel = minute + ONE_MINUTE_AGO;
            }

        } else if (duration < 24 * ONE_HOUR && isSameDay(nowDate, currentDate)) { //当天显示 x小时前
            // Reached only for one to 24 hours on the same local day; 3 h 10 min truncates to 3 +
            // "小时前".
            publishTimeLabel = toHours(duration) + ONE_HOUR_AGO;

        } else { //非当天 显示07-25 08:10
            // DateFormat.format accepts the boxed long as epoch millis, so no Date needs to be
            // built here.
            publishTimeLabel = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(publishTime);
        }


        return publishTimeLabel;
    }

    /**
     * 传入的2个日期是否为同一天
     */
    public static boolean isSameDay(Date d1, Date d2) {
        // Same default-zone yyyyMMdd string comparison as the millisecond overload, so both agree
        // on day boundaries.
        SimpleDateFormat format_date = new SimpleDateFormat("yyyyMMdd");
        if (format_date.format(d1).equals(format_date.format(d2))) {
            return true;
        }
        return false;
    }


    private static long toSeconds(long date) {
        // Integer division truncates at each step: 7,199,999 ms becomes 7199 s, then 119 min, then
        // 1 h.
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    /**
     * 时间戳转时间
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        // Uses the default locale and zone, as millis2String does.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Takes seconds and zero-pads minutes and seconds to two digits; minutes are not capped at 59,
     * so 3725 gives "62:05".
     */
    public static String getCoinCountdownStr(long time) {
        long ming = time / 60;
        long miao = time % 60;
        String minTime, miaoTime;
        if (ming < 10) {
            if(ming == 0){
                minTime = "00";
            }else{
                minTime = "0"+ String.valueOf(ming);
            }
        } else {
            minTime = String.valueOf(ming);
        }

        if (miao < 10) {
            if(miao == 0){
                miaoTime = "00";
            }else {
                miaoTime = "0"+ String.valueOf(miao);
            }
        } else {
            miaoTime = String.valueOf(miao);
        }
        return minTime + ":" + miaoTime;
    }

    /**
     * Adding days rolls into the next month or year, so January 30 plus 3 gives "02.02"; the year
     * is not shown.
     */
    public static String getCoinDate(long startTime, int day) {
        Date date = new Date(startTime);
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");//小写的mm表示的是分钟
        Calendar ca = new GregorianCalendar();
        ca.setTime(date);
//日期加减 如果超出当月会将月变动
        ca.add(Calendar.DATE, day);
        return sdf.format(ca.getTime());
    }

    /**
     * Returns the Saturday of the current weekend on Saturday or Sunday, and the previous week's
     * Saturday on Monday through Friday. Nothing in the body throws a checked exception.
     */
    public static String getWeekChangeDay() throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar ca = Calendar.getInstance();
        Log.d("getWeekChangeDay", "要计算日期为:" + sdf.format(ca.getTime()));//输出要计算日期

        //获得当前是一周的第几天
        int oldWeek = ca.get(Calendar.DAY_OF_WEEK);
        // With DAY_OF_WEEK numbering Sunday as 1, the Monday offset below would be 2 - 1 = +1 and
        // land on the next Monday. Stepping back to Saturday keeps the date in the Monday-based
        // week that just ended.
        if (Calendar.SUNDAY == oldWeek) {//如果是周日，则按前一天计算
            ca.add(Calendar.DAY_OF_MONTH, -1);
        }
        ca.setFirstDayOfWeek(Calendar.MONDAY);//设置星期的第一天为星期一
        Log.d("getWeekChangeDay", "原获得当前日期是一个星期的第几天：" + oldWeek);
        //获得当前是一周的第几天
        int dayWeek = ca.get(Calendar.DAY_OF_WEEK);
        Log.d("getWeekChangeDay", "获得当前日期是一个星期的第几天：" + dayWeek);

        //根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        ca.add(Calendar.DATE, ca.getFirstDayOfWeek() - dayWeek);
        //输出
        Log.d("getWeekChangeDay", "所在周星期一的日期：" + sdf.format(ca.getTime()));

        Log.d("getWeekChangeDay", ca.getFirstDayOfWeek() + "-" + dayWeek + "+6=" + (ca.getFirstDayOfWeek() - dayWeek + 6));

        switch (dayWeek) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                ca.add(Calendar.DATE, 5);
                Log.d("getWeekChangeDay", "所在周星期六的日期：" + sdf.format(ca.getTime()));

                ca.add(Calendar.WEEK_OF_MONTH, -1);
                Log.d("getWeekChangeDay", "上周周星期六的日期：上周" + sdf.format(ca.getTime()));
                break;
            case 7:
                ca.add(Calendar.DATE, 5);
                //输出
                Log.d("getWeekChangeDay", "所在周星期六的日期：" + sdf.format(ca.getTime()));
                break;
        }

        return sdf.format(ca.getTime());
    }

    /**
     * long_time is read as seconds since the epoch and multiplied by 1000, so "1" means 1000 ms. A
     * non-numeric or null input, or a bad pattern, is caught and gives "".
     */
    public static String formatMillDate(String long_time, String pattern) {
        try {
            long longTime = Long.parseLong(long_time);
            DateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());

            Date date = new Date(1000L * longTime);

            return formatter.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * 判断给定时间是否晚于当前时间且早于当前时间加间隔天数
     * @param repaySuccessTime   时间(毫秒值)
     * @param intervalDays  间隔天数
     *
     * @return      true: 在间隔天数之内   false： 早于当前时间或超出间隔天数
     */
    public static boolean isDaysAgo(long repaySuccessTime, int intervalDays) {
        // Returns true only when the time is at or after now and strictly before now plus
        // intervalDays calendar days. For example, a time two days ahead with intervalDays 3 gives
        // true, while an interval of 0 or less always gives false. Both checks use the same
        // captured now.
        Date repaySuccessDate = new Date(repaySuccessTime);
        Date nowDate = new Date();
        //早于当前时间
        if (repaySuccessDate.before(nowDate)) {
            return false;
        }

        //Date转 Calendar
        Calendar repaySuccessCal = Calendar.getInstance();
        repaySuccessCal.setTime(repaySuccessDate);

        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(nowDate);

        //当前日期加间隔天数
        nowCal.add(Calendar.DAY_OF_MONTH, intervalDays);

        return repaySuccessCal.before(nowCal);
    }

}
