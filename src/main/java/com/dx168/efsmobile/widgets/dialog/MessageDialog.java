/*
 * Concrete dialog type that FuturesBaseDialog.Builder creates and returns.
 */
package com.dx168.efsmobile.widgets.dialog;

import android.content.Context;

@Deprecated
public class MessageDialog extends FuturesBaseDialog {

    public MessageDialog(Context context) {
        super(context);
    }
}
