/*
 * Turns an image view into a refresh button: a tap starts an endless spin and calls the listener,
 * and the spin continues until finishRefresh clears it. The animation's start and end callbacks
 * keep isRefreshing in step. The click handler uses that flag to ignore taps while spinning, so
 * each spin triggers one refresh request.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * <p>
 * 自带执行动画刷新功能的ImageView, 适用于界面需要主动刷新的场景.
 * <p>
 * 注：具体不需要刷新时，请在网络请求结束后调用{@link RotateRefreshImageView#finishRefresh()} 方法.
 **/
public class RotateRefreshImageView extends AppCompatImageView {
    /**
     * Rotates about the view's center, one full turn every 750 ms at constant speed, repeating
     * without end.
     */
    private RotateAnimation rotateAnim;
    private RotateRefreshListener listener;
    private boolean isRefreshing;

    public RotateRefreshImageView(Context context) {
        this(context, null);
    }

    public RotateRefreshImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateRefreshImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnim();
    }

    private void initAnim() {
        rotateAnim = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setDuration(750);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        // Keeps the transformation from the last frame when the animation stops.
        rotateAnim.setFillAfter(true);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Set when the animation actually starts running, not at the moment of the tap.
                isRefreshing = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The repeat count is infinite, so this is the only place the flag goes back to
                // false.
                isRefreshing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //nothing
            }
        });
        // This is the view's single click listener, so an outside setOnClickListener call replaces
        // the whole refresh behavior.
        setOnClickListener(v -> {
            if (isRefreshing) {
                //还在执行刷新动画
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            startAnimation(rotateAnim);
            if (null != listener) {
                listener.onRotateRefresh();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 完成刷新请求, 停止执行刷新动画
     */
    public void finishRefresh() {
        // Stops the endless rotation started by a tap.
        clearAnimation();
    }

    /**
     * 当前是否在刷新中
     */
    public boolean isRefreshing() {
        return isRefreshing;
    }

    public void setRefreshListener(RotateRefreshListener listener) {
        this.listener = listener;
    }

    public interface RotateRefreshListener {
        /**
         * 执行刷新时 点此接口
         */
        void onRotateRefresh();
    }
}
