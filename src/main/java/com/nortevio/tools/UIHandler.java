/*
 * A Handler on the main looper, lazily created as a singleton through a holder class.
 * runOnUiThread runs the action at once on the main thread and otherwise posts it to the main
 * thread.
 */
package com.nortevio.tools;

import android.os.Handler;
import android.os.Looper;

public class UIHandler extends Handler {
    public UIHandler(Looper looper) {
        super(looper);
    }

    public static UIHandler get() {
        return InstanceHolder.instance;
    }

    public void runOnUiThread(Runnable action) {
        if (isMainThread()) {
            action.run();
        } else {
            get().post(action);
        }
    }

    public static boolean isMainThread() {
        // Compares the main looper's thread with the current thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    private static class InstanceHolder {
        private static UIHandler instance = new UIHandler(Looper.getMainLooper());
    }
}
