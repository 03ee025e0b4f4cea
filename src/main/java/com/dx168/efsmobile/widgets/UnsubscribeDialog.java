/*
 * Shows a dialog with an email address and a confirm button that closes it; tapping the address
 * copies it to the clipboard and shows a toast. The address comes from Util.getEmail, both for
 * display and when copying, and touching outside the dialog does not cancel it.
 */
package com.dx168.efsmobile.widgets;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.Util;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UnsubscribeDialog extends Dialog {

    private TextView eMailTv;
    private Button confirmBtn;

    /**
     * Uses the trade_dialog style unless the caller passes another theme.
     */
    public UnsubscribeDialog(Context context) {
        this(context, R.style.trade_dialog);
    }

    public UnsubscribeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unsubscribe);

        eMailTv = (TextView) findViewById(R.id.tv_eMail);
        confirmBtn = (Button) findViewById(R.id.btn_confirm);

        setCanceledOnTouchOutside(false);

        eMailTv.setText(Util.getEmail(getContext()));

        eMailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler puts its action between the instrumentation enter and exit
                // calls, then reports the click to the analytics helper after the action has run.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //复制内容到剪贴板中
                ClipData clipData = ClipData.newPlainText("eMail", Util.getEmail(getContext()));
                ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clipData);
                ToastUtil.getInstance().showToast("邮箱复制成功~");
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
