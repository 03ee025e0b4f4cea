/*
 * Tracks each Activity's lifecycle through one shared instance that acts as the application's
 * ActivityLifecycleCallbacks. It keeps a state per Activity, a stack ordered by the most recent
 * resume, and a count of started Activities. When a stop leaves no started Activity once
 * picture-in-picture ones are subtracted, and the stop is not part of a configuration change,
 * listeners are told the app left. The next start after that tells them it came back. Static
 * helpers read the stack to find the topmost usable Activity, and only listener add and remove are
 * synchronized.
 */
package com.nortevio.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import androidx.collection.ArraySet;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * use:监听系统生命周期
 */

public class LifecycleCallBacks implements Application.ActivityLifecycleCallbacks {

    private static final String TAG_CALLBACK = "LifecycleCallBacks";
    /**
     * volatile so that the double-checked lazy creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile LifecycleCallBacks instance;

    /**
     * Held only for callers through the getter and setter; nothing in this class sets or reads it
     * itself.
     */
    private Application application;
    /**
     * Starts false, so the first start after launch fires no onBackToApp; it becomes true only
     * when a stop drops the adjusted started count to zero.
     */
    private boolean isAppInBackground;
    /**
     * Goes up in onActivityStarted and down in onActivityStopped, and it counts picture-in-picture
     * Activities too, which getFixStartedCount subtracts back out.
     */
    private int startedCount;

    /**
     * A set, so adding the same listener twice still leaves one entry and one callback per event.
     */
    private ArraySet<AppStatusListener> appStatusListeners = new ArraySet<>();
    // 栈顶，表示当前Activity，修改访问删除都是O(N)时间, 但是开销不大,因为Activity的个数不会太多
    private CopyOnWriteArrayList<Activity> activityStack = new CopyOnWriteArrayList<>();
    /**
     * Entries are added on create and removed on destroy; DESTROYED is never stored, so a
     * destroyed Activity maps to null.
     */
    private ArrayMap<Activity, ActivityState> activityStateMap = new ArrayMap<>();

    /**
     * The unlocked check skips the lock once the instance exists, and the second check inside the
     * lock stops two racing threads from each creating one.
     */
    public static LifecycleCallBacks getInstance() {
        if (instance == null) {
            synchronized (LifecycleCallBacks.class) {
                if (instance == null) {
                    instance = new LifecycleCallBacks();
                }
            }
        }
        return instance;
    }

    private LifecycleCallBacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.v(TAG_CALLBACK, ">>> onCreated: " + activity.getClass().getSimpleName());
        activityStateMap.put(activity, ActivityState.CREATED);
        // A new Activity goes on top of the stack at once, before it resumes.
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.v(TAG_CALLBACK, " >> onStarted: " + activity.getClass().getSimpleName());
        activityStateMap.put(activity, ActivityState.STARTED);
        startedCount++;

