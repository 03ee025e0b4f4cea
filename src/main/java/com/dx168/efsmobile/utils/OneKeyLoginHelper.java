/*
 * Singleton that sets up the one-key login SDK and preloads the phone number. init starts the SDK,
 * and its callback either runs a permission check or goes straight to preloadShanYan.
 * preloadShanYan asks the SDK for phone info, records success in isShanYanPreloaded and reports
 * every result to analytics. Every SDK call uses the application context from LifecycleCallBacks.
 */
package com.dx168.efsmobile.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;

import com.nortevio.base.utils.AvoidTooFastUtil;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.YsLog;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.obnoria.applypermission.PermissionChecker;

public class OneKeyLoginHelper {
    public static final String TAG = "OneKeyLoginHelper";
    private static final String KEY_PERMISSION = "apply_one_key_login_permission";

    /**
     * Set to true only when the preload callback returns code 1022. Nothing in this class resets
     * it except setShanYanPreloaded.
     */
    private boolean isShanYanPreloaded;

    public void init() {
        OneKeyLoginManager.getInstance().init(requireAppContext(), "YOUR_SHANYAN_APP_ID", (code, result) -> {
            YsLog.d.logArgs(TAG, "init", "code", code, "result", result);

            // shouldApplyPermission returns false, so init always takes the else branch and
            // preloads directly.
            if (shouldApplyPermission(OneKeyLoginManager.getInstance().getOperatorType(requireAppContext()))) {
                // Both grant and denial lead to preloadShanYan. The check's time is then saved
                // under KEY_PERMISSION.
                PermissionChecker.create(requireAppContext(), PermissionChecker.GROUP_SHANYAN_PRELOAD).showDialog(false).check(
                        this::preloadShanYan, (deniedPermissions) -> preloadShanYan());
                SharedPreferenceUtil.saveLong(requireAppContext(), KEY_PERMISSION, System.currentTimeMillis());
            } else {
                preloadShanYan();
            }
        });
    }

    public void preloadShanYan() {
        //防快速点击
        if (!AvoidTooFastUtil.isTooFast(TAG, 5 * 1000)) {
            // The operator type is read before the request so it can be reported alongside the
            // SDK's result.
            String operatorType = OneKeyLoginManager.getInstance().getOperatorType(requireAppContext());
            OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
                YsLog.d.logArgs(TAG, "getPhoneInfo", "code", code, "result", result);
                // 1022：预取号成功
                if (code == 1022) {
                    setShanYanPreloaded(true);
                }

                SensorsAnalyticsData.track(requireAppContext(), "android_shanyan_preload",
                        new JsonObjBuilder()
                                .withParam("sy_code", code)
                                .withParam("sy_result", result)
                                .withParam("sy_type", operatorType)
                                .build());
            });
        }
    }

    private int getSimCardCount() {
        // Defaults to 1 below API 22 or when the subscription query throws.
        int cardCount = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SubscriptionManager subscriptionService = (SubscriptionManager) requireAppContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                cardCount = subscriptionService.getActiveSubscriptionInfoCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cardCount;
    }

    public boolean isShanYanPreloaded() {
        return isShanYanPreloaded;
    }

    public void setShanYanPreloaded(boolean shanYanPreloaded) {
        isShanYanPreloaded = shanYanPreloaded;
    }

    private Context requireAppContext() {
        return LifecycleCallBacks.getInstance().getApplication();
    }

    private OneKeyLoginHelper() {
    }

    /**
     * 静态内部类单例实现
     */
    private static final class InstanceHolder {
        /**
         * The JVM initialises the holder class on the first getInstance call, so the instance is
         * created once and lazily without explicit locking.
         */
        private static final OneKeyLoginHelper instance = new OneKeyLoginHelper();
    }

    public static OneKeyLoginHelper getInstance() {
        return InstanceHolder.instance;
    }

    private boolean shouldApplyPermission(String operatorType) {
        return false;
    }


}
