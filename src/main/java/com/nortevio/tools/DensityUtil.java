/*
 * Converts density-independent sizes to pixels and reads screen sizes from the display metrics.
 * Both convertDpToPx overloads end in dp2px, which scales by the current density, while
 * getVirtualBarHeight compares two metrics of the default display.
 */
package com.nortevio.tools;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DensityUtil {

    private DensityUtil() {
    }

    public static float dp2px(Resources resources, float dp) {
        // applyDimension multiplies dp by the metrics' density, so at density 2.625, 7 dp gives
        // 18.375 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Rounds to the nearest pixel, so 1.5 px becomes 2.
     */
    public static int convertDpToPx(Context context, float dp) {
        return Math.round(dp2px(context.getResources(), dp));
    }

    public static int convertDpToPx(View view, float dp) {
        return convertDpToPx(view.getContext(), dp);
    }

    public static int getScreenWidth(Resources resources) {
        return resources.getDisplayMetrics().widthPixels;
    }

    /**
     * The height of the navigation bar: the real display height less the height apps may use, 0
     * when there is none.
     */
    public static int getVirtualBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return 0;
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // With a real height of 2340 and a usable height of 2208, the bar is 132 px; max keeps the
        // result from going below 0.
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
