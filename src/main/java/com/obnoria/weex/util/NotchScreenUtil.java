/*
 * Reports whether the device has a display notch by trying several checks in turn. These are a
 * Xiaomi system property, Huawei and vivo system classes reached by reflection, an OPPO system
 * feature flag, and finally the Android 9 DisplayCutout from the window insets. Each reflective
 * check catches its own exceptions and falls back to false or 0, so on another vendor's device
 * that check reports no notch.
 */
package com.obnoria.weex.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public class NotchScreenUtil {
    private static final int VIVO_NOTCH = 0x00000020;//是否有刘海
    private static final int VIVO_FILLET = 0x00000008;//是否有圆角

    //是否有刘海屏
    public static boolean hasNotchScreen(Activity activity) {
        // The checks short-circuit, so later ones run only while earlier ones find no notch; a
        // property value of 1 counts as a notch.
        return getInt("ro.miui.notch", activity) == 1 ||//小米
                hasNotchAtHuawei(activity) || //华为
                hasNotchAtOPPO(activity) || //OPPO
                hasNotchAtVivo(activity) || //VIVO
                isAndroidP(activity) != null;//android原生P
    }

    /**
     * Returns null below API 28, when the decor view has no root insets yet (as before it is
     * attached), or when there is no cutout; the caller tests only for null.
     */
    private static DisplayCutout isAndroidP(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets insets = rootView.getRootWindowInsets();
            if (insets != null) {
                return insets.getDisplayCutout();
            }
        }
        return null;
    }

    /**
     * 小米刘海屏判断.
     *
     * @return 0 if it is not notch ; return 1 means notch
     */
    private static int getInt(String key, Activity activity) {
        // Only on Xiaomi, reflectively invokes the hidden static SystemProperties.getInt(key, 0);
        // a missing key gives the default 0, and any reflection failure leaves result at 0.
        int result = 0;
        if (isXiaomi()) {
            try {
                ClassLoader classLoader = activity.getClassLoader();
                @SuppressWarnings("rawtypes")
                Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");
                //参数类型
                @SuppressWarnings("rawtypes")
                Class[] paramTypes = {String.class, int.class};
                Method getInt = SystemProperties.getMethod("getInt", paramTypes);
                //参数
                Object[] params = {new String(key), new Integer(0)};
                result = (Integer) getInt.invoke(SystemProperties, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 判断是否小米.若是，则有可能是刘海屏.
     */
    private static boolean isXiaomi() {
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    private static boolean hasNotchAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The method is static, so the class object passed as receiver is ignored; where the
            // class is absent, loadClass throws and the method returns false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static boolean hasNotchAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class ftFeature = classLoader.loadClass("android.util.FtFeature");
            //参数类型
            @SuppressWarnings("rawtypes")
            Class[] paramTypes = {int.class};
            Method method = ftFeature.getMethod("isFeatureSupport", paramTypes);
            //参数
            Object[] params = {new Integer(VIVO_NOTCH)};
            // Asks the vendor feature class whether the VIVO_NOTCH flag is supported, with the
            // same fallback to false as the Huawei check.
            ret = (boolean) method.invoke(ftFeature, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static boolean hasNotchAtOPPO(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
}
