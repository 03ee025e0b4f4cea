/*
 * Shows a video player above a web page fragment for one live room or course, and reports playback
 * status back through a view model. onCreate injects the routed string extras and binds views.
 * init then resolves a LiveRoomInfo, configures the player, adds the web fragment, subscribes to
 * video data and starts watching layout. Each video data update picks a source URL and starts
 * playback. Player state callbacks, web view height changes and destruction all feed
 * updateVideoStatus, which fills one shared VideoStatusInfo. Back navigation enters
 * picture-in-picture while a video plays, and shouldStopVideo keeps playback going while a search
 * screen is open for a result.
 */
package com.dx168.efsmobile.applive.activity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.data.LiveRoomInfo;
import com.nortevio.data.VideoDataInfo;
import com.nortevio.data.VideoSourceInfo;
import com.nortevio.data.VideoStatusInfo;
import com.nortevio.tools.LifecycleCallBacks;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.H5VideoViewModel;
import com.dx168.efsmobile.applive.callback.PlayStateListener;
import com.dx168.efsmobile.applive.callback.VideoSelectionChangeListener;
import com.dx168.efsmobile.applive.playerview.CustomVideoPlayer;
import com.dx168.efsmobile.applive.widget.ExpandableView;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.webview.WebViewKeyboardHelper;
import com.dx168.efsmobile.webview.WebviewFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

import sj.keyboard.WebviewEmotionKeyBoard;

