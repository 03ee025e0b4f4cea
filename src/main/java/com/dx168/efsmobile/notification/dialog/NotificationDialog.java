/*
 * Base for notification pop-ups: onCreate inflates a shared template holding title, confirm and
 * cancel views, then inflates the subclass layout from getLayoutResource into its container.
 * Callers pass data with setData and texts with the setters before show. show writes those texts
 * and then calls the subclass initDialog, so subclasses fill their views only once the dialog
 * exists. Confirm and cancel taps go to the registered OnDialogClickListener.
 */
package com.dx168.efsmobile.notification.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortevio.notification.NotificationMessage;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class NotificationDialog extends Dialog implements View.OnClickListener {

    /**
     * Default texts for the title and the two buttons; the setters replace them, and show copies
     * them into the views.
     */
    protected String title = "消息";
    protected String confirm = "查看";
    protected String cancel = "关闭";

    protected TextView titleView;
    protected TextView confirmView;
    protected TextView cancelView;
    protected NotificationMessage message;
    /**
     * Receives confirm and cancel taps; it must be set before either button is tapped, because
     * both click paths call it directly.
     */
    OnDialogClickListener onDialogClickListener;

    public NotificationDialog(Context context) {
        this(context, R.style.trade_dialog);
    }

    public NotificationDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notification_template);

        FrameLayout llContainer = (FrameLayout) findViewById(R.id.rl_container);
        LayoutInflater.from(getContext()).inflate(getLayoutResource(), llContainer);
        titleView = (TextView) findViewById(R.id.tv_title);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Instrumentation enter and exit hooks wrap the dispatch, and the click is then reported
        // to the analytics helper.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.tv_cancel) {
            onCancelClick();
        } else if (v.getId() == R.id.tv_confirm) {
            onDialogClickListener.onConfirmClick(this);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onCancelClick() {
        // Logs a cancel analytics event, then hands the dialog to the listener.
        SensorsAnalyticsData.sensorsCommonClick(getContext(), "PushAlert_no");
        onDialogClickListener.onCancelClick(this);
    }

    @Override
    public void show() {
        // On the first show, super.show runs onCreate, so the template views exist before their
        // texts are set here.
        super.show();
        titleView.setText(title);
        confirmView.setText(confirm);
        cancelView.setText(cancel);
        initDialog(); // 放在show方法最后，便于子类处理标题内容,先设置公共属性
    }

    /**
     * @param message 设置dialog处理数据
     */
    public void setData(NotificationMessage message) {
        this.message = message;
    }

    protected abstract int getLayoutResource();

    protected abstract void initDialog();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setConfirmText(String confirmText) {
        this.confirm = confirmText;
    }

    public void setCancelText(String cancelText) {
        this.cancel = cancelText;
    }

    public interface OnDialogClickListener {
        void onConfirmClick(DialogInterface dialog);

        void onCancelClick(DialogInterface dialog);
    }
}
