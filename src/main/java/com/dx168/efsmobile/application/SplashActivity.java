/*
 * Runs the launch screen. After a signature check, it either forwards at once when the main or ad
 * screen is already in the activity stack, or starts several startup jobs in parallel. The banner
 * fetch, the global config update and the privacy step each set their own flag and call
 * checkInitializedAndGoOn. That gate posts the delayed runnable only when all three are done and
 * no jump has happened. Meanwhile the chosen banner's image, button image and video are preloaded,
 * setting readiness flags that jumpToNextActivity reads to choose between the ad screen and
 * MainActivity. Deep links, push payloads and notification-navigation extras are routed there too,
 * and a jump tried while the app is in the background is deferred to onResume.
 */
package com.dx168.efsmobile.application;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.data.banner.AdBanner;
import com.nortevio.notification.NotificationMessage;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.FileUtils;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.UIHandler;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.YsLog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dx168.efsmobile.me.ConfigActivity;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.dx168.efsmobile.notification.NotificationNavigation;
import com.dx168.efsmobile.notification.NotificationUtil;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.BannerUtil;
import com.dx168.efsmobile.utils.CacheUtil;
import com.dx168.efsmobile.utils.GlobalRequest;
import com.dx168.efsmobile.utils.MD5Util;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.wechat.WechatHelper;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.obnoria.push.IPushBlock;
import com.altavex.app.DynamicConfig;
import com.altavex.base.config.DynamicConfigHelper;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.DownloadApi;
import com.belromex.library.provider.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Readiness lives in plain boolean fields: each async job flips its own flag and then re-runs the
 * shared gate, so the order in which the jobs finish does not matter.
 */
public class SplashActivity extends BaseActivity implements IPushBlock {

    private static final String TAG = "SplashActivity";
    private static final String IS_FIRST_START = "isFirstStart";
    public static final String KEY_IS_NOTIFICATION_NAVIGATION = "is_notification_navigation";

    /**
     * Delay in milliseconds between the gate passing and the runnable running.
     */
    private static final int DURATION = 300;

    private static final String VERSION_FIRST_USE_KEY = "first_use1.0.4";

    public NBSTraceUnit _nbs_trace;

    /**
     * Also stops repeat navigation when the runnable is posted more than once; it is reset only in
     * onResume for a deferred jump.
     */
    private boolean isAlreadyGoOn;//已经跳转下个Activity
    private boolean isSplashAdFetched;
    private boolean isUpdatedLocalConfig;
    private boolean isPrivacyGrantEnd;

    private Disposable getSplashWindowSubscribe;
    /**
     * Set when a jump is attempted while the app is not in the foreground; onResume retries the
     * jump.
     */
    private boolean isJumpToNextPause;

    /**
     * True once the banner image or its video is ready; together with isSplashButtonReady and a
     * non-null adBanner, it is required to open the ad screen.
     */
    private boolean isSplashAdReady;
    private boolean isSplashButtonReady;
    /**
     * Chosen banner and its list position; the position is saved to preferences only when the ad
     * screen is actually started, so the rotation advances only when an ad is shown.
     */
    private AdBanner adBanner;
    private final static String TAG_BANNER = "Splash_Banner";
    private int adIndex = 0;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewUtils.hideSystemUI(getWindow());
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // jumpToNextActivity set isAlreadyGoOn before it deferred, so the flag must be cleared
        // here or the retry would return immediately.
        if (isJumpToNextPause) {
            isJumpToNextPause = false;
            isAlreadyGoOn = false;
            jumpToNextActivity();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setContentView(com.dx168.efsmobile.R.layout.activity_splash);
        }

        // On a mismatch only the dialog is shown, and the early return below skips all startup
        // work and navigation.
        if (!AppUtil.checkAppSignature(getApplicationContext(), "F4D6621DF91851F280A8890E90EC7856")) {
            BaseMessageDialog dialog = new BaseMessageDialog(this);
            // The dialog cannot be closed by an outside touch or by back; the button is the only
            // way out, and it finishes the activity and kills the process.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitle("签名校验失败")
                    .setMessage("当前App证书签名异常,请您立即删除当前App,请您去应用市场搜索\"" + AppUtil.getAppName(getApplication()) + "\"重新下载安装使用!")
                    .setShouldPreventDismissOnBackPress(true)
                    .initSingleButton("确定", new BaseMessageDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(BaseMessageDialog dialog) {
                            dialog.dismiss();
                            SplashActivity.this.finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    })
                    .show();

            // The early return skips the end-of-create instrumentation call at the bottom of the
            // method, so it is repeated here.
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            String pushMsg = intent.getStringExtra("pushMsg");
            if (!TextUtils.isEmpty(pushMsg)) {
                // A push with a smallRoutineId opens the mini program directly; blanking the extra
                // makes the isEmpty check in jumpToNextActivity treat it as absent, so the push is
                // not handled twice.
                NotificationMessage msg = NotificationMessage.fromGetuiMessage(pushMsg);
                if (msg != null && !TextUtils.isEmpty(msg.smallRoutineId)) {
                    WechatHelper.getInstance().launchMiniProgram(getApplicationContext(), msg.smallRoutineId, msg.smallRoutineUrl, msg.pushId);
                    //清空pushMsg字段，不启动后续小程序
                    intent.putExtra("pushMsg", "");
                }
            }
        }

