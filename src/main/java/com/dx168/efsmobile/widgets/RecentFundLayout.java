/*
 * Shows a fund bar chart with start and end date labels, inflated from a layout into this
 * FrameLayout. setData stores the FundResult and draws only once init has built the views. draw
 * gives the chart a reversed copy of the points and takes the date labels from the two ends of the
 * list.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevio.data.FundResult;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecentFundLayout extends FrameLayout {
    private FundResult data;
    private FundBarChartView fundBarChartView;
    private TextView dateStartTv;
    private TextView dateEndTv;
    /**
     * Set at the end of init, so setData draws only once the chart and labels exist.
     */
    private boolean isInit = false;

    public RecentFundLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RecentFundLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecentFundLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // Inflated with no parent and then added, so the root's own layout_* attributes are not
        // applied.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_recentfund, null);
        dateStartTv = layout.findViewById(R.id.tv_dateStart);
        dateEndTv = layout.findViewById(R.id.tv_dateEnd);
        fundBarChartView = layout.findViewById(R.id.barChart);
        addView(layout);
        if (data != null) {
            draw();
        }
        isInit = true;
    }

    private void draw() {
        // The chart gets a reversed copy, so the caller's list keeps its order.
        fundBarChartView.setData(reversedCopy(data.dateFundBeanList));
        // Date labels are set only with two or more points; with fewer they are cleared.
        if (data.dateFundBeanList.size() > 1) {
            // The start label comes from the last element and the end label from the first. With
            // three points, start is index 2 and end is index 0, which matches a list ordered
            // latest first.
            dateStartTv.setText(DateUtil.format(data.dateFundBeanList.get(data.dateFundBeanList.size() - 1).tradedate, "yyyy/MM/dd"));
            dateEndTv.setText(DateUtil.format(data.dateFundBeanList.get(0).tradedate, "yyyy/MM/dd"));
        } else {
            dateStartTv.setText("");
            dateEndTv.setText("");
        }
    }

    /**
     * Reverses a new list in place, leaving the argument untouched; an empty input gives an empty
     * result.
     */
    private static <T> ArrayList<T> reversedCopy(List<T> list) {
        ArrayList<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    /**
     * Safe to call before or after construction finishes; the data is kept either way and drawn as
     * soon as the views are ready.
     */
    public void setData(FundResult target) {
        data = target;
        if (isInit) {
            draw();
        }
    }
}
