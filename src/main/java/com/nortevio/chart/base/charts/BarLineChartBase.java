/*
 * Draws a two-axis chart in a ViewGroup. setData stores the data and calls notifyDataSetChanged,
 * which readies the renderer buffers, derives the x span and both y axis ranges, and reserves room
 * for labels in the view port. Each onDraw rebuilds both value-to-pixel matrices from that state
 * and lets the renderer compute x bounds. It then paints the grid, the data inside the content
 * clip, the highlights, the labels, the description and the markers in a fixed order, with
 * subclass hooks between the steps. Touches go through a scale detector and a gesture detector
 * whose callbacks, along with drag and up events, are forwarded to the gesture listener.
 */
package com.nortevio.chart.base.charts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.nortevio.chart.base.R;
import com.nortevio.chart.base.animation.ChartAnimator;
import com.nortevio.chart.base.components.Legend;
import com.nortevio.chart.base.components.MarkerView;
import com.nortevio.chart.base.components.XAxis;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.ChartData;
import com.nortevio.chart.base.data.DataSet;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.base.listener.OnChartGestureListener;
import com.nortevio.chart.base.renderer.DataRenderer;
import com.nortevio.chart.base.renderer.HighlightType;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.base.utils.ViewPortHandler;

/**
 * A chart with x and y axes. It holds its data, computes the axis ranges, maps values to pixels
 * and draws with its renderer. It does not zoom or scroll itself: gestures go to the
 * OnChartGestureListener, which picks the visible part of the data and sets it again.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    /**
     * True until setData receives non-null data, and true again after clear. onDraw and touch
     * highlighting return early while it is set.
     */
    protected boolean mDataNotSet = true;
    /**
     * The x span always starts at 0 and ends at the last x index, so 50 x values give 0..49 and a
     * delta of 49.
     */
    protected float mXChartMin = 0f;
    protected float mXChartMax = 0f;
    protected float mDeltaX = 1f;

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    protected Legend mLegend;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;

    protected Highlight[] mIndicesToHighlight;
    protected MarkerView mMarkerView;
    protected boolean mDrawMarkerViews = true;
    protected HighlightType mHighlightType = HighlightType.CROSS;
    protected OnChartGestureListener mGestureListener;

    protected Paint mBorderPaint;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mDescPaint;
    protected Paint mGridBackgroundPaint;
    protected boolean mDrawGridBackground = false;
    protected boolean mClipHighLightToContent = false;
    protected boolean mDrawBorders = false;
    protected String mDescription = "";
    protected int mMaxVisibleCount = 100;
    /**
     * Set by setViewPortOffsets and never cleared here. Once set, calculateOffsets leaves the view
     * port alone.
     */
    private boolean mCustomViewPortEnabled = false;
    /** True after a pinch: the visible entries fill the whole width instead of the data number. */
    private boolean mFullScreen = false;
    /**
     * Comes from the chartTag XML attribute, and is 0 when the attribute is absent or the chart is
     * built in code. Long-press and single-tap callbacks receive it in place of the chart.
     */
    private final int mChartTag;

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A local is used because the final mChartTag must be assigned exactly once, whether or
        // not attrs is present.
        int tag = 0;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ChartView, defStyle, 0);
            tag = array.getInt(R.styleable.ChartView_chartTag, 0);
            array.recycle();
        }
        mChartTag = tag;
        // init runs from the constructor, so an override in a subclass runs before that subclass's
        // own field initialisers.
        init();
    }

    protected void init() {
        // A ViewGroup skips onDraw by default, and without this line nothing would be painted.
        setWillNotDraw(false);
        Utils.init(getContext());
        mViewPortHandler = new ViewPortHandler();
        // Each animation frame posts an invalidate so the new phase gets drawn. postInvalidate
        // also works from a thread other than the UI thread.
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mLegend = new Legend();
        // Both transformers share one view port handler, so size and offset changes reach both of
        // them.
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(Utils.convertDpToPixel(9f));

        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (mGestureListener != null) mGestureListener.onDown(e, BarLineChartBase.this);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mGestureListener != null) mGestureListener.onChartLongPressed(e, mChartTag);
            }

            // This fires only after the double-tap timeout passes with no second tap, so a double
            // tap is not also reported as a single tap.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mGestureListener != null) mGestureListener.onChartSingleTapped(e, mChartTag);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mGestureListener != null) mGestureListener.onChartDoubleTapped(e);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mGestureListener != null) mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mGestureListener != null) {
                    // The y factor is always 1, so a pinch only ever scales along x.
                    mGestureListener.onChartScale(detector.getScaleFactor(), 1f, BarLineChartBase.this);
                }
                return true;
            }
        });
    }

    public int getChartTag() {
        return mChartTag;
    }

    // ---------------------------------------------------------------- data

    public void setData(T data) {
        // Null is ignored and the old data stays; clear is the way to empty the chart.
        if (data == null) return;
        mDataNotSet = false;
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mDataNotSet = true;
        mIndicesToHighlight = null;
        // Axes and renderer buffers are left as they are. The next onDraw returns early because
        // mDataNotSet is true again.
        invalidate();
    }

    public boolean isEmpty() {
        // Counts a chart with no data and a chart whose data has no y values as empty alike.
        return mData == null || mData.getYValCount() <= 0;
    }

    public void notifyDataSetChanged() {
        if (mData == null) return;
        // Only this method readies the renderer's buffers, so set the renderer before setData, or
        // call this again after setRenderer.
        if (mRenderer != null) mRenderer.initBuffers();
        calcMinMax();
        // Offsets come after calcMinMax because each label width is measured on the axis maximum
        // computed there.
        calculateOffsets();
    }

    /**
     * Sets the x range to the data's x values and the y axes to the data's range.
     */
    protected void calcMinMax() {
        mXChartMin = 0f;
        // With no x values the max is -1 and the delta 1. With one x value the delta is 0 and
        // becomes 1 if there are y values.
        mXChartMax = mData.getXValCount() - 1;
        mDeltaX = Math.abs(mXChartMax - mXChartMin);
        if (mDeltaX == 0 && mData.getYValCount() > 0) {
            mDeltaX = 1f;
        }
        // The left axis reads its bounds through the overridable getters below, while the right
        // axis reads the data directly, so an override changes only the left axis.
        mAxisLeft.computeAxis(getYMinOfLeftAxis(), getYMaxOfLeftAxis());
        mAxisRight.computeAxis(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    protected float getYMinOfLeftAxis() {
        return mData.getYMin(YAxis.AxisDependency.LEFT);
    }

    protected float getYMaxOfLeftAxis() {
        return mData.getYMax(YAxis.AxisDependency.LEFT);
    }

    /**
     * Width in x values that the content shows: the x range, or the data number of the axis when
     * that is larger and the chart is not pinched to full screen.
     */
    protected float getVisibleXRange(Transformer transformer) {
        // In full screen the x range itself fills the width, at least 1, and is written back as
        // the transformer's current data number.
        if (mFullScreen) {
            float range = Math.max(mDeltaX, 1f);
            transformer.setCurrentDataNumber(range);
            return range;
        }
        // Otherwise the larger of the two wins: 40 values with a data number of 80 give a range of
        // 80, not 40.
        return Math.max(mDeltaX, transformer.getDataNumber());
    }

    protected void prepareValuePxMatrix() {
        // Both transformers get the same x minimum, but each gets its own visible range and its
        // own axis range and minimum.
        mRightAxisTransformer.prepareMatrixValuePx(mXChartMin, getVisibleXRange(mRightAxisTransformer),
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXChartMin, getVisibleXRange(mLeftAxisTransformer),
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    /**
     * Room for the labels outside the content, unless offsets were set by hand.
     */
    protected void calculateOffsets() {
        if (mCustomViewPortEnabled) return;
        float bottom = 0f, left = 0f, right = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            // The bottom room is one label line, measured on "Q", plus the x axis y offset above
            // and below it.
            bottom = Utils.calcTextHeight(mAxisLabelPaint, "Q") + mXAxis.getYOffset() * 2;
        }
        if (needsOutsideSpace(mAxisLeft)) left = axisLabelWidth(mAxisLeft);
        if (needsOutsideSpace(mAxisRight)) right = axisLabelWidth(mAxisRight);
        // The top offset is always 5dp, whatever the labels need.
        mViewPortHandler.restrainViewPort(left, Utils.convertDpToPixel(5f), right, bottom);
    }

    private boolean needsOutsideSpace(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled() && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private float axisLabelWidth(YAxis axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        // The width is the formatted axis maximum plus the x offset on both sides: a 40px label
        // with an offset of 5 reserves 50px.
        return Utils.calcTextWidth(mAxisLabelPaint, axis.getValueFormatter().getFormattedValue(axis.mAxisMaximum, axis)) + axis.getXOffset() * 2;
    }

    public void setViewPortOffsets(final float left, final float top, final float right, final float bottom) {
        // The flag turns every later calculateOffsets call into a no-op.
        mCustomViewPortEnabled = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    // ---------------------------------------------------------------- drawing

    /**
     * wrap_content gets 50dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        // resolveSize gives 50dp under UNSPECIFIED, at most the limit under AT_MOST and the exact
        // size under EXACTLY, and the suggested minimum is then enforced.
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Zero sizes are skipped so the view port keeps its last real dimensions.
        if (w > 0 && h > 0) mViewPortHandler.setChartDimens(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is laid out over the chart's full area.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returns before any renderer call when there is no data or no renderer.
        if (mDataNotSet || mData == null || mRenderer == null) return;

        // The matrices are rebuilt on every frame because the axis ranges, the data number or the
        // full-screen state may have changed since the last one.
        prepareValuePxMatrix();
        mRenderer.calcXBounds(this);

        drawGridAndBorders(canvas);
        onDrawExtraUnderData(canvas);

        // save and restore limit the clip to the data and the in-content hook; everything drawn
        // afterwards may extend past the content edges.
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        onDrawExtraInContentRect(canvas);
        canvas.restoreToCount(save);

        mRenderer.drawExtras(canvas);
        if (valuesToHighlight()) {
            // A separate save keeps the optional highlight clip from reaching the labels drawn
            // next.
            int saveHighlight = canvas.save();
            if (mClipHighLightToContent) canvas.clipRect(mViewPortHandler.getContentRect());
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight, this);
            canvas.restoreToCount(saveHighlight);
        }
        // The axis labels come after the data and highlights so they stay on top.
        drawAxisLabels(canvas);
        mRenderer.drawValues(canvas);
        onDrawChartExtra(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
        onDrawExtra(canvas);
    }

    /** Drawn before the data, outside the content clip. */
    protected void onDrawExtraUnderData(Canvas canvas) {
    }

    /** Drawn right after the data, inside the content clip. */
    protected void onDrawExtraInContentRect(Canvas canvas) {
    }

    /** Drawn after the data, highlights and axis labels. */
    protected void onDrawChartExtra(Canvas canvas) {
    }

    /** Drawn last, above the marker view. */
    protected void onDrawExtra(Canvas canvas) {
    }

    private void drawGridAndBorders(Canvas canvas) {
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawYGrid(canvas, mAxisLeft, mLeftAxisTransformer);
        drawYGrid(canvas, mAxisRight, mRightAxisTransformer);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            mGridPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            // The x axis line runs along the bottom edge of the content.
            float y = mViewPortHandler.contentBottom();
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
    }

    private void drawYGrid(Canvas canvas, YAxis axis, Transformer transformer) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(axis.getGridLineWidth());
        // Only pts[1] carries a value; the mapped x coordinate is not used.
        float[] pts = new float[2];
        for (float value : axis.mEntries) {
            pts[1] = value;
            transformer.pointValuesToPixel(pts);
            canvas.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mGridPaint);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        drawYLabels(canvas, mAxisLeft, mLeftAxisTransformer);
        drawYLabels(canvas, mAxisRight, mRightAxisTransformer);
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // The label baseline sits one text height plus the y offset below the content bottom.
        float y = mViewPortHandler.contentBottom() + mXAxis.getYOffset() + Utils.calcTextHeight(mAxisLabelPaint, "Q");
        float[] pts = new float[2];
        int count = mData.getXValCount();
        for (int i = 0; i < count; i++) {
            String label = mData.getXVals().get(i);
            // An empty label leaves a gap but still occupies its x index.
            if (TextUtils.isEmpty(label)) continue;
            pts[0] = i;
            mLeftAxisTransformer.pointValuesToPixel(pts);
            float width = mAxisLabelPaint.measureText(label);
            // The label is centred on the index, then kept inside the content: a 40px label at
            // pixel 10 with content left 20 starts at 20.
            float x = Math.max(mViewPortHandler.contentLeft(), Math.min(pts[0] - width / 2, mViewPortHandler.contentRight() - width));
            // Set on every pass because drawYLabels changes the alignment on the same paint.
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, x, y, mAxisLabelPaint);
        }
    }

    /**
     * Labels sit inside or beside the content, kept between its top and bottom edges.
     */
    private void drawYLabels(Canvas canvas, YAxis axis, Transformer transformer) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.mEntryCount == 0) return;
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setColor(axis.getTextColor());
        // Inside labels align toward the centre of the content and outside labels align away from
        // it, so the text never crosses the content edge.
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float x;
        if (left) {
            x = inside ? mViewPortHandler.contentLeft() + axis.getXOffset() : mViewPortHandler.contentLeft() - axis.getXOffset();
            mAxisLabelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        } else {
            x = inside ? mViewPortHandler.contentRight() - axis.getXOffset() : mViewPortHandler.contentRight() + axis.getXOffset();
            mAxisLabelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "8");
        float[] pts = new float[2];
        for (int i = 0; i < axis.mEntryCount; i++) {
            pts[1] = axis.mEntries[i];
            transformer.pointValuesToPixel(pts);
            // Adding half the text height centres the label on its line, and the clamp keeps it
            // within the content. With text 20, top 0 and a line at 5, the result is max(20,
            // min(15, bottom − 1)) = 20.
            float y = Math.max(mViewPortHandler.contentTop() + textHeight,
                    Math.min(pts[1] + textHeight / 2f, mViewPortHandler.contentBottom() - 1));
            canvas.drawText(axis.getFormattedLabel(i), x, y, mAxisLabelPaint);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (TextUtils.isEmpty(mDescription)) return;
        // mDescPaint aligns right, so the text ends 10px inside the right and bottom offsets.
        canvas.drawText(mDescription, getWidth() - mViewPortHandler.offsetRight() - 10,
                getHeight() - mViewPortHandler.offsetBottom() - 10, mDescPaint);
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarkerView == null || !mDrawMarkerViews || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            if (e == null) continue;
            // The y value is multiplied by phaseY so the marker follows the animated height.
            float[] pos = {h.getXIndex(), e.getVal() * mAnimator.getPhaseY()};
            mLeftAxisTransformer.pointValuesToPixel(pos);
            mMarkerView.refreshContent(e, h, pos);
            // An UNSPECIFIED measure lets the marker take its natural size before it is laid out
            // at the origin.
            mMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mMarkerView.layout(0, 0, mMarkerView.getMeasuredWidth(), mMarkerView.getMeasuredHeight());
            // The marker is centred on the point and kept inside the view: a 100px marker at pixel
            // 20 moves to 0.
            float x = Math.min(Math.max(pos[0] - mMarkerView.getWidth() / 2f, 0), getWidth() - mMarkerView.getWidth());
            mMarkerView.draw(canvas, x, 0);
        }
    }

    // ---------------------------------------------------------------- highlight

    protected Entry getEntryForHighlight(Highlight h) {
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            // The first data set that has an entry at that x index wins.
            Entry e = set.getEntryForXIndexWithNull(h.getXIndex());
            if (e != null) return e;
        }
        return null;
    }

    public boolean valuesToHighlight() {
        // A null first element counts as no highlight.
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /**
     * The highlight at the touched pixel: the entry whose slot holds x, limited to the data.
     *
     * @param chartTag tag of the chart that was touched; only that chart draws the horizontal line
     * @return null when there is no data
     */
    public Highlight getHighlightByTouchPoint(float x, float y, int chartTag) {
        if (mDataNotSet || mData == null || mData.getXValCount() == 0) return null;
        // The matrix is prepared here because a touch can arrive before the first onDraw.
        prepareValuePxMatrix();
        float[] pts = {x, y};
        mLeftAxisTransformer.pixelsToValue(pts);
        // Rounding picks the nearest slot, so 12.6 gives 13, and the clamp turns -2 into 0 and
        // anything past the end into the last index.
        int xIndex = Math.round(pts[0]);
        xIndex = Math.max(0, Math.min(xIndex, mData.getXValCount() - 1));
        // A VERTICAL_LINE highlight carries Integer.MIN_VALUE instead of the touched chart's tag.
        int tag = mHighlightType == HighlightType.VERTICAL_LINE ? Integer.MIN_VALUE : chartTag;
        return new Highlight(xIndex, 0, y, tag);
    }

    /**
     * Shows the highlight at the event's position.
     */
    public void showHighlight(MotionEvent e, BarLineChartBase chart, int chartTag) {
        Highlight h = getHighlightByTouchPoint(e.getX(), e.getY(), chartTag);
        mIndicesToHighlight = h == null ? null : new Highlight[]{h};
        invalidate();
    }

    public void hideHighlight() {
        mIndicesToHighlight = null;
        invalidate();
    }

    public void setHighlightType(HighlightType highlightType) {
        mHighlightType = highlightType;
    }

    public HighlightType getHighlightType() {
        return mHighlightType;
    }

    public void setMarkerView(MarkerView v) {
        mMarkerView = v;
    }

    public MarkerView getMarkerView() {
        return mMarkerView;
    }

    public void setDrawMarkerViews(boolean enabled) {
        mDrawMarkerViews = enabled;
    }

    public boolean isDrawMarkerViewEnabled() {
        return mDrawMarkerViews;
    }

    // ---------------------------------------------------------------- gestures

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener, touches get the ViewGroup's default handling.
        if (mGestureListener == null) return super.onTouchEvent(event);
        // The scale detector sees the event first so that isInProgress already reflects it when a
        // drag is decided.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only a one-finger move outside a pinch counts as dragging.
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    mGestureListener.onChartDragging(event, this);
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancel is reported like an up, so the listener always sees the end of the gesture.
            case MotionEvent.ACTION_CANCEL:
                mGestureListener.onUp(event, this);
                break;
            default:
                break;
        }
        // Every event is consumed so the chart keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * After a pinch the visible entries fill the width; otherwise the axis data number sets the
     * slot width.
     */
    public void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /**
     * Back to the default number of entries per width.
     */
    public void resetScaleX() {
        // The full-screen flag is left unchanged.
        mViewPortHandler.resetScaleX();
        mLeftAxisTransformer.resetDataNumber();
        mRightAxisTransformer.resetDataNumber();
    }

    // ---------------------------------------------------------------- accessors

    public Transformer getTransformer(YAxis.AxisDependency which) {
        // Any value other than LEFT, null included, selects the right transformer.
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public float getXChartMin() {
        return mXChartMin;
    }

    public float getXChartMax() {
        return mXChartMax;
    }

    public float getDeltaX() {
        return mDeltaX;
    }

    public float getYChartLeftMin() {
        return mAxisLeft.mAxisMinimum;
    }

    public float getYChartLeftMax() {
        return mAxisLeft.mAxisMaximum;
    }

    /** Bottom of the left axis range. */
    public float getYMin() {
        return mAxisLeft.mAxisMinimum;
    }

    /** Top of the left axis range. */
    public float getYMax() {
        return mAxisLeft.mAxisMaximum;
    }

    /**
     * First x index at the left content edge.
     */
    public int getLowestVisibleXIndex() {
        float[] pts = {mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(pts);
        // The left edge rounds up, so 2.3 gives 3, and anything at or below 0 gives 0.
        return pts[0] <= 0 ? 0 : (int) Math.ceil(pts[0]);
    }

    /**
     * Last x index at the right content edge, limited to the data.
     */
    public int getHighestVisibleXIndex() {
        float[] pts = {mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(pts);
        int last = mData == null ? 0 : mData.getXValCount() - 1;
        // The right edge truncates: 48.7 with 50 values gives 48, and 52 is clamped to 49.
        return pts[0] >= last ? last : (int) pts[0];
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setDescription(String desc) {
        // Null is stored as empty, which drawDescription skips.
        mDescription = desc == null ? "" : desc;
    }

    /**
     * Fills the content area with this colour before anything else is drawn.
     */
    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
        // Setting a colour also turns the background fill on.
        mDrawGridBackground = true;
    }

    /**
     * Keeps the highlight lines and labels inside the content area.
     */
    public void setClipHighLightToContent(boolean clip) {
        mClipHighLightToContent = clip;
    }

    /**
     * Whether the highest and lowest prices on screen are labelled.
     */
    public void setDrawHighLowValue(boolean enabled) {
        // Without a renderer the setting is dropped, not kept for later.
        if (mRenderer != null) mRenderer.setDrawHighLowValue(enabled);
    }

    /**
     * True while a bar is highlighted, so the data of its trading day is on show.
     */
    public boolean isShowHistoryAvgData() {
        return valuesToHighlight();
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        // The width is given in dp and converted to pixels here.
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }
}
