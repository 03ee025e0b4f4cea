/*
 * Formats numbers, percentages, money, share counts, volumes and dates into display strings,
 * writes them into Android TextViews, and returns the same string it displays. Most public setters
 * are presets that forward to the nine-argument setNum. That method parses the value into a
 * BigDecimal, rounds it half-up, picks a layout by type, and optionally colors the text against a
 * standard. Missing or unparsable input becomes a placeholder chosen by a NODATA_ code, which is
 * "--" in most presets, or hides the view instead. Resolved colors are cached in the static
 * colorMap, which every caller shares.
 */
package com.nortevio.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.nortevio.base.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import org.joda.time.DateTime;

public class DataHelper {
    /**
     * Format types read by the switch in setNum; any value not listed there falls to the default
     * branch and gets plain fixed-point output.
     */
    public static final int TYPE_DEFAULT = 0;//默认的格式化类别
    public static final int TYPE_MONEY = 1;//默认的金额格式化类别
    public static final int TYPE_NUM = 2;//默认的数字格式化类别
    public static final int TYPE_PERCENET = 3;//默认的百分比格式化类别
    public static final int TYPE_WAN_NUM = 4;//默认的格式化万元显示类别
    public static final int TYPE_NUM_WITH_STOCK = 5;//默认的显示股票的数字格式化类别
    public static final int TYPE_NUM_WITH_SYMBOL = 6;//默认的带符号显示的数字格式化类别
    public static final int TYPE_PERCENET_WITH_SYMBOL = 7;//默认带符号显示的百分比格式化类别
    public static final int TYPE_DEFAULT_WITH_SYMBOL = 8;//默认带符号的类别
    public static final int TYPE_WAN_NUM_WITH_UNIT = 9;//带万,亿单位的类别
    /**
     * Half-up rounding for setScale and the percent division: at two places 2.345 becomes 2.35 and
     * -2.345 becomes -2.35.
     */
    private static final RoundingMode ROUND_HU = RoundingMode.HALF_UP;
    /**
     * Default number of decimal places. Every shown caller of the nine-argument setNum also passes
     * it as pointNum, which lets formatNum switch to 亿 at one hundred million.
     */
    private static final int DECIMAL_NUM = 2;
    private static final String NODATA_TEXT_NODATA = "暂无数据";
    private static final String NODATA_TEXT__ = "--";
    private static final String NODATA_TEXT_BLANK = "";
    /**
     * Placeholder modes for empty input: GONE hides the target view and leaves the text null,
     * BLANK writes an empty string, __ writes "--", and NODATA writes the 暂无数据 constant.
     */
    public static final int NODATA_GONE = -1;//隐藏
    public static final int NODATA_BLANK = 0;//显示空白
    public static final int NODATA__ = 1;//显示--
    public static final int NODATA_NODATA = 2;//显示暂无数据
    /**
     * Maps a color resource id to its resolved ARGB value and is shared by every caller; a stored
     * 0 reads the same as a miss, so such a color is resolved again on each call.
     */
    public static final SparseIntArray colorMap = new SparseIntArray();
    public static boolean isBlackTheme = false;

    /**
     * Returns the cached color for colorId and resolves it through ContextCompat only on first
     * use; a later theme or configuration change does not refresh an entry that is already cached.
     */
    public static int getColor(Context context, int colorId) {
        int color = colorMap.get(colorId);
        if (color == 0) {
            color = ContextCompat.getColor(context, colorId);
            colorMap.put(colorId, color);
        }
        return color;
    }

    /**
     * Gives the percent change from oldPercent to newPercent as a string with two decimals: new 11
     * and old 10 give (11-10)*100/10 = "10.00". A zero, NaN or infinite value on either side
     * yields "", which setNum then treats as no data. The doubles enter BigDecimal with their
     * exact binary value, so rounding happens only at the final divide.
     */
    private static String calculatePercent(double newPercent, double oldPercent) {
        if (!(newPercent == 0.0 || oldPercent == 0.0)) {
            if (isValidDouble(newPercent) && isValidDouble(oldPercent)) {
                BigDecimal newBigDecimal = new BigDecimal(newPercent);
                BigDecimal oldBigDecimal = new BigDecimal(oldPercent);
                return newBigDecimal.subtract(oldBigDecimal).multiply(
                        new BigDecimal("100")).divide(oldBigDecimal, DECIMAL_NUM, ROUND_HU).toString();
            }
        }
        return "";
    }

