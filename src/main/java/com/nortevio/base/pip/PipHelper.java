/*
 * Lazily created singleton reporting whether any Activity in the LifecycleCallBacks stack is in
 * picture-in-picture mode. PipApplication calls it on every getResources call.
 */
package com.nortevio.base.pip;

import android.app.Activity;
import android.os.Build;

import com.nortevio.tools.LifecycleCallBacks;

import java.util.List;

/**
 * 画中画模式相关的帮助类
 */
public class PipHelper {

    private PipHelper() {
    }

    public boolean isInPipMode() {
        // isInPictureInPictureMode exists only from API 24 (N), so older devices always get false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        List<Activity> activities = LifecycleCallBacks.getActivityStack();
        if (activities != null) {
            for (Activity activity : activities) {
                if (activity.isInPictureInPictureMode()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static PipHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final PipHelper INSTANCE = new PipHelper();
    }
}
