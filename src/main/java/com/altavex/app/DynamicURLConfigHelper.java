/*
 * Rewrites URLs by substring replacement, using the originalUrl-to-newUrl pairs from the global
 * setting whose version bounds admit the running app version. The rule map is built lazily once
 * and kept in a volatile field. A change listener on GLOBAL_SETTING, registered when the singleton
 * is created, nulls that field so the next call rebuilds the map from the freshly written setting.
 */
package com.altavex.app;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.nortevio.data.GlobalSetting;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.YsLog;
import com.altavex.base.config.DynamicConfigHelper;

import java.util.List;
import java.util.Map;

/**
 * {@link DynamicConfig#GLOBAL_SETTING} 可对部分 URL 进行替换。处理方案为：
 * <ol>
 * <li>判断当前版本是否在被替换的支持范围内</li>
 * <li>在范围内则替换 URL</li>
 * </ol>
 */
public class DynamicURLConfigHelper {
    public static final String TAG = "DynamicURLConfigHelper";

    private volatile ArrayMap<String, String> urlConfigMap;

    private static class InstanceHolder {
        private static final DynamicURLConfigHelper INSTANCE = new DynamicURLConfigHelper();
    }

    public static DynamicURLConfigHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DynamicURLConfigHelper() {
        DynamicConfigHelper.getInstance().addOnConfigChangeListener(DynamicConfig.GLOBAL_SETTING,
                () -> urlConfigMap = null);
    }

    public String changeIfNeed(String url) {
        YsLog.d.logArgs(TAG, ">> changeIfNeed", "url", url);

        if (TextUtils.isEmpty(url)) return url;

        // The result can be null if the listener reset the field just after the map was built; the
        // next check then returns the url unchanged.
        Map<String, String> urlConfigMap = getURLConfigMap();
        if (urlConfigMap == null || urlConfigMap.isEmpty()) return url;

        // Rules apply one after another in map order, so a later key can match text that an
        // earlier replacement produced; for example, rules a to b and then b to c turn "a" into
        // "c".
        for (Map.Entry<String, String> entry : urlConfigMap.entrySet()) {
            if (url.contains(entry.getKey())) {
                url = url.replace(entry.getKey(), entry.getValue());
            }
        }

        YsLog.d.logArgs(TAG, "<< url changed", "new url", url);
        return url;
    }

    private Map<String, String> getURLConfigMap() {
        if (urlConfigMap == null) {
            synchronized (this) {
                if (urlConfigMap == null) {
                    ArrayMap<String, String> builtMap = new ArrayMap<>();

                    Application context = LifecycleCallBacks.getInstance().getApplication();
                    GlobalSetting globalSetting = DynamicConfigHelper.getInstance().getConfig(DynamicConfig.GLOBAL_SETTING);
                    List<GlobalSetting.RemoteConfigUrl> remoteConfigUrlList = globalSetting.efs_remoteConfigURL_list;
                    if (remoteConfigUrlList != null) {
                        String appVersion = AppUtil.getAppVersion(context);
                        for (GlobalSetting.RemoteConfigUrl each : remoteConfigUrlList) {
                            boolean resultMax = AppUtil.compareVersionName(each.maxSupportVersion, appVersion);
                            boolean resultMin = AppUtil.compareVersionName(appVersion, each.minSupportVersion);
                            // An entry is kept only when both compareVersionName calls return
                            // false; the max bound is passed first in one call and the app version
                            // first in the other. A repeated originalUrl keeps the later entry's
                            // newUrl.
                            if (!resultMax && !resultMin) {
                                builtMap.put(each.originalUrl, each.newUrl);
                            }
                        }
                    }

                    YsLog.d.logArgs(TAG, "  |- init urlConfigMap", "urlConfigMap", builtMap);
                    urlConfigMap = builtMap;
                }
            }
        }

        return urlConfigMap;
    }
}
