/*
 * Shows a notification's plain content text: the base dialog inflates the common layout into its
 * container, and initDialog, run from show, copies message.content into the content view.
 */
package com.dx168.efsmobile.notification.dialog;

import android.content.Context;
import android.widget.TextView;

import com.dx168.efsmobile.R;

public class CommonNotificationDialog extends NotificationDialog {

    public CommonNotificationDialog(Context context) {
        super(context);
    }

    @Override
    protected void initDialog() {
        TextView tvDetail = (TextView) findViewById(R.id.content);
        tvDetail.setText(message.content);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_notification_common;
    }

}