    /**
     * Same computation as calculatePercent, returned as a double; 0.0 stands both for no change
     * and for unusable input, so a caller cannot tell the two apart.
     */
    public static double calculatePercentValue(double newPercent, double oldPercent) {
        if (!(newPercent == 0.0 || oldPercent == 0.0)) {
            if (isValidDouble(newPercent) && isValidDouble(oldPercent)) {
                BigDecimal newBigDecimal = new BigDecimal(newPercent);
                BigDecimal oldBigDecimal = new BigDecimal(oldPercent);
                return newBigDecimal.subtract(oldBigDecimal).multiply(new BigDecimal("100")).divide(oldBigDecimal,
                        DECIMAL_NUM, RoundingMode.HALF_UP).doubleValue();
            }
        }
        return 0.0;
    }

    /**
     * Formats dateTime with a Joda pattern; a null date becomes "", which setText shows as "--".
     */
    public static String setDate(TextView tv, DateTime dateTime, String pattern) {
        String text = dateTime == null ? "" : dateTime.toString(pattern);
        return setText(tv, text);
    }

    public static String setText(TextView tv, Object obj, int noData) {
        return setText(tv, tv, obj, noData);
    }

    /**
     * Uses the "--" placeholder when obj is empty.
     */
    public static String setText(TextView tv, Object obj) {
        return setText(tv, tv, obj, NODATA__);
    }

    /**
     * Only Number and String values produce text; null, an empty string or any other type counts
     * as empty. The view is made visible first, so a view hidden by an earlier NODATA_GONE call
     * shows again once data arrives. tv and view may differ, which lets a container be hidden
     * while tv gets the text.
     */
    public static String setText(TextView tv, View view, Object obj, int noData) {
        String text = null;
        if (obj instanceof Number) {
            text = String.valueOf(obj);
        } else if (obj instanceof String) {
            text = String.valueOf(obj);
        }

        ViewUtils.setVisibility(view, View.VISIBLE);
        if (TextUtils.isEmpty(text)) {
            switch (noData) {
                case NODATA_GONE:
                    // The text stays null here, so tv is cleared and null is returned.
                    ViewUtils.setVisibility(view, View.GONE);
                    break;
                case NODATA_BLANK:
                    text = NODATA_TEXT_BLANK;
                    break;
                case NODATA__:
                    text = NODATA_TEXT__;
                    break;
                case NODATA_NODATA:
                    text = NODATA_TEXT_NODATA;
                    break;
            }
        }

        if (tv != null) {
            tv.setText(text);
        }

        return text;
    }

    public static String setNum(TextView tv, Object obj) {
        return setNum(tv, obj, 0.0, false);
    }

    /**
     * Treats zero like missing: null or 0 is passed on as "" and shows "--", while 3.456 shows
     * "3.46".
     */
    public static String setValueNum(TextView tv, Number number) {
        if (number == null || number.doubleValue() == 0) {
            return setNum(tv, "", 0.0, false);
        } else {
            return setNum(tv, number, 0.0, false);
        }
    }

    public static String setValueNum(TextView tv, Number number, int decimalNum) {
        if (number == null || number.doubleValue() == 0) {
            return setNum(tv, "", decimalNum, 0.0, false);
        } else {
            return setNum(tv, number, decimalNum, 0.0, false);
        }
    }

    /**
     * On zero or null input the standard is replaced by 0.0. numValue is then null, so the
     * comparison result is 0 and the text gets the default quote color when newColor is set.
     */
    public static String setValueNum(TextView tv, Number number, int decimalNum, double standard, boolean newColor) {
        if (number == null || number.doubleValue() == 0) {
            return setNum(tv, tv, "", decimalNum, 0.0, newColor, NODATA__, TYPE_DEFAULT, DECIMAL_NUM);
        } else {
            return setNum(tv, tv, number, decimalNum, standard, newColor, NODATA__, TYPE_DEFAULT, DECIMAL_NUM);
        }
    }

