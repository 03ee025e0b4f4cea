/*
 * An MPAndroidChart LineChart with a fixed ±10% vertical range that plots a stock-scene change
 * series and marks an index's change with a dashed limit line. init installs CustomSceneRenderer
 * and the styling, setQuoteDatas builds data through ChartConvertHelper, and onDraw hands the
 * current highlights to the renderer before drawing. A boolean flag decides whether the next
 * setIndexUpdown call redraws the limit line.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.FontCustomUtil;
import com.dx168.efsmobile.chart.renderer.CustomSceneRenderer;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.obnoria.quoteqas.service.QuoteWrap;

public class CustomSceneChart extends LineChart {

    /**
     * Kept as a field so onDraw can push the highlight state into it every frame.
     */
    private CustomSceneRenderer customSceneRenderer;
    private boolean shouldUpdateIndexUpdown;
    public final static String CUSTOM_LABEL = "custom";
    /**
     * Positive values get a "+ " prefix and all values are scaled by 100 before formatting, so
     * 0.0234 yields "+ 2.34%". Zero and negatives get no prefix.
     */
    public final static IAxisValueFormatter updownValueFormatter = (value, axis) -> {
        return (value > 0 ? "+ " : "")
                + DataHelper.format ("%.02f", value*100) + "%";
    };

    public CustomSceneChart(Context context) {
        super(context);
    }

    public CustomSceneChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSceneChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void init() {
        super.init();
        shouldUpdateIndexUpdown = true;
        customSceneRenderer = new CustomSceneRenderer(getContext(), this, mAnimator, mViewPortHandler);
        setRenderer(customSceneRenderer);

        setBackgroundColor(Color.parseColor("#F5F5F9"));
        Legend legend = getLegend();
        legend.setEnabled(false);
        getDescription().setEnabled(false);
        setBorderColor(Color.parseColor("#E1E7F1"));
        setBorderWidth(0.5f);

        YAxis right = getAxisRight();
        right.setEnabled(false);

        XAxis xAxis = getXAxis();
        xAxis.setEnabled(false);

        Description description = getDescription();
        description.setEnabled(false);

        YAxis yAxisLeft = getAxisLeft();
        yAxisLeft.setDrawGridLines(false);
        // The axis is pinned to -0.1..0.1, matching the clamping in createStockSceneLineData. A
        // forced label count of 2 shows only the two bounds.
        yAxisLeft.setAxisMaximum(0.1f);
        yAxisLeft.setLabelCount(2, true);
        yAxisLeft.setXOffset(0);
        yAxisLeft.setAxisMinimum(-0.1f);
        yAxisLeft.setAvoidFirstLastClipping(true);
        yAxisLeft.setTextColor(Color.parseColor("#546074"));
        yAxisLeft.setTypeface(FontCustomUtil.getDinMediumFont(getContext()));
        yAxisLeft.setAxisLineColor(Color.TRANSPARENT);
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisLeft.setValueFormatter(updownValueFormatter);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Highlights are passed before super.onDraw so the renderer draws with the current
        // selection.
        customSceneRenderer.setHighlighted(valuesToHighlight());

        // Any exception thrown while drawing is printed and swallowed, so that frame is simply
        // left incomplete.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    public void setQuoteDatas(QuoteWrap[] quoteWrappers) {
        this.setData(ChartConvertHelper.createStockSceneLineData(quoteWrappers));
        postInvalidate();
    }

    public void setShouldUpdateIndexUpdown(boolean shouldUpdateIndexUpdown) {
        this.shouldUpdateIndexUpdown = shouldUpdateIndexUpdown;
    }

    /**
     * Values outside ±0.1 are ignored, not clamped. Only the first call after the flag is set
     * takes effect. It replaces all existing limit lines and then clears the flag until
     * setShouldUpdateIndexUpdown(true).
     */
    public void setIndexUpdown(float upDown) {
        if (upDown > 0.1f || upDown < -0.1f) {
            return;
        }

        if (shouldUpdateIndexUpdown) {
            // The axis argument is null because updownValueFormatter never reads it.
            LimitLine indexUpDownLimitLine = new LimitLine(upDown, updownValueFormatter.getFormattedValue(upDown, null));
            // The threshold is 60% of the axis maximum, 0.06 with the fixed 0.1: 0.07 puts the
            // label below the line and 0.03 puts it above, keeping the text inside the chart.
            indexUpDownLimitLine.setLabelPosition(
                    upDown > 0.6 * getAxisLeft().getAxisMaximum() ? LimitLine.LimitLabelPosition.LEFT_BOTTOM : LimitLine.LimitLabelPosition.LEFT_TOP);
            indexUpDownLimitLine.setLineWidth(1f);
            indexUpDownLimitLine.setLineColor(Color.parseColor("#546074"));
            indexUpDownLimitLine.setTextColor(Color.parseColor("#1C2D3E"));
            indexUpDownLimitLine.enableDashedLine(10f, 6f, 0f);


            YAxis left = getAxisLeft();
            left.setDrawLimitLinesBehindData(true);
            left.removeAllLimitLines();
            left.addLimitLine(indexUpDownLimitLine);
            shouldUpdateIndexUpdown = false;
            postInvalidate();
        }
    }
}
