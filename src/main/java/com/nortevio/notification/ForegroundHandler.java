/*
 * Shows a message inside the app while it is in the foreground by starting the dialog activity
 * named in the base class, instead of posting a system notification. canHandle requires the
 * foreground state and every registered checker to agree. No content intent is produced because
 * onHandle never calls build.
 */
package com.nortevio.notification;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.nortevio.tools.AppUtil;
import com.nortevio.tools.LifecycleCallBacks;

public class ForegroundHandler extends NotificationHandler {

    private static volatile ForegroundHandler instance;

    /**
     * Uses the same double-checked singleton pattern; the context from the first call is the one
     * kept.
     */
    public static ForegroundHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (ForegroundHandler.class) {
                if (instance == null) {
                    instance = new ForegroundHandler(context);
                }
            }
        }
        return instance;
    }

    private ForegroundHandler(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(NotificationType type) {
        boolean isAppOnline = AppUtil.isAppOnForeground();
        boolean flag = isAppOnline;
        if (handlerCheckers != null) {
            for (HandleChecker checker : handlerCheckers) {
                // This acts as an AND: once flag is false, later checkers are not called, so every
                // checker must return true while the app is in the foreground.
                if (flag && checker.canHandle(this, type)) {
                    flag = true;
                } else {
                    flag = false;
                }
            }
        }

        return flag;
    }

    @Override
    public void onHandle(NotificationMessage message) {
        Intent notificationIntent = new Intent();
        notificationIntent.putExtra(NotificationMessage.class.getSimpleName(), message);
        Context activity = LifecycleCallBacks.getTopActivity();
        if (activity == null) {
            activity = this.context;
        }
        // Starting an activity from a non-Activity context, such as the Application fallback,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (activity instanceof Application) {
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        notificationIntent.setClassName(activity, DIALOG_ACTIVITY_NAME);
        activity.startActivity(notificationIntent);
    }

    @Override
    protected PendingIntent getContentIntent(NotificationMessage message) {
        return null;
    }

}
