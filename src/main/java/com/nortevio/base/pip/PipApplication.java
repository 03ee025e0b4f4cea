/*
 * Overrides the application Resources so that, while PipHelper reports picture-in-picture mode,
 * the shared DisplayMetrics take the values of the first tracked Activity not in that mode.
 * LifecycleCallBacks supplies the Activity list.
 */
package com.nortevio.base.pip;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.nortevio.tools.LifecycleCallBacks;

import java.util.List;

/**
 * 实现画中画模式下DisplayMetrics的宽高转换。
 */
public class PipApplication extends Application {

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (PipHelper.getInstance().isInPipMode()) {
            List<Activity> activities = LifecycleCallBacks.getActivityStack();
            if (activities != null) {
                // 使用第一个不在画中画模式下的Activity的DisplayMetrics
                for (Activity activity : activities) {
                    if (!activity.isInPictureInPictureMode()) {
                        Resources tempResources = activity.getResources();
                        DisplayMetrics tempMetrics = tempResources.getDisplayMetrics();
                        // setTo copies into the application's own metrics object, so the change
                        // stays for later callers too, not just this return.
                        resources.getDisplayMetrics().setTo(tempMetrics);
                        break;
                    }
                }
            }
        }


        return resources;
    }
}
