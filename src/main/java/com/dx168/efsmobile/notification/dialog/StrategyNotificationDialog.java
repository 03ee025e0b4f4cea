/*
 * Shows a strategy notification's content text beside an icon chosen from the JSON payload's order
 * type. ButterKnife binds both views in onCreate, after the base class has inflated the strategy
 * layout, and initDialog fills them when show runs.
 */
package com.dx168.efsmobile.notification.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dx168.efsmobile.R;

public class StrategyNotificationDialog extends NotificationDialog {

    @BindView(R.id.content) TextView mContent;
    @BindView(R.id.iv_strategy_type)
    ImageView ivStrategyType;

    public StrategyNotificationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initDialog() {
        if (message == null || message.json == null) return;
        mContent.setText(message.content);
        ivStrategyType.setImageResource(getStrategyIcon(message.json.getOrderType()));
    }

    /**
     * Maps order types "5", "4" and "6" to their icons; a null, empty or other value returns 0,
     * and setImageResource with 0 leaves the view with no image.
     */
    private int getStrategyIcon(String orderType) {
        if (!TextUtils.isEmpty(orderType)) {
            switch (orderType) {
                case "5":
                    return R.drawable.ic_strategy_add_dialog;
                case "4":
                    return R.drawable.ic_strategy_track_dialog;
                case "6":
                    return R.drawable.ic_strategy_cancel_dialog;
            }
        }
        return 0;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_notification_strategy;
    }
}