public class VideoDetailActivity extends BaseActivity implements
        PlayStateListener, VideoSelectionChangeListener, CancelAdapt {
    public static final String TAG = VideoDetailActivity.class.getSimpleName();

    public NBSTraceUnit _nbs_trace;

    /**
     * Filled by the ARouter injector from string extras; handleIntent uses them only when all four
     * are non-empty.
     */
    String id;

    String title;

    String type;

    String webUrl;

    @BindView(R.id.video_player)
    CustomVideoPlayer mVideoPlayer;

    @BindView(R.id.common_toolbar)
    Toolbar mToolBar;

    @BindView(R.id.expandable_view)
    ExpandableView mExpandableView;

    @BindView(R.id.common_toolbar_right_text_action)
    TextView mTvVideoFoldOrExpand;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    /**
     * Created once in addWebviewFragment; onResume reads its web view, so init must have run
     * before the first resume.
     */
    private WebviewFragment mWebViewFragment;

    /**
     * Compared against LiveRoomInfo.getType(): only "live" rooms show the fold toggle and skip the
     * video selection request.
     */
    private static final String LIVE = "live";

    private static final String COURSE = "course";

    private VideoDataInfo mVideoDataInfo;

    /**
     * Last URL examined by updateVideoInfo; it is also the URL reported on web view layout changes
     * and on destroy.
     */
    private String mCurVideoUrl;

    private LiveRoomInfo mLiveRoomInfo;

    /**
     * Single status object, created lazily and mutated by several callbacks before each report to
     * the view model.
     */
    private VideoStatusInfo mVideoStatusInfo;

    /**
     * Only ON_STOP is read, in onPictureInPictureModeChanged; onPause and onStop record their
     * state only while shouldStopVideo is true.
     */
    private ActivityState mCurrentState;
    H5VideoViewModel mViewModel;
    /**
     * Created once in onResume, after the web fragment's web view exists; isKeyBoardShowing is a
     * snapshot taken when another activity is started for a result.
     */
    private WebviewEmotionKeyBoard keyboard;
    private boolean isKeyBoardShowing;

    enum ActivityState {
        ON_CREATE,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP
    }

    // if shouldStopVideo is true, video will stop play,otherwise will be keep play
    private boolean shouldStopVideo = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        mCurrentState = ActivityState.ON_CREATE;
        setContentView(R.layout.video_detail_layout);
        // Injection must come before init, because handleIntent reads id, title, type and webUrl.
        ARouter.getInstance().inject(this);
        // Views must be bound before init, which dereferences mVideoPlayer and
        // mTvVideoFoldOrExpand.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * The LiveRoomInfo constructor takes webUrl before type, the reverse of this method's
     * parameter order.
     */
    public static void start(Context context, String id, String title, String type, String webUrl) {
        start(context, new LiveRoomInfo(id, title, webUrl, type));
    }

    /**
     * Finishes only the first VideoDetailActivity found in the tracked stack; a null or empty
     * stack does nothing.
     */
    public static void keepVideoDetailActClear() {
        List<Activity> activityStack = LifecycleCallBacks.getActivityStack();
        if (activityStack != null && activityStack.size() > 0) {
            for (Activity a : activityStack) {
                if (a instanceof VideoDetailActivity) {
                    a.finish();
                    break;
                }
            }
        }
    }

    /**
     * A null room info starts nothing. Otherwise an existing instance is finished first, and the
     * info travels as the "liveRoomInfo" parcelable that handleIntent reads.
     */
    public static void start(Context context, LiveRoomInfo liveRoomInfo) {
        if (liveRoomInfo == null) {
            return;
        }

        keepVideoDetailActClear();

        Intent intent = new Intent(context, VideoDetailActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("liveRoomInfo", liveRoomInfo);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * handleIntent must run first, because the fragment URL and the selection request both read
     * mLiveRoomInfo.
     */
    private void init() {
        handleIntent(getIntent());
        initVideoConfig();
        addWebviewFragment();
        initVideoDataObserver();
        initExpandObserver();
    }

    private void initVideoConfig() {
        mVideoPlayer.initVideoConfig();
        // 设置播放状态监听
        mVideoPlayer.setPlayStateListener(this);
        // 设置选集切换监听
        mVideoPlayer.setVideoSelectionChangeListener(this);
        // 是否可以滑动调整
        mVideoPlayer.setIsTouchWiget(true);
        // 全屏是否可以上下左右滑动调整
        mVideoPlayer.setIsTouchWigetFull(true);
        // 全屏按返回按键事件
        mVideoPlayer.setonCompleteBackClickListener(v -> {
            // Going through onBackPressed means the full-screen back button exits full screen
            // before any picture-in-picture or finish.
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Both observers are tied to this activity's lifecycle. The selection list is requested only
     * when room info exists and its type is not "live".
     */
    private void initVideoDataObserver() {
        mViewModel = ViewModelCreator.create(this, H5VideoViewModel.class);
        mVideoPlayer.setViewModel(mViewModel);
        mViewModel.observeVideoData(this, this::updateUI);
        mViewModel.courseSelection.observe(this,
                videoSelectionCourseCommonResult -> mVideoPlayer.setCourseSelection(videoSelectionCourseCommonResult));
        if (mLiveRoomInfo != null && !LIVE.equals(mLiveRoomInfo.getType())) {
            mViewModel.requestVideoSelectionData(mLiveRoomInfo.getId());
        }
    }

    /**
     * Requires a non-null web view from mWebViewFragment; onResume checks this before calling.
     */
    private void initKeyboard() {
        keyboard = new WebviewEmotionKeyBoard(this);
        WebViewKeyboardHelper.init(
                this,
                mWebViewFragment.getWebView(),
                keyboard);
    }

    /**
     * The anonymous listener remembers the previous heights across layout passes and pushes the
     * current play status whenever the web view's height changes.
     */
    private void initExpandObserver() {
        mFlContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int preContainerHeight;
            int preWebHeight;

            @Override
            public void onGlobalLayout() {
                if (mFlContainer != null && mFlContainer.getHeight() != preContainerHeight) {
                    preContainerHeight = mFlContainer.getHeight();
                }

                if (mWebViewFragment != null && mWebViewFragment.getWebView() != null) {
                    // For example, if the web view height goes from 800 to 500, one report is sent
                    // and 500 is stored, so later passes at the same height report nothing.
                    if (mWebViewFragment.getWebView().getHeight() != preWebHeight) {
                        updateVideoStatus(mCurVideoUrl, mVideoPlayer.getPlayStatus());
                        preWebHeight = mWebViewFragment.getWebView().getHeight();
                    }
                }

            }
        });
    }

    /**
     * Hands the data to the player, records its selected video in the shared status, then picks a
     * URL and starts playback.
     */
    private void updateUI(VideoDataInfo videoDataInfo) {
        Log.d(TAG, "video data callback --------");
        mVideoPlayer.updateVideoInfo(videoDataInfo);
        getVideoStatusInfo().setSelectedVideo(videoDataInfo.getSelectedVideo());
        updateVideoInfo(videoDataInfo);
    }

    private void addWebviewFragment() {
        if (mWebViewFragment == null) {
            // Without room info the fragment is created with an empty URL.
            mWebViewFragment = WebviewFragment.newInstance(mLiveRoomInfo != null ? mLiveRoomInfo.getWebUrl() : "");
        }
        pushFragment(mWebViewFragment, R.id.fl_container);
    }

    /**
     * Example: for sources ["", "a", "b"], the loop passes the empty entry and then starts "a" at
     * index 1. If every entry is empty, mCurVideoUrl ends as the last entry and playback starts at
     * index 0. A null or empty list reuses the previously held URL at index 0.
     */
    private void updateVideoInfo(VideoDataInfo videoDataInfo) {
        mVideoDataInfo = videoDataInfo;
        if (mVideoDataInfo != null && mVideoDataInfo.getVideoUrlList() != null && mVideoDataInfo.getVideoUrlList().size() != 0) {
            List<VideoSourceInfo> videoSourceInfos = mVideoDataInfo.getVideoUrlList();
            for (int i = 0; i < videoSourceInfos.size(); i++) {
                mCurVideoUrl = videoSourceInfos.get(i).getVideoUrl();
                if (!TextUtils.isEmpty(mCurVideoUrl)) {
                    ((CustomVideoPlayer) mVideoPlayer.getCurrentPlayer()).firstStartPlay(mCurVideoUrl, i);
                    return;
                }
            }
            if (TextUtils.isEmpty(mCurVideoUrl)) {
                ((CustomVideoPlayer) mVideoPlayer.getCurrentPlayer()).firstStartPlay(mCurVideoUrl, 0);
            }
        } else {
            ((CustomVideoPlayer) mVideoPlayer.getCurrentPlayer()).firstStartPlay(mCurVideoUrl, 0);
        }
    }

    /**
     * The parcelable "liveRoomInfo" is read first, and the four injected strings replace it when
     * all are non-empty. With neither, the title, toggle and player are left untouched.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        mLiveRoomInfo = intent.getParcelableExtra("liveRoomInfo");

        if (hasAlternativeParams()) {
            mLiveRoomInfo = new LiveRoomInfo(id, title, webUrl, type);
        }

        if (mLiveRoomInfo == null) {
            return;
        }

        setTitle(mLiveRoomInfo.getTitle());
        // The fold/expand toggle is visible only for "live" rooms.
        mTvVideoFoldOrExpand.setVisibility(LIVE.equals(mLiveRoomInfo.getType()) ? View.VISIBLE : View.GONE);
        mVideoPlayer.setLiveRoomInfo(mLiveRoomInfo);
    }

    private boolean hasAlternativeParams() {
        return !TextUtils.isEmpty(id)
                && !TextUtils.isEmpty(title)
                && !TextUtils.isEmpty(type)
                && !TextUtils.isEmpty(webUrl);
    }


    /**
     * The toolbar back arrow calls handleBackEvent directly, so unlike hardware back it does not
     * leave full screen first.
     */
    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        // Reassigns the toggle view from the toolbar passed in, replacing the bound instance.
        mTvVideoFoldOrExpand = (TextView) toolbar.findViewById(R.id.common_toolbar_right_text_action);
        toolbar.setNavigationOnClickListener(v -> {
            handleBackEvent();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mTvVideoFoldOrExpand.setOnClickListener(v -> {
            expandOrFoldVideo();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Posting defers the read until the toolbar has been laid out, so the player receives its
        // measured height as a vertical offset.
        toolbar.post(() -> mVideoPlayer.setWindowOffsetY(toolbar.getHeight()));
    }

    /**
     * Toggles first, then reads the new state. Expanded shows the fold text with an up arrow;
     * shrunk shows the unfold text with a down arrow.
     */
    private void expandOrFoldVideo() {
        mExpandableView.toggleExpand();
        boolean isExpand = mExpandableView.isExpand();
        int resId = isExpand ? R.string.video_fold : R.string.video_unfold;
        mTvVideoFoldOrExpand.setText(resId);

        Drawable drawable = getResources().getDrawable(isExpand ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvVideoFoldOrExpand.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Expands a shrunk video first so the floating window shows the full player, at a 16:9 ratio.
     * Where picture-in-picture is unavailable, back simply finishes.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void enterPicInPicMode() {
        if (supportPictureInPictureFeature()) {
            if (mExpandableView.isShrink()) {
                expandOrFoldVideo();
            }

            Rational rational = new Rational(16, 9);
            PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
            builder.setAspectRatio(rational);
            enterPictureInPictureMode(builder.build());
        } else {
            finish();
        }
    }

    /**
     * Needs all three checks: API level, the device feature, and the picture-in-picture app-op
     * allowed for this app. Any failing check gives false.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean supportPictureInPictureFeature() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                && ((AppOpsManager) getSystemService(Context.APP_OPS_SERVICE)).checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Hides the toolbar while in picture-in-picture and shows it otherwise.
     */
    private void changeUIOnPipModeChanged(boolean isInPictureInPictureMode) {
        mVideoPlayer.changeUIOnPipModeChanged(isInPictureInPictureMode);
        ViewUtils.setVisibility(mToolBar, isInPictureInPictureMode ? View.GONE : View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        if (isInPictureInPictureMode) {
            changeUIOnPipModeChanged(true);
        }

        if (!isInPictureInPictureMode) {
            if (mCurrentState == ActivityState.ON_STOP) {
                finish();
            }
        }
    }

    /**
     * Nothing is sent before playback has started ("no_start") or without a URL. Otherwise status,
     * URL and the current shrink state are set on the shared object before it goes to the view
     * model.
     */
    private void updateVideoStatus(String videoUrl, String playStatus) {
        Log.d(TAG, "updateVideoStatus videoUrl " + videoUrl + " playStatus: " + playStatus);
        if ("no_start".equals(playStatus) || TextUtils.isEmpty(videoUrl)) return;
        getVideoStatusInfo()
                .setStatus(playStatus)
                .setVideoUrl(videoUrl)
                .setVideoShrink(mExpandableView.isShrink());

        mViewModel.updateVideoStatus(mVideoStatusInfo);
    }

    /**
     * Lazily created, so updateUI, onVideoSelectionChange and updateVideoStatus all write to the
     * same instance.
     */
    private VideoStatusInfo getVideoStatusInfo() {
        if (mVideoStatusInfo == null) {
            mVideoStatusInfo = new VideoStatusInfo();
        }

        return mVideoStatusInfo;
    }

    /**
     * On Android O and later, the toolbar and player UI are synced with the current
     * picture-in-picture state. The keyboard is built on the first resume at which the web view
     * exists.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        Log.d(TAG, "onResume : ");
        mCurrentState = ActivityState.ON_RESUME;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            changeUIOnPipModeChanged(isInPictureInPictureMode());
        }

        if (keyboard == null) {
            if (mWebViewFragment.getWebView() != null) {
                initKeyboard();
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * While a search screen is open for a result, shouldStopVideo is false and the pause is not
     * recorded.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (shouldStopVideo) {
            Log.d(TAG, "onPause : ");
            mCurrentState = ActivityState.ON_PAUSE;
        }
    }

    /**
     * Pauses the video and records ON_STOP unless a search screen was just launched. That state
     * lets closing the floating window finish the activity.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        if (shouldStopVideo) {
            Log.d(TAG, "onStop : ");
            mCurrentState = ActivityState.ON_STOP;
            mVideoPlayer.onVideoPause();
        }
    }

    /**
     * A video still playing is reported as "stop" before the player is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy : ");
        if (mVideoPlayer != null) {
            if (mVideoPlayer.isPlaying()) {
                updateVideoStatus(mCurVideoUrl, "stop");
            }
        }
        mVideoPlayer.release();
    }

    /**
     * Example: code 2 or 4 reports "play", 3 reports "pause", and 5 or 6 reports "stop". Any other
     * code leaves the status empty.
     */
    @Override
    public void playStatusUpdate(String videoUrl, int currentState) {
        // maps the player's state codes to the reported status
        String status = "";
        switch (currentState) {
            case 2:
            case 4:
                status = "play";
                break;
            case 3:
                status = "pause";
                break;
            case 5:
            case 6:
                status = "stop";
                break;
        }

        updateVideoStatus(videoUrl, status);
    }

    /**
     * In full screen, the first back only returns to the normal player.
     */
    @Override
    public void onBackPressed() {
        if (mVideoPlayer.isIfCurrentIsFullscreen()) {
            mVideoPlayer.backFromFullscreen();
        } else {
            handleBackEvent();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Picture-in-picture is tried only for a playing video on Android O or later; every other case
     * finishes.
     */
    private void handleBackEvent() {
        if (mVideoPlayer.isPlaying() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPicInPicMode();
        } else {
            finish();
        }
    }

    /**
     * Handles request 337 only once the keyboard exists, restoring shouldStopVideo whatever the
     * result. The emotion keyboard reopens if it was showing at launch, or if the result holds a
     * non-empty "result_multiple_search" list, e.g. two ids.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 337 && keyboard != null) {
            if (!shouldStopVideo) {
                shouldStopVideo = true;
            }
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                boolean showKeyboard = isKeyBoardShowing;
                WebViewKeyboardHelper.onActivityResult(keyboard, data);
                if (data != null) {
                    ArrayList<String> comIds = data.getStringArrayListExtra("result_multiple_search");
                    showKeyboard = isKeyBoardShowing || (comIds != null && comIds.size() > 0);
                }
                if (showKeyboard) {
                    keyboard.showEmotionKeyBoard(true);
                }
            }
        }
    }

    /**
     * After launching, a SearchActivity target sets shouldStopVideo false and any other explicit
     * component sets it true. Intents without a component leave both flags unchanged. The keyboard
     * snapshot is read back in onActivityResult.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        ComponentName comp = intent.getComponent();
        if (comp != null) {
            shouldStopVideo = !Objects.equals(comp.getClassName(), SearchActivity.class.getName());
            isKeyBoardShowing = keyboard != null && keyboard.isShowing();
        }
    }

    @Override
    public void onVideoSelectionChange(Object bean, int pos) {
        // Records the newly chosen entry in the shared status so the next report carries it.
        getVideoStatusInfo().setSelectedVideo(bean);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        // Only adds tracing calls around the superclass start.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
