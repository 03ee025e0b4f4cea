/*
 * Shows a tip dialog with one confirm button; the button records an analytics event and closes the
 * dialog. Touching outside does not close it. ButterKnife.bind in onCreate connects confirmBtn and
 * onConfirmClick through TOneTipDialog_ViewBinding.
 */
package com.dx168.efsmobile.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;

public class TOneTipDialog extends Dialog {
    @BindView(R.id.btn_confirm)
    Button confirmBtn;
    private Context mContext;

    public TOneTipDialog(Context context) {
        super(context);
        mContext = context;
    }

    public TOneTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_tone_tip);
        // Must follow setContentView, because the binding looks up btn_confirm in the window's
        // view tree.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick(View v) {
        // The event is recorded before dismissing, on every confirm tap.
        SensorsAnalyticsData.track(getContext(), "home_block_legal_close");
        dismiss();
    }
}
