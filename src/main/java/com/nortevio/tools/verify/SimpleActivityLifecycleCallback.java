/*
 * Filters activity lifecycle events. Each final onActivity* override asks isTargetActivity and
 * forwards to the matching on* hook only when it returns true; the hooks do nothing unless
 * overridden. isTargetActivity is asked once per event, so its answer for an activity should stay
 * the same across that activity's events if the hooks are to see a consistent sequence.
 */
package com.nortevio.tools.verify;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Passes the lifecycle of the activities that isTargetActivity accepts to the on* hooks; other
 * activities are ignored.
 */
public abstract class SimpleActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    public abstract boolean isTargetActivity(Activity activity);

    public void onCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onStarted(Activity activity) {
    }

    public void onResumed(Activity activity) {
    }

    public void onPaused(Activity activity) {
    }

    public void onStopped(Activity activity) {
    }

    public void onDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (isTargetActivity(activity)) onCreated(activity, savedInstanceState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (isTargetActivity(activity)) onStarted(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (isTargetActivity(activity)) onResumed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (isTargetActivity(activity)) onPaused(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (isTargetActivity(activity)) onStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (isTargetActivity(activity)) onDestroyed(activity);
    }
}