    public static String setNum(TextView tv, Object obj, double standard, boolean newColor) {
        return setNum(tv, tv, obj, DECIMAL_NUM, standard, newColor, NODATA__, TYPE_DEFAULT, DECIMAL_NUM);
    }

    public static String setNumWithSymbol(TextView tv, Object obj, double standard, boolean newColor) {
        return setNum(tv, tv, obj, DECIMAL_NUM, standard, newColor, NODATA__, TYPE_NUM_WITH_SYMBOL, DECIMAL_NUM);
    }

    public static String setNum(TextView tv, Object obj, int decimal, double standard, boolean newColor) {
        return setNum(tv, tv, obj, decimal, standard, newColor, NODATA__, TYPE_DEFAULT, DECIMAL_NUM);
    }

    /**
     * Keeps the caller's standard on zero input, unlike the decimalNum overload; the color is
     * still the default because there is no number to compare.
     */
    public static String setValueNum(TextView tv, Number number, double standard, boolean newColor) {
        if (number == null || number.doubleValue() == 0) {
            return setNum(tv, tv, "", DECIMAL_NUM, standard, newColor, NODATA__, TYPE_DEFAULT, DECIMAL_NUM);
        } else {
            return setNum(tv, tv, number, DECIMAL_NUM, standard, newColor, NODATA__, TYPE_DEFAULT, DECIMAL_NUM);
        }
    }

    /**
     * Positive values get a leading "+", so 12345 goes through formatNum and shows "+1.23万".
     */
    public static String setValueNumWithSymbol(TextView tv, Number number, double standard, boolean newColor) {
        if (number == null || number.doubleValue() == 0) {
            return setNum(tv, tv, "", DECIMAL_NUM, standard, newColor, NODATA__, TYPE_NUM_WITH_SYMBOL, DECIMAL_NUM);
        } else {
            return setNum(tv, tv, number, DECIMAL_NUM, standard, newColor, NODATA__, TYPE_NUM_WITH_SYMBOL, DECIMAL_NUM);
        }
    }

    /**
     * Appends "%" without scaling, so the input must already be a percentage: 5.678 shows "5.68%".
     */
    public static String setRate(TextView tv, Object obj) {
        return setNum(tv, tv, obj, DECIMAL_NUM, 0.0, false, NODATA__, TYPE_PERCENET, DECIMAL_NUM);
    }

    public static String setRate(TextView tv, Object obj, int decimal) {
        return setNum(tv, tv, obj, decimal, 0.0, false, NODATA__, TYPE_PERCENET, DECIMAL_NUM);
    }

    public static String setRate(TextView tv, Object obj, double standard, boolean newColor) {
        return setNum(tv, tv, obj, DECIMAL_NUM, standard, newColor, NODATA__, TYPE_PERCENET, DECIMAL_NUM);
    }

    public static String setRateWithSymbol(TextView tv, Object obj, double standard, boolean newColor) {
        return setNum(tv, tv, obj, DECIMAL_NUM, standard, newColor, NODATA__, TYPE_PERCENET_WITH_SYMBOL, DECIMAL_NUM);
    }

    /**
     * Appends 元 after formatNum, so 25000 shows "2.50万元".
     */
    public static String setMoney(TextView tv, Object obj) {
        return setNum(tv, tv, obj, DECIMAL_NUM, 0.0, false, NODATA__, TYPE_MONEY, DECIMAL_NUM);
    }

    /**
     * Divides by 10,000 but adds no unit: 123456 shows "12.35".
     */
    public static String setWanNum(TextView tv, Object obj) {
        return setNum(tv, tv, obj, DECIMAL_NUM, 0.0, false, NODATA__, TYPE_WAN_NUM, DECIMAL_NUM);
    }

