/*
 * Shows a quote alert built from the notification's JSON payload: instrument name, code in
 * parentheses, latest value, content and trigger time. onCreate binds the views with ButterKnife
 * and replaces the base title and button texts, which show writes before it calls initDialog.
 */
package com.dx168.efsmobile.notification.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.utils.DateUtil;

public class NoticeWarninglNotificationDialog extends NotificationDialog {

    @BindView(R.id.inst_name) TextView mInstName;
    @BindView(R.id.inst_code) TextView mInstCode;
    @BindView(R.id.latest) TextView mLatest;
    @BindView(R.id.content) TextView mContent;
    @BindView(R.id.tri_time) TextView mTriTime;

    public NoticeWarninglNotificationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle("预警");
        setConfirmText("查看");
        setCancelText("关闭");
    }

    @Override
    protected void initDialog() {
        if (message == null || message.json == null) return;
        // The latest-value view is hidden before its text is set, so the value is filled in but
        // not displayed by this dialog.
        mLatest.setVisibility(View.GONE);
        mInstName.setText(message.json.getInstName());
        mInstCode.setText("(" + QuoteUtil.getStockCodeWithouPre(message.json.getInstCode()) + ")");
        mLatest.setText(message.json.getLatest());
        mContent.setText(message.json.getContent());
        // getTriTime is treated as seconds and scaled to milliseconds as a long, so 1 becomes 1000
        // before it is formatted.
        mTriTime.setText(DateUtil.getDateToString(message.json.getTriTime() * 1000L, "yyyy/MM/dd HH:mm:ss"));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_notification_quote_warn;
    }
}
