/*
 * Keeps JSON configs as files under the app's files directory, parses them on demand into each
 * IDynamicConfig's type and caches the result by key. A separate version map, stored the same way
 * under the key configVersion, records which version of each file is on disk. copyConfigFileIfNeed
 * seeds newer files from assets after an app upgrade, and updateConfig fetches a newer remote
 * copy. Both write through updateCache, which evicts the cached object and notifies that key's
 * listeners, so the next getConfig reads the new file.
 */
package com.altavex.base.config;

import android.content.Context;
import android.util.Pair;

import com.nortevio.data.BaseResult;
import com.nortevio.data.GsonUtil;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.AssetsUtil;
import com.nortevio.tools.FileUtils;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.YsLog;
import com.google.gson.reflect.TypeToken;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * 动态配置读取帮助类
 * <p>
 * 当前，动态配置将本地的 json 格式文本转化为 {@link IDynamicConfig#getType} 定义的类型
 * {@link IDynamicConfig#getKey} 表示本地的 json 格式文本名称
 * 示例：动态配置 DynamicConfig.GLOBAL_SETTING 的 key = "globalSetting"，则
 * <ol>
 * <li>当前，动态配置对应的本地文件位于 "${filesDir}/config/globalSetting.json"，默认内容来自 "${assets}/config/globalSetting.json"</li>
 * <li>该文件将被转化为 type = GlobalSetting 的对象返回</li>
 * <li>{@link #getInstance()} 通过
 * {@link #getConfig(IDynamicConfig)}
 * 获取动态配置的具体内容</li>
 * </ol>
 */
public class DynamicConfigHelper {
    private static final String TAG = "DynamicConfigHelper";

    /**
     * 动态配置本地文件夹相对路径（"${filesDir}/${configFolder}"）
     */
    private static final String FOLDER_PATH = "config";
    private static final String FILE_SUFFIX = ".json";

    /**
     * 根据 appVersion 判断是否更新动态配置本地文件的时机
     */
    private static final String KEY_APP_VERSION = "dynamic_config_app_version";

    /**
     * Parsed objects by key; a missing entry means the file is read again on the next getConfig.
     */
    private Map<String, Object> configCache = new ConcurrentHashMap<>();
    /**
     * Created on first registration and keyed by the IDynamicConfig instance, so a listener fires
     * only for writes made with an equal key, such as the same enum constant.
     */
    private Map<IDynamicConfig, List<ConfigChangeListener>> listenerMap;

    private static class InstanceHolder {
        private static final DynamicConfigHelper INSTANCE = new DynamicConfigHelper();
        /**
         * A single thread, so copy jobs and the start of update jobs run one at a time in the
         * order they were submitted.
         */
        private static final Scheduler WORK_SCHEDULER
                = Schedulers.from(Executors.newSingleThreadExecutor());

        /**
         * Descriptor for the version map itself; its HashMap type makes getConfig return a mutable
         * map that callers update and write back.
         */
        private static final IDynamicConfig CONFIG_VERSION = new IDynamicConfig() {
            @Override
            public String getKey() {
                return "configVersion";
            }

            @Override
            public Type getType() {
                return new TypeToken<HashMap<String, Long>>() {}.getType();
            }
        };
    }

    public static DynamicConfigHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DynamicConfigHelper() {}

    /**
     * 如版本发生变化，将读取 assets 下的默认配置文件，拷贝到应用文件目录
     */
    public Disposable copyConfigFileIfNeed() {
        final int appVersionCode = AppUtil.getAppVersionCode(requireContext());
        return Observable.<Boolean>create(emitter -> {
            YsLog.v.log(TAG, "> start copy config file");
            boolean needClear = false;
            Context context = requireContext();
            // Defaults to 0, so on a first run any positive version code passes the check below;
            // for example, stored 11 against current 12 triggers the asset comparison.
            long appVersionCache = SharedPreferenceUtil.getInt(context, KEY_APP_VERSION, 0);
            if (appVersionCode > appVersionCache) {
                YsLog.v.logArgs(">> new app version, need check config version",
                        "appVersionCache", appVersionCache);
                String configVersionFile = AssetsUtil.readAssetsFile(requireContext(),
                        buildFilePath(InstanceHolder.CONFIG_VERSION.getKey()));
                Map<String, Long> newConfigVersionMap = GsonUtil.getGson().fromJson(configVersionFile,
                        new TypeToken<Map<String, Long>>() {}.getType());
                Map<String, Long> localConfigVersionMap = getLocalConfigVersion();
                boolean updated = false;
                if (newConfigVersionMap != null) {
                    for (Map.Entry<String, Long> assetsEntry : newConfigVersionMap.entrySet()) {
                        // A key is copied when it is absent locally or its asset version is
                        // higher; for example, assets 3 against local 2 copies, while assets 2
                        // against local 2 skips.
                        if (!localConfigVersionMap.containsKey(assetsEntry.getKey())
                                || assetsEntry.getValue() > localConfigVersionMap.get(assetsEntry.getKey())) {
                            boolean copyResult = AssetsUtil.copyAssetsFileToDestination(requireContext(),
                                    FOLDER_PATH, assetsEntry.getKey() + FILE_SUFFIX,
                                    buildFileFolderPath() + FOLDER_PATH);
                            YsLog.d.logFormat(TAG, ">>> do copy: key = %s %s",
                                    assetsEntry.getKey(), copyResult ? "success" : "failure");
                            if (copyResult) {
                                updated = true;
                                // Only successful copies raise the recorded version, so a key
                                // whose copy failed still counts as outdated the next time this
                                // comparison runs.
                                localConfigVersionMap.put(assetsEntry.getKey(), assetsEntry.getValue());
                            }
                        } else {
                            YsLog.d.logFormat(TAG, ">>> skip: key = %s, cache version is %s",
                                    assetsEntry.getKey(),
                                    localConfigVersionMap.get(assetsEntry.getKey()));
                        }
                    }
                    if (updated) {
                        // The version map is written through updateCache, which also evicts its
                        // cached copy and calls any CONFIG_VERSION listeners; the result of that
                        // write decides needClear.
                        needClear = updateCache(InstanceHolder.CONFIG_VERSION, localConfigVersionMap);
                        YsLog.d.logFormat(TAG, ">> update config version file: %s",
                                needClear ? "success" : "failure");
                    }
                    // The app version code is saved only after the version map is written, so when
                    // nothing was copied or the write failed, the asset check runs again on the
                    // next call.
                    if (needClear) {
                        SharedPreferenceUtil.saveInt(requireContext(), KEY_APP_VERSION, appVersionCode);
                    }
                } else {
                    YsLog.w.log(TAG, ">> assets config is null!");
                }
            }

            YsLog.v.log(TAG, "< end copy config file");
            emitter.onNext(needClear);
        })
                .subscribeOn(InstanceHolder.WORK_SCHEDULER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needClear -> {
                    // Clears every cached object on the main thread so that later getConfig calls
                    // read the copied files.
                    if (needClear) clearAllConfigCache();
                }, throwable -> YsLog.w.withThrowable(throwable).log(TAG, "< end copy config file ERROR"));
    }

    /**
     * 从远端更新本地动态配置文件
     *
     * @param dynamicConfig 动态配置
     */
    public Disposable updateConfig(IDynamicConfig dynamicConfig, String merchantCode, String serverId) {
        return updateConfig(dynamicConfig, merchantCode, serverId, null);
    }

    /**
     * 从远端更新本地动态配置文件
     *
     * @param dynamicConfig 动态配置
     * @param callback      更新结果回调，true - 更新成功，false - 更新失败
     */
    public Disposable updateConfig(IDynamicConfig dynamicConfig, String merchantCode,
                                   String serverId, Consumer<Boolean> callback) {
        // Queries the remote version, fetches the config only if it is newer, then writes the file
        // and the version map. Any step that rejects emits an error, which the subscriber turns
        // into callback(false).
        return Single.just(dynamicConfig)
                .subscribeOn(InstanceHolder.WORK_SCHEDULER)
                .flatMap(iDynamicConfig -> {
                    YsLog.v.logFormat(TAG, "> star update config. key = %s",
                            dynamicConfig.getKey());
                    return ApiFactory.getLocalConfigApi().queryConfigVersion(merchantCode, serverId, "android",
                            iDynamicConfig.getKey());
                })
                .subscribeOn(Schedulers.io())
                .flatMap(versionResult -> {
                    if (versionResult.isSuccess() && versionResult.data != null) {
                        Long newVersion = versionResult.data;
                        Map<String, Long> localConfigVersionMap = getLocalConfigVersion();
                        Long localVersion = localConfigVersionMap.get(dynamicConfig.getKey());
                        YsLog.v.logFormat(TAG,
                                ">> query config version: key = %s, localVersion = %s, remoteVersion = %s",
                                dynamicConfig.getKey(), localVersion, newVersion);
                        // With no local version the config is always fetched; otherwise it is
                        // fetched only when strictly newer. For example, local 5 with remote 5
                        // stops here, while remote 6 continues. Stopping is reported as an error,
                        // so callers cannot tell it apart from a failure.
                        if (localVersion != null && newVersion <= localVersion) {
                            return Single.error(new Exception("don't need to update: localVersion = " + localVersion));
                        } else {
                            YsLog.d.logFormat(TAG, ">> need update");
                            Single<BaseResult<Map>> remoteConfig = ApiFactory.getLocalConfigApi().queryConfig(merchantCode, serverId,
                                    "android", dynamicConfig.getKey());
                            Single<Long> remoteConfigVersion = Single.just(newVersion);
                            // Pairs the fetched config with the version it was checked against, so
                            // the version written later is the one that was compared rather than
                            // one queried again.
                            return remoteConfig.zipWith(remoteConfigVersion,
                                    (dynamicConfigBaseResult, aLong) -> new Pair<>(aLong, dynamicConfigBaseResult));
                        }
                    } else {
                        return Single.error(new Exception(
                                "query config version failure: msg = " + versionResult.msg));
                    }
                })
                .flatMap(versionAndConfig -> {
                    Long version = versionAndConfig.first;
                    BaseResult<Map> newConfigResult = versionAndConfig.second;
                    if (newConfigResult.isSuccess() && newConfigResult.data != null) {
                        // The config file is written before the version map; if the second write
                        // fails, the stored version stays old and the next update fetches again.
                        boolean updateResult = updateCache(dynamicConfig, newConfigResult.data);
                        YsLog.d.logFormat(TAG, ">>> update config file success");
                        if (updateResult) {
                            Map<String, Long> localConfigVersionMap = getLocalConfigVersion();
                            localConfigVersionMap.put(dynamicConfig.getKey(), version);
                            boolean updateVersionSuccess = updateCache(InstanceHolder.CONFIG_VERSION, localConfigVersionMap);
                            if (updateVersionSuccess) {
                                YsLog.d.logFormat(TAG, ">>> update config version file success");
                                return Single.just(true);
                            } else {
                                return Single.error(new Exception("update config version file failure"));
                            }
                        } else {
                            return Single.error(new Exception("update config file failure" + dynamicConfig.getKey()));
                        }
                    } else {
                        return Single.error(new Exception("query config failure: msg = " + newConfigResult.msg));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    YsLog.v.logFormat(TAG, "< end update config. key = %s", dynamicConfig.getKey());
                    // Runs on the main thread; true is passed only after both writes succeed.
                    if (callback != null) callback.accept(result);
                }, throwable -> {
                    YsLog.w.logFormat(TAG, "< end update config. key = %s, msg = %s",
                            dynamicConfig.getKey(), throwable.getMessage());
                    if (callback != null) callback.accept(false);
                });
    }

    /**
     * 获取动态配置
     *
     * @param dynamicConfig 动态配置
     * @return 动态配置的具体内容
     */
    @SuppressWarnings("unchecked")
    public <T> T getConfig(IDynamicConfig dynamicConfig) {
        // On a cache miss, reads and parses the file; a read or parse exception is logged and
        // treated like an empty file.
        if (!configCache.containsKey(dynamicConfig.getKey())) {
            Object config = null;
            try {
                String configContent = FileUtils.readFile(buildFileFolderPath() + buildFilePath(dynamicConfig.getKey()));
                config = GsonUtil.getGson().fromJson(configContent, dynamicConfig.getType());
            } catch (Exception e) {
                YsLog.e.withThrowable(e).logFormat(TAG, "load config file error! key = %s",
                        dynamicConfig.getKey());
            }

            // A missing, empty or unparsable file falls back to an instance parsed from "{}",
            // giving callers an object with default field values.
            if (config == null) {
                config = GsonUtil.getGson().fromJson("{}", dynamicConfig.getType());
            }

            configCache.put(dynamicConfig.getKey(), config);
        }
        // The unchecked cast trusts the caller's T to match getType(); a mismatch surfaces as a
        // ClassCastException at the caller's assignment.
        return (T) configCache.get(dynamicConfig.getKey());
    }

    /**
     * Drops every parsed object without notifying listeners; each key is read from disk again on
     * its next getConfig.
     */
    public void clearAllConfigCache() {
        configCache.clear();
    }

    public void addOnConfigChangeListener(IDynamicConfig key, ConfigChangeListener listener) {
        if (listenerMap == null) {
            listenerMap = new ConcurrentHashMap<>();
        }
        List<ConfigChangeListener> listeners = listenerMap.get(key);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            listenerMap.put(key, listeners);
        }
        // Adding the same listener twice for one key registers it only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Does nothing when the key has no list or the listener is not in it.
     */
    public void removeOnConfigChangeListener(IDynamicConfig key, ConfigChangeListener listener) {
        if (listenerMap != null
                && listenerMap.get(key) != null
                && listenerMap.get(key).contains(listener)) {
            listenerMap.get(key).remove(listener);
        }
    }

    /**
     * @return 更新结果，true - 成功，false - 失败
     */
    private boolean updateCache(IDynamicConfig key, Object newConfig) {
        // The cache entry is removed and the listeners are called whether or not the write
        // succeeded. Listeners run synchronously on this caller's thread, before any switch to the
        // main thread.
        String filePath = buildFileFolderPath() + buildFilePath(key.getKey());
        boolean result = FileUtils.writeFile(filePath, GsonUtil.getGson().toJson(newConfig));
        configCache.remove(key.getKey());
        if (listenerMap != null && listenerMap.get(key) != null) {
            for (ConfigChangeListener listener : listenerMap.get(key)) {
                if (listener != null) listener.onChange();
            }
        }
        return result;
    }

    /**
     * Returns the cached map itself, so puts by callers change the cached copy until updateCache
     * writes and evicts it; the empty-map fallback covers a null from getConfig.
     */
    private Map<String, Long> getLocalConfigVersion() {
        Map<String, Long> localConfigVersionMap
                = getConfig(InstanceHolder.CONFIG_VERSION);
        if (localConfigVersionMap == null) {
            localConfigVersionMap = new HashMap<>();
        }
        return localConfigVersionMap;
    }

    private String buildFileFolderPath() {
        return requireContext().getFilesDir().getPath() + File.separator;
    }

    /**
     * Joined with buildFileFolderPath to give ${filesDir}/config/<key>.json; the assets side uses
     * the same relative path, config/<key>.json.
     */
    private String buildFilePath(String configName) {
        return FOLDER_PATH + File.separator + configName + FILE_SUFFIX;
    }

    /**
     * Every path and file operation here goes through the Application that LifecycleCallBacks
     * returns.
     */
    private Context requireContext() {
        return LifecycleCallBacks.getInstance().getApplication();
    }

    /**
     * Takes no arguments, so listeners must call getConfig themselves to see the new value.
     */
    public interface ConfigChangeListener {
        void onChange();
    }
}
