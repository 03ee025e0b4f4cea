/*
 * Wraps the app's private SharedPreferences. Each overload without a file name forwards to the
 * named one with the default file name, and every getter returns the stored value or the given
 * default. Files are opened through the application context, so any context, such as an activity,
 * can be passed in.
 */
package com.nortevio.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one preference file per name; the overloads without a name use the app's
 * default file. Writes are applied asynchronously.
 */
public class SharedPreferenceUtil {
    /**
     * Name of the file that the overloads without a name read and write; changing it makes values
     * saved earlier unreachable.
     */
    private static final String DEFAULT_NAME = "efs_shared_preference";

    private SharedPreferenceUtil() {
    }

    public static SharedPreferences getSharedPreference(Context context) {
        return getSharedPreference(context, DEFAULT_NAME);
    }

    public static SharedPreferences getSharedPreference(Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app, and the same name returns the
        // same preferences object within a process.
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        saveBoolean(context, DEFAULT_NAME, key, value);
    }

    public static void saveBoolean(Context context, String name, String key, boolean value) {
        // apply returns before the write reaches disk, but a getter called right after already
        // sees the new value in memory.
        getSharedPreference(context, name).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getBoolean(context, DEFAULT_NAME, key, defValue);
    }

    public static boolean getBoolean(Context context, String name, String key, boolean defValue) {
        return getSharedPreference(context, name).getBoolean(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        saveString(context, DEFAULT_NAME, key, value);
    }

    public static void saveString(Context context, String name, String key, String value) {
        getSharedPreference(context, name).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getString(context, DEFAULT_NAME, key, defValue);
    }

    public static String getString(Context context, String name, String key, String defValue) {
        return getSharedPreference(context, name).getString(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        // saveInt and getInt have no overload with a file name and always use the default file.
        getSharedPreference(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSharedPreference(context).getInt(key, defValue);
    }

    public static void saveLong(Context context, String key, long value) {
        saveLong(context, DEFAULT_NAME, key, value);
    }

    public static void saveLong(Context context, String name, String key, long value) {
        getSharedPreference(context, name).edit().putLong(key, value).apply();
    }

    /**
     * Returns defValue when the key is absent; a key stored as another type makes getLong throw
     * ClassCastException.
     */
    public static long getLong(Context context, String name, String key, long defValue) {
        return getSharedPreference(context, name).getLong(key, defValue);
    }
}
