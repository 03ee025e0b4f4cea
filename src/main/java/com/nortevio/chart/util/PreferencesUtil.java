package com.nortevio.chart.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.nortevio.chart.index.IndexSetting;

import java.util.List;

/**
 * Chart settings kept in one preferences file: index lists, index parameters, switches and the
 * last trading day seen.
 */
public class PreferencesUtil {
    private static final String PREFERENCES_NAME = "chart_setting";
    private static final String SEPARATOR = ",";
    private static final String KEY_INDEX_SETTING = "kline_index_setting_";
    private static final String KEY_TRADING_DAY = "trading_day";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void saveStringArray(Context context, String key, String[] values) {
        saveString(context, key, convertStringArray(values));
    }

    public static String[] getStringArray(Context context, String key) {
        return getStringArray(context, key, null);
    }

    /**
     * Returns defValue when nothing is saved under key; a saved empty list gives an empty array.
     */
    public static String[] getStringArray(Context context, String key, String[] defValue) {
        String value = sp(context).getString(key, null);
        if (value == null) {
            return defValue;
        }
        return value.isEmpty() ? new String[0] : value.split(SEPARATOR);
    }

    public static String convertStringArray(String[] values) {
        return values == null ? "" : TextUtils.join(SEPARATOR, values);
    }

    public static String convertStringList(List<String> values) {
        return values == null ? "" : TextUtils.join(SEPARATOR, values);
    }

    public static void saveInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Saves the parameters of one index as "value:enable" pairs, e.g. "5:1,10:0".
     */
    public static void saveKlineIndexSetting(Context context, String indexName, IndexSetting[] settings) {
        if (settings == null) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < settings.length; i++) {
            if (i > 0) sb.append(SEPARATOR);
            sb.append(settings[i].value).append(':').append(settings[i].enable ? 1 : 0);
        }
        saveString(context, KEY_INDEX_SETTING + indexName, sb.toString());
    }

    /**
     * @return the saved parameters, or null when none are saved or they cannot be read
     */
    public static IndexSetting[] getKlineIndexSetting(Context context, String indexName) {
        String value = sp(context).getString(KEY_INDEX_SETTING + indexName, null);
        if (TextUtils.isEmpty(value)) return null;
        String[] items = value.split(SEPARATOR);
        IndexSetting[] settings = new IndexSetting[items.length];
        try {
            for (int i = 0; i < items.length; i++) {
                String[] pair = items[i].split(":");
                settings[i] = new IndexSetting(Integer.parseInt(pair[0]), pair.length < 2 || "1".equals(pair[1]));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return settings;
    }

    /**
     * Stores the trading day.
     *
     * @return true when it differs from the one stored before, i.e. a new trading day began
     */
    public static boolean updateTradingDay(Context context, long tradingDay) {
        long old = sp(context).getLong(KEY_TRADING_DAY, 0);
        if (old == tradingDay) return false;
        sp(context).edit().putLong(KEY_TRADING_DAY, tradingDay).apply();
        return true;
    }
}
