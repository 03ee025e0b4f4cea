// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity to landscape for fullscreen and back.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private boolean mEnable = true;
    /** 0 portrait, 1 landscape. */
    private int mIsLand = 0;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
    }

    /** Whether the screen follows the sensor; the stand-in listens to no sensor either way. */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public int getIsLand() {
        return mIsLand;
    }

    /** Switches between portrait and landscape, as the fullscreen button does. */
    public void resolveByClick() {
        if (mIsLand == 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = 1;
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = 0;
        }
    }

    /** Back to portrait; returns 0 when it was already portrait. */
    public int backToProtVideo() {
        if (mIsLand <= 0) return 0;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mIsLand = 0;
        return 500;
    }

    public void releaseListener() {
    }
}
