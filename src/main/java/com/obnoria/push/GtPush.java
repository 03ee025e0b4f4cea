/*
 * Holds the process-wide set of GtCallback listeners and starts the Getui SDK from activities. The
 * holder class creates the singleton lazily on the first getInstance call, and GetuiIntentService
 * reads the set through getCallbacks on every event.
 */
package com.obnoria.push;

import android.app.Activity;

import androidx.collection.ArraySet;

import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.YsLog;
import com.nortevio.tools.verify.SimpleActivityLifecycleCallback;
import com.igexin.sdk.PushManager;

public class GtPush  {

    private static final class InstanceHolder{
        private final static GtPush instance = new GtPush();
    }


    /**
     * ArraySet ignores a callback that is already present, so registering it twice still delivers
     * each event once. Removal matches by equals.
     */
    private ArraySet<GtCallback> callbacks = new ArraySet<>();

    public static GtPush getInstance() {
        return InstanceHolder.instance;
    }


    private GtPush() {
    }

    /**
     * Initialises the SDK now with the top activity unless that activity implements IPushBlock. It
     * then registers a listener whose isTargetActivity rejects IPushBlock activities and whose
     * onStarted initialises the SDK with the started activity. Each call adds another listener.
     */
    public void initPush() {
        Activity topActivity = LifecycleCallBacks.getTopActivity();
        if (topActivity != null && !(topActivity instanceof IPushBlock)){
            PushManager.getInstance().initialize(topActivity);
        }
        LifecycleCallBacks.getInstance().getApplication().registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallback(){
            @Override
            public boolean isTargetActivity(Activity activity) {
                return !(activity instanceof IPushBlock);
            }

            @Override
            public void onStarted(Activity activity) {
                super.onStarted(activity);
                PushManager.getInstance().initialize(activity);
            }

        });
    }

    private static void logGetuiMessage(String log) {
        YsLog.d.log("GetuiLog", log);
    }

    public void registerGtCallback(GtCallback callback) {
        callbacks.add(callback);
    }

    public void removeGtCallback(GtCallback callback) {
        callbacks.remove(callback);
    }

    public String getClientId(){
       return PushManager.getInstance().getClientid(LifecycleCallBacks.getInstance().getApplication());
    }

    ArraySet<GtCallback> getCallbacks() {
        return callbacks;
    }
}
