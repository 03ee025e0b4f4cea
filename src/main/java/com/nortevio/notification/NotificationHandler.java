/*
 * Base for notification strategies that share one Context, the system NotificationManager and a
 * list of pluggable checkers. Subclasses decide eligibility in canHandle and act in onHandle, and
 * handle forwards to onHandle without consulting canHandle. build turns a message into a
 * notification and asks the subclass for its tap action through getContentIntent.
 */
package com.nortevio.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class NotificationHandler {

    protected final static String DIALOG_ACTIVITY_NAME = "com.dx168.efsmobile.notification.NotificationDialogActivity";


    protected Context context;

    protected NotificationManager notificationManager;
    /**
     * Created lazily by the first addHandleChecker call, so it stays null until then; subclasses
     * test for null before iterating.
     */
    protected List<HandleChecker> handlerCheckers;

    public NotificationHandler(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    protected Notification build(NotificationMessage message){
        // Stays null below Android O, where the compat builder does not use channels.
        String channelId = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // There is one channel per message type; creating a channel whose id already exists
            // leaves its importance unchanged, so calling this on every build still yields a
            // single channel per type.
            channelId = "Notification" + message.type.getValue();
            NotificationChannel channel = new NotificationChannel(channelId, message.type.getDesc(), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        if (!TextUtils.isEmpty(message.title)) {
            builder.setContentTitle(message.title);
        }

        builder.setSmallIcon(context.getApplicationInfo().icon);
        // setOnlyAlertOnce stops sound and vibration from repeating when the same id is reposted;
        // if getContentIntent returns null, the notification has no tap action.
        builder.setContentText(message.text)
                .setTicker(message.ticker)
                .setContentIntent(getContentIntent(message))
                .setWhen(System.currentTimeMillis())
                .setDefaults(message.getDefaults())
                .setOnlyAlertOnce(true)
                .setAutoCancel(message.getAutoCancel());



        return builder.build();
    }

    protected abstract PendingIntent getContentIntent(NotificationMessage message);


    public void handle(NotificationMessage message){
        onHandle(message);
    }

    public abstract void onHandle(NotificationMessage message);

    public abstract boolean canHandle(NotificationType type);

    public void addHandleChecker(HandleChecker checker){
        if (handlerCheckers == null){
            handlerCheckers = new ArrayList<>();
        }
        // Duplicates, judged by equals, are skipped, so a checker is never consulted twice by the
        // same handler.
        if (handlerCheckers.contains(checker)) return;
        handlerCheckers.add(checker);
    }

    public void removeHandleChecker(HandleChecker checker){
        if (handlerCheckers == null) return;
        handlerCheckers.remove(checker);
    }

    public interface HandleChecker {
         boolean canHandle(NotificationHandler notificationHandler, NotificationType type);
    }
}