    public static String setWanNum(TextView tv, Object obj, double standard, boolean newColor) {
        return setNum(tv, tv, obj, DECIMAL_NUM, standard, newColor, NODATA__, TYPE_WAN_NUM, DECIMAL_NUM);
    }

    public static String setFormatNum(TextView tv, Object obj) {
        return setNum(tv, tv, obj, DECIMAL_NUM, 0.0, false, NODATA__, TYPE_NUM, DECIMAL_NUM);
    }

    public static String setFormatNum(TextView tv, Object obj, int decimalNum) {
        return setNum(tv, tv, obj, decimalNum, 0.0, false, NODATA__, TYPE_NUM, DECIMAL_NUM);
    }

    public static String setValueFormatNum(TextView tv, Number number, int decimalNum) {
        if (number == null || number.doubleValue() == 0) {
            return setNum(tv, tv, "", decimalNum, 0.0, false, NODATA__, TYPE_NUM, DECIMAL_NUM);
        } else {
            return setNum(tv, tv, number, decimalNum, 0.0, false, NODATA__, TYPE_NUM, DECIMAL_NUM);
        }

    }

    public static String setFormatBigNum(TextView tv, Object obj, int decimalNum) {
        return setNum(tv, tv, obj, decimalNum, 0.0, false, NODATA__,
                TYPE_NUM, DECIMAL_NUM);
    }


    public static String setFormatBigNum(TextView tv, Object obj) {
        return setNum(tv, tv, obj, DECIMAL_NUM, 0.0, false, NODATA__,
                TYPE_NUM, DECIMAL_NUM);
    }

    /**
     * Always shows a unit, even below ten thousand: 500 shows "0.05万".
     */
    public static String setFormatBigWanNum(TextView tv, Object obj) {
        return setNum(tv, tv, obj, DECIMAL_NUM, 0.0, false, NODATA__,
                TYPE_WAN_NUM_WITH_UNIT, DECIMAL_NUM);
    }

    /**
     * Colors against a standard of 0.0: positive values are red, negative values green, and zero
     * uses the default color.
     */
    public static String setFormatBigWanNumWithColor(TextView tv, Object obj) {
        return setNum(tv, tv, obj, DECIMAL_NUM, 0.0, true, NODATA__,
                TYPE_WAN_NUM_WITH_UNIT, DECIMAL_NUM);
    }

    /**
     * Appends 股, so 800 shows "800.00股".
     */
    public static String setFormatBigNumWithStock(TextView tv, Object obj) {
        return setNum(tv, tv, obj, DECIMAL_NUM, 0.0, false, NODATA__,
                TYPE_NUM_WITH_STOCK, DECIMAL_NUM);
    }


