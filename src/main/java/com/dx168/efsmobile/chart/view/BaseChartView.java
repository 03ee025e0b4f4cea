/*
 * Abstract ViewGroup that draws one or more polylines from a LineChartData inside a padded content
 * area kept by a ViewPortHandler. A left and a right AxisRenderer supply the value range, grid and
 * labels. setData stores the data and marks both renderers stale; onDraw draws the empty state if
 * shouldDraw fails, otherwise recomputes any stale renderer, translates the canvas to the content
 * origin and draws grid, lines, axis labels and the subclass hook drawExtra in that order.
 * computePx and computePy map a point index and value into content coordinates, and computeXIndex
 * inverts the x mapping for touches. A GestureDetector turns a long press into highlight mode,
 * which forwards move events to the IChartGestureListener until a single tap ends it.
 */
package com.dx168.efsmobile.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.interfaces.IChartGestureListener;
import com.nortevio.chart.interfaces.IChartViewInterface;
import com.nortevio.chart.interfaces.ILineChartDataProvider;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.LineChartData;
import com.nortevio.chart.renderer.AxisRenderer;
import com.nortevio.chart.util.ViewPortHandler;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.renderer.LeftAxisRenderer;
import com.dx168.efsmobile.chart.renderer.RightAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * 显示折线的View
 */

public abstract class BaseChartView<T extends LineChartData<DataEntry>> extends ViewGroup implements ILineChartDataProvider<LineChartData<DataEntry>>, IChartViewInterface {

    /**
     * Read from the global theme when the view is created; field initializers run before the
     * constructor body, so init can already push these colours to both axis renderers.
     */
    private final int gridColor = ThemeConfig.themeConfig.polyline.grid_color;
    private final int borderColor = ThemeConfig.themeConfig.polyline.border_color;

    /**
     * Current chart data; null means nothing to draw, and the base shouldDraw treats it as empty.
     */
    protected T data;
    protected ViewPortHandler viewPortHandler;
    protected Context mContext;
    protected AxisRenderer leftAxisRenderer;
    protected AxisRenderer rightAxisRenderer;
    /**
     * Shared stroke paint whose colour is reset for each line in drawChart.
     */
    protected Paint linePaint;
    protected Paint highlightPaint;
    /**
     * Point chosen by a long press or drag; subclasses set and draw it in drawExtra, and
     * hideHighlight clears it.
     */
    protected Highlight highlight;
    protected int lineColorType;
    /**
     * Reused between lines: drawLine builds it, draws it, then resets it so the next line starts
     * from an empty path.
     */
    protected Path path = new Path();

    private IChartGestureListener chartGestureListener;
    /**
     * True between a long press and the next single tap; while set, ACTION_MOVE events keep
     * updating the highlight.
     */
    private boolean showingHighlight;
    private boolean hasGestureDetector = true;

    /**
     * Built in a field initializer, which runs after the ViewGroup constructor, so getContext() is
     * already set.
     */
    private final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener(){

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets the detector keep receiving the rest of the gesture, so
            // taps and long presses can be reported.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (chartGestureListener != null) {
                chartGestureListener.onDoubleClick();
            }
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Any single tap leaves highlight mode and asks the listener to hide the highlight,
            // even when none was shown.
            if (showingHighlight) {
                showingHighlight = false;
            }

            if (chartGestureListener != null) {
                chartGestureListener.hideHighlight();
            }
            return super.onSingleTapUp(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (!showingHighlight) {
                showingHighlight = true;
                if (chartGestureListener != null) {
                    chartGestureListener.showHighlight(e);
                }
            }
            // Stops scrolling parents from taking the following move events, so a drag after the
            // long press moves the highlight.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    });

    public BaseChartView(Context context) {
        this(context, null);
    }

    public BaseChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // init runs inside this constructor, before any subclass constructor body, so subclass
        // overrides of the create methods run before the subclass's own fields are set.
        init();
        // ViewGroups skip onDraw by default; clearing the flag lets the chart draw itself.
        this.setWillNotDraw(false);
    }

    /**
     * Factory hook called from init; subclasses override it to supply a different left axis
     * renderer.
     */
    protected AxisRenderer createLeftAxisRender() {
        return new LeftAxisRenderer(mContext, 1, this, getContext().getResources().getDimensionPixelSize(R.dimen.min_label_text_size));
    }

