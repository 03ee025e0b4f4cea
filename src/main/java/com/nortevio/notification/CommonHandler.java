/*
 * Posts a system notification when the app is in the background or a registered checker accepts
 * the message type. onHandle builds the notification with the base class's build, posts it under
 * the message's id and reports it to PushAutoTrackHelper. getContentIntent makes a tap send a
 * broadcast that carries the message to the named receiver.
 */
package com.nortevio.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.nortevio.tools.AppUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class CommonHandler extends NotificationHandler {

    private static volatile CommonHandler instance;

    /**
     * Double-checked locking on the volatile field creates one shared instance; only the first
     * caller's context is kept, and later context arguments are ignored.
     */
    public static CommonHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (CommonHandler.class) {
                if (instance == null) {
                    instance = new CommonHandler(context);
                }
            }
        }
        return instance;
    }

    private CommonHandler(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(NotificationType type) {
        boolean isAppOffline = !AppUtil.isAppOnForeground();
        boolean flag = isAppOffline;
        if (handlerCheckers != null) {
            for (HandleChecker checker : handlerCheckers) {
                // This acts as an OR: once flag is true it stays true and later checkers are
                // skipped. Example: with the app in the foreground and checkers returning false
                // then true, the result is true; with the app in the background the result is true
                // and no checker is called.
                if (flag || checker.canHandle(this, type)) {
                    flag = true;
                } else {
                    flag = false;
                }
            }
        }
        return flag;
    }

    @Override
    protected PendingIntent getContentIntent(NotificationMessage message) {
        Intent notificationIntent = new Intent();
        notificationIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        notificationIntent.setClassName(this.context, "com.dx168.efsmobile.notification.NotificationReceiver");
        notificationIntent.putExtra(NotificationMessage.class.getSimpleName(), message);
        notificationIntent.putExtra("tag_offline", false);
        Context context = this.context;
        // A request code that changes each millisecond keeps each notification's PendingIntent
        // distinct, so FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier one.
        int requestCode = (int) System.currentTimeMillis();
        // The tracking hooks get the same request code, intent and flags as the real getBroadcast
        // call.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        return broadcast;
    }

    @Override
    public void onHandle(NotificationMessage message) {
        int notificationId = message.getNotificationId();
        Notification notification = build(message);
        notificationManager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
    }
}
