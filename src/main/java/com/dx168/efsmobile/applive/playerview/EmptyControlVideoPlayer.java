package com.dx168.efsmobile.applive.playerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dx168.efsmobile.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A video player with no controls at all (the splash ad video): only its surface, and touches
 * do nothing.
 */
public class EmptyControlVideoPlayer extends StandardGSYVideoPlayer {

    public EmptyControlVideoPlayer(Context context) {
        super(context);
    }

    public EmptyControlVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
