/*
 * Shows each notification delivered in the starting intent or a new intent as a dialog, keeping at
 * most two pending messages in a stack. handleNotification pushes the newest message and shows it.
 * showDialog builds the dialog class chosen by NotificationDialogStyle and wires confirm and
 * cancel to popDialog, which finishes the activity when one message is left or otherwise drops the
 * top one and re-shows the next. Confirm also records analytics and launches the intents built by
 * NotificationNavigation from the message's intent.
 */
package com.dx168.efsmobile.notification;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import androidx.core.util.Pair;

import com.nortevio.notification.NotificationMessage;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.notification.dialog.NotificationDialog;
import com.dx168.efsmobile.utils.sensor.SensorMsgUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayDeque;

public class NotificationDialogActivity extends Activity {
    private static final String TAG = "NotiDialogActivity";
    public NBSTraceUnit _nbs_trace;
    private NotificationDialog dialog;

    /**
     * Stack of message and intent pairs: push and peek both use the head, so the head is always
     * the message whose dialog is shown.
     */
    private ArrayDeque<Pair<NotificationMessage, Intent>> mNotificationMessages = new ArrayDeque<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        handleNotification();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent is needed because handleNotification reads getIntent; without it the first
        // intent would be handled again.
        setIntent(intent);
        handleNotification();
    }

    private void handleNotification() {
        Intent intent = getIntent();
        if(intent.hasExtra(NotificationMessage.class.getSimpleName())) {
            NotificationMessage notificationMessage = intent.getParcelableExtra(NotificationMessage.class.getSimpleName());

            try {
                // Only one dialog object is kept, so a showing dialog is dismissed before the
                // newer message replaces it.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Caps the stack at two by dropping the oldest entry at the tail: with A then B
                // queued, C arrives, A is removed and the stack becomes C, B, so closing C shows B
                // and closing B finishes the activity.
                if(mNotificationMessages.size() >= 2) {
                    mNotificationMessages.removeLast();
                }

                mNotificationMessages.push(new Pair<>(notificationMessage, intent));
                showDialog(this, mNotificationMessages.peek());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses a dialog that is still showing when the activity is destroyed; a failure is
        // printed rather than thrown.
        if(dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showDialog(Context context, final Pair<NotificationMessage, Intent> message) {
        try {
            // The dialog class is created reflectively through its public Context constructor; any
            // failure here or while setting it up is logged and the activity finishes.
            dialog = (NotificationDialog) NotificationDialogStyle.getDialogType(message.first)
                    .getConstructor(Context.class)
                    .newInstance(context);

            dialog.setTitle(NotificationDialogStyle.getTitle(message.first));
            dialog.setCancelText(NotificationDialogStyle.getCancelText(message.first));
            dialog.setConfirmText(NotificationDialogStyle.getConfirmText(message.first));
            dialog.setData(message.first);

            dialog.setOnDialogClickListener(new NotificationDialog.OnDialogClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialogInterface) {
                    try {
                        // Both click events are tracked inside one try, so a tracking failure is
                        // printed and navigation still happens.
                        SensorsAnalyticsData.track(context,
                                "push_click",
                                new JsonObjBuilder().withParam("type", message.first.type.getDesc())
                                        .withParam("pushid", message.first.pushId)
                                        .build()
                        );

                        SensorsAnalyticsData.track(context,
                                "android_push_click",
                                new JsonObjBuilder().withParam("type", message.first.type.getDesc())
                                        .withParam("a_source", "dialog")
                                        .build()
                        );

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //通知跳转
                    Intent[] intents = NotificationNavigation.getInstance().buildIntents(context, message.second);
                    NotificationUtil.launchNotificationNav(context, intents);

                    SensorsAnalyticsData.sensorsCommonClick(context, "PushAlert_ok");
                    // Runs after navigation starts, so the next queued dialog appears or the
                    // activity finishes behind the launched screen.
                    popDialog();
                    SensorMsgUtil.INSTANCE.sensorMsgClick(message.first.json, "1");
                }

                @Override
                public void onCancelClick(DialogInterface dialogInterface) {
                    popDialog();
                    SensorMsgUtil.INSTANCE.sensorMsgClick(message.first.json, "1");
                }
            });
            // Touches outside the dialog do not dismiss it, so the stack is not left holding a
            // message whose dialog has closed.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            Log.e(TAG, "showDialog error ", e);
            finish();
        }
    }

    /**
     * Assumes dialog is set and the stack is non-empty, which holds when this is called from a
     * shown dialog's click listener.
     */
    private void popDialog(){
        dialog.dismiss();

        if(mNotificationMessages.size() == 1) {
            finish();
        } else {
            mNotificationMessages.pop();
            showDialog(this, mNotificationMessages.peek());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below only wrap the super calls with tracing
        // instrumentation.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
