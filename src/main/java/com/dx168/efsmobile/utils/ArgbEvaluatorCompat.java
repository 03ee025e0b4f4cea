package com.dx168.efsmobile.utils;

import android.animation.TypeEvaluator;

/**
 * 兼容低版本
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 * 参考 {@link android.animation.ArgbEvaluator}
 */
public class ArgbEvaluatorCompat implements TypeEvaluator<Integer> {

    /**
     * The evaluator holds no state, so one shared instance serves every caller.
     */
    private static final ArgbEvaluatorCompat instance = new ArgbEvaluatorCompat();

    public static ArgbEvaluatorCompat getInstance() {
        return instance;
    }

    /**
     * This function returns the result of linearly interpolating the start and
     * end values, with <code>fraction</code> representing the proportion
     * between the start and end values. The calculation is a simple parametric
     * calculation on each of the separate components in the 32-bit-packed
     * integer ARGB representation.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue A 32-bit int value representing colors in the
     *                   separate bytes of the parameter
     * @param endValue   A 32-bit int value representing colors in the
     *                   separate bytes of the parameter
     * @return A value that is calculated to be the linearly interpolated
     * result, derived by separating the start and end values into separate
     * color channels and interpolating each one separately, recombining the
     * resulting values in the same way.
     */
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        // convert from sRGB to linear
        float startA = ((startValue >> 24) & 0xff) / 255.0f;
        // Each colour channel is scaled to 0..1 and raised to 2.2 to approximate linear light,
        // while alpha stays linear. As a result, the midpoint between black and white comes out at
        // 186 rather than 128.
        float startR = (float) Math.pow(((startValue >> 16) & 0xff) / 255.0f, 2.2);
        float startG = (float) Math.pow(((startValue >> 8) & 0xff) / 255.0f, 2.2);
        float startB = (float) Math.pow((startValue & 0xff) / 255.0f, 2.2);

        float endA = ((endValue >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endValue >> 16) & 0xff) / 255.0f, 2.2);
        float endG = (float) Math.pow(((endValue >> 8) & 0xff) / 255.0f, 2.2);
        float endB = (float) Math.pow((endValue & 0xff) / 255.0f, 2.2);

        // compute the interpolated color in linear space
        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // convert back to sRGB in the [0..255] range
        a *= 255.0f;
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // Each rounded channel lies in 0..255, so the shifted values never overlap. An alpha above
        // 127 sets the sign bit, which gives a negative int, as usual for ARGB.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
