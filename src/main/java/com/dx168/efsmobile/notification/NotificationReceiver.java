/*
 * Handles a click on a posted notification. When the intent carries a message, the click is first
 * reported to analytics. If the app is in the foreground, the navigation intents are launched
 * directly; otherwise the app is restarted through its launcher intent, which carries all of the
 * original extras plus an is_notification_navigation flag.
 */
package com.dx168.efsmobile.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nortevio.notification.NotificationMessage;
import com.nortevio.tools.AppUtil;
import com.dx168.efsmobile.utils.sensor.SensorMsgUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationReceiver extends BroadcastReceiver {
    public static final String TAG_OFFLINE = "tag_offline";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        //添加sensor分析
        if (intent != null && intent.hasExtra(NotificationMessage.class.getSimpleName())) {
            NotificationMessage notificationMessage = intent.getParcelableExtra(NotificationMessage.class.getSimpleName());
            if (notificationMessage != null) {
                SensorMsgUtil.INSTANCE.sensorMsgClick(notificationMessage.json, " 0");   // 发送点击信息到神策
            }
        }
        // The foreground path builds intents from the same received intent through
        // NotificationNavigation.
        if (AppUtil.isAppOnForeground()) {
            Intent[] intents = NotificationNavigation.getInstance().buildIntents(context, intent);
            NotificationUtil.launchNotificationNav(context, intents);
        } else {
            //离线状态下，点击通知，重启应用，保持原来跳转逻辑
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // NEW_TASK is required because the context belongs to the receiver, not to an
            // activity; the copied extras include the parcelled message.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.putExtras(intent.getExtras());
            launchIntent.putExtra("is_notification_navigation",true);
            context.startActivity(launchIntent);
        }
    }
}
