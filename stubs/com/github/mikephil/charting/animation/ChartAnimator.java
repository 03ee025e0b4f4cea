// Stand-in for MPAndroidChart's ChartAnimator: animates the x and y phases (0..1) a chart draws with.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        start("phaseY", durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        start("phaseX", durationMillisX, null);
        start("phaseY", durationMillisY, null);
    }

    private void start(String property, int duration, TimeInterpolator easing) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, property, 0f, 1f);
        animator.setDuration(duration);
        if (easing != null) animator.setInterpolator(easing);
        // This stub adds the update listener to every animator it starts, so animateXY calls it
        // from both animators. MPAndroidChart adds it only to the longer-running one.
        if (mListener != null) animator.addUpdateListener(mListener);
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = phase;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = phase;
    }
}