        // Only a return from the background notifies; starting a second Activity while another is
        // already started leaves the flag false and calls nobody.
        if (isAppInBackground) {
            isAppInBackground = false;
            if (appStatusListeners != null) {
                AppStatusListener appStatusListener;
                //noinspection Java8ListIterator
                Iterator<AppStatusListener> iterator = appStatusListeners.iterator();
                while (iterator.hasNext()) {
                    appStatusListener = iterator.next();
                    // Each listener receives the Activity that brought the app back, together with
                    // the iterator over the listener set.
                    appStatusListener.onBackToApp(activity, iterator);
                }
            }
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {
        Log.v(TAG_CALLBACK, "  > onResumed: " + activity.getClass().getSimpleName());
        activityStateMap.put(activity, ActivityState.RESUMED);
        // Removing and then re-adding moves the resumed Activity to the end of the list, which is
        // the top; for example [A, B] becomes [B, A] when A resumes again.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.v(TAG_CALLBACK, "  < onPaused:  " + activity.getClass().getSimpleName());
        activityStateMap.put(activity, ActivityState.PAUSED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.v(TAG_CALLBACK, " << onStopped: " + activity.getClass().getSimpleName());
        activityStateMap.put(activity, ActivityState.STOPED);
        startedCount--;

        // Stops caused by a configuration change such as rotation are skipped, so recreation is
        // not reported as leaving. With two started Activities, stopping one gives 1 and nothing
        // fires; stopping the last gives 0 and listeners get onLeaveApp.
        if (!activity.isChangingConfigurations() && getFixStartedCount() == 0) {
            // app进入后台，通知所有监听者
            isAppInBackground = true;
            if (appStatusListeners != null) {
                for (AppStatusListener appStatusListener : appStatusListeners) {
                    if (appStatusListener != null) {
                        appStatusListener.onLeaveApp(activity);
                    }

                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.v(TAG_CALLBACK, "<<< onDestroyed: " + activity.getClass().getSimpleName());
        // Removing the Activity from both collections keeps destroyed instances from being
        // returned by getTopActivity or held in the map.
        activityStateMap.remove(activity);
        activityStack.remove(activity);
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    /**
     * remarks: 获取最顶部的Activity
     */
    public static Activity getTopActivity() {
        return getTopActivity(null);
    }

    /**
     * Walks the stack from the end, where the last resumed Activity sits, and returns the first
     * one that is not finishing, is not in picture-in-picture mode and passes the filter; a null
     * filter accepts any. Returns null when the stack is empty or nothing qualifies.
     */
    public static Activity getTopActivity(ActivityFilter filter) {
        LifecycleCallBacks lifecycleCallBacks = getInstance();
        Activity topActivity = null;
        if (!lifecycleCallBacks.activityStack.isEmpty()) {
            //过滤已经关闭的及画中画的Activity
            for (int i = lifecycleCallBacks.activityStack.size() - 1; i >= 0; i--) {
                Activity activity = lifecycleCallBacks.activityStack.get(i);
                if (activity.isFinishing()) {
                    continue;
                }
                // isInPictureInPictureMode exists only from API 24, hence the version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        && activity.isInPictureInPictureMode()) {
                    continue;
                }
                if (filter == null || filter.check(activity)) {
                    topActivity = lifecycleCallBacks.activityStack.get(i);
                    break;
                }
            }
        }
        Log.d(TAG_CALLBACK, "=========== Top: " + (topActivity == null ? "null" : topActivity.getClass().getSimpleName()));

        return topActivity;
    }

    public ActivityState getActivityState(Activity activity) {
        return activity == null ? null : activityStateMap.get(activity);
    }

    /**
     * Subtracts from the raw count each picture-in-picture Activity whose stored state ranks below
     * STOPED, so CREATED, STARTED, RESUMED or PAUSED. For example, a raw count of 2 with one
     * PAUSED picture-in-picture Activity gives 1. The loop is skipped when the raw count is not
     * positive or before API 24.
     */
    public int getFixStartedCount() {
        int fixedStartedCount = startedCount;
        // 画中画模式在Android 7.0及以上，未停止的画中画Activity不计入前台数量
        if (startedCount > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (Activity activity : LifecycleCallBacks.getInstance().activityStack) {
                if (activity.isInPictureInPictureMode() && getActivityState(activity) != null &&
                        getActivityState(activity).getRank() < ActivityState.STOPED.getRank()) {
                    fixedStartedCount--;
                }
            }
        }

        return fixedStartedCount;
    }

    public static int getStartedCount(){
        return getInstance().getFixStartedCount();
    }

    /**
     * Hands out the live list itself, so callers see later changes to the tracked stack.
     */
    public static List<Activity> getActivityStack() {
        return getInstance().activityStack;
    }

    public synchronized void addAppStatusListener(AppStatusListener appStatusListener) {
        appStatusListeners.add(appStatusListener);
    }

    public synchronized void removeAppStatusListener(AppStatusListener appStatusListener) {
        appStatusListeners.remove(appStatusListener);
    }

    /**
     * 在AppStateListener的回调中，处理生命周期的变化
     */
    public interface AppStatusListener {
        /* 进入app前台时回调 */
        void onBackToApp(Activity activity, Iterator<AppStatusListener> iterator);

        void onLeaveApp(Activity activity);// 进入后台时回调
    }

    /**
     * Applied by getTopActivity only to candidates that already passed the finishing and
     * picture-in-picture checks.
     */
    public interface ActivityFilter {
        boolean check(Activity activity);
    }

    /**
     * Ranks follow lifecycle order, and getFixStartedCount compares them with STOPED to tell
     * whether an Activity still counts as started.
     */
    enum ActivityState {

        CREATED(0), STARTED(1), RESUMED(2),
        PAUSED(3), STOPED(4), DESTROYED(5);

        int rank;

        ActivityState(int rank) {
            this.rank = rank;
        }

        public int getRank() {
            return rank;
        }
    }
}
