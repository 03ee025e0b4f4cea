/*
 * Shows a quote alert from the notification's JSON payload: instrument name, code in parentheses,
 * latest value, content and trigger time, with all of them visible. onCreate binds the views with
 * ButterKnife and sets the title and button texts that show applies before initDialog runs.
 */
package com.dx168.efsmobile.notification.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.utils.DateUtil;

public class QuoteWaringlNotificationDialog extends NotificationDialog {

    @BindView(R.id.inst_name) TextView mInstName;
    @BindView(R.id.inst_code) TextView mInstCode;
    @BindView(R.id.latest) TextView mLatest;
    @BindView(R.id.content) TextView mContent;
    @BindView(R.id.tri_time) TextView mTriTime;


    public QuoteWaringlNotificationDialog(Context context) {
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
        // Without a message or JSON payload the bound views keep their layout text.
        if (message == null || message.json == null) return;
        mInstName.setText(message.json.getInstName());
        mInstCode.setText("(" + QuoteUtil.getStockCodeWithouPre(message.json.getInstCode()) + ")");
        mLatest.setText( message.json.getLatest());
        mContent.setText(message.json.getContent());
        // Trigger time is multiplied by 1000 as a long, treating it as seconds, then formatted as
        // year/month/day with a 24-hour clock.
        mTriTime.setText(DateUtil.getDateToString( message.json.getTriTime() * 1000L, "yyyy/MM/dd HH:mm:ss"));


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_notification_quote_warn;
    }
}
