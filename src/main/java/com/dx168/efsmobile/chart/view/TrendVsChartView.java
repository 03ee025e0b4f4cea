/*
 * Line chart view that only sets up its left axis, hiding the right-side labels and the zero-axis
 * dashed line. It draws no highlight and nothing extra, so touch highlights and drawExtra do
 * nothing. Drawing is allowed only once line data is present.
 */
package com.dx168.efsmobile.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.nortevio.chart.interfaces.IGestureObserver;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.LineChartData;

public class TrendVsChartView extends BaseChartView<LineChartData<DataEntry>> implements IGestureObserver {


    public TrendVsChartView(Context context) {
        this(context, null);
    }

    public TrendVsChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendVsChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        //不显示右侧轴label
        setLeftAxisDrawRightLabel(false);
        //不显示0轴虚线
        setLeftAxisDrawCenterDashLine(false);

    }

    /**
     * Left empty, so gestures never produce a highlight on this chart.
     */
    @Override
    public void showHighlight(MotionEvent e) {

    }



    @Override
    protected void drawExtra(Canvas canvas) {

    }

    @Override
    protected boolean shouldDraw() {
        // True only when data exists and holds a non-null, non-empty list of lines.
        return !(data == null || data.getLines() == null || data.getLines().isEmpty());
    }
}
