/*
 * Shows a full-screen start-up ad, then opens MainActivity. onCreate reads the AdBanner passed
 * under SPLASH_ACTIVE_KEY; with no banner it goes straight on. initView plays the cached video if
 * there is one, otherwise the banner's photo, and it can add an extra click button. onResume
 * starts an Rx countdown of adBanner.showTime seconds that updates tvJump. Both the countdown's
 * completion and the tvJump click go through jump, which ends in jumpToMain. The shared fields
 * duration, allowSkip, isAdClicked and subScription decide whether jump may leave and whether a
 * resume restarts the countdown or leaves at once.
 */
package com.dx168.efsmobile.application;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.data.banner.AdBanner;
import com.nortevio.tools.FileUtils;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.playerview.EmptyControlVideoPlayer;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.BannerUtil;
import com.dx168.efsmobile.utils.MD5Util;
import com.dx168.efsmobile.utils.Util;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.obnoria.push.IPushBlock;
import com.obnoria.weex.navigate.WeexBundleManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActiveActivity extends BaseActivity implements IPushBlock {

    /**
     * Intent extra key under which the caller passes the AdBanner.
     */
    public static final String SPLASH_ACTIVE_KEY = "splashActiveKey";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_page)
    ImageView ivPage;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.video_player)
    EmptyControlVideoPlayer vpPlayer;
    @BindView(R.id.iv_volumn)
    ImageView ivVolumn;
    @BindView(R.id.iv_jump_into)
    ImageView ivJumpInto;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private boolean isMute = true;
    /**
     * Seconds left to hold the ad. While above zero, an unskippable ad blocks jump, and
     * onCompleted sets it to 0.
     */
    private int duration;
    /**
     * Handle of the running countdown. After the first onResume it stays non-null, even once
     * onPause unsubscribes it.
     */
    private Subscription subScription;
    private boolean allowSkip;
    protected AdBanner adBanner;
    /**
     * Set when the ad's click button is tapped. It suppresses the skip event and affects how
     * onResume treats a return to this screen.
     */
    protected boolean isAdClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_active);
        setStatusBarColor(Color.TRANSPARENT);
        ButterKnife.bind(this);
        adBanner = getIntent().getParcelableExtra(SPLASH_ACTIVE_KEY);
        if (adBanner != null) {
            duration = adBanner.showTime;
            // Skipping is allowed unless allowSkip is exactly "0"; a null value therefore also
            // allows skipping.
            allowSkip = !TextUtils.equals("0", adBanner.allowSkip);
            initView();
        } else {
            jumpToMain();
        }
        //预加载weex页面
        WeexBundleManager.getInstance().preload();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Style code 0 picks the dark skip-button background; any other value picks the light one.
        int tvJumpBg = Util.getSplashJumpTextType(this) == 0 ? R.drawable.bg_splash_jump : R.drawable.bg_splash_jump_light;
        tvJump.setBackgroundResource(tvJumpBg);
        //设置跳过按钮尺寸
        tvJump.setTextSize(TypedValue.COMPLEX_UNIT_SP, Util.getSplashJumpTextSize(this));
        String adImageUrl = null;
        if (adBanner == null) {
            jumpToMain();
            return;
        }
        String videoPath = null;
        if (!TextUtils.isEmpty(adBanner.videoUrl)) {
            // The cached video file is named by the MD5 of its URL inside the video cache
            // directory, so only a download already finished elsewhere is found here.
            videoPath = FileUtils.getVideoCacheDir(DxApplication.getApplication()) + MD5Util.getMD5Str(adBanner.videoUrl);
        }
        // No video URL, or no cached file yet, falls back to the photo; with no photo either there
        // is nothing to show, so the screen moves straight on.
        if (TextUtils.isEmpty(videoPath) || !FileUtils.isFileExist(videoPath)) {
            adImageUrl = adBanner.photoUrl;
            if (TextUtils.isEmpty(adImageUrl)) {
                jumpToMain();
                return;
            }
            ivPage.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(adImageUrl).skipMemoryCache(true).into(ivPage);
        } else {
            // Video path: loops from the local file and starts muted, matching the initial isMute
            // = true.
            vpPlayer.setLooping(true);
            vpPlayer.setUpLazy("file://" + videoPath, false, null, null, "");
            vpPlayer.startPlayLogic();
            ivVolumn.setVisibility(View.VISIBLE);
            changeVolumnStatus(true);
            ivVolumn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before the player exists, a tap is only tracked and the mute state stays
                    // unchanged.
                    if(vpPlayer.getGSYVideoManager().getPlayer()==null){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    isMute = !isMute;
                    changeVolumnStatus(isMute);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (!TextUtils.isEmpty(adBanner.clickButtonImg)) {
            // Waits for the first layout pass so rlRoot has real width and height for positioning
            // the button. The listener removes itself, so it runs once.
            rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rlRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    ivJumpInto.setVisibility(View.VISIBLE);
                    ivJumpInto.setOnClickListener(v -> {
                        isAdClicked = true;
                        SensorsAnalyticsData.track(SplashActiveActivity.this, "startad_click", new JsonObjBuilder()
                                .withParam("native", adBanner == null)
                                .withParam("imgurl", adBanner.photoUrl).build());
                        NavigateUtil.handleBannerJump(SplashActiveActivity.this, adBanner, BannerType.Start_Page);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    // The button's size depends on the loaded image's aspect ratio, so layout
                    // params are set in onResourceReady. Returning false still lets Glide put the
                    // drawable into ivJumpInto.
                    GlideApp.with(SplashActiveActivity.this).load(adBanner.clickButtonImg).skipMemoryCache(true).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivJumpInto.getLayoutParams();
                            //button宽度
                            lp.width = (int) BannerUtil.getClickButtonWidth(adBanner);
                            lp.topMargin = (int) BannerUtil.getClickButtonHigh(rlRoot.getWidth(), rlRoot.getHeight(), adBanner);
                            //按图片宽高比限制上边距，保证按钮不超出底部
                            float ratio = resource.getIntrinsicHeight() * 1f / resource.getIntrinsicWidth();
                            // Keeps the button's bottom inside the root: root height 1000, width
                            // 300, image 600x200 (ratio 0.333, height 100), computed margin 950
                            // becomes min(950, 900) = 900.
                            lp.topMargin = Math.min(lp.topMargin, rlRoot.getHeight() - (int) (lp.width * ratio));
                            ivJumpInto.setLayoutParams(lp);

                            return false;
                        }
                    }).into(ivJumpInto);
                }
            });
        }
    }

    /**
     * Mutes or unmutes through the GSY video manager and swaps the icon to match.
     */
    private void changeVolumnStatus(boolean needMute) {
        ((GSYVideoManager) vpPlayer.getGSYVideoManager()).setNeedMute(needMute);
        if (needMute) {
            ivVolumn.setImageResource(R.drawable.ic_volume_off_white_48px);
        } else {
            ivVolumn.setImageResource(R.drawable.ic_volume_up_white_48px);
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Pressing volume-up unmutes the ad video, as if the volume icon had been tapped.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && vpPlayer != null) {
            isMute = false;
            changeVolumnStatus(isMute);
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        if (vpPlayer != null) {
            vpPlayer.onVideoResume();
            // While muted, the media player's volume is forced to zero again after the video
            // resumes.
            if (isMute && vpPlayer.getGSYVideoManager().getPlayer() != null) {
                vpPlayer.getGSYVideoManager().getPlayer().getMediaPlayer().setVolume(0f, 0f);
            }
        }

        // && binds tighter than ||. The countdown branch runs when there is no subscription yet
        // and no ad click, or whenever splashAdNeedHidden returns false. Any other resume, such as
        // coming back after an ad click, zeroes duration and leaves.
        if (subScription == null && !isAdClicked || !Util.splashAdNeedHidden(this)) {
            if (duration > 0) {
                timer();
            }
        } else {
            //点击广告后返回，直接跳过
            duration = 0;
            jump();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void timer() {
        // Emits once a second, starting immediately, for duration ticks, each mapped to seconds
        // left. With duration 5 it shows 5,4,3,2,1, then completes.
        subScription = Observable.interval(0, 1, TimeUnit.SECONDS).take(duration).map(aLong -> duration - aLong).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onCompleted() {
                // the time is up: no longer a countdown that an unskippable ad holds on to
                duration = 0;
                jump();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                if (tvJump != null) {
                    if (allowSkip) {
                        // Skippable ads show the skip label with seconds; unskippable ones show
                        // only the seconds.
                        tvJump.setText("跳过 " + aLong + "s");
                    } else {

                        tvJump.setText(aLong + "s");
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vpPlayer != null) {
            vpPlayer.onVideoPause();
        }
        // Stopping the countdown on pause keeps it from finishing and leaving while the screen is
        // hidden.
        if (subScription != null && !subScription.isUnsubscribed()) {
            subScription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        if (vpPlayer != null) {
            // Stops the shared video manager so playback does not continue after the screen is
            // gone.
            vpPlayer.getGSYVideoManager().stop();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_jump)
    public void jump() {
        // An unskippable ad ignores taps until the countdown's onCompleted has set duration to 0.
        if (duration > 0 && !allowSkip) {
            return;
        }
        // A skip is reported only when the user did not enter the ad through its button.
        if (!isAdClicked) {
            SensorsAnalyticsData.track(this, "startad_skip", new JsonObjBuilder()
                    .withParam("native", adBanner == null)
                    .withParam("imgurl", adBanner.photoUrl).build());
        }
        jumpToMain();
    }

    protected void jumpToMain() {
        Intent inten = new Intent();
        Uri uri = getIntent().getData();
        // A deep-link URI with a path is forwarded to MainActivity; otherwise a pushMsg extra is,
        // if present.
        if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
            inten.setData(uri);
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("pushMsg"))) {
            inten.putExtra("pushMsg", getIntent().getStringExtra("pushMsg"));
        }
        inten.setClass(this, MainActivity.class);
        try {
            startActivity(inten);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The splash finishes even if starting MainActivity throws, so it never stays on screen.
        finish();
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