    /**
     * Central formatter that every preset reaches. tv receives the text and color, while view only
     * has its visibility changed. decimalNum sets the rounding and output places, type the layout,
     * pointNum the unit rule in formatNum, and standard together with newColor the coloring.
     */
    public static String setNum(TextView tv, View view, Object obj, int decimalNum, double standard,
                                boolean newColor, int onNoData, int type, int pointNum) {
        String text = null;
        BigDecimal numValue = null;
        try {
            // Null, "", NaN or an infinite value leave numValue null and fall through to the
            // placeholder. A String that BigDecimal cannot parse throws; the catch logs it and the
            // outcome is the same. Other Numbers go through String.valueOf, so a Double 0.1 stays
            // 0.1 instead of taking its binary expansion.
            if (obj == null || "".equals(obj) || (obj instanceof Float && !isValidFloat((Float) obj))
                    || (obj instanceof Double && !isValidDouble((Double) obj))) {
            } else if (obj instanceof BigDecimal) {//兼容BigDecimal
                numValue = (BigDecimal) obj;
            } else if (obj instanceof Number) {//兼容数字
                numValue = new BigDecimal(String.valueOf(obj));
            } else if (obj instanceof String) {//兼容字符串
                numValue = new BigDecimal((String) obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Made visible first, so the GONE state from an earlier NODATA_GONE call does not stick.
        ViewUtils.setVisibility(view, View.VISIBLE);
        if (numValue == null) {
            switch (onNoData) {
                case NODATA_BLANK:
                    text = NODATA_TEXT_BLANK;
                    break;
                case NODATA__:
                    text = NODATA_TEXT__;
                    break;
                case NODATA_NODATA:
                    text = NODATA_TEXT_NODATA;
                    break;
                case NODATA_GONE:
                    ViewUtils.setVisibility(view, View.GONE);
                    break;
            }
        } else {
            // Rounded once here, before any unit scaling, so TYPE_WAN_NUM divides a value that is
            // already rounded.
            numValue = numValue.setScale(decimalNum, ROUND_HU);
            switch (type) {
                case TYPE_DEFAULT:
                default:
                    text = formatF(numValue.doubleValue(), decimalNum);
                    break;
                case TYPE_DEFAULT_WITH_SYMBOL:
                    text = formatF(numValue.doubleValue(), decimalNum);
                    if (numValue.compareTo(BigDecimal.ZERO) > 0) {
                        text = "+" + text;
                    }
                    break;
                case TYPE_MONEY:
                    text = formatNum(numValue.floatValue(), pointNum, decimalNum) + "元";
                    break;
                case TYPE_NUM:
                    text = formatNum(numValue.doubleValue(), pointNum, decimalNum);
                    break;
                case TYPE_WAN_NUM:
                    // Divides in double after the rounding, then formatF rounds again to
                    // decimalNum places.
                    text = formatF(numValue.doubleValue() / 10000, decimalNum);
                    break;
                case TYPE_NUM_WITH_STOCK:
                    text = formatNum(numValue.doubleValue(), pointNum, decimalNum) + "股";
                    break;
                case TYPE_NUM_WITH_SYMBOL:
                    text = formatNum(numValue.doubleValue(), pointNum, decimalNum);
                    if (numValue.compareTo(BigDecimal.ZERO) > 0) {
                        text = "+" + text;
                    }
                    break;
                case TYPE_PERCENET:
                    text = formatF(numValue.doubleValue(), decimalNum) + "%";
                    break;
                case TYPE_PERCENET_WITH_SYMBOL:
                    text = formatF(numValue.doubleValue(), decimalNum) + "%";
                    if (numValue.compareTo(BigDecimal.ZERO) > 0) {
                        text = "+" + text;
                    }
                    break;
                case TYPE_WAN_NUM_WITH_UNIT:
                    // Ignores decimalNum and pointNum; the output always has two places and a
                    // unit.
                    text = formatMinWanNum(numValue.doubleValue());
                    break;
            }
        }

        if (tv != null && newColor) {
            // A NaN or infinite standard skips the comparison and forces the default color.
            if (!isValidDouble(standard)) {
                tv.setTextColor(getColor(tv.getContext(), R.color.common_quote_default));
            } else {
                // The standard is rounded to the same places as the value, so 1.004 against 1.0
                // gives 1.00 and 1.00: result 0, default color.
                BigDecimal standardValue = new BigDecimal(standard).setScale(decimalNum, ROUND_HU);
                // When there is no number the result is 0, which gives the default color.
                int result = numValue != null ? numValue.compareTo(standardValue) : 0;
                int id = R.color.common_quote_default;
                if (result > 0) {
                    id = R.color.common_quote_red;
                } else if (result < 0) {
                    id = R.color.common_quote_green;
                }
                tv.setTextColor(getColor(tv.getContext(), id));
            }
        }

        if (tv != null) {
            tv.setText(text);
        }

        return text;
    }

    /**
     * danwei 2 enables the 亿 step, while any other value stops at 万. From ten thousand up the
     * output always has two places; decimal applies only below that. With danwei 2: 123456789 /
     * 10000 = 12345.68, which is at least 10000, so it shows "1.23亿"; 56789 shows "5.68万"; 999
     * goes to formatF(999, decimal).
     */
    public static String formatNum(double num, int danwei, int decimal) {
        if (danwei == 2) {
            if (Math.abs(num) >= 100000000.00f) {//达到1亿的时候
                double numLittle = num / 10000;
                if (Math.abs(numLittle) >= 10000) {//将显示单位换成亿
                    return formatF(numLittle / 10000, 2) + "亿";
                } else {
                    return formatF(numLittle, 2) + "万";
                }
            } else if (Math.abs(num) >= 10000.00f) {//达到1万的时候
                return formatF(num / 10000, 2) + "万";
            } else {
                return formatF(num, decimal);
            }
        } else {
            // Without danwei 2, one hundred million shows as "10000.00万".
            if (Math.abs(num) >= 10000.00f) //达到1万的时候
                return formatF(num / 10000, 2) + "万";
            else
                return formatF(num, decimal);
        }
    }

    /**
     * Never shows a bare number: below one hundred million everything is in 万, so 1234 shows
     * "0.12万"; from there on it uses 亿, so 250000000 shows "2.50亿".
     */
    public static String formatMinWanNum(double num) {
        if (Math.abs(num) >= 100000000.00f) {//达到1亿的时候
            double numLittle = num / 10000;
            if (Math.abs(numLittle) >= 10000) {//将显示单位换成亿
                return formatF(numLittle / 10000, 2) + "亿";
            } else {
                return formatF(numLittle, 2) + "万";
            }
        } else {//不足1亿的时候显示的单位是万
            return formatF(num / 10000, 2) + "万";
        }
    }

    /**
     * Builds "%1$.Nf" with N = decimal, so decimal 2 gives "%1$.2f". The default locale is used,
     * so the decimal separator may be a comma. Any formatting exception returns "".
     */
    private static String formatF(double f, int decimal) {
        try {
            return String.format(Locale.getDefault(), "%1$.#f".replace("#", decimal + ""), f);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * setCompoundDrawables draws only inside a drawable's bounds, so the bounds are set to its
     * minimum size. The call also clears the other three positions, and a resId of 0 removes the
     * left drawable.
     */
    public static void setCompoundDrawablesLeft(TextView textView, int resId) {
        if (textView == null) {
            return;
        }
        Drawable drawable = null;
        if (resId != 0) {
            drawable = ResourcesCompat.getDrawable(textView.getResources(), resId, null);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
            }
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Mirrors the left variant for the right position, likewise clearing top, left and bottom.
     */
    public static void setCompoundDrawablesRight(TextView textView, int resId) {
        if (textView == null) {
            return;
        }
        Drawable drawable = null;
        if (resId != 0) {
            drawable = ResourcesCompat.getDrawable(textView.getResources(), resId, null);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
            }
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * A null view or a resId of 0 gives "", which setText turns into "--" and returns.
     */
    public static String setTextResId(TextView textView, int resId) {
        String text = "";
        if (textView != null && resId != 0) {
            text = textView.getContext().getResources().getString(resId);
        }
        return setText(textView, text);
    }

    public static String getTextResId(Context context, int resId) {
        String text = "";
        if (context != null && resId != 0) {
            text = context.getResources().getString(resId);
        }
        return text;
    }

    /**
     * Resolves the color through the shared colorMap cache.
     */
    public static void setTextColorResId(TextView textView, int resId) {
        if (textView == null) return;
        textView.setTextColor(getColor(textView.getContext(), resId));
    }

    public static void setTextColorValue(TextView textView, int colorValue) {
        if (textView == null) return;
        textView.setTextColor(colorValue);
    }

    public static void setTextColor(TextView textView, int colorValue) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(colorValue);
    }

    public static void setTextSize(TextView textView, float textSize) {
        if (textView == null) {
            return;
        }
        textView.setTextSize(textSize);
    }

    /**
     * Shows price minus lastClosePrice with a sign; if either price is 0.0 the value counts as
     * missing and shows "--". For example, 10.5 and 10 show "+0.50".
     */
    public static String setProfitLoss(TextView textView, double price, double lastClosePrice, double standard, boolean
            newColor) {
        return setNum(textView, textView, price != 0.0 && lastClosePrice != 0.0 ?
                String.valueOf(price - lastClosePrice) : "", DECIMAL_NUM, standard, newColor, DataHelper.NODATA__,
                TYPE_NUM_WITH_SYMBOL, DataHelper.DECIMAL_NUM);
    }

    /**
     * Passes on the percent string from calculatePercent: 10.5 against 10 gives "5.00", which
     * shows "+5.00%". The coloring compares that percentage, not the price, with standard.
     */
    public static String setProfitLossPercent(TextView textView, double price, double lastClosePrice, double standard,
                                              boolean newColor) {
        return setNum(textView, textView, price != 0.0 && lastClosePrice != 0.0 ?
                        DataHelper.calculatePercent(price, lastClosePrice) : "", DECIMAL_NUM, standard, newColor,
                DataHelper.NODATA__, TYPE_PERCENET_WITH_SYMBOL, DataHelper.DECIMAL_NUM);
    }

    public static void setCharSequence(TextView textView, CharSequence charSequence) {
        if (textView == null) {
            return;
        }
        textView.setText(charSequence);
    }

    /**
     * Defaults to isHandUnit, which divides the count by 100.
     */
    public static String setVolume(TextView textView, long volume) {
        return setVolume(textView, volume, true);
    }

    /**
     * A null volume shows "--".
     */
    public static String setVolume(TextView textView, Long volume) {
        if (volume == null) {
            return setText(textView, "");
        }

        return setVolume(textView, volume.longValue(), true);
    }

    public static long getValue(Long volume) {
        if (volume == null) {
            return 0;
        }

        return volume.longValue();
    }

    /**
     * Integer division truncates toward zero, so 150 becomes 1. 1234567 becomes 12345 and shows
     * "1.23万". Below 10000 the plain integer shows, with no decimals.
     */
    public static String setVolume(TextView textView, long volume, boolean isHandUnit) {
        if (isHandUnit) {
            volume = volume / 100;
        }

        String text;
        if (Math.abs(volume) < 10000) {//对于正负数统一处理
            text = String.valueOf(volume);
        } else if (Math.abs(volume) < 100000000) {//对于正负数统一处理
            text = formatF(volume / 10000f, 2) + "万";
        } else {
            text = formatF(volume / 100000000f, 2) + "亿";
        }
        if (textView != null) {
            ViewUtils.setVisibility(textView, View.VISIBLE);
            textView.setText(text);
        }
        return text;
    }

    /**
     * NaN shows "--". Below ten thousand the raw Double.toString text shows, so 123 gives "123.0";
     * 123456 gives "12.35万" and 250000000 gives "2.50亿".
     */
    public static String setAmount(TextView textView, double amount) {
        String text;
        if (Double.isNaN(amount)) {
            text = "--";
        } else if (Math.abs(amount) < 10000) {//对于正负数统一处理
            text = String.valueOf(amount);
        } else if (Math.abs(amount) < 100000000) {//对于正负数统一处理
            text = formatF(amount / 10000, 2) + "万";
        } else {
            text = formatF(amount / 100000000, 2) + "亿";
        }
        if (textView != null) {
            ViewUtils.setVisibility(textView, View.VISIBLE);
            textView.setText(text);
        }
        return text;
    }

    /**
     * Any formatting failure is logged and "" is returned.
     */
    public static String format(String pattern, Object... args) {
        String result = "";
        try {
            result = String.format(Locale.getDefault(), pattern, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Replaces every backslash with 、; null or empty input gives "".
     */
    public static String formatString(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        data = data.replace("\\", "、");
        return data;
    }

    /**
     * Empty or unparsable text gives 0.0, the same result as a real zero.
     */
    public static double handleBigStringToDoubleValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Double.parseDouble(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0.0;
    }

    /**
     * True only for finite values; setNum uses these checks to turn NaN and infinities into the
     * placeholder.
     */
    public static boolean isValidFloat(float value) {
        return !Float.isNaN(value) && !Float.isInfinite(value);
    }

    public static boolean isValidDouble(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    /**
     * Uncolored setNum with a caller-chosen number of decimal places.
     */
    public static String setNum(TextView textView, Object value, int decimalNum) {
        return setNum(textView, value, decimalNum, 0.0, false);
    }
}
