/*
 * Handles push-service callbacks through one lazily created instance. A changed client id is saved
 * as the device token and reported to analytics. Each incoming message is parsed on the UI thread
 * and passed first to the red-dot helper and then to the notification processor.
 */
package com.dx168.efsmobile.notification;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.notification.NotificationMessage;
import com.nortevio.notification.NotificationProcessor;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.UIHandler;
import com.dx168.efsmobile.utils.DeviceTokenManager;
import com.obnoria.push.GtCallback;

public class GetuiCallback extends GtCallback {
    /**
     * Holds the last client id handled, so a repeated delivery of the same id returns early and
     * the token is saved and tracked once per change; it starts null, so the first non-null id
     * always passes.
     */
    private String preClientId;

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        super.onReceiveClientId(context, clientid);

        if(TextUtils.equals(clientid,preClientId)){
            return;
        }

        DeviceTokenManager.saveDeviceToken(context,clientid);
        preClientId=clientid;
        SensorsAnalyticsData.track(context,
                "push_cid",
                new JsonObjBuilder().withParam("clientId", clientid).build()
        );

    }


    @Override
    public void onReceiveMessage(final Context context, final String message) {
        // Parsing and both handlers run on the UI thread, and any exception from them is caught
        // and printed, so one bad message stops only its own handling.
        UIHandler.get().runOnUiThread(()->{
            try {
                NotificationMessage notificationMessage = NotificationMessage.Companion.fromGetuiMessage(message);

                //处理红点
                RedDotHelper.getInstance().messageUpdate( notificationMessage);

                //处理通知
                NotificationProcessor.getInstance().processNotification( notificationMessage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private GetuiCallback() {
    }

    public static GetuiCallback getInstance() {
        return GetuiCallback.InstanceHolder.instance;
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the class loader creates
     * the instance lazily and exactly once.
     */
    private static final class InstanceHolder {
        private static final GetuiCallback instance = new GetuiCallback();

        private InstanceHolder() {
        }
    }

}
