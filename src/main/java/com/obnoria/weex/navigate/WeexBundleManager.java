/*
 * Manages locally stored Weex JS bundles: where each version lives on disk, which version to load,
 * and when to fetch a newer one. init copies the packaged bundle assets into <filesDir>/jsbundle
 * once per app version. load reports the best local version to the caller right away, then asks
 * the server whether a newer one exists. A newer version leads handleResult to prune old
 * directories and start a download. The download's completion comes back through the Otto bus to
 * onGetBundleUrl, which records it and may hand it to the waiting callback. Latest versions,
 * standby versions and stability flags are kept in SharedPreferences under keys built from the
 * bundle id.
 */
package com.obnoria.weex.navigate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.nortevio.data.weex.WeexBundle;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.AssetsUtil;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.FileUtils;
import com.nortevio.tools.SharedPreferenceUtil;
import com.squareup.otto.Subscribe;
import com.obnoria.weex.service.JsBundleDownloadService;
import com.obnoria.weex.util.Utils;
import com.obnoria.weex.util.WxConstants;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class WeexBundleManager {

    private static final String TAG = "WeexBundleManager";

    private static boolean isDebug;

    /**
     * Holds one callback per bundle id. A later load for the same id replaces the earlier
     * callback.
     */
    private Map<String, BundleInfoCallback> callbacks = new HashMap<>();

    private static WeexBundleManager instance;

    private static final String JS_BUNDLE = "jsbundle";
    /**
     * Preference key for the app version whose assets were last copied. clearJsbundles empties it
     * so the next init copies again.
     */
    private static String APP_VERSION = "app_version";
    private static final String FILE_SCHEME = "file://";
    private static final String JS_SUFFIX = ".js";

    private String jsBundleDir;
    private String appV;
    private Context mContext;
    private int appId;

    public static WeexBundleManager getInstance() {
        if (instance == null) {
            instance = new WeexBundleManager();
        }
        return instance;
    }

    /**
     * Registers on the bus so onGetBundleUrl receives download events. This must run before load,
     * which relies on mContext, jsBundleDir, appId and appV.
     */
    public void init(Context context, int appId) {
        BusProvider.getInstance().register(this);
        this.mContext = context;
        jsBundleDir = context.getFilesDir().getPath() + File.separator + JS_BUNDLE;
        this.appId = appId;
        this.appV = AppUtil.getAppVersion(context);
        copyBundlesToFilesDir(context);
    }

    private void copyBundlesToFilesDir(Context context) {
        // An empty stored value, after a first install or after clearJsbundles, never equals appV,
        // so the copy runs.
        String lastAppVersion = SharedPreferenceUtil.getString(context, APP_VERSION, "");
        if (appV.equals(lastAppVersion)) {
            logI("", "不需要拷贝");
            return;
        }

        // Copies on the calling thread, so the files exist before any lookup, and retries once.
        Runnable copyTask = () -> {
            boolean result = copyJsbundle(context);
            if (!result) {
                // 重试一次
                logI("", "拷贝失败...再次尝试...");
                result = copyJsbundle(context);
            }

            if (result) {
                logI("", "拷贝成功~");
            } else {
                logI("", "拷贝失败...");
            }
        };
        copyTask.run();

    }

    private boolean copyJsbundle(Context context) {
        logI("", "拷贝 jsbundle 到 files");
        boolean copyResult = AssetsUtil.copyAssetsToDestination(context, JS_BUNDLE, jsBundleDir);
        if (copyResult) {
            // The version is saved only after a successful copy. A failed copy leaves the old
            // value, so the next init tries again.
            new Handler(Looper.getMainLooper()).post(() -> SharedPreferenceUtil.saveString(context, APP_VERSION, appV));
        }
        return copyResult;
    }

    /**
     * Each preload passes a null callback, so it only checks the server and downloads; nothing is
     * reported to a caller.
     */
    public void preload() {
        String[] preloadPages = WxConstants.PRELOAD_PAGES;
        for (String bundleId : preloadPages) {
            load(bundleId, null);
        }
    }

    /**
     * Finds the local version in this order. First it reads the stored value. If that is empty, it
     * scans the bundle directory and stores the first name listFiles returns; a missing directory
     * yields "0.0.0", and an empty directory leaves "". If a value is stored but its .js file is
     * missing, the standby version is returned instead, for example "1.2.0" missing with standby
     * "1.1.0" returns "1.1.0". The standby may be "" if none was set.
     */
    public String getLocalBundleLatestVersion(String bundleId) {
        String localV = SharedPreferenceUtil.getString(mContext, bundleId, "");

        if (TextUtils.isEmpty(localV)) {
            logI(bundleId, "首次安装，本地没有保存最新版本，查询本地文件夹...");
            File bundleDir = new File(getJsBundleDir(bundleId));
            if (bundleDir.exists()) {
                File[] files = bundleDir.listFiles();
                if (files != null) {
                    if (isDebug) {
                        StringBuilder allVersions = new StringBuilder();
                        for (File file : files) {
                            allVersions.append(" ");
                            allVersions.append(file.getName());
                        }
                        logI(bundleId, "本地的所有版本：" + allVersions);
                    }

                    if (files.length > 0) {
                        localV = files[0].getName();
                        saveLatestVersion(bundleId, localV);
                    }
                }
            } else {
                localV = "0.0.0";
            }

        } else {
            File bundleFile = new File(getBundleFilePath(bundleId, localV));
            if (!bundleFile.exists()) {
                String standbyV = getStandbyVersion(bundleId);
                logE(bundleId, "未发现与版本" + localV + "对应的 js 文件，使用 备用版本 " + standbyV);
                localV = standbyV;
            }
        }

        logI(bundleId, "本地最新版本为:" + localV);
        return localV;
    }

    public void saveLatestVersion(String bundleId, String version) {
        SharedPreferenceUtil.saveString(mContext, bundleId, version);
    }

    public String getStandbyVersion(String bundleId) {
        return SharedPreferenceUtil.getString(mContext, bundleId + "_standby", "");
    }

    public void setStandbyVersion(String bundleId, String version) {
        SharedPreferenceUtil.saveString(mContext, bundleId + "_standby", version);
        logI(bundleId, "设置备用版本:" + version);
    }

    public void markThisVersionUnstable(String bundleId, String version) {
        // The key joins the id and version with no separator, for example "home" and "1.2.0"
        // become "home1.2.0". A version never marked reads as stable.
        SharedPreferenceUtil.saveBoolean(mContext, bundleId + version, false);
        logI(bundleId, "标记不稳定版本: " + " bundle version:" + version);
    }

    public boolean isThisVersionStable(String bundleId, String version) {
        return SharedPreferenceUtil.getBoolean(mContext, bundleId + version, true);
    }

    /**
     * Deletes every version directory except the latest and standby ones. Computing the latest
     * version may itself store a version on a first scan.
     */
    public void deleteUselessVersions(String bundleId) {

        File bundleDir = new File(getJsBundleDir(bundleId));
        if (bundleDir.exists()) {
            File[] files = bundleDir.listFiles();
            if (files != null) {
                String latestVersion = getLocalBundleLatestVersion(bundleId);
                String standbyVersion = getStandbyVersion(bundleId);

                for (File file : files) {
                    if (!file.getName().equals(latestVersion)
                            && !file.getName().equals(standbyVersion)) {
                        logI(bundleId, "删除无用版本: " + file.getName());
                        FileUtils.deleteFile(file.getPath());
                    }
                }
            }
        }
    }

    /**
     * Each top-level entry's name is treated as a bundle id: its stored latest version is emptied
     * and its directory deleted.
     */
    public void clearJsbundles(Context context) {
        logI("", "清空 Jsbundle~");
        SharedPreferenceUtil.saveString(context, APP_VERSION, "");
        File jsbundlesDir = new File(jsBundleDir);
        if (jsbundlesDir.exists()) {
            File[] files = jsbundlesDir.listFiles();
            if (files != null) {
                for (File source : files) {
                    saveLatestVersion(source.getName(), "");
                    FileUtils.deleteFile(source.getPath());
                }
            }
        }
    }

    public void load(String bundleId, BundleInfoCallback callback) {
        load(bundleId, null, callback);
    }

    public void load(String bundleId, String bundleUrl, BundleInfoCallback callback) {

        if (callback == null) {
            logI(bundleId, "预加载...");
        }

        // The same local version is sent to the server and later compared in handleResult.
        String localV = getLocalBundleLatestVersion(bundleId);
        if (callback != null) {
            // The callback is stored before the network call so that the download event can find
            // it.
            callbacks.put(bundleId, callback);
            if (TextUtils.isEmpty(bundleUrl)) {
                bundleUrl = getBundleUrl(bundleId, localV);
            }
            callback.bundleInfo(bundleId, localV, bundleUrl);
            logI(bundleId, "加载本地版本:" + localV + " bundle url:" + bundleUrl);
        }

        // The reply is handled on the main thread. Only code "1" with non-null data counts as an
        // offered update.
        ApiFactory.getWeexApi()
                .checkWeexBundleVersion(bundleId, localV, appId, appV)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result == null || !result.code.equals("1") || result.data == null) {
                        logI(bundleId, "未发现新版本~");
                    } else {
                        handleResult(result.data, localV);
                    }
                }, throwable -> logE(bundleId, "接口返回失败... 错误信息: " + throwable.getMessage()));
    }

    private void handleResult(WeexBundle bundle, String localV) {
        String bundleId = bundle.getBundleId();
        String bundleV = bundle.getBundleV();
        // The id and version from the server become path segments. Canonical checks reject values
        // such as ".." that would resolve outside the bundle root.
        if (TextUtils.isEmpty(bundleId) || TextUtils.isEmpty(bundleV)
                || !isInsideBundleDir(getJsBundleDir(bundleId))
                || !isInsideBundleDir(getJsBundleVersionDir(bundleId, bundleV))
                || !isInsideBundleDir(getBundleFilePath(bundleId, bundleV))) {
            logE(bundleId, "无效的 bundle 路径, 版本: " + bundleV);
            return;
        }
        if (!Utils.isNewVersion(localV, bundleV)) {
            logI(bundleId, "本地已是新版本 " + localV);
            return;
        }

        logI(bundleId, "发现新版本，版本为:" + bundle.getBundleV());
        // The current version becomes standby only if it is not marked unstable; otherwise the
        // earlier standby stays.
        if (isThisVersionStable(bundleId, localV)) {
            setStandbyVersion(bundleId, localV);
        }
        // Pruning runs before the download, so afterwards only the previous latest, the standby
        // and the new version remain.
        deleteUselessVersions(bundleId);
        logI(bundleId, "开始下载...");
        // The load type is passed along and comes back in the BundleUrlEvent.
        JsBundleDownloadService.getInstance().startDownload(bundle.getBundleUrl(),
                bundleId, bundle.getBundleV(), bundle.getLoadType(),
                getJsBundleVersionDir(bundleId, bundle.getBundleV()));
    }

    @Subscribe
    public void onGetBundleUrl(BundleUrlEvent event) {
        logI(event.bundleId, "收到下载完成通知...");
        // The event counts only if the file exists at the expected path. Saving it as latest makes
        // the next load pick it.
        File jsFile = new File(getBundleFilePath(event.bundleId, event.bundleV));
        if (jsFile.exists()) {
            saveLatestVersion(event.bundleId, event.bundleV);
            BundleInfoCallback bundleInfoCallback = callbacks.get(event.bundleId);
            if (bundleInfoCallback != null) {
                // With load type 2 the callback fires a second time for the same load, with the
                // new version. Other types apply on the next load.
                if (event.loadType == 2) {
                    logI(event.bundleId, "加载策略为2,本次加载...");
                    String bundleUrl = getBundleUrl(event.bundleId, event.bundleV);
                    logI(event.bundleId, "回调加载...  版本号: " + event.bundleV + ": bundle url: " + bundleUrl);
                    bundleInfoCallback.bundleInfo(event.bundleId, event.bundleV, bundleUrl);
                } else {
                    logI(event.bundleId, "加载策略为1,下次加载...");
                }
            } else {
                logI(event.bundleId, "预加载完成~  版本号: " + event.bundleV);
            }
        } else {
            logE(event.bundleId, "未找到下载文件...");
        }
    }

    public void removeCallback(String bundleId) {
        callbacks.remove(bundleId);
    }

    public String getJsBundleDir(String bundleId) {
        return jsBundleDir + File.separator + bundleId + File.separator;
    }

    public String getJsBundleVersionDir(String bundleId, String bundleV) {
        return jsBundleDir + File.separator + bundleId + File.separator + bundleV + File.separator;
    }

    public String getBundleFilePath(String bundleId, String version) {
        return getJsBundleVersionDir(bundleId, version) + bundleId + JS_SUFFIX;
    }

    public String getBundleUrl(String bundleId, String bundleV) {
        return FILE_SCHEME + getBundleFilePath(bundleId, bundleV);
    }

    private boolean isInsideBundleDir(String path) {
        try {
            // The trailing separator stops a sibling such as ".../jsbundle2" from passing the
            // prefix test. An IOException counts as outside.
            String base = new File(jsBundleDir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void logI(String bundleId, String msg) {
        if (isDebug) {
            Log.i(TAG, bundleId + ": " + msg);
        }
    }

    private void logE(String bundleId, String msg) {
        if (isDebug) {
            Log.e(TAG, bundleId + ": " + msg);
        }
    }

    private void initHotRefresh() {

    }

    /**
     * weexPage receives the bundle id.
     */
    public interface BundleInfoCallback {
        void bundleInfo(String weexPage, String bundleV, String bundleUrl);
    }

}
