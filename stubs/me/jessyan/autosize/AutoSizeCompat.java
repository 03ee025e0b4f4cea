// Stand-in for AutoSize's AutoSizeCompat: sets a Resources' density so that the design width spans the screen.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (!config.isInitialized() || config.getDesignWidthInDp() <= 0) {
            return;
        }
        // Density always comes from the width here, while AutoSize can instead be set to base it
        // on the design height.
        float density = config.getScreenWidth() * 1.0f / config.getDesignWidthInDp();
        float fontScale = config.isExcludeFontScale() ? 1f
                : config.getInitScaledDensity() / Resources.getSystem().getDisplayMetrics().density;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
