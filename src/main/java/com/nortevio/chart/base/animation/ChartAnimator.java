/*
 * Holds two phases in the range 0..1 that tell a chart how much of the x range to draw and how far
 * to scale y values. Each animate call builds a fresh ValueAnimator from 0 to 1, writes the phase
 * on every frame and then hands the frame to the listener so the chart can redraw.
 */
package com.nortevio.chart.base.animation;

import android.animation.ValueAnimator;

/**
 * Animation phases of a chart: how much of the x range and of the y values is drawn, 1 when no
 * animation runs.
 */
public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener mListener;
    /**
     * Both phases start at 1, so a chart that is never animated draws all of its data at full
     * height.
     */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator() {
        mListener = null;
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        // The phase is written before the listener runs, so a redraw triggered by the listener
        // sees the new value.
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            if (mListener != null) mListener.onAnimationUpdate(a);
        });
        animator.start();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            if (mListener != null) mListener.onAnimationUpdate(a);
        });
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    /**
     * The setters bypass any running animator, which overwrites the value again on its next frame.
     */
    public void setPhaseX(float phase) {
        mPhaseX = phase;
    }

    public void setPhaseY(float phase) {
        mPhaseY = phase;
    }
}
