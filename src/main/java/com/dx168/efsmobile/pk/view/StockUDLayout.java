/*
 * A FrameLayout that inflates one layout holding a title, up, equal and down count texts and a
 * distribution chart. setData fills all five views in one call. Every view is null-checked, so a
 * layout without one of these ids still works for the others.
 */
package com.dx168.efsmobile.pk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.DateUtil;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class StockUDLayout extends FrameLayout {
    private TextView downTv;
    private TextView equalTv;
    private TextView upTv;
    private QuoteUDDistributionBarChart chart;
    private Context context;
    private TextView titleTv;

    public StockUDLayout(Context context) {
        super(context);
        init();
    }

    public StockUDLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StockUDLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Log.d("devTest", "init: ");
        context = getContext();
        // With a null root, the inflated root's layout_ attributes are not applied, and addView
        // gives it FrameLayout's default params.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_stock_ud, null));
        titleTv = (TextView) findViewById(R.id.tv_title);
        upTv = (TextView) findViewById(R.id.tv_up);
        downTv = (TextView) findViewById(R.id.tv_down);
        equalTv = (TextView) findViewById(R.id.tv_equal);
        chart = (QuoteUDDistributionBarChart) findViewById(R.id.chart);
    }

    public void setData(long timeStamp, int up, int equal, int down, List<BarEntry> yVals) {
        if (titleTv != null) {
            // The date part comes from timeStamp formatted with the pattern yyyy-MM-dd.
            titleTv.setText("个股涨跌统计(" + DateUtil.format(timeStamp, "yyyy-MM-dd") + ")");
        }
        if (upTv != null) {
            upTv.setText("" + up);
        }
        if (equalTv != null) {
            equalTv.setText("" + equal);
        }
        if (downTv != null) {
            downTv.setText("" + down);
        }
        if (chart != null) {
            // The entries are passed to the chart unchanged, so their x values must be bucket
            // indexes 0 to 10 to match the chart's labels and colors.
            chart.setData(yVals);
        }
    }
}
