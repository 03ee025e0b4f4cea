/*
 * A read-only row that shows a warning item's description and its current value. The status text
 * depends on the item's kind. Items with a value hint show the numeric value, formatted to
 * decimalNum places, followed by valueSurfix. Items with optional values show the raw value
 * followed by optionalSurfix. All other items show an empty status.
 */
package com.dx168.efsmobile.warning.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.data.warning.WarningItem;
import com.nortevio.tools.BigDecimalUtil;
import com.dx168.efsmobile.R;

public class MyWarningStatusView extends RelativeLayout {

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    public MyWarningStatusView(Context context, WarningItem item, String value, int decimalNum) {
        super(context);
        // Inflating with attachToRoot true makes the layout's views children of this view before
        // ButterKnife.bind looks them up.
        LayoutInflater.from(context).inflate(R.layout.item_my_warning_status_child, this, true);
        ButterKnife.bind(this);
        tvIntroduce.setText(item.introduce);
        String statusText = "";
        if (!TextUtils.isEmpty(item.valueHint)) {
            // value must be numeric text here, because Double.parseDouble throws on anything else.
            statusText = BigDecimalUtil.format(Double.parseDouble(value), decimalNum) + item.valueSurfix;
        } else if (item.optionalValues != null) {
            statusText = value + item.optionalSurfix;
        }
        tvStatus.setText(statusText);
    }
}
