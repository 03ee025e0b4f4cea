/*
 * Caches values as JSON strings in the single SharedPreferences file "sp_cache_home_data", with
 * one entry per caller-supplied key. saveData and getData handle single objects. saveDatas and
 * getDatas handle lists, and the caller passes the element class because the list's generic type
 * is erased at runtime. getDatasAsync runs getDatas off the main thread.
 */
package com.dx168.efsmobile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.nortevio.tools.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CacheUtil {

    public static final String TAG = "CacheUtil";

    /**
     * Returns false for a null context or when serializing or saving throws, and true otherwise.
     * Saving under an existing key replaces the earlier value.
     */
    public static <T> boolean saveData(Context context, String key, T data) {
        if (context == null) {
            return false;
        }

        try {
            Gson gson = new Gson();
            SharedPreferenceUtil.saveString(context, "sp_cache_home_data", key, gson.toJson(data));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public static <T> T getData(Context context, String key, Class<T> clz) {
        if (context == null) {
            return null;
        }

        SharedPreferences sp = SharedPreferenceUtil.getSharedPreference(context, "sp_cache_home_data");

        // An absent key and a stored empty string both give "" here, so both return null.
        String value = sp.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(value, clz);
    }

    public static <T> void saveDatas(Context context, String key, List<T> dataList) {
        if (context == null) {
            return;
        }

        try {
            long now = System.currentTimeMillis();

            Gson gson = new Gson();
            SharedPreferenceUtil.saveString(context, "sp_cache_home_data", key, gson.toJson(dataList));

            if (dataList == null || dataList.isEmpty()) {
                Log.d(TAG, "saveDatas: Size = " + (dataList == null ? 0 : dataList.size()) + ", TimeCost = " + (System.currentTimeMillis() - now));
            } else {
                // The logged name comes from the first element's runtime class only.
                Log.d(TAG, "saveDatas - " + dataList.get(0).getClass().getSimpleName() + ": Size = " + dataList.size() + ", TimeCost = " + (System.currentTimeMillis() - now));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T> List<T> getDatas(Context context, String key, Class<T> clz) {
        if (context == null) {
            return null;
        }

        try {

            long now = System.currentTimeMillis();

            SharedPreferences sp = SharedPreferenceUtil.getSharedPreference(context, "sp_cache_home_data");

            String value = sp.getString(key, "");
            if (TextUtils.isEmpty(value)) {
                return null;
            }

            Gson gson = new Gson();

            List<T> dataList = new ArrayList<>();
            // Gson cannot see T, so the stored array is first parsed as a list of generic objects,
            // where JSON objects become maps, before each element is converted to clz.
            List<Object> jsonList = gson.fromJson(value, new TypeToken<List<Object>>() {
            }.getType());

            // A stored empty array also returns null, so callers cannot tell an empty cached list
            // from a missing one.
            if (jsonList == null || jsonList.isEmpty()) {
                return null;
            }

            for (Object obj : jsonList) {
                // 先将元素重新序列化为json, 再按目标类型解析
                gson = new Gson();
                String jsonString = gson.toJson(obj);
                gson = new Gson();
                // Each element is written back to JSON and parsed as clz. For example, a stored
                // [{"a":1}] becomes a one-element list holding a clz built from {"a":1}.
                dataList.add(gson.fromJson(jsonString, clz));
            }

            Log.d(TAG, "getDatas - " + clz.getSimpleName() + ": Size = " + dataList.size() + ", TimeCost = " + (System.currentTimeMillis() - now));

            return dataList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static <T> Subscription getDatasAsync(Context context, String key, Class<T> clz, Action1<List<T>> call) {
        if (context == null) {
            return null;
        }

        // just("") is only a trigger and its value is ignored. The map step reads on the IO
        // scheduler, and observeOn hands the list, which may be null, to call on the Android main
        // thread. The returned Subscription lets the caller cancel.
        return Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(s -> getDatas(context, key, clz))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call
                        , throwable -> Log.e(TAG, "getDatasAsync: " + throwable.getMessage()));

    }
}
