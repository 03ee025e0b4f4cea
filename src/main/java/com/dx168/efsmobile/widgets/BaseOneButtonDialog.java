/*
 * Message dialog with title, message, optional hint and a single confirm button that only
 * dismisses it. The setters just store strings, which onCreate copies into the views once. Setter
 * calls after the dialog has been created therefore do not change what is shown. Touching outside
 * does not cancel the dialog.
 */
package com.dx168.efsmobile.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BaseOneButtonDialog extends Dialog {

    private TextView hintTv;
    private TextView msgTv;
    private TextView titleTv;
    private Button confirmBtn;

    /**
     * Held until onCreate, which is the only place they reach the views.
     */
    private String hintTxt;
    private String messageTxt;
    private String titleTxt;

    public void setHintTxt(String hintTxt) {
        this.hintTxt = hintTxt;
    }

    public void setMessageTxt(String messageTxt) {
        this.messageTxt = messageTxt;
    }

    public void setTitleTxt(String titleTxt) {
        this.titleTxt = titleTxt;
    }

    public BaseOneButtonDialog(@NonNull Context context) {
        // Falls back to the trade_dialog theme.
        this(context, R.style.trade_dialog);
    }

    public BaseOneButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_base_msg);
        hintTv = (TextView) findViewById(R.id.tv_hint);
        msgTv = (TextView) findViewById(R.id.tv_content);
        titleTv = (TextView) findViewById(R.id.tv_title);
        confirmBtn = (Button) findViewById(R.id.btn_confirm);
        setCanceledOnTouchOutside(false);
        // The hint view is only made visible when there is text. Otherwise it keeps the visibility
        // set in the layout.
        if (!TextUtils.isEmpty(hintTxt)) {
            hintTv.setVisibility(View.VISIBLE);
        }

        hintTv.setText(hintTxt);
        msgTv.setText(messageTxt);
        titleTv.setText(titleTxt);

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
