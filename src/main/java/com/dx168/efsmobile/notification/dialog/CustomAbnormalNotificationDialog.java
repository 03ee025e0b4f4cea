/*
 * Shows a notification's content text inside the shared container, choosing its horizontal padding
 * by message type: no padding for the custom-abnormal type, and 24dp on each side for every other
 * type.
 */
package com.dx168.efsmobile.notification.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortevio.notification.NotificationType;
import com.dx168.efsmobile.R;

public class CustomAbnormalNotificationDialog extends NotificationDialog {

    public CustomAbnormalNotificationDialog(Context context) {
        super(context);
    }

    @Override
    protected void initDialog() {
        FrameLayout llContainer = (FrameLayout) findViewById(R.id.rl_container);
        if (message.type == NotificationType.CUSTOM_ABNORMAL) {
            llContainer.setPadding(0, 0, 0, 0);
        } else {
            // applyDimension converts 24 dip to pixels using the screen density; at density 2.0
            // this gives 48 px, and the int cast truncates any fraction.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    llContainer.getContext().getResources().getDisplayMetrics());
            llContainer.setPadding(padding, 0, padding, 0);
        }
        TextView text = (TextView) findViewById(R.id.text);
        text.setText(message.content);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_notification_custom_abnormal;
    }

}
