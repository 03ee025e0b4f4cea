package com.nortevio.chart.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Pixel and text measurements used by the charts.
 */
public abstract class Utils {

    private static DisplayMetrics mMetrics;

    /**
     * Takes the display metrics of the given context; before this the system metrics are used.
     */
    public static void init(Context context) {
        mMetrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        return mMetrics != null ? mMetrics : Resources.getSystem().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        return dp * (metrics().densityDpi / 160f);
    }

    public static float convertPixelsToDp(float px) {
        return px / (metrics().densityDpi / 160f);
    }

    public static int calcTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText);
    }

    public static int calcTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    /**
     * Rounds a number to its first significant digit, e.g. 0.0345 gives 0.03 and 1234 gives 1000.
     */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        final float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int pw = 1 - (int) d;
        final float magnitude = (float) Math.pow(10, pw);
        final long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /**
     * Decimal digits needed to show a step of the given size, e.g. 0.05 gives 2.
     */
    public static int getDecimals(float number) {
        float i = roundToNextSignificant(number);
        if (Float.isInfinite(i) || i == 0) return 0;
        return (int) Math.ceil(-Math.log10(i)) + 2;
    }
}
