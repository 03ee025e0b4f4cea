/*
 * Extends the GSY standard player so that its playback transitions are reported to a
 * PlayStateListener as the current URL plus one of the PLAY_STATE_ codes: prepared, paused,
 * resumed, auto-completed and completed. During init, when the context is an Activity, it wires
 * the fullscreen and back buttons to an OrientationUtils and installs a BaseVideoAllCallback that
 * shares it. Each player fetches its engine from CustomManager under a key built from play
 * position and play tag, so players with different keys drive separate managers. The state
 * callbacks call mPlayStateListener without a null check, so setPlayStateListener must run before
 * playback starts.
 */
package com.dx168.efsmobile.applive.playerview;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dx168.efsmobile.applive.CustomManager;
import com.dx168.efsmobile.applive.callback.BaseVideoAllCallback;
import com.dx168.efsmobile.applive.callback.PlayStateListener;
import com.dx168.efsmobile.applive.listener.OnFullScreenChangeListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.HashMap;

import moe.codeest.enviews.ENDownloadView;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class BaseVideoPlayer extends StandardGSYVideoPlayer {

    public static final String TAG = "CustomVideoPlayer";

    protected OrientationUtils orientationUtils;
    //是否应该调用原生初始化
    protected boolean shouldCallInit;

    /**
     * Created only when init ran with an Activity context and a fullscreen button; otherwise it
     * stays null and setOnFullScreenChangeListener does nothing.
     */
    private BaseVideoAllCallback baseVideoAllCallback;

    //播放状态
    public static final int PLAY_STATE_START_PLAY = 2;//开始播放
    /**
     * PAUSE is sent from onVideoPause, and RESUME from onVideoResume and from the resume branch of
     * clickStartIcon.
     */
    public static final int PLAY_STATE_PAUSE = 3; //暂停
    public static final int PLAY_STATE_RESUME = 4; //从暂停状态重新播放
    /**
     * AUTO_COMPLETE is sent at the start of onAutoCompletion, and COMPLETE from onCompletion after
     * super.onCompletion returns normally.
     */
    public static final int PLAY_STATE_AUTO_COMPLETE = 5; //自动播放结束
    public static final int PLAY_STATE_COMPLETE = 6;//播放结束

    protected PlayStateListener mPlayStateListener;

    public BaseVideoPlayer(Context context) {
        // The cast selects the AttributeSet constructor, because a bare null would be ambiguous
        // with the Boolean overload.
        this(context, (AttributeSet) null);
    }

    public BaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Updated by onTouch: lastDownX holds the x of the previous down or move event, and
     * touchDirection holds the latest horizontal move delta. For example, a down at 100 followed
     * by a move to 130 gives a touchDirection of 30, so positive means rightward.
     */
    protected float lastDownX;
    protected float touchDirection;


    @Override
    protected void init(Context context) {
        try {
            // If the inherited init throws, the exception is swallowed and initScreenInfo still
            // sets the screen size and the audio manager.
            super.init(context);
        } catch (Exception e) {
            //super.init()失败时补充屏幕尺寸与音频管理器
            initScreenInfo(context);

        }
        // This must run before overrideBackClickEvent, which returns early unless this call has
        // already created orientationUtils.
        overrideFullscreenClickEvent(context);
        overrideBackClickEvent();
    }

    private void overrideFullscreenClickEvent(Context context) {
        if (mFullscreenButton == null) return;
        if (context instanceof Activity) {
            // The rotation helper is created only for an Activity context; with any other context
            // both button overrides are skipped.
            orientationUtils = new OrientationUtils((Activity) context, this);
            //关闭自动旋转
            orientationUtils.setEnable(false);
            setShowFullAnimation(false);

            mFullscreenButton.setOnClickListener(v -> {
                // Rotation is requested only when the player is not already landscape, and the
                // fullscreen window opens in either case.
                if (orientationUtils.getIsLand() != 1) {
                    //直接横屏
                    orientationUtils.resolveByClick();
                }

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                startWindowFullscreen(v.getContext(), true, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });

            baseVideoAllCallback = new BaseVideoAllCallback(orientationUtils);
            setVideoAllCallBack(baseVideoAllCallback);


        }
    }

    /**
     * Replaces the back button action with a return to portrait through orientationUtils.
     */
    private void overrideBackClickEvent() {
        if (mBackButton == null) return;
        if (orientationUtils == null) return;
        mBackButton.setOnClickListener(v -> {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Fallback for a failed super.init; the audio manager comes from the application context so
     * that no Activity reference is held.
     */
    private void initScreenInfo(Context context) {
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }


    /**
     * Does nothing when init had no Activity context.
     */
    public void releaseListener() {
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        Debuger.printfLog("changeUiToPreparingShow");

        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // The loading indicator shows only when an origin URL is set.
        setViewShowState(mLoadingProgressBar, TextUtils.isEmpty(mOriginUrl) ? INVISIBLE : VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);

        // The download-style animation is started only when the view reports state 0, so an
        // indicator that is already running is not restarted.
        if ((mLoadingProgressBar instanceof ENDownloadView)) {
            int state = ((ENDownloadView) mLoadingProgressBar).getCurrentState();
            if (state == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    /**
     * Paused and buffering-start also count as playing here, so this is true for any active
     * session rather than only while frames advance.
     */
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE ||
                mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
    }

    public boolean isPausing() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    @Override
    protected void startPrepare() {
        // Any player currently attached to this manager is told onCompletion before this player
        // becomes its listener.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        // Lazily fetched because a failed init may have left it unset.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        Context activityContext = getActivityContext();
        if (activityContext instanceof Activity) {
            ((Activity) activityContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Clears the buffering state saved before a pause, so a fresh prepare does not restore
        // stale state.
        mBackUpPlayingBufferState = -1;

        // A missing header map is replaced with an empty one before it reaches the engine.
        getGSYVideoManager().prepare(mUrl, (mMapHeadData == null) ? new HashMap<>() : mMapHeadData,
                mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    @Override
    public void onCompletion() {
        // If either call throws, the exception is swallowed and only the network-state monitor is
        // released.
        try {
            super.onCompletion();
            //结束
            mPlayStateListener.playStatusUpdate(mUrl, PLAY_STATE_COMPLETE);
        } catch (Exception e) {
            //出现异常时释放网络状态监听
            releaseNetWorkState();
        }
    }

    @Override
    protected void createNetWorkState() {
        // The monitor is created once; later calls keep the existing one.
        if (mNetInfoModule == null) {
            mNetInfoModule = new NetInfoModule(getContext().getApplicationContext(), netState -> {
                // Any change of connection type from the last recorded value sets mNetChanged; the
                // new type is then stored in every case.
                if (!mNetSate.equals(netState)) {
                    Debuger.printfError("******* change network state ******* " + netState);
                    mNetChanged = true;

                }
                mNetSate = netState;
            });

            mNetSate = mNetInfoModule.getCurrentConnectionType();
        }
    }

    @Override
    public void onAutoCompletion() {
        // The listener hears AUTO_COMPLETE before the UI state changes and before resources are
        // released.
        mPlayStateListener.playStatusUpdate(mUrl, PLAY_STATE_AUTO_COMPLETE);
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        // Resetting the saved time and position makes the next start begin from 0.
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        // The manager's last listener is cleared only outside fullscreen.
        if (!mIfCurrentIsFullscreen)
            getGSYVideoManager().setLastListener(null);

        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);


        Context activityContext = getActivityContext();
        if (activityContext != null) {
            if (activityContext instanceof Activity) {
                ((Activity) activityContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }


        releaseNetWorkState();
        // The completion callback fires only if this player is still the manager's current
        // listener.
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onAutoComplete");
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
        // A locked screen is unlocked and its lock button is hidden once playback ends.
        if (mLockCurScreen) {
            lockTouchLogic();
            mLockScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the listener to the installed callback and does nothing when init created none.
     */
    public void setOnFullScreenChangeListener(OnFullScreenChangeListener onFullScreenChangeListener) {
        if (baseVideoAllCallback != null) {
            baseVideoAllCallback.setOnFullScreenChangeListener(onFullScreenChangeListener);
        }
    }

    //配置播放器
    public static void initExoCore() {
        // Static call that sets PlayerFactory's manager class to the ExoPlayer-based one for
        // players prepared afterwards.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
    }

    public void toggle() {
        clickStartIcon();
    }


    @Override
    public int getCurrentState() {
        return mCurrentState;
    }


    public boolean isHadPrepared() {
        return mHadPrepared;
    }

    @Override
    protected void clickStartIcon() {
        // Taps are ignored while no URL is set.
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }

        // From idle or error, the Wi-Fi confirmation dialog may interrupt the start; otherwise
        // playback begins.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();

        } else if (mCurrentState == CURRENT_STATE_PLAYING) {

            try {
                // onVideoPause already sends PAUSE to the listener; if it throws, the UI still
                // switches to the paused state.
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            // A player that never played and is not flagged to start after preparing is prepared
            // first.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
                // Audio focus is requested again unless the player is set to release on focus
                // loss.
                if (mAudioManager != null && !mReleaseWhenLossAudio) {
                    mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                }
                //从暂停状态重新播放
                mPlayStateListener.playStatusUpdate(mUrl, PLAY_STATE_RESUME);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The UI becomes playing even if the engine start threw.
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            // After auto-completion, a tap restarts playback through the normal start path.
            startButtonLogic();
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                touchDirection = x - lastDownX;
                lastDownX = x;
                break;
            default:
                break;
        }
        // Only the horizontal tracking is added; gesture handling always continues in the
        // inherited code.
        return super.onTouch(v, event);
    }

    /**
     * Left empty, so a double tap triggers nothing in this player.
     */
    @Override
    protected void touchDoubleUp(MotionEvent e) {

    }


    //暂停
    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // mAudioManager must be non-null here, as set by init, initScreenInfo or startPrepare.
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        mPlayStateListener.playStatusUpdate(mUrl, PLAY_STATE_PAUSE);
    }

    //从暂停状态重新开始播放
    @Override
    public void onVideoResume() {
        super.onVideoResume();
        // Audio focus is not requested here; only the tap path in clickStartIcon requests it
        // again.
        mPlayStateListener.playStatusUpdate(mUrl, PLAY_STATE_RESUME);
    }


    @Override
    public void onPrepared() {
        super.onPrepared();
        //开始播放视频
        mPlayStateListener.playStatusUpdate(mUrl, PLAY_STATE_START_PLAY);
    }

    public void setPlayStateListener(PlayStateListener playStateListener) {
        mPlayStateListener = playStateListener;
    }

    /**
     * Maps getCurrentState() through the PLAY_STATE_ values: 2 gives "play", 5 gives "pause", 6
     * gives "stop", and any other value gives "no_start".
     */
    public String getPlayStatus() {
        String playState;
        int currentState = getCurrentState();
        switch (currentState) {
            case PLAY_STATE_START_PLAY:
                playState = "play";
                break;
            case PLAY_STATE_AUTO_COMPLETE:
                playState = "pause";
                break;
            case PLAY_STATE_COMPLETE:
                playState = "stop";
                break;
            default:
                playState = "no_start";
                break;
        }
        return playState;
    }

    /**
     * Always returns true without running the inherited logic.
     */
    @Override
    protected boolean backFromFull(Context context) {
        return true;
    }

    /**
     * 改变显示亮度
     */
    protected void changeBrightness(float brightnessValue) {
        // getContext() must be an Activity or the cast throws; brightness follows the window
        // attribute range of 0 to 1, and a negative value means the system preference.
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams att = window.getAttributes();
        att.screenBrightness = brightnessValue;
        window.setAttributes(att);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Looked up on every call, and the manager is handed the application context each time.
        CustomManager customManager = CustomManager.getCustomManager(getKey());
        customManager.initContext(getContext().getApplicationContext());
        return customManager;
    }

    private String getKey() {
        // The key is built from the base class name, so subclasses share one key space; for
        // example, position 3 with tag "live" gives "BaseVideoPlayer3live".
        return BaseVideoPlayer.class.getSimpleName() + mPlayPosition
                + mPlayTag;
    }

    @Override
    protected void releaseVideos() {
        // Releases only the videos of this player's key and leaves other managers playing.
        CustomManager.releaseAllVideos(getKey());
    }

}
