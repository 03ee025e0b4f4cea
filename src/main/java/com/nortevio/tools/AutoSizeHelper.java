/*
 * Makes the AutoSize library's design size follow screen orientation. init turns off logging and
 * font-scale adaptation, then registers a listener that calls setDesignSize before each activity
 * is adapted. adapterDensity does the same on the UI thread and then reapplies density to the
 * application resources. setDesignSize computes the portrait and landscape sizes once, caches them
 * in static fields, and then writes the pair for the current orientation.
 */
package com.nortevio.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.onAdaptListener;

public class AutoSizeHelper {
  /**
   * -1 marks sizes not yet computed; once all four are set they are reused for the rest of the
   * process.
   */
  static int port_width = -1, port_height = -1, land_width = -1, land_height = -1;
  static double screen_width, screen_height;

  /**
   * 初始化 AutoSize，并在每次适配前按当前屏幕方向设置设计图尺寸
   */
  public static void init(Application application) {
    AutoSizeConfig.getInstance().setLog(false);
    AutoSize.initCompatMultiProcess(application);
    AutoSize.checkAndInit(application);
    AutoSizeConfig.getInstance().setExcludeFontScale(true);
    AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
      @Override
      public void onAdaptBefore(Object o, Activity activity) {
        setDesignSize(activity);
      }

      @Override
      public void onAdaptAfter(Object o, Activity activity) {
      }
    });
  }

  private static void setDesignSize(Context context) {
    AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance();

    // 首次调用时根据屏幕宽高比计算横竖屏的设计尺寸
    if (port_width < 0 || port_height < 0 || land_width < 0 || land_height < 0) {
      // Only the min and max of the pair are used below.
      int designHeight = autoSizeConfig.getDesignHeightInDp();
      int designWidth = autoSizeConfig.getDesignWidthInDp();

      screen_height = AutoSizeConfig.getInstance().getScreenHeight();
      screen_width = AutoSizeConfig.getInstance().getScreenWidth();

      // In portrait, the design height is stretched to the screen's aspect ratio. For example,
      // design width 360 on a 1080x2340 screen gives (int)(360*2.1667) = 780, so portrait is
      // 360x780 and landscape is 780x360. If the first call happens in landscape, the configured
      // design height is kept.
      if (screen_height > screen_width) {
        designHeight = (int) (designWidth * (screen_height / screen_width));
      }

      port_width = Math.min(designHeight, designWidth);
      port_height = Math.max(designHeight, designWidth);
      land_width = Math.max(designHeight, designWidth);
      land_height = Math.min(designHeight, designWidth);
    }

    // Orientation is read from the application context's configuration, not from the activity
    // passed in.
    boolean isPort = context.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

    if (isPort) {
      autoSizeConfig.setDesignWidthInDp(port_width);
      autoSizeConfig.setDesignHeightInDp(port_height);
    } else {
      autoSizeConfig.setDesignWidthInDp(land_width);
      autoSizeConfig.setDesignHeightInDp(land_height);
    }
  }

  /**
   * 在主线程按当前屏幕方向重新设置设计尺寸，并重新适配全局密度
   */
  public static void adapterDensity(Context context) {
    UIHandler.get().runOnUiThread(() -> {
      // These checks run inside the posted task; contexts that implement CancelAdapt keep their
      // density untouched.
      if (context == null) return;
      if (context instanceof CancelAdapt) return;
      setDesignSize(context);
      AutoSizeCompat.autoConvertDensityOfGlobal((context.getApplicationContext().getResources()));
    });
  }
}
