/*
 * Styles the watchlist button as text: "加自选" with an icon, brand colour and add background when
 * unsaved, "  已关注  " with normal text colour, no icon and an added background when saved. Each add
 * also reports an analytics click, and deletion is refused so a saved item stays followed from
 * this button.
 */
package com.dx168.efsmobile.widgets.quote;

import android.widget.TextView;

import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;

/**
 * 热搜列表的自选按钮，自定义UI
 */

public class SqvHotCustomElement extends SqvAddCustomElement<TextView> {

    @Override
    protected void updateView(TextView customView, boolean isAdded) {
        if (!isAdded) {
            customView.setText("加自选");
            customView.setTextColor(customView.getResources().getColor(R.color.common_brand_theme));
            customView.setBackgroundResource(R.drawable.bg_btn_custom_hot_add);
            // Two dp of spacing between icon and text, converted to pixels for the view's screen
            // density.
            customView.setCompoundDrawablePadding(DensityUtil.convertDpToPx(customView, 2));
            customView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_custom_hot_add, 0, 0, 0);
        } else {
            customView.setText("  已关注  ");
            customView.setTextColor(customView.getResources().getColor(R.color.common_text_normal));
            customView.setBackgroundResource(R.drawable.bg_btn_custom_hot_added);
            customView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    protected void onAdd() {
        super.onAdd();
        SensorsAnalyticsData.sensorsCommonClick(context, "zx_hotsearch_add");
    }

    @Override
    protected boolean canDeleteCustom() {
        // With this false, a click on a saved item only records the tracking event and changes
        // nothing.
        return false;
    }
}
