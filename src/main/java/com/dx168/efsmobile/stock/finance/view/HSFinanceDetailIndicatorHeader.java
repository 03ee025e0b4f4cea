/*
 * Builds a horizontal row of equally wide header cells, each inflated from one layout, and lets
 * callers set a title on a cell by its position. The constructor adds a single inner container.
 * setIndexNum rebuilds the cells inside that container and keeps a parallel list of them, and
 * setHeaderTitle reaches cells through that list. So setIndexNum must be called with a positive
 * count before any title is set.
 */
package com.dx168.efsmobile.stock.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dx168.efsmobile.R;

import java.util.ArrayList;
import java.util.List;

public class HSFinanceDetailIndicatorHeader extends LinearLayout {
    private LinearLayout indicatorContainer;
    /**
     * Stays null until setIndexNum gets a positive count; after that it holds the cells in the
     * same order as the container's children, so list index equals cell position.
     */
    private List<View> headerViews = null;

    public HSFinanceDetailIndicatorHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorContainer = new LinearLayout(context);
        addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setIndexNum(int num) {
        // A zero or negative count leaves the existing cells and list untouched.
        if (num > 0) {
            headerViews = new ArrayList<>();
            indicatorContainer.removeAllViews();
            for (int i = 0; i < num; i++) {
                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.finance_detail_hs_horizontal_scroll_indictor_header, null, false);
                view.setTag(i);
                headerViews.add(view);
                // Width 0 with weight 1 splits the container width equally, so three cells each
                // get one third.
                LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                indicatorContainer.addView(view, layoutParams);
            }
            indicatorContainer.requestLayout();
        }
    }

    public void setHeaderTitle(int index, String title) {
        // Positions outside 0..size-1 are ignored; with three cells, index 3 or -1 returns without
        // change.
        if (index < 0 || index > headerViews.size() - 1) {
            return;
        }
        View view = headerViews.get(index);
        if (view != null) {
            TextView titleText = (TextView) view.findViewById(R.id.da_pan_header_title_text);
            titleText.setText(title);
            titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.finance_detail_list_content_color));
        }
    }
}
