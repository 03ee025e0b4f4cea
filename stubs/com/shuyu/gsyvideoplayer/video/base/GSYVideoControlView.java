// Stand-in for GSYVideoPlayer's GSYVideoControlView: the controller views of a player (start button, bars,
// seek bar), found in the inflated layout by the library's id names, and the touch, click and seek handling.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYVideoControlView extends GSYVideoView implements View.OnClickListener, View.OnTouchListener,
        SeekBar.OnSeekBarChangeListener {
    protected View mStartButton;
    protected View mBackButton;
    protected View mFullscreenButton;
    protected View mLockScreen;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected GestureDetector mGestureDetector;
    protected int mDismissControlTime;
    protected int mEnlargeImageRes;
    protected int mSeekTimePosition;
    protected long mDownPosition;
    protected float mDownX;
    protected float mDownY;
    protected boolean mIsTouchWiget;
    protected boolean mIsTouchWigetFull;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mFirstTouch;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mShowDragProgressTextOnSeekBar;
    protected boolean mTouchingProgressBar;

    /** Set in init, which runs inside the constructor, so it carries no initializer. */
    protected Runnable mDismissControlTask;

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mDismissControlTime = 2500;
        mDismissControlTask = () -> {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                hideAllWidget();
            }
        };
        mIsTouchWiget = true;
        mIsTouchWigetFull = true;
        mStartButton = findViewByName(this, "start", View.class);
        mTitleTextView = findViewByName(this, "title", TextView.class);
        mBackButton = findViewByName(this, "back", View.class);
        mFullscreenButton = findViewByName(this, "fullscreen", View.class);
        mProgressBar = findViewByName(this, "progress", SeekBar.class);
        mCurrentTimeTextView = findViewByName(this, "current", TextView.class);
        mTotalTimeTextView = findViewByName(this, "total", TextView.class);
        mBottomContainer = findViewByName(this, "layout_bottom", ViewGroup.class);
        mTopContainer = findViewByName(this, "layout_top", ViewGroup.class);
        mThumbImageViewLayout = findViewByName(this, "thumb", RelativeLayout.class);
        mLockScreen = findViewByName(this, "lock_screen", View.class);
        mLoadingProgressBar = findViewByName(this, "loading", View.class);
        mBottomProgressBar = findViewByName(this, "bottom_progressbar", ProgressBar.class);
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mFullscreenButton != null) mFullscreenButton.setOnClickListener(this);
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        if (mBottomContainer != null) mBottomContainer.setOnClickListener(this);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(this);
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(v -> lockTouchLogic());
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
        mGestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition && !mChangeVolume && !mBrightness) onClickUiToggle(e);
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelDismissControlViewTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            default:
                break;
        }
        updateStartImage();
    }

    protected void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        postDelayed(mDismissControlTask, mDismissControlTime);
    }

    protected void cancelDismissControlViewTimer() {
        removeCallbacks(mDismissControlTask);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (mStartButton != null && id == mStartButton.getId()) {
            clickStartIcon();
        } else if (mThumbImageViewLayout != null && id == mThumbImageViewLayout.getId()) {
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) startButtonLogic();
        } else if (mTextureViewContainer != null && id == mTextureViewContainer.getId()) {
            startDismissControlViewTimer();
        }
    }

    /** Taps toggle the controllers; drags seek, or change volume (right half) or brightness (left half). */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mTextureViewContainer == null || v.getId() != mTextureViewContainer.getId()) return false;
        float x = event.getX(), y = event.getY();
        boolean touchable = mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangePosition = mChangeVolume = mBrightness = false;
                mFirstTouch = true;
                mDownPosition = getCurrentPositionWhenPlaying();
                break;
            case MotionEvent.ACTION_MOVE: {
                float deltaX = x - mDownX, deltaY = y - mDownY;
                if (!touchable || mLockCurScreen) break;
                if (mFirstTouch && (Math.abs(deltaX) > 80 || Math.abs(deltaY) > 80)) {
                    mFirstTouch = false;
                    if (Math.abs(deltaX) >= Math.abs(deltaY)) {
                        mChangePosition = getDuration() > 0;
                    } else if (mDownX < mScreenWidth * 0.5f) {
                        mBrightness = true;
                    } else {
                        mChangeVolume = true;
                    }
                }
                touchSurfaceMove(deltaX, deltaY, y);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dismissProgressDialog();
                dismissVolumeDialog();
                dismissBrightnessDialog();
                if (mChangePosition && getGSYVideoManager().getPlayer() != null) {
                    getGSYVideoManager().seekTo(mSeekTimePosition);
                }
                startDismissControlViewTimer();
                break;
            default:
                break;
        }
        mGestureDetector.onTouchEvent(event);
        return false;
    }

    /** Shows the seek, volume or brightness change a drag would make. */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        int width = Math.max(1, getWidth() > 0 ? getWidth() : mScreenWidth);
        int height = Math.max(1, getHeight() > 0 ? getHeight() : mScreenHeight);
        if (mChangePosition) {
            int total = getDuration();
            mSeekTimePosition = (int) Math.max(0, Math.min(total, mDownPosition + deltaX * total / width));
            showProgressDialog(deltaX, CommonUtil.stringForTime(mSeekTimePosition), mSeekTimePosition,
                    CommonUtil.stringForTime(total), total);
        } else if (mChangeVolume && mAudioManager != null) {
            int max = mAudioManager.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC);
            int current = mAudioManager.getStreamVolume(android.media.AudioManager.STREAM_MUSIC);
            int target = (int) Math.max(0, Math.min(max, current - deltaY * 3 * max / height));
            mAudioManager.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, target, 0);
            showVolumeDialog(-deltaY, max == 0 ? 0 : target * 100 / max);
        } else if (mBrightness) {
            // A brightness drag only passes a percent to showBrightnessDialog here. The library's
            // control view also sets the window's screen brightness.
            float percent = Math.max(0.01f, Math.min(1f, 0.5f - deltaY / height));
            showBrightnessDialog(percent);
        }
    }

    protected void touchDoubleUp(MotionEvent e) {
        if (!mHadPlay) return;
        clickStartIcon();
    }

    /** Shows the controllers when hidden and hides them when shown. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (shown) {
            hideAllWidget();
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            startDismissControlViewTimer();
        }
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /** What the start button does in each state. */
    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) return;
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
            if (!mHadPlay && !mStartAfterPrepared) startAfterPrepared();
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    protected void startButtonLogic() {
        if (mVideoAllCallBack != null) {
            if (mCurrentState == CURRENT_STATE_NORMAL) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            else mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    /** Asks before playing on a mobile connection; the stand-in plays. */
    protected void showWifiDialog() {
        startButtonLogic();
    }

    protected void lockTouchLogic() {
        mLockCurScreen = !mLockCurScreen;
        if (mLockCurScreen) hideAllWidget();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /**
     * Sets image level 1 while playing and 0 otherwise, so the start icon needs a level-list
     * drawable. The library's player swaps play and pause drawables instead.
     */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageLevel(mCurrentState == CURRENT_STATE_PLAYING ? 1 : 0);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mShowDragProgressTextOnSeekBar && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime((long) progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        cancelDismissControlViewTimer();
    }

    /** Seeks to the dropped share of the duration. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (getGSYVideoManager().getPlayer() != null && mHadPlay) {
            getGSYVideoManager().seekTo((long) seekBar.getProgress() * getDuration() / 100);
        }
        startDismissControlViewTimer();
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToError();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration);

    protected abstract void dismissProgressDialog();

    protected abstract void showVolumeDialog(float deltaY, int volumePercent);

    protected abstract void dismissVolumeDialog();

    protected abstract void showBrightnessDialog(float percent);

    protected abstract void dismissBrightnessDialog();

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    /** Image of the fullscreen button outside fullscreen. */
    public void setEnlargeImageRes(int resId) {
        mEnlargeImageRes = resId;
        if (mFullscreenButton instanceof ImageView && !mIfCurrentIsFullscreen) {
            ((ImageView) mFullscreenButton).setImageResource(resId);
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
        mShowDragProgressTextOnSeekBar = show;
    }
}
