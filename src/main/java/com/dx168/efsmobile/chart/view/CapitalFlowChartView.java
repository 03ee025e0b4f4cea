/*
 * Line chart for capital-flow series in which each line is scaled against the left or the right
 * axis, chosen by the line's axis dependency, instead of always the left one as in the base class.
 * The constructor sets five grid lines on each axis, turns off the centre dash line and registers
 * this view with a CommonChartGestureListener that the base gesture detector reports to.
 * showHighlight maps the touch x to a point index within the total-inflow line and stores it; the
 * next draw places a vertical highlight line there and an info panel beside it through drawExtra.
 */
package com.dx168.efsmobile.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.interfaces.IGestureObserver;
import com.nortevio.chart.listener.CommonChartGestureListener;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Label;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.LineChartData;
import com.nortevio.chart.renderer.AxisRenderer;
import com.nortevio.chart.util.MathUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.highlightinfo.CapitalFlowInfoView;
import com.dx168.efsmobile.chart.renderer.CapitalFlowPriceRenderer;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class CapitalFlowChartView extends BaseChartView<LineChartData<DataEntry>> implements IGestureObserver {

    /**
     * Info panel drawn straight onto the chart canvas rather than added as a child view, so
     * drawMarkerView measures and lays it out by hand.
     */
    private CapitalFlowInfoView capitalFlowInfoView;

    public CapitalFlowChartView(Context context) {
        this(context, null);
    }

    public CapitalFlowChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CapitalFlowChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Runs after the base constructor, so the renderers created in init already exist and the
        // null checks pass.
        setLeftHorizontalLinesNumber(5);
        setRightHorizontalLinesNumber(5);
        setDrawCenterDashLine(false);

        capitalFlowInfoView = new CapitalFlowInfoView(this);

        // Gesture events from the base class go to this listener, which has this view registered
        // as its observer.
        CommonChartGestureListener listener = new CommonChartGestureListener();
        listener.registerObserver(this);
        setChartGestureListener(listener);
        setHighLightPaintColor(ThemeConfig.themeConfig.polyline.high_light_color);
    }

    public void setLeftHorizontalLinesNumber(int horizontalLinesNumber) {
        if (leftAxisRenderer == null) {
            return;
        }

        leftAxisRenderer.setHorizontalLinesNumber(horizontalLinesNumber);
    }

    public void setRightHorizontalLinesNumber(int horizontalLinesNumber) {
        if (rightAxisRenderer == null) {
            return;
        }

        rightAxisRenderer.setHorizontalLinesNumber(horizontalLinesNumber);
    }

    public void setDrawCenterDashLine(boolean drawDashLine) {
        if (leftAxisRenderer == null) {
            return;
        }

        leftAxisRenderer.setDrawCenterDashLine(drawDashLine);
    }

    @Override
    protected CapitalFlowPriceRenderer createLeftAxisRender() {
        return new CapitalFlowPriceRenderer(mContext, 1, this, getContext().getResources().getDimensionPixelSize(R.dimen.min_label_text_size));
    }

    @Override
    protected void drawExtra(Canvas canvas) {
        drawHighlight(canvas);
        drawMarkerView(canvas);
    }

    @Override
    protected boolean shouldDraw() {
        // Stricter than the base null check: an empty line list also takes the empty-chart path.
        return data != null && data.getLines() != null && !data.getLines().isEmpty();
    }

    @Override
    public void showHighlight(MotionEvent event) {
        if (!shouldDraw()) return;
        // The highlight index is bounded by the total-inflow line only; if that line is missing or
        // empty no highlight is set.
        Line<DataEntry> line = data.getLineByLabel(Label.CAPITALFLOW_TOTAL_IN);
        if (line == null) {
            return;
        }

        List<DataEntry> quoteDataList = line.getPoints();
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }

        int xIndex = computeXIndex(event.getX());
        // Clamps the touch index into the points present: with 90 points, a touch past the last
        // one highlights index 89.
        xIndex = MathUtil.between(0, quoteDataList.size() - 1, xIndex);
        highlight = new Highlight(xIndex, 0);
        invalidate();
    }

    protected void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }

        Line<DataEntry> line = data.getLineByLabel(Label.CAPITALFLOW_TOTAL_IN);
        if (line == null) {
            return;
        }

        List<DataEntry> quoteDataList = line.getPoints();
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }

        float x = computePx(highlight.getXIndex());
        // Vertical line from the content bottom to the top at the highlighted point's x.
        canvas.drawLine(x, getContentHeight(), x, 0, highlightPaint);
    }

    @Override
    protected void drawLine(Canvas canvas, Line<DataEntry> dataEntryLine) {
        List<DataEntry> yVals = dataEntryLine == null ? null : dataEntryLine.getPoints();
        if (ArrayUtils.isEmpty(yVals)) {
            return;
        }

        float min = Float.MAX_VALUE;
        // Chooses which renderer's range maps this line's values.
        YAxis.AxisDependency axisDependency = dataEntryLine.getAxisDependency();
        path.moveTo(computePx(0), computePy(yVals.get(0).yValue, axisDependency));
        for (int i = 1; i < yVals.size(); i++) {
            float px = computePx(i);
            float py = computePy(yVals.get(i).yValue, axisDependency);
            min = min > py ? py : min;
            path.lineTo(px, py);
        }

        canvas.drawPath(path, linePaint);
        path.reset();
    }

    protected float computePy(float val, YAxis.AxisDependency axis) {
        // Any dependency other than LEFT, including null, uses the right renderer.
        AxisRenderer axisRenderer = axis == YAxis.AxisDependency.LEFT ? leftAxisRenderer : rightAxisRenderer;
        float yDelta = axisRenderer.getMax() -
                axisRenderer.getMin();

        if (yDelta == 0) {
            return viewPortHandler.contentHeight() / 2f;
        }

        float yValue = axisRenderer.getMax() - val;

        return yValue * getContentHeight() / yDelta;
    }

    private void drawMarkerView(Canvas canvas) {
        if (highlight != null && capitalFlowInfoView != null) {
            int index = highlight.getXIndex();
            // The panel is refreshed from the highlighted index; the entry carries 0 as its value.
            capitalFlowInfoView.refreshContent(new Entry(0, index), highlight, null);

            // Unspecified specs let the panel take its preferred size, and layout then fixes width
            // and height so getWidth is valid below.
            capitalFlowInfoView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            capitalFlowInfoView.layout(0, 0, capitalFlowInfoView.getMeasuredWidth(), capitalFlowInfoView.getMeasuredHeight());

            float posX = 0;
            // Below index 120 the panel sits at the right edge of the content, e.g. width 600 and
            // a 200-wide panel give x 400; from 120 on it sits at the left edge.
            if (index < 120) {
                posX = getContentWidth() - capitalFlowInfoView.getWidth();
            }
            capitalFlowInfoView.draw(canvas, posX, 0);
        }
    }


}
