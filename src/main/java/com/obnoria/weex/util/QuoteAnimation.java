/*
 * Flashes a view's background to show a price move: a rise uses the up drawable and a fall the
 * down drawable. The drawable's alpha goes from 0 up to a peak and back, and the background then
 * returns to transparent. A Boolean view tag marks a running flash so that overlapping calls are
 * dropped. Resource drawables come from a weakly held cache as mutated copies, so alpha changes on
 * one view do not show on another.
 */
package com.obnoria.weex.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.obnoria.weex.R;

import java.lang.ref.WeakReference;

public class QuoteAnimation {
    /**
     * Flash length in milliseconds for quoteBackground; quoteBackgroundColor uses 1000 instead.
     */
    private static final long DURATION = 400;
    private static Drawable transDrawable = new ColorDrawable(0);
    /**
     * Keyed by resource id; weak references let unused drawables be collected, and getDrawable
     * then reloads them.
     */
    private static SparseArray<WeakReference<Drawable>> drawableCache = new SparseArray<>();

    public static void quoteBackground(final View view, double change) {
        quoteBackgroundDrawable(view, change, R.drawable.quote_red_anim, R.drawable.quote_green_anim, DURATION, 255);
    }

    public static void quoteBackgroundColor(final View view, double change,
                                            @ColorInt int colorUp, @ColorInt int colorDown, int alpha) {
        quoteBackgroundDrawable(view, change, new ColorDrawable(colorUp), new ColorDrawable(colorDown), 1000, alpha);
    }

    public static void quoteBackgroundDrawable(final View view, double change,
                                               @DrawableRes int drawableRedId, @DrawableRes int drawableGreenId,
                                               long duration, int maxAlpha) {
        if (view == null) {
            return;
        }
        Drawable drawableUp = null;
        Drawable drawableDown = null;
        drawableUp = getDrawable(view.getContext(), drawableRedId);
        drawableDown = getDrawable(view.getContext(), drawableGreenId);
        quoteBackgroundDrawable(view, change, drawableUp, drawableDown, duration, maxAlpha);
    }

    public static void quoteBackgroundDrawable(final View view, double change, Drawable drawableUp,
                                               Drawable drawableDown, long duration, int maxAlpha) {
        if (view == null) {
            return;
        }

        // A false tag means a flash is still running here, so this change is dropped; null (never
        // flashed) or true lets it run.
        if (view.getTag(R.id.tag_quote_animation) != null && !(boolean) view.getTag(R.id.tag_quote_animation)) {
            return;
        }

        view.clearAnimation();

        // A zero change shows no flash and only resets the background to transparent.
        if (Math.abs(change) == 0D) {
            view.setBackground(transDrawable);
            return;
        }

        //没有初始化的时候用透明背景
        if (Math.abs(change) == 0D) {
            drawableUp = transDrawable;
        }
        //下跌的时候用下跌背景
        else if (change < 0) {
            // From here drawableUp holds the chosen drawable: the down one for a negative change,
            // the up one for a positive change.
            drawableUp = drawableDown;
        }

        Drawable drawable = null;
        // Without a drawable nothing animates and the background stays as it was.
        if (drawableUp == null) {
            return;
        } else {
            drawable = drawableUp;
        }
        // Alpha runs 0 to maxAlpha and back to 0; with the decelerating interpolator the peak
        // comes at about 29% of the time, roughly 117 ms of the default 400 ms.
        ValueAnimator va = ValueAnimator.ofInt(0, maxAlpha, 0);
        va.setDuration(duration);
        va.setInterpolator(new DecelerateInterpolator());
        Drawable finalDrawable = drawable;
        va.addUpdateListener(valueAnimator -> {

            finalDrawable.setAlpha((int) valueAnimator.getAnimatedValue());
            view.setBackground(finalDrawable);
        });

        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                view.setTag(R.id.tag_quote_animation, false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Ends on the shared transparent background and clears the busy flag so the next
                // change can flash.
                view.setBackground(transDrawable);
                if (animator != null) {
                    animator.removeAllListeners();
                }
                view.setTag(R.id.tag_quote_animation, true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so both paths reset the
                // background and the tag.
                view.setBackground(transDrawable);
                view.setTag(R.id.tag_quote_animation, true);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        va.start();
    }

    /**
     * On a cache miss, loads the resource and caches a weak reference to it; returns a new mutated
     * copy from the constant state, a freshly loaded mutated drawable when there is no constant
     * state, or null.
     */
    private static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = null;
        if (drawableCache.get(resId) != null && drawableCache.get(resId).get() != null) {
            drawable = drawableCache.get(resId).get();
        } else {
            drawable = ContextCompat.getDrawable(context, resId);
            drawableCache.put(resId, new WeakReference<>(drawable));
        }
        if (drawable != null && drawable.getConstantState() != null) {
            return drawable.getConstantState().newDrawable(context.getResources()).mutate();
        }
        return drawable == null ? null : ContextCompat.getDrawable(context, resId).mutate();
    }
}
