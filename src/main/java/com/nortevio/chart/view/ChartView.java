/*
 * Base Android chart container that draws a ChartData of type T through an AxisRenderer supplied
 * by the subclass, inside a content area kept by a ViewPortHandler. Construction reads styled
 * attributes first, then init builds the paints, the renderer and the viewport, leaving bottom
 * space for axis labels. When data is present, onDraw calculates the axis once, then paints bottom
 * axis lines, the chart, top axis lines and the highlight in that order; when data is absent, it
 * draws the empty chart instead. setData and clear mark the axis as not calculated so the next
 * draw recomputes it. Touches pass through a GestureDetector whose callbacks forward to an
 * OnChartGestureListener.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.nortevio.chart.R;
import com.nortevio.chart.base.listener.OnChartGestureListener;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.interfaces.IChartViewInterface;
import com.nortevio.chart.model.AvgHighlight;
import com.nortevio.chart.model.ChartData;
import com.nortevio.chart.renderer.AxisRenderer;
import com.nortevio.chart.renderer.HighLightLabelRenderer;
import com.nortevio.chart.util.ViewPortHandler;

/**
 * Subclasses provide the renderer, the chart body, the highlight and the empty state; every
 * drawing and coordinate helper here reads its ranges from that renderer.
 */
public abstract class ChartView<T extends ChartData> extends ViewGroup implements IChartViewInterface {

    /**
     * Taken from the runtime class, so log lines name the concrete chart subclass.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Default chartTag; a single tap reports 1 to the listener when chartTag equals this value,
     * and 0 otherwise.
     */
    public static final int TAG_AVG_ONE = 1;

    protected final int LABEL_Y_OFFSET = 5;
    protected Context context;
    protected T data;
    protected Paint paint;
    protected Paint linePaint;

    /**
     * Field initializers run after the ViewGroup constructor returns but before the constructor
     * body, so init already sees these theme colors when it configures the renderer.
     */
    protected int borderColor = ThemeConfig.themeConfig.kline.border_color;
    /**
     * Read from the layout attribute; it is -1 when the attribute is not set.
     */
    protected int horLineNumber;
    protected int chartTag;
    protected Path path = new Path();
    protected float prePrice;

    /**
     * drawAxisAndChart applies this uniformly to the canvas; at 1 the drawing is not scaled.
     */
    protected float scaleFactor = 1f;
    /**
     * Starts at 2, but clear resets it to 0, not back to 2.
     */
    protected int priceDecimalBitNum = 2;
    protected Paint highlightPaint;
    /**
     * hideHighlight sets this to null and triggers a redraw.
     */
    protected AvgHighlight highlight;
    protected boolean drawHighlight = true;
    protected AxisRenderer axisRenderer;
    private int backgroundColor = ThemeConfig.themeConfig.kline.background;
    private int gridColor = ThemeConfig.themeConfig.kline.grid_color;
    protected ViewPortHandler viewPortHandler;
    protected HighLightLabelRenderer highLightLabelRenderer;
    protected int marketType;
    /**
     * When false, the detector is skipped, but move events still reach the gesture listener.
     */
    private boolean hasGestureDetector = true;