    protected AxisRenderer createRightAxisRender() {
        return new RightAxisRenderer(mContext, 1, this, getContext().getResources().getDimensionPixelSize(R.dimen.min_label_text_size));
    }

    protected void init() {
        Utils.init(getContext());

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f);

        leftAxisRenderer = createLeftAxisRender();
        leftAxisRenderer.setBorderColor(borderColor);
        leftAxisRenderer.setLineColor(gridColor);

        rightAxisRenderer = createRightAxisRender();
        rightAxisRenderer.setBorderColor(borderColor);
        rightAxisRenderer.setLineColor(gridColor);

        highlightPaint = new Paint();
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.BLACK);

        viewPortHandler = new ViewPortHandler();
        // Must follow renderer creation: reserves bottom space equal to the left renderer's bottom
        // label height plus 4 dp so the x labels fit below the content area.
        viewPortHandler.restrainViewPort(0, 0, 0, leftAxisRenderer.getBottomLabelHeight() + SysUtils.dp2px(getContext(),4));
    }

    public void setViewPortOffsets(final float left, final float top, final float right, final float bottom) {
        viewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    @Override
    public T getData() {
        return data;
    }

    /**
     * Marking both renderers uncalculated makes the next onDraw recompute their ranges from the
     * new data; postInvalidate allows this call from a non-UI thread.
     */
    public void setData(T data) {
        this.data = data;
        leftAxisRenderer.setNotCalculated();
        rightAxisRenderer.setNotCalculated();
        postInvalidate();
    }

    @Override
    public float getContentWidth() {
        return viewPortHandler.contentWidth();
    }

    @Override
    public float getCellHeight() {
        // Height between adjacent grid lines: N lines give N-1 gaps, e.g. 500 px of content with 5
        // lines gives 125 px.
        return getContentHeight() / (leftAxisRenderer.getHorizontalLinesNumber() - 1);
    }

    @Override
    public float getContentHeight() {
        return viewPortHandler.contentHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is given this view's full size, in local coordinates.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, r - l, b - t);
        }
    }

    /**
     * Final, so subclasses change drawing through shouldDraw, drawEmptyChart, drawAxisAndChart,
     * drawChart and drawExtra instead.
     */
    @Override
    protected final void onDraw(Canvas canvas) {
        if (!shouldDraw()) {
            drawEmptyChart(canvas, getWidth(), getHeight());
            return;
        }

        // Ranges are computed lazily on the next draw after a data change rather than in setData.
        if (!leftAxisRenderer.isCalculated()) {
            leftAxisRenderer.calculate();
        }

        if (!rightAxisRenderer.isCalculated()) {
            rightAxisRenderer.calculate();
        }

        drawAxisAndChart(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero or very large sizes are ignored, leaving the previous canvas dimensions in place.
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            viewPortHandler.setCanvasDimens(w, h);
        }
    }

    /**
     * 是否可以绘制
     */
    protected boolean shouldDraw() {
        return data != null;
    }

    protected void drawAxisAndChart(Canvas canvas) {
        // Everything drawn below uses coordinates relative to the content area's top-left corner;
        // restore undoes the translation.
        canvas.save();
        canvas.translate(viewPortHandler.offsetLeft(), viewPortHandler.offsetTop());

        // Order matters: grid first, lines over it, labels over the lines, then the subclass
        // overlay on top.
        lineColorType = getLineColorType();
        leftAxisRenderer.drawCenterDashLines(canvas, lineColorType);
        leftAxisRenderer.drawAxisLines(canvas);
        drawChart(canvas);
        leftAxisRenderer.drawAxisLabel(canvas);
        drawExtra(canvas);

        canvas.restore();
    }

    public void clear() {
        // With data null, shouldDraw fails, so onDraw draws the empty state until setData is
        // called again.
        data = null;
        leftAxisRenderer.setNotCalculated();
        postInvalidate();
    }

    /**
     * 根据Index计算x方向按下的距离
     */
    protected float computePx(int xIndex) {
        // Points are spread over the axis's total slot count, not the data size: width 600 with
        // 240 slots puts index 60 at x 150, so a short series fills only part of the width.
        int totalPointsOfBottomAxis = leftAxisRenderer.getTotalPointsOfBottomAxis();
        return getContentWidth() * xIndex / totalPointsOfBottomAxis;
    }

    protected float computePy(float val) {
        float yDelta = leftAxisRenderer.getMax()  -
                leftAxisRenderer.getMin();

        // A flat range would divide by zero, so every value is drawn at mid-height.
        if (yDelta == 0) {
            return viewPortHandler.contentHeight() / 2f;
        }

        // Distance below the maximum, since canvas y grows downward: max 10, min 0, height 200 and
        // value 7.5 give y 50.
        float yValue = leftAxisRenderer.getMax() - val;

        return yValue * getContentHeight() / yDelta;
    }

    /**
     * 根据x方向上的距离计算X的下标
     */
    protected int computeXIndex(float px) {
        int totalPointsOfBottomAxis = leftAxisRenderer.getTotalPointsOfBottomAxis();
        // Inverse of computePx, rounded to the nearest slot: width 600, 240 slots and a touch at
        // 151 give 60.4, rounded to 60. The result is not clamped; callers bound it to the data
        // size.
        return Math.round(px * totalPointsOfBottomAxis / getContentWidth());
    }

    /**
     * Empty by default; subclasses override it to draw a placeholder when shouldDraw fails.
     */
    protected void drawEmptyChart(Canvas canvas, float width, float height) {
    }

    public void hideHighlight() {
        // Uses invalidate rather than postInvalidate, so it must run on the UI thread.
        highlight = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handle = false;
        // With the detector disabled no tap or long press is seen, so highlight mode cannot start
        // and touches fall back to the default View handling.
        if (hasGestureDetector) {
            handle = gestureDetector.onTouchEvent(event);
        }

        // While highlight mode is on, each move re-sends the event to the listener so the
        // highlight follows the finger, and the parent is kept from intercepting.
        if (event.getAction() == MotionEvent.ACTION_MOVE && showingHighlight) {
            if (chartGestureListener != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
                chartGestureListener.showHighlight(event);
            }
        }

        return handle || super.onTouchEvent(event);
    }

    public void setChartGestureListener(IChartGestureListener chartGestureListener) {
        this.chartGestureListener = chartGestureListener;
    }

    public void setHasGestureDetector(boolean hasGestureDetector) {
        this.hasGestureDetector = hasGestureDetector;
    }

    protected void drawChart(Canvas canvas) {
        if (!shouldDraw()) {
            return;
        }

        // Lines are drawn in list order, each with its own colour, so later lines paint over
        // earlier ones.
        for (Line<DataEntry> line : data.getLines()) {
            linePaint.setColor(line.getColor());
            drawLine(canvas, line);
        }
    }

    protected void drawLine(Canvas canvas, Line<DataEntry> dataEntryLine) {
        // A null line or an empty point list draws nothing.
        List<DataEntry> yVals = dataEntryLine == null ? null : dataEntryLine.getPoints();
        if (ArrayUtils.isEmpty(yVals)) {
            return;
        }

        float min = Float.MAX_VALUE;
        // x comes from the point's position in the list, not from the entry; y is yValue mapped
        // against the left axis range.
        path.moveTo(computePx(0), computePy(yVals.get(0).yValue));
        for (int i = 1; i < yVals.size(); i++) {
            float px = computePx(i);
            float py = computePy(yVals.get(i).yValue);
            min = min > py ? py : min;
            path.lineTo(px, py);
        }

        canvas.drawPath(path, linePaint);
        path.reset();
    }

    /**
     * Passed to drawCenterDashLines on every frame; subclasses override it to choose another
     * colour type.
     */
    protected int getLineColorType() {
        return -2;
    }

    /**
     * Called last in drawAxisAndChart, still in content coordinates, for highlights and overlays.
     */
    protected abstract void drawExtra(Canvas canvas);

    @Override
    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public AxisRenderer getLeftAxisRenderer() {
        return leftAxisRenderer;
    }

    public void setLeftAxisDrawCenterDashLine(boolean drawDashLine) {
        // Returns quietly when the renderer has not been created yet.
        if (leftAxisRenderer == null) {
            return;
        }

        leftAxisRenderer.setDrawCenterDashLine(drawDashLine);
    }

    public void setLeftAxisDrawRightLabel(boolean drawRightLabel) {
        if (leftAxisRenderer == null) {
            return;
        }

        leftAxisRenderer.setDrawRightLabel(drawRightLabel);
    }

    public void setHighLightPaintColor(int color) {
        if (highlightPaint == null) {
            return;
        }

        highlightPaint.setColor(color);
    }


}