        // With MainActivity or SplashActiveActivity already in the stack, no startup jobs run; the
        // jump then finishes this activity or hands a push to the running app.
        if (isAppAlive()) {
            //app正在运行
            jumpToNextActivity();
        } else {
            // The gate waits only on the banner fetch, the global config and the privacy step; the
            // token refresh and the market config query are not waited on.
            PrivacyHelper.getInstance().queryProtocolVersion();

            //启动广告页
            getSplashWindow();

            //更新登录凭证
            ViewModelCreator.create(LoginViewModel.class).refreshUserTokenAndUpdateUser();

            //拉取动态配置
            updateDynamicConfig();

            //显示隐私弹窗
            handlePrivacyDialog();

            //拉取商户配置中心数据
            GlobalRequest.queryMarketConfig();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void handlePrivacyDialog() {
        //显示隐私弹窗
        PrivacyHelper.getInstance().setDialogCallback(new PrivacyHelper.DialogCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss(boolean isAgree) {
                // Either answer ends the privacy step, so a refusal still lets the splash move on,
                // only with the logged-in user logged out.
                if (isAgree) {
                    //用户同意后初始化其他sdk
                    InitializeHelper.getInstance().initOnPrivacyGranted();
                } else {
                    //用户不同意则登出账号
                    if (UserHelper.getInstance().isLogin()) {
                        ConfigActivity.logout(SplashActivity.this);
                    }
                }
                onPrivacyGrantEnd(isAgree);
            }
        });
        // When no dialog is needed, this is treated as agreement and the privacy step ends at once
        // with true.
        boolean isShowing = PrivacyHelper.getInstance().checkAndShowPrivacyDialog();
        if (!isShowing) {
            onPrivacyGrantEnd(true);
        }
    }

    /**
     * isSuccess is not read: both outcomes mark the step done, send start analytics and re-check
     * the gate.
     */
    private void onPrivacyGrantEnd(boolean isSuccess) {
        isPrivacyGrantEnd = true;
        handleSensorData();
        checkInitializedAndGoOn();
    }

