package com.dx168.efsmobile.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nortevio.notification.NotificationMessage;

/**
 * Opens the screens a notification leads to.
 */
public class NotificationUtil {

    /**
     * Starts the intents as one back stack (the last one on top).
     */
    public static void launchNotificationNav(Context context, Intent[] intents) {
        if (intents == null || intents.length == 0) {
            return;
        }
        if (!(context instanceof Activity)) {
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivities(intents);
    }

    /**
     * A push that opened the app (offline, through the system tray of the push vendor) goes to
     * the same screens as a tapped notification.
     */
    public static void handleOfflinePush(Context context, NotificationMessage message) {
        if (message == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(NotificationMessage.class.getSimpleName(), message);
        intent.putExtras(bundle);
        launchNotificationNav(context, NotificationNavigation.getInstance().buildIntents(context, intent));
    }
}
