/*
 * Receives each Getui SDK event as a GTIntentService subclass and passes it on to every GtCallback
 * registered with the GtPush singleton. Each override wraps its arguments in an anonymous Action
 * and hands it to foreachCallbacks, which walks the shared callback set in its iteration order.
 * Message-data and notification-click events are first reported to PushAutoTrackHelper, before any
 * callback runs. Callbacks are registered and removed only through GtPush, so the set seen here is
 * whatever that singleton holds when an event arrives.
 */
package com.obnoria.push;

import android.content.Context;

import androidx.collection.ArraySet;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 个推消息透传接收服务
 */
public class GetuiIntentService extends GTIntentService {

    /**
     * Small visitor that is applied to each registered callback; every event override captures its
     * final parameters in an anonymous implementation.
     */
    private interface Action<T> {
        void handle(T data);
    }

    @Override
    public void onReceiveServicePid(final Context context, final int pid) {
        foreachCallbacks(new Action<GtCallback>() {
            @Override
            public void handle(GtCallback callback) {
                callback.onReceiveServicePid(context, pid);
            }
        });
    }

    @Override
    public void onReceiveMessageData(final Context context, final GTTransmitMessage msg) {

        // Tracked before dispatch, so it runs even when no callback is registered.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg);

        foreachCallbacks(new Action<GtCallback>() {
            @Override
            public void handle(GtCallback callback) {
                callback.onReceiveMessageData(context, msg);
            }
        });


    }

    @Override
    public void onReceiveClientId(final Context context, final String clientid) {
        foreachCallbacks(new Action<GtCallback>() {
            @Override
            public void handle(GtCallback callback) {
                callback.onReceiveClientId(context, clientid);
            }
        });
    }

    @Override
    public void onReceiveOnlineState(final Context context, final boolean online) {
        foreachCallbacks(new Action<GtCallback>() {
            @Override
            public void handle(GtCallback callback) {
                callback.onReceiveOnlineState(context, online);
            }
        });
    }

    @Override
    public void onReceiveCommandResult(final Context context, final GTCmdMessage cmdMessage) {
        foreachCallbacks(new Action<GtCallback>() {
            @Override
            public void handle(GtCallback callback) {
                callback.onReceiveCommandResult(context, cmdMessage);
            }
        });
    }

    @Override
    public void onNotificationMessageArrived(final Context context, final GTNotificationMessage message) {
        foreachCallbacks(new Action<GtCallback>() {
            @Override
            public void handle(GtCallback callback) {
                callback.onNotificationMessageArrived(context, message);
            }
        });
    }

    @Override
    public void onNotificationMessageClicked(final Context context, final GTNotificationMessage message) {

        // Recorded before the callbacks run, including when the callback set is empty.
        PushAutoTrackHelper.onGeTuiNotificationClicked(message);

        foreachCallbacks(new Action<GtCallback>() {
            @Override
            public void handle(GtCallback callback) {
                callback.onNotificationMessageClicked(context, message);
            }
        });
    }

    /**
     * Reads the live field from GtPush rather than a copy, so any callback registered or removed
     * before the event arrives is taken into account; an empty set means nothing happens.
     */
    private void foreachCallbacks(Action<GtCallback> action) {
        ArraySet<GtCallback> callbacks = GtPush.getInstance().getCallbacks();
        if (callbacks != null) {
            for (GtCallback callback : callbacks) {
                action.handle(callback);
            }
        }
    }


}
