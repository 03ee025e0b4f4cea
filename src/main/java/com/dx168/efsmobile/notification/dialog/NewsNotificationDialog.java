/*
 * Shows a news notification's headline and summary, and hides either view when its text is empty.
 * ButterKnife binds the views in onCreate, after the base class has inflated the news layout.
 * initDialog then takes the headline from the JSON payload's article title for the news-move type,
 * or from message.title for any other type.
 */
package com.dx168.efsmobile.notification.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.notification.NotificationType;
import com.dx168.efsmobile.R;

public class NewsNotificationDialog extends NotificationDialog {

    @BindView(R.id.tv_notify_title)
    TextView tvTitle;
    @BindView(R.id.tv_notify_summary)
    TextView tvSummary;

    public NewsNotificationDialog(Context context) {
        super(context);
    }

    @Override
    protected void initDialog() {
        // With no message or no JSON payload the views keep their layout defaults; the check
        // applies even to types that never read json.
        if (message == null || message.json == null) return;
        if (message.type == NotificationType.NEWS_MOVE) {
            tvTitle.setText(message.json.getArticleTitle());
            tvTitle.setVisibility(TextUtils.isEmpty(message.json.getArticleTitle()) ? View.GONE : View.VISIBLE);
        } else {
            tvTitle.setText(message.title);
            tvTitle.setVisibility(TextUtils.isEmpty(message.title) ? View.GONE : View.VISIBLE);
        }
        tvSummary.setText(message.content);
        tvSummary.setVisibility(TextUtils.isEmpty(message.content) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_notification_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
