/*
 * A collapsible group of warning rows with a header that shows "(checked/total)". addChildView
 * builds each WarningChildView, inserts a thin divider before every row except the first, and
 * subscribes to the row's toggle so that checkedCount tracks how many rows are on. totalCount
 * counts the rows added. Clicking the header shows or hides the child container and swaps the
 * arrow icon; performGroupClick triggers the same click from code.
 */
package com.dx168.efsmobile.warning.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.data.warning.WarningItem;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WarningGroupView extends LinearLayout {

    /**
     * Uses full-width parentheses and takes the checked count first, then the total; for example,
     * 2 of 5 gives "（2/5）".
     */
    public static final String COUNT_FORMAT = "（%d/%d）";

    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_handle)
    ImageView ivHandle;
    @BindView(R.id.ll_child)
    LinearLayout llChild;

    private int totalCount;
    /**
     * Changed only by child toggle callbacks; with no removal path, totalCount only grows.
     */
    private int checkedCount;

    public WarningGroupView(Context context, String groupName) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_warning_setting_group, this, true);
        ButterKnife.bind(this);
        initView(context, groupName);
    }

    private void initView(Context context, String groupName) {
        totalCount = 0;
        checkedCount = 0;
        // Shows "（0/0）" before any child is added.
        refreshCheckedStatus();

        tvName.setText(groupName);
        // Groups start expanded, so the first header click collapses them.
        llChild.setVisibility(VISIBLE);
        rlGroup.setOnClickListener(v -> {
            int childVisibility = llChild.getVisibility() == VISIBLE ? GONE : VISIBLE;
            llChild.setVisibility(childVisibility);
            if (childVisibility == VISIBLE) {
                ivHandle.setImageResource(R.drawable.ic_warning_arrow_up);
            } else {
                ivHandle.setImageResource(R.drawable.ic_warning_arrow_down);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    private void refreshCheckedStatus() {
        tvStatus.setText(String.format(COUNT_FORMAT, checkedCount, totalCount));
    }

    public void performGroupClick(){
        rlGroup.performClick();
    }

    public WarningChildView addChildView(WarningItem item, boolean isFirst, int decimalNum, boolean isDisabled) {
        // Rows after the first get a 0.5dp full-width divider above them, so there is none at the
        // top.
        if (!isFirst) {
            View vDivider = new View(getContext());
            vDivider.setBackgroundColor(getContext().getResources().getColor(R.color.waring_child_divider_color));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) DensityUtil.dp2px(getResources(), 0.5f));
            llChild.addView(vDivider, layoutParams);
        }
        WarningChildView view = new WarningChildView(getContext(), item, decimalNum, isDisabled);
        // CompoundButton reports only real state changes, so repeated setChecked(true) calls do
        // not inflate the count.
        view.setCheckedChangedlistener(checked -> {
            if (checked) {
                checkedCount++;
            } else {
                checkedCount--;
            }
            refreshCheckedStatus();
        });
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        llChild.addView(view, layoutParams);
        // Counted after the row is attached; the refresh then shows the new total.
        totalCount++;
        refreshCheckedStatus();
        return view;
    }
}