    private void handleSensorData() {
        String channel = Util.getUmengChannel(this);
        // The default of true makes a fresh install report a first start; the flag is then stored
        // as false, so later starts report false.
        boolean isFirstStart = SharedPreferenceUtil.getBoolean(this, IS_FIRST_START, true);
        SensorsAnalyticsData.sensorsAppStart(this, isFirstStart, String.valueOf(Util.getSid(this)));
        // Building the JSON can throw; a failure only skips the install tracking call.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DownloadChannel", channel);
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isFirstStart) {
            // 非首次打开
            SharedPreferenceUtil.saveBoolean(SplashActivity.this, IS_FIRST_START, false);
        }
    }


    /**
     * 启动广告页
     */
    private void getSplashWindow() {
        YsLog.d.log(TAG_BANNER, ">>> requestData");
        // The request runs on the io scheduler; a non-success result is turned into an error so it
        // takes the cache path below.
        getSplashWindowSubscribe = ApiFactory.getSaasApi().queryBanners(Server.VARIANT.serverId, BannerType.Start_Page.getKey())
                .subscribeOn(Schedulers.io())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Observable.just(result);
                    } else {
                        return Observable.error(new Exception(result.msg));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.data != null && result.data != null && result.data.size() > 0) {
                        List<AdBanner> adBanners = result.data;
                        YsLog.d.logArgs(TAG_BANNER, "<<< success", "bannerSize", adBanners.size());
                        // Starts one past the last shown index, with a default of -1 giving 0.
                        // Example with 3 banners: saved 1 gives start 2, and saved 2 gives 3,
                        // which handleAdBanners wraps to 0.
                        int startIndex = SharedPreferenceUtil.getInt(this, "key_spalsh_ad_index", -1) + 1;
                        handleAdBanners(adBanners, startIndex);
                    } else {
                        YsLog.d.logArgs(TAG_BANNER, "<<< success, EMPTY");
                    }

                    // The fetch counts as done on success, including an empty list, so a missing
                    // ad never blocks launch.
                    isSplashAdFetched = true;
                    checkInitializedAndGoOn();
                }, throwable -> {
                    YsLog.d.logArgs(TAG_BANNER, "<<< failure", "message", throwable.getMessage());

                    // On failure the cached list is used with the saved index and no +1 (default
                    // 0), so the banner shown last time comes first again.
                    List<AdBanner> cache = CacheUtil.getDatas(this, "key_spalsh_ads", AdBanner.class);
                    YsLog.d.logArgs(TAG_BANNER, "  |- loadCache", "size", cache == null ? "null" : String.valueOf(cache.size()));
                    int startIndex = SharedPreferenceUtil.getInt(this, "key_spalsh_ad_index", 0);
                    handleAdBanners(cache, startIndex);

                    isSplashAdFetched = true;
                    checkInitializedAndGoOn();
                });

        // Caps the wait for the banner request at 500 ms: the ad step then counts as done even if
        // the request is still pending. A later response can still set adBanner before the delayed
        // runnable runs.
        UIHandler.get().postDelayed(() -> {
            isSplashAdFetched = true;
            checkInitializedAndGoOn();
        }, 500);
    }

    /**
     * Scans circularly from startIndex for the first banner BannerUtil reports as visible, records
     * it and starts preloading. If none is visible, adBanner stays null and MainActivity is chosen
     * later.
     */
    private void handleAdBanners(List<AdBanner> adBanners, int startIndex) {
        if (adBanners == null || adBanners.isEmpty()) {
            return;
        }

        // Resets an out-of-range index, such as a saved index from a longer list or a negative
        // value.
        if (startIndex >= adBanners.size() || startIndex < 0) {
            startIndex = 0;
        }
        YsLog.d.logArgs(TAG_BANNER, "  |- handleAdBanners", "startIndex", startIndex);
        // Visits each position exactly once: with 4 banners and start 2, i runs 2 to 5 and index
        // becomes 2, 3, 0, 1.
        for (int i = startIndex; i < adBanners.size() + startIndex; i++) {
            int index = i % adBanners.size();
            AdBanner banner = adBanners.get(index);
            if (BannerUtil.checkVisible(banner)) {
                YsLog.d.logArgs(TAG_BANNER, "  |- find next banner", "index", index);
                adBanner = banner;
                adIndex = index;
                preLoadSplashAd(adBanner);
                break;
            }
        }
    }

    /**
     * The button image loads on its own; the video preload starts only after the main image has
     * loaded or failed, or at once when there is no image URL.
     */
    private void preLoadSplashAd(AdBanner adBanner) {
        preLoadSplashButton(adBanner);

        String photoUrl = BannerUtil.getDisplayPhotoUrl(getResources(), adBanner);
        if (!TextUtils.isEmpty(photoUrl)) {
            // Skipping the memory cache with DiskCacheStrategy.ALL only warms Glide's disk cache;
            // the drawable passed to the target is not kept.
            GlideApp.with(getApplicationContext())
                    .load(photoUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            YsLog.d.logArgs(TAG_BANNER, "  |- preLoadSplashAd: onLoadStarted", "url", photoUrl);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            isSplashAdReady = true;
                            YsLog.d.log(TAG_BANNER, "  |- preLoadSplashAd: onResourceReady");
                            preloadVideo(adBanner);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed image clears the flag, but a cached or downloaded video in
                            // preloadVideo can still set it true.
                            isSplashAdReady = false;
                            YsLog.d.log(TAG_BANNER, "  |- preLoadSplashAd: onLoadFailed");
                            preloadVideo(adBanner);
                        }
                    });
        } else {
            preloadVideo(adBanner);
        }
    }

    private void preLoadSplashButton(AdBanner adBanner) {
        // A banner without a button image counts as ready, so only a failed button load keeps the
        // ad screen from opening.
        if (!TextUtils.isEmpty(adBanner.clickButtonImg)) {
            GlideApp.with(getApplicationContext())
                    .load(adBanner.clickButtonImg)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            YsLog.d.logArgs(TAG_BANNER, "  |- preLoadSplashButton: onLoadStarted", "url", adBanner.clickButtonImg);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            YsLog.d.log(TAG_BANNER, "  |- preLoadSplashButton: onResourceReady");
                            isSplashButtonReady = true;
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            YsLog.d.log(TAG_BANNER, "  |- preLoadSplashButton: onLoadFailed");
                            isSplashButtonReady = false;
                        }
                    });
        } else {
            isSplashButtonReady = true;
        }
    }

    /**
     * Returns without touching isSplashAdReady when there is no video URL, so readiness then
     * depends on the image alone.
     */
    private void preloadVideo(AdBanner adBanner) {
        String url = adBanner.videoUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }

        YsLog.d.logArgs(TAG_BANNER, "  |- preloadVideo: onLoadStarted", "url", url);

        String rootDir = FileUtils.getVideoCacheDir(DxApplication.getApplication());
        // The cache name is the MD5 of the URL, so a changed URL misses the cache and downloads
        // again.
        String cacheFile = rootDir + MD5Util.getMD5Str(url);
        String tmpFile = rootDir + "ad_video.tmp";

        // A video already cached under its name makes the ad ready at once, with no network
        // request.
        if (FileUtils.isFileExist(cacheFile)) {
            isSplashAdReady = true;
            YsLog.d.log(TAG, "  |- preloadVideo: onCacheReady");
            return;
        }

        RetrofitFactory.getDownloadRetrofit("https://video.splash-media.example/")
                .create(DownloadApi.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, Boolean>() {
                    @Override
                    public Boolean apply(ResponseBody body) throws Exception {
                        // OkHttp reports -1 when the length is unknown, which falls through to the
                        // write branch below.
                        long length = body.contentLength();
                        YsLog.d.logArgs(TAG, "  |- preloadVideo: ", "content length", length);
                        // The lower limit is 10 × 1024 × 1024 = 10,485,760 bytes: a 12 MB video
                        // takes the second branch, returns false and leaves isSplashAdReady
                        // unchanged.
                        if (length > (100 * 1024 * 1024L)) {
                            //视频大于100M，不下载
                            body.close();
                            return false;
                        } else if (length > (10 * 1024 * 1024L)) {
                            //视频大于10M，暂不下载
                            body.close();
                            return false;
                        } else {
                            // FileUtils.deleteFile is called on the cache directory before the new
                            // video is written.
                            FileUtils.deleteFile(rootDir);
                            // Writing to a temp file and renaming it afterwards keeps a partial
                            // download from sitting under the cache name that isFileExist checks.
                            boolean success = FileUtils.writeFile(tmpFile, body.byteStream());
                            if (success) {
                                new File(tmpFile).renameTo(new File(cacheFile));
                            }
                            body.close();
                            return success;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A download that completes after the jump does not change this launch, since
                    // the flag is read only in jumpToNextActivity, but the file is cached for the
                    // next one.
                    if (result) {
                        isSplashAdReady = true;
                        YsLog.d.log(TAG, "  |- preloadVideo: onResourceReady");
                    } else {
                        YsLog.d.log(TAG, "  |- preloadVideo: onLoadFailed");
                    }
                }, throwable -> {
                    YsLog.d.log(TAG, "  |- preloadVideo: onLoadFailed");
                });
    }

    //更新动态配置
    private void updateDynamicConfig() {
        // The callback marks the config step done whatever isSuccess is; INDEX_SETTING is
        // requested afterwards without a callback, so the gate does not wait for it.
        DynamicConfigHelper.getInstance().updateConfig(DynamicConfig.GLOBAL_SETTING, Server.VARIANT.merchantCode, String.valueOf(Server.VARIANT.serverId), isSuccess -> {
            isUpdatedLocalConfig = true;
            checkInitializedAndGoOn();
            DynamicConfigHelper.getInstance().updateConfig(DynamicConfig.INDEX_SETTING, Server.VARIANT.merchantCode, String.valueOf(Server.VARIANT.serverId));
        });
    }

    /**
     * Called from several async callbacks; each call that passes posts the runnable after DURATION
     * (300 ms), so it can be posted twice, and isAlreadyGoOn in jumpToNextActivity stops a second
     * navigation.
     */
    private synchronized void checkInitializedAndGoOn() {
        if (isInitialized()) {
            UIHandler.get().postDelayed(runnable,DURATION);
        }
    }

    /**
     * Logs the flags on every check and is true only when config, privacy and banner fetch are all
     * done and no jump has happened yet.
     */
    private boolean isInitialized() {
        YsLog.d.logArgs(TAG, "checkInitializedAndGoOn", "isUpdatedLocalConfig", isUpdatedLocalConfig,
                "isPrivacyGranted", isPrivacyGrantEnd,
                "isSplashAdFetched", isSplashAdFetched);
        return !isAlreadyGoOn
                && isUpdatedLocalConfig
                && isPrivacyGrantEnd
                && isSplashAdFetched;
    }

    /**
     * Held in a field so onDestroy can remove this exact runnable from the handler.
     */
    private Runnable runnable = () -> {

        LaunchActivityHandler.getInstance(getApplicationContext(), BannerType.HOME_POPUP.getKey()).loadLaunchActivity();

        jumpToNextActivity();
    };

    /**
     * Routing order: the notification-navigation extra, then deep-link data, then a push payload,
     * then a plain launch. The foreground check comes only after the cases that finish without
     * starting anything.
     */
    private void jumpToNextActivity() {

        if (isAlreadyGoOn) {
            return;
        }
        isAlreadyGoOn = true;


        Intent intent = getIntent();
        // Notification navigation takes precedence over everything else and never reaches the ad
        // screen.
        if (intent.getBooleanExtra(KEY_IS_NOTIFICATION_NAVIGATION, false)) {
            NotificationUtil.launchNotificationNav(getApplicationContext(), NotificationNavigation.getInstance()
                    .buildIntents(getApplicationContext(), intent, true));
            finish();
            return;
        }
        boolean isPushJump = false;
        Intent jumpIntent = new Intent();
        Uri uri = intent.getData();
        // Deep-link data is forwarded and counted as a push jump, so MainActivity is chosen even
        // when an ad is ready.
        if (uri != null) {
            jumpIntent.setData(uri);
            isPushJump = true;
        } else {
            String pushMsg = intent.getStringExtra("pushMsg");
            if (!TextUtils.isEmpty(pushMsg)) {
                NotificationMessage msg = NotificationMessage.fromGetuiMessage(pushMsg);

                // With the app already running, the push is handled in place and the splash closes
                // without starting a new screen.
                if (isAppAlive()) {
                    NotificationUtil.handleOfflinePush(this, msg);
                    finish();
                    return;
                } else {
                    jumpIntent.putExtra("pushMsg", intent.getStringExtra("pushMsg"));
                    isPushJump = true;
                }
            } else {
                // No link, no push and a running app: the splash just closes, returning to the
                // existing screen.
                if (isAppAlive()) {
                    finish();
                    return;
                }
            }
        }

        //当前app不在前台则不跳转,在onResume触发再跳转
        if (!AppUtil.isAppOnForeground()) {
            isJumpToNextPause = true;
            return;
        }

        // Ads are shown only on a plain cold start; a running app or a link or push launch always
        // goes to MainActivity.
        if (isAppAlive() || isPushJump) {
            //app正在运行中，或者推送启动的app,直接启动首页
            jumpIntent.setClass(this, MainActivity.class);
        } else {
            // All three conditions must hold; a ready image with a failed button load, for
            // example, still goes to MainActivity.
            if (isSplashAdReady && isSplashButtonReady && adBanner != null) {
                //跳转至广告页
                jumpIntent.setClass(this, SplashActiveActivity.class);
                jumpIntent.putExtra("splashActiveKey", adBanner);
                // Saving the shown position here is what the next launch reads and advances by
                // one.
                SharedPreferenceUtil.saveInt(this, "key_spalsh_ad_index", adIndex);
                SensorsAnalyticsData.track(this,
                        "startad",
                        new JsonObjBuilder()
                                .withParam("native", adBanner != null ? false : true)
                                .withParam("imgurl", adBanner.photoUrl)
                                .build());
            } else {
                jumpIntent.setClass(this, MainActivity.class);
            }
        }

        startActivity(jumpIntent);

        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets a later jump read the latest extras and data instead of
        // those from the first launch.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YsLog.d.log(TAG, "onDestroy: ");
        // Removing the pending runnable stops navigation after destroy; disposing the banner
        // request and clearing the privacy callback stop them from calling back into this
        // activity.
        UIHandler.get().removeCallbacks(runnable);
        if (getSplashWindowSubscribe != null) {
            getSplashWindowSubscribe.dispose();
        }
        PrivacyHelper.getInstance().setDialogCallback(null);
    }

    /**
     * Scans the stack kept by LifecycleCallBacks; a null stack counts as not alive.
     */
    private boolean isAppAlive() {
        boolean isAlive = false;
        List<Activity> activityStack = LifecycleCallBacks.getActivityStack();
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                if (activity instanceof MainActivity || activity instanceof SplashActiveActivity) {
                    isAlive = true;
                    break;
                }
            }
        }
        return isAlive;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // These lifecycle overrides only add NBS instrumentation calls around the super calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
