/*
 * Loads and saves the user's stock-abnormality custom settings through a single enum instance.
 * loadStockAbnormalSetting goes to the remote API only when the current user id is non-empty and
 * differs from lastSyncUserId. Otherwise it passes settings rebuilt from SharedPreferences to
 * success synchronously and returns null. Remote calls run on the io scheduler and deliver on the
 * main thread, where a successful load records lastSyncUserId. setCloudCustomPushFlag posts a
 * settings bean and hands the server's returned data to success.
 */
package com.dx168.efsmobile.home;

import android.text.TextUtils;

import com.nortevio.data.EduCustomSettingBean;
import com.nortevio.data.GsonUtil;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.utils.Server;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public enum StockAbnormalSettingCenter {
    INSTANCE;

    /**
     * User id of the last successful remote load, kept only in memory. It starts null, so the
     * first load with a non-empty id always goes remote.
     */
    private String lastSyncUserId;
    
    public static StockAbnormalSettingCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the request's Disposable for a remote load, and null for the local path or when an
     * exception is caught, so callers must null-check before disposing. On the local path success
     * has already run when this returns.
     */
    public Disposable loadStockAbnormalSetting(Consumer<EduCustomSettingBean> success, Consumer<? super Throwable> consumer) {
        try {
            // Example: the first call with id "A" goes remote; after it succeeds, later calls with
            // "A" read local prefs; switching to "B" goes remote again. An empty id always reads
            // local prefs.
            if ((!TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId())) && !TextUtils.equals(UserHelper.getInstance().getUserInfo().getUserId(), lastSyncUserId)) {
                return ApiFactory.getEduCustomShareApi().queryCustomSetting(Integer.toString(Server.VARIANT.serverId), UserHelper.getInstance().getUserInfo().getUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result.isSucces()) {
                                // Set only on success, so a failed request is retried on the next
                                // load.
                                lastSyncUserId = UserHelper.getInstance().getUserInfo().getUserId();
                                if (result.data != null) {
                                    success.accept(result.data);
                                } else {
                                    // A success with null data still counts as synced and yields a
                                    // default bean.
                                    success.accept(new EduCustomSettingBean());
                                }
                            } else {
                                // A non-success reply reaches consumer as an Exception whose
                                // message is result.toString().
                                consumer.accept(new Exception(result.toString()));
                            }
                        }, consumer);

            } else {
                success.accept(getLocalStockAbnormalSetting());
                return null;
            }

        } catch (Exception e) {
            // Catches exceptions from building the request and from success on the local path; if
            // consumer itself throws, the stack trace is only printed.
            try {
                consumer.accept(e);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The returned data is passed to success as is, even when null, unlike the load path. This
     * does not touch lastSyncUserId, so later loads for the same user keep reading local prefs.
     */
    public Disposable setCloudCustomPushFlag(EduCustomSettingBean bean, Consumer<EduCustomSettingBean> success, Consumer<? super Throwable> consumer) {
        try {
            return ApiFactory.getEduCustomShareApi().setCustomSetting(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.isSucces()) {
                            success.accept(result.data);
                        } else {
                            consumer.accept(new Exception(result.toString()));
                        }
                    }, consumer);
        } catch (Exception e) {
            try {
                consumer.accept(e);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds a per-user key from the current user id. When no JSON is stored it returns a default
     * bean and skips the flag overrides below.
     */
    private EduCustomSettingBean getLocalStockAbnormalSetting() {
        String key = "abnormalSetting" + UserHelper.getInstance().getUserInfo().getUserId();
        String jsonStr = SharedPreferenceUtil.getString(DxApplication.getApplication(), key, "abnormal_setting", null);
        if (TextUtils.isEmpty(jsonStr)) {
            return new EduCustomSettingBean();
        }
        Gson gson = GsonUtil.getGson();
        // Parses through NBSGsonInstrumentation when the instance is a Gson, otherwise through
        // gson.fromJson directly.
        EduCustomSettingBean eduCustomSettings = !(gson instanceof Gson)
                ? gson.fromJson(jsonStr, EduCustomSettingBean.class)
                : NBSGsonInstrumentation.fromJson(gson, jsonStr, EduCustomSettingBean.class);
        // The stored booleans override whatever channelPush and jzSignalPush the JSON held,
        // mapping true to 1 and false or absent to 0.
        if (SharedPreferenceUtil.getBoolean(DxApplication.getApplication(), key, "abnormalSettingOnlyPush", false)) {
            eduCustomSettings.channelPush = 1;
        } else {
            eduCustomSettings.channelPush = 0;
        }

        if (SharedPreferenceUtil.getBoolean(DxApplication.getApplication(), key, "hqjzSettingOnlyPush", false)) {
            eduCustomSettings.jzSignalPush = 1;
        } else {
            eduCustomSettings.jzSignalPush = 0;
        }

        return eduCustomSettings;

    }
}
