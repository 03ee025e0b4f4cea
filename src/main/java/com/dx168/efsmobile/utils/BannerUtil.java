/*
 * Static helpers for ad banners. Some pick the banner image URL and click-button size from the
 * real size of the application's default display, which getRealSize reports without subtracting
 * system bars. Another decides whether a banner is shown to the current user: an optional version
 * gate is checked first, then a comma-separated list of permission codes looked up in a fixed
 * table of checks.
 */
package com.dx168.efsmobile.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.core.util.Supplier;

import com.nortevio.data.banner.AdBanner;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.application.DxApplication;

public class BannerUtil {

    public static String getDisplayPhotoUrl(Resources resource, AdBanner currentBanner) {

        Point point = new Point();
        WindowManager manager = (WindowManager) DxApplication.getApplication().getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getRealSize(point);

        String photoUrl;
        // A screen taller than 16:9 uses the alternate URL if it is non-empty. For 1080x2340 the
        // ratio is about 2.17, which exceeds 1.78.
        if (!TextUtils.isEmpty(currentBanner.iphoneXphotoUrl) && point.y * 1.0f / point.x > 16.0f / 9) {
            // 全面屏终端
            photoUrl = currentBanner.iphoneXphotoUrl;
        } else {
            photoUrl = currentBanner.photoUrl;
        }

        // A null URL becomes an empty string, and surrounding spaces are trimmed.
        return photoUrl == null ? "" : photoUrl.trim();
    }

    /**
     * Unlike the other helpers, this one takes the screen size from the caller. The heights are
     * fractions of screen height; on 1080x2340 with buttonHighFull 0.1 the result is 234.
     */
    public static float getClickButtonHigh(int screenW, int screenH, AdBanner currentBanner) {

        float cH = 0;
        // The full-screen fraction applies only when it is positive and the screen is taller than
        // 16:9; otherwise buttonHigh is used, even if it is zero.
        if (currentBanner.buttonHighFull > 0 && (1f * screenH / screenW) > (16.0f / 9)) {
            cH = screenH * currentBanner.buttonHighFull;
        } else {
            cH = screenH * currentBanner.buttonHigh;
        }
        return cH;
    }

    public static float getClickButtonWidth(AdBanner currentBanner) {
        float buttonWidth = 0;
        Point point = new Point();
        WindowManager manager = (WindowManager) DxApplication.getApplication().getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getRealSize(point);

        // A positive fraction scales the real screen width, and anything else means half the
        // width. The result is capped at the screen width, so 1.2 on a 1080-wide screen gives
        // 1296, then 1080.
        if (currentBanner.buttonWidth > 0) {
            buttonWidth = Float.parseFloat(String.valueOf(point.x)) * currentBanner.buttonWidth;
        } else {
            buttonWidth = Float.parseFloat(String.valueOf(point.x)) * 0.5f;
        }

        buttonWidth = Math.min(buttonWidth, point.x);

        return buttonWidth;
    }

    public static boolean checkVisible(AdBanner adBanner) {
        if (adBanner == null) {
            return false;
        }
        return checkVisibleByPermission(adBanner.visiblePermission, adBanner.minAppVer);
    }

    public static boolean checkVisibleByPermission(String visiblePermission, String minAppVer) {
        // A missing or empty permission list means the banner is visible to everyone.
        if (TextUtils.isEmpty(visiblePermission)) {
            return true;
        }
        try {
            // When minAppVer is set and comparing the current version against it returns true, the
            // banner is hidden. An exception anywhere in this lookup is swallowed, and checking
            // continues with the permissions.
            if (!TextUtils.isEmpty(minAppVer)) {
                String curVersionName = AppUtil.getAppVersion(LifecycleCallBacks.getInstance().getApplication());
                boolean moreThanMin = AppUtil.compareVersionName(curVersionName, minAppVer);
                if (moreThanMin) {
                    return false;
                }
            }
        } catch (Exception e) {
            // ignore
        }
        // Codes are OR-ed: the first code whose check passes makes the banner visible. Unknown
        // codes are skipped, and codes are not trimmed, so " 2" after a comma matches nothing.
        String[] permissions = visiblePermission.split(",");
        for (String permission : permissions) {
            Supplier<Boolean> statementSupplier = CheckerHolder.VISIBLE_CHECKER.get(permission);
            if (statementSupplier != null && statementSupplier.get()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 保存权限提供者
     */
    private static final class CheckerHolder {
        /**
         * The nested holder class builds the table on first use. Each entry is a supplier, so
         * login and user state are read when the check runs, not when the table is built.
         */
        private static final ArrayMap<String, Supplier<Boolean>> VISIBLE_CHECKER = new ArrayMap<String, Supplier<Boolean>>() {
            {
                /*
                    0 - 游客
                    1 - 已登录
                    2 - 已登录且开通白名单
                    3 - 已登录但未开通白名单
                 */
                put("0", () -> true);
                put("1", () -> UserHelper.getInstance().isLogin());
                put("2", () -> UserHelper.getInstance().isLogin() && UserHelper.getInstance().isPermissionUser());
                put("3", () -> UserHelper.getInstance().isLogin() && !UserHelper.getInstance().isPermissionUser());
                // Codes 4 to 6 compare the account user type from the current user info; they do
                // not check login first.
                put("4", () -> UserHelper.getInstance().getUserInfo().getAccUserType() < 1);
                put("5", () -> UserHelper.getInstance().getUserInfo().getAccUserType() >= 1);
                put("6", () -> UserHelper.getInstance().getUserInfo().getAccUserType() >= 2);
            }
        };
    }

}
