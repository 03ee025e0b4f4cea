/*
 * Static helpers that read screen and configuration metrics from a Context and convert between dp
 * and px using the display density. The status-bar height is read by reflection on an internal
 * dimension resource, with 25dp as the fallback.
 */
package com.nortevio.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 系统工具类
 */
public class SysUtils {

  /**
   * 是否是纵向
   */
  public static boolean isPort(Context context) {
    return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  /**
   * 获得屏幕宽高
   */
  public static int[] getDisplay(Context context) {
    int[] res = new int[2];
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point outSize = new Point();
    // Without a WindowManager the point stays (0, 0), so the width and height come back as 0.
    if (wm != null) {
      wm.getDefaultDisplay().getSize(outSize);
    }
    res[0] = outSize.x;
    res[1] = outSize.y;
    return res;
  }

  /**
   * 获得屏幕宽度
   */
  public static int getWidth(Context context) {
    int[] res = getDisplay(context);
    return res[0];
  }

  /**
   * 获得屏幕高度
   */
  public static int getHeight(Context context) {
    int[] res = getDisplay(context);
    return res[1];
  }

  /**
   * 获得屏幕密度
   */
  public static float getDensity(Context context) {
    return context.getResources().getDisplayMetrics().density;
  }

  public static float dp2px(Context context, float dpValue) {
    // The 0.5 rounds to the nearest value once callers cast to int: density 3 and 25dp give 75.5,
    // which casts to 75.
    return getDensity(context) * dpValue + 0.5f;
  }

  public static float px2dp(Context context, float pxValue) {
    // The 0.5 also rounds here: 75px at density 3 gives 25.5, which getStatusBarDpHeight casts to
    // 25.
    return pxValue / getDensity(context) + 0.5f;
  }

  public static int getStatusBarHeight(Context context) {
    try {
      Class<?> c = Class.forName("com.android.internal.R$dimen");
      Object o = c.newInstance();
      Field field = c.getField("status_bar_height");
      int resId = Integer.parseInt(field.get(o).toString());
      // A non-positive size, or any exception during the lookup, falls back to 25dp converted with
      // dp2px.
      if (context.getResources().getDimensionPixelSize(resId) <= 0) {
        return (int) SysUtils.dp2px(context, 25);
      } else {
        return context.getResources().getDimensionPixelSize(resId);
      }
    } catch (Exception e1) {
      e1.printStackTrace();
    }
    return (int) SysUtils.dp2px(context, 25);
  }

  /**
   * 获取状态栏dp值
   */
  public static int getStatusBarDpHeight(Context context) {
    return (int) px2dp(context, getStatusBarHeight(context));
  }

  /**
   * 设置窗体透明度
   */
  public static void setWindowsAlpha(Activity act, float alpha) {
    if (act == null) {
      return;
    }
    WindowManager.LayoutParams lp = act.getWindow().getAttributes();
    lp.alpha = alpha;
    act.getWindow().setAttributes(lp);
  }

  /**
   * 是不是小屏幕.
   */
  public static boolean isSmallScreen(Context context) {
    if (context == null) {
      return false;
    }
    Configuration c = context.getResources().getConfiguration();
    // A smallest screen width below 380dp counts as small; a null context gives false.
    return c.smallestScreenWidthDp < 380;
  }

}
