/*
 * Shows a reminder with its own title and content: initDialog, run from the base show, copies
 * message.title and message.content into the inflated layout's title and content views.
 */
package com.dx168.efsmobile.notification.dialog;

import android.content.Context;
import android.widget.TextView;

import com.dx168.efsmobile.R;

public class InteractReminderDialog extends NotificationDialog {

    public InteractReminderDialog(Context context) {
        super(context);
    }

    @Override
    protected void initDialog() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(message.title);
        TextView content = (TextView) findViewById(R.id.content);
        content.setText(message.content);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_interact_reminder;
    }

}
