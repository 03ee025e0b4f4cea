// Stand-in for AutoSize's AutoSize: on init, adapts the density of every activity created that is not a CancelAdapt.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import me.jessyan.autosize.internal.CancelAdapt;

public class AutoSize {
    public static void initCompatMultiProcess(Context context) {
        checkAndInit((Application) context.getApplicationContext());
    }

    public static void checkAndInit(Application application) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.isInitialized()) {
            return;
        }
        config.init(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Adaptation runs once per activity, at creation; AutoSize applies it again in
                // onActivityStarted, which stays empty in this stub.
                if (activity instanceof CancelAdapt) {
                    return;
                }
                onAdaptListener listener = config.getOnAdaptListener();
                if (listener != null) listener.onAdaptBefore(activity, activity);
                AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
                AutoSizeCompat.autoConvertDensityOfGlobal(application.getResources());
                if (listener != null) listener.onAdaptAfter(activity, activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
