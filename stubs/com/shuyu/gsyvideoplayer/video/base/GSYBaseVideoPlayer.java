// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: fullscreen as a second player of the same class laid over
// the activity's content, which takes over the video manager until it is cleared again.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    protected boolean mShowFullAnimation;
    protected boolean mRotateViewAuto;
    protected boolean mLockLand;
    protected boolean mNeedOrientationUtils;
    protected boolean mActionBar;
    protected boolean mStatusBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract int getFullId();

    protected abstract int getSmallId();

    private ViewGroup getContentRoot() {
        Context context = getActivityContext();
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }

    public GSYBaseVideoPlayer getFullWindowPlayer() {
        ViewGroup root = getContentRoot();
        View full = root == null ? null : root.findViewById(getFullId());
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : null;
    }

    /** The fullscreen player while there is one, else this one. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        GSYBaseVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    /** Lays a fullscreen copy of this player over the activity's content and hands it the video. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Both flags are only stored in this stub, while the library's call also hides the action
        // bar and the status bar as these flags ask.
        mActionBar = actionBar;
        mStatusBar = statusBar;
        ViewGroup root = getContentRoot();
        if (root == null) return null;
        View old = root.findViewById(getFullId());
        if (old != null) root.removeView(old);
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            GSYBaseVideoPlayer full = constructor.newInstance(getActivityContext(), true);
            full.setId(getFullId());
            full.mIfCurrentIsFullscreen = true;
            cloneParams(this, full);
            // The fullscreen player is added at once in this stub, with no animation and no screen
            // turn; the library animates the change when mShowFullAnimation is set and can turn
            // the screen through its orientation helper.
            root.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            full.setStateAndUi(mCurrentState);
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(full);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
            return full;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor for fullscreen", e);
        }
    }

    /** Removes the fullscreen player and gives the video back to this one. */
    protected void clearFullscreenLayout() {
        ViewGroup root = getContentRoot();
        GSYBaseVideoPlayer full = getFullWindowPlayer();
        if (root == null || full == null) return;
        GSYVideoViewBridge manager = getGSYVideoManager();
        GSYBaseVideoPlayer small = manager.lastListener() instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) manager.lastListener() : this;
        cloneParams(full, small);
        root.removeView(full);
        manager.setListener(small);
        manager.setLastListener(null);
        small.setStateAndUi(full.mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, small);
    }

    /** Leaves fullscreen when it is shown; returns whether it was. */
    protected boolean backFromFull(Context context) {
        if (getFullWindowPlayer() == null) return false;
        clearFullscreenLayout();
        return true;
    }

    /** Copies the video and its state from one player to the other (small to fullscreen and back). */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mNeedOrientationUtils = from.mNeedOrientationUtils;
        to.mSpeed = from.mSpeed;
        to.mLooping = from.mLooping;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData = from.mMapHeadData;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mCurrentState = from.mCurrentState;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(from.mTitle);
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    /**
     * This value is only stored and copied between players in this stub; the library turns the
     * screen to landscape on entering fullscreen when it is set.
     */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }
}