    private boolean drawBottomHighLightLabel = false;
    private boolean showingHighlight;
    private final GestureDetector gestureDetector;
    /**
     * Starts as the EMPTY listener and the setter ignores null, so callbacks never need a null
     * check.
     */
    private OnChartGestureListener chartGestureListener = OnChartGestureListener.EMPTY;
    private boolean isCommonStock;   //是否为普通股
    private boolean mDrawMarkerViews;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before init. setWillNotDraw(false) is required because a ViewGroup skips
     * onDraw by default.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttrs(attrs, defStyle);
        init();
        setWillNotDraw(false);
    }

    public boolean isDrawBottomHighLightLabel() {
        return drawBottomHighLightLabel;
    }

    public void setDrawBottomHighLightLabel(boolean drawBottomHighLightLabel) {
        this.drawBottomHighLightLabel = drawBottomHighLightLabel;
    }

    public void setHasGestureDetector(boolean hasGestureDetector) {
        this.hasGestureDetector = hasGestureDetector;
    }

    /**
     * Also pushes the color into axisRenderer, so this relies on init having created it.
     */
    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
        axisRenderer.setLineColor(gridColor);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        axisRenderer.setBorderColor(borderColor);
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    protected void init() {
        paint = new Paint();
        paint.setColor(backgroundColor);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        axisRenderer = createAxisRender();
        axisRenderer.setBorderColor(borderColor);
        axisRenderer.setLineColor(gridColor);
        highlightPaint = new Paint();
        highlightPaint.setStrokeWidth(2);
        highlightPaint.setColor(Color.WHITE);
        highLightLabelRenderer = new HighLightLabelRenderer(this, axisRenderer);
        viewPortHandler = new ViewPortHandler();
        // The bottom offset reserves the renderer's bottom label height below the content area.
        setViewPortOffsets(0, 0, 0, axisRenderer.getBottomLabelHeight());
    }

    public void setViewPortOffsets(final float left, final float top,
                                   final float right, final float bottom) {
        Log.d(TAG, "===setViewPortOffsets===");
        viewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    public Paint getHighlightPaint() {
        return highlightPaint;
    }

    public void setHighLightColor(int color) {
        highlightPaint.setColor(color);
    }

    private void initAttrs(AttributeSet attrs, int defStyle) {
        final TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.ChartView, defStyle, 0);
        // recycle sits in finally, so the TypedArray is returned even if a read throws.
        try {
            horLineNumber = array.getInt(R.styleable.ChartView_horLineNumber, -1);
            chartTag = array.getInt(R.styleable.ChartView_chartTag, TAG_AVG_ONE);
        } finally {
            array.recycle();
        }
    }

    /**
     * Fixed value here; subclasses may override it.
     */
    protected int getLineColorType() {
        return -2;
    }

    public void setBackgroundPaint(int color) {
        this.backgroundColor = color;
        paint.setColor(color);
    }

    public T getData() {
        return data;
    }

    /**
     * Marks the axis as not calculated so the next onDraw recomputes its ranges. postInvalidate
     * may be called from any thread.
     */
    public void setData(T data) {
        this.data = data;
        axisRenderer.setNotCalculated();
        postInvalidate();
    }

    public float getContentWidth() {
        return viewPortHandler.contentWidth();
    }

    public float getCellWidth() {
        // Content width divided by the gaps between vertical lines, e.g. 5 lines across 400 px
        // gives 100 px. This is float division, so a single line yields infinity rather than an
        // exception.
        return viewPortHandler.contentWidth() / (axisRenderer.getVerticalLinesNumber() - 1);
    }

    public float getCellHeight() {
        // Same as getCellWidth, but for horizontal lines and content height.
        return getContentHeight() / (axisRenderer.getHorizontalLinesNumber() - 1);
    }

    public float getContentHeight() {
        return viewPortHandler.contentHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child is laid out with the same full rectangle this view received.
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).layout(l, t, r, b);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // By default this holds only when data is non-null; subclasses can narrow it.
        if (shouldDraw()) {
            if (!axisRenderer.isCalculated()) {
                axisRenderer.calculate();
            }
            drawAxisAndChart(canvas);
        } else {
            drawEmptyChart(canvas);
        }
    }

    protected abstract void drawEmptyChart(Canvas canvas);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.d(TAG, "===onSizeChanged===");
        super.onSizeChanged(w, h, oldw, oldh);
        // Sizes that are zero or negative, or 10000 or larger, are ignored, so the viewport keeps
        // its previous dimensions.
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            viewPortHandler.setCanvasDimens(w, h);
        }
    }

    protected boolean shouldDraw() {
        return data != null;
    }

    protected void drawAxisAndChart(Canvas canvas) {
        // save/restore confines the scale and translate to this pass. Because translate follows
        // scale, both offsets are scaled on screen, and the top offset is also multiplied by
        // scaleFactor beforehand; at scaleFactor 1 they are plain offsets.
        canvas.save();
        canvas.scale(scaleFactor, scaleFactor);
        canvas.translate(viewPortHandler.offsetLeft(), viewPortHandler.offsetTop() * scaleFactor);
        // Grid lines go under the series, axis lines over it, and extras such as the highlight are
        // drawn last, on top.
        axisRenderer.drawAxisLinesBottom(canvas);
        drawChart(canvas);
        axisRenderer.drawAxisLinesTop(canvas);
        drawExtra(canvas);
        canvas.restore();
    }

    protected void drawExtra(Canvas canvas) {
        drawHighlight(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    public abstract void drawHighlight(Canvas canvas);

    protected abstract AxisRenderer createAxisRender();

    public void clear() {
        // Also resets prePrice and the decimal count, then forces a fresh axis calculation on the
        // next draw.
        data = null;
        prePrice = 0;
        priceDecimalBitNum = 0;
        axisRenderer.setNotCalculated();
        postInvalidate();
    }

    public float computeXIndex(int xIndex) {
        int totalPoints = axisRenderer.getTotalPointsOfBottomAxis();
        // Maps a point index linearly across the content width, e.g. width 300, 240 points, index
        // 120 gives 150. If the total is 0, the float division gives infinity or NaN.
        return (getContentWidth() * xIndex) / totalPoints;
    }

    protected float computePy(float val) {
        // Maps a value so that the axis max lands at y 0 and the min at contentHeight, e.g. max
        // 110, min 90, height 200, value 100 gives 100. This needs max different from min.
        return (axisRenderer.getMax() - val) / (axisRenderer.getMax() - axisRenderer.getMin()) * viewPortHandler.contentHeight();
    }

    protected float computeRightPy(float val) {
        // Same mapping, but against the right axis range.
        return (axisRenderer.getRightMax() - val) / (axisRenderer.getRightMax() - axisRenderer.getRightMin()) * viewPortHandler.contentHeight();
    }

    protected int computePx(float px) {
        // Rough inverse of computeXIndex, rounding to the nearest index and using the full view
        // width, not the content width. For example, width 480, 241 points, px 240 gives 120.
        return Math.round(px * (axisRenderer.getTotalPointsOfBottomAxis() - 1) / getWidth());
    }

    public void hideHighlight() {
        highlight = null;
        invalidate();
    }

    public boolean isUseDefaultDashColor() {
        return useDefaultDashColor;
    }

    public void setUseDefaultDashColor(boolean useDefaultDashColor) {
        this.useDefaultDashColor = useDefaultDashColor;
    }

    private boolean useDefaultDashColor = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector is consulted only when enabled. Move events are then forwarded as drags
        // whatever the detector returned, and super handles the event if the detector did not.
        boolean retVal = hasGestureDetector && gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            chartGestureListener.onChartDragging(event, null);
        }

        retVal = retVal || super.onTouchEvent(event);
        return retVal;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        // Null is ignored, so the current listener (at first EMPTY) stays in place.
        if (listener == null) return;
        chartGestureListener = listener;
    }

    public boolean isShowingHighlight() {
        return showingHighlight;
    }

    public AxisRenderer getAxisRenderer() {
        return axisRenderer;
    }

    public void setDrawBottomLabels(boolean drawBottomLabels) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawBottomLabels(drawBottomLabels);
    }

    public void setDrawHighlight(boolean drawHighlight) {
        this.drawHighlight = drawHighlight;
    }

    public void setDrawMarkerViews(boolean enabled) {
        mDrawMarkerViews = enabled;
    }

    public boolean isDrawMarkerViewEnabled() {
        return mDrawMarkerViews;
    }
    //----------------------------------------------基础数据设置-----------------------------------------------------------//

    public int getPriceDecimalBitNum() {
        return priceDecimalBitNum;
    }

    /**
     * Changes to price settings redraw asynchronously through postInvalidate.
     */
    public void setPriceDecimalBitNum(int priceDecimalBitNum) {
        this.priceDecimalBitNum = priceDecimalBitNum;
        postInvalidate();
    }

    public void setPrePrice(float prePrice) {
        this.prePrice = prePrice;
        postInvalidate();
    }

    public boolean isCommonStock() {
        return isCommonStock;
    }

    public void setCommonStock(boolean commonStock) {
        isCommonStock = commonStock;
    }

    //----------------------------------------------网格线设置---------------------------------------------------------------//
    public void setHorizontalLinesNumber(int horLineNum) {
        // Grid and label setters below silently do nothing if the renderer is absent; otherwise
        // they change only renderer state and do not redraw by themselves.
        if (axisRenderer == null) return;
        axisRenderer.setHorizontalLinesNumber(horLineNum);
    }

    public void setDrawBottomCenterLabel(boolean drawBottomCenterLabel) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawBottomCenterLabel(drawBottomCenterLabel);
    }


    public void setDrawRightLabel(boolean drawRightLabel) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawRightLabel(drawRightLabel);
    }


    public void setDrawRightCenterLabel(boolean drawRightCenterLabel) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawRightCenterLabel(drawRightCenterLabel);
    }

    public void setDrawLeftLabel(boolean drawLeftLabel) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawLeftLabel(drawLeftLabel);
    }

    public void setDrawLeftCenterLabel(boolean drawLeftCenterLabel) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawLeftCenterLabel(drawLeftCenterLabel);
    }

    public void setDrawRightOtherCenterLabel(boolean drawRightOtherCenterLabel) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawRightOtherCenterLabel(drawRightOtherCenterLabel);
    }

    public void setDrawLeftOtherCenterLabel(boolean drawLeftOtherCenterLabel) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawLeftOtherCenterLabel(drawLeftOtherCenterLabel);
    }

    public void setDrawCenterDashLine(boolean drawCenterDashLine) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawCenterDashLine(drawCenterDashLine);
    }

    public void setDrawHorizontalLine(boolean drawHorizontalLine) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawHorizontalLine(drawHorizontalLine);
    }

    public void setDrawVerticalLine(boolean drawVerticalLine) {
        if (axisRenderer == null) return;
        axisRenderer.setDrawVerticalLine(drawVerticalLine);
    }


    //----------------------------------------------基础数据设置 end---------------------------------------------------------------//

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture, so the detector keeps receiving its later events
            // and can report taps and long presses.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            chartGestureListener.onChartDoubleTapped(e);
            return super.onDoubleTap(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            chartGestureListener.onChartLongPressed(e, chartTag);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single tap clears the showing flag before the listener runs.
            showingHighlight = false;
            chartGestureListener.onChartSingleTapped(e, chartTag == TAG_AVG_ONE ? 1 : 0);
            return super.onSingleTapUp(e);
        }
    };

    {
        // Initializers run in textual order, so gestureListener is already assigned when this
        // runs, and the detector exists before the constructor body starts.
        gestureDetector = new GestureDetector(getContext(), gestureListener);
    }


}
