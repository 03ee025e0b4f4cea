/*
 * Draws an intraday price chart in which each line of the data set is stroked as one path, broken
 * wherever an entry starts a new trade date. An optional computed overlay, a crosshair with price
 * and time labels, and a floating info box are drawn on top of those lines. A touch reported
 * through the gesture observer is turned into an entry index by computePx, clamped to the close
 * line, stored as the highlight, and followed by invalidate. The next draw pass reads that
 * highlight in drawHighlight and drawMarkerView. drawHighlight also caches the highlighted entry
 * and its x position for getDataEntry and getPx. drawEmptyChart draws a frame with a dashed
 * midline and labels one percent above and below prePrice.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DateUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.entity.MagicTdData;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.interfaces.IGestureObserverNew;
import com.nortevio.chart.interfaces.ILineChartDataProvider;
import com.nortevio.chart.model.AvgHighlight;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Label;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.chart.renderer.AvgAxisRenderer;
import com.nortevio.chart.renderer.MagicTdRenderer;
import com.nortevio.chart.util.MagicTdCaculator;
import com.nortevio.chart.util.MathUtil;
import com.nortevio.chart.util.ViewPortHandler;
import com.nortevio.chart.widget.AvgInfoView;
import com.nortevio.chart.widget.AvgTopInfoView;

import java.util.List;
import java.util.Locale;

public class AvgChartView extends ChartView<AvgLineChartData<DataEntry>>
        implements ILineChartDataProvider<AvgLineChartData<DataEntry>>, IGestureObserverNew {

    protected boolean drawLineLabel =  true;
    private LatestQuoteView latestQuoteView = null;
    private AvgTopInfoView avgTopInfoView;
    /**
     * Only one of three conditions checked in showMagicTdData before the overlay is drawn.
     */
    private boolean drawMagicTdData = false;
    private final MagicTdRenderer magicTdRenderer;
    /**
     * The info box positioned by drawMarkerView; its presence is also passed to the highlight
     * label renderer so the left price label can make room for it.
     */
    private final AvgInfoView mMarkerView = new AvgInfoView(this, 0);

    public AvgChartView(Context context) {
        this(context, null);
    }

    public AvgChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvgChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Draws the end-of-segment markers of the overlay drawn in drawMagicTdData.
        magicTdRenderer = new MagicTdRenderer(context, null);
    }

    public void setDrawMagicTdData(boolean drawMagicTdData) {
        this.drawMagicTdData = drawMagicTdData;
    }

    public AvgTopInfoView getAvgTopInfoView() {
        return avgTopInfoView;
    }

    public void setAvgTopInfoView(AvgTopInfoView avgTopInfoView) {
        this.avgTopInfoView = avgTopInfoView;
    }

    public LatestQuoteView getLatestQuoteView() {
        return latestQuoteView;
    }

    public void setLatestQuoteView(LatestQuoteView latestQuoteView) {
        this.latestQuoteView = latestQuoteView;
    }

    @Override
    protected AvgAxisRenderer createAxisRender() {
        return new AvgAxisRenderer(getContext(), chartTag, horLineNumber, this,
                getResources().getDimensionPixelSize(R.dimen.avg_label_text_size));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // The raw cast lets the generic line list be iterated as Line. linePaint is shared by
        // every line, so its color is set again before each one is stroked.
        for (Line line : (List<Line>) (List) data.getLines()) {
            linePaint.setColor(line.getColor());
            drawLine(canvas, line);
        }
    }

    protected void drawLine(Canvas canvas, Line<DataEntry> line) {
        List<DataEntry> dataEntryList = line == null ? null : line.getPoints();
        if (ArrayUtils.isEmpty(dataEntryList)) {
            return;
        }
        // Entries are placed by list position, not by xValue, so entry i always lands in x slot i.
        path.moveTo(computeXIndex(0), computePy(dataEntryList.get(0).yValue));
        for (int i = 1; i < dataEntryList.size(); i++) {
            // An entry flagged as crossing a trade date starts a new subpath, so no segment joins
            // the last point of one day to the first point of the next.
            if (dataEntryList.get(i).crossTradeDate) {
                path.moveTo(computeXIndex(i + 0), computePy(dataEntryList.get(i).yValue));
            } else {
                path.lineTo(computeXIndex(i + 0), computePy(dataEntryList.get(i).yValue));
            }
        }
        canvas.drawPath(path, linePaint);
        // The path field is shared, so it is reset here; otherwise the next line would redraw this
        // one's segments.
        path.reset();
    }

    /**
     * Returns the sign of comparing the last close value with prePrice, e.g. last 10.5 against
     * 10.0 gives a positive result. If the lookup throws, lastDataValue stays at prePrice and the
     * result is 0.
     */
    @Override
    protected int getLineColorType() {
        if (isUseDefaultDashColor()) {
            return super.getLineColorType();
        }
        float lastDataValue = prePrice;
        try {
            lastDataValue = ArrayUtils.getLastData(data.getLineByLabel(Label.CLOSE).getPoints()).yValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Float.compare(lastDataValue, prePrice);
    }

    @Override
    protected void drawExtra(Canvas canvas) {
        // Order sets the stacking: overlay first, then the crosshair, then the info box on top.
        if (showMagicTdData()) {
            drawMagicTdData(canvas);
        }
        drawHighlight(canvas);
        drawMarkerView(canvas);
    }


    /**
     * All three must hold: the flag is set, the name is absent from the index list IndexFactory
     * returns for key 6, and the user has the "sqjz" permission.
     */
    private boolean showMagicTdData() {
        return drawMagicTdData
                && !IndexFactory.getCloseKlineIndex(6, context).contains("九转点金")
                && UserPermissionHelper.hasPermission(getContext(), "sqjz");
    }

    /**
     * The overlay is recalculated from the quote list on every draw. Result i is drawn at x slot
     * i. A subpath starts when there is no previous point or the previous one has positionTag 9.
     * It is stroked, marked and reset when there is no next point or the current one has tag 9.
     * For example, tags 1 to 9 at i = 0..8 give a moveTo at 0, lineTo up to 8, then stroke and
     * marker, and i = 9 starts a new run. Color is set per point, so each stroke takes the color
     * of its closing point.
     */
    private void drawMagicTdData(Canvas canvas) {
        List<QuoteData> quoteDatas = data.getQuoteDataList();
        if (ArrayUtils.isEmpty(quoteDatas)) {
            return;
        }
        List<MagicTdData> magicTdDatas = new MagicTdCaculator().calculateAvg(quoteDatas);
        if (ArrayUtils.isEmpty(magicTdDatas)) {
            return;
        }
        for (int i = 0; i < magicTdDatas.size(); i++) {
            MagicTdData magicTdData = ArrayUtils.getItem(magicTdDatas, i);
            if (magicTdData == null) continue;
            linePaint.setColor(magicTdData.isUp ? 0xFFEB2D2D : 0xFF2FA931);
            MagicTdData preData = ArrayUtils.getItem(magicTdDatas, i - 1);
            MagicTdData nextData = ArrayUtils.getItem(magicTdDatas, i + 1);
            float px = computeXIndex(i);
            float py = computePy(magicTdData.close);
            if (preData == null || preData.positionTag == 9) {
                path.moveTo(px, py);
            } else if (nextData == null || magicTdData.positionTag == 9) {
                path.lineTo(px, py);
                canvas.drawPath(path, linePaint);
                magicTdRenderer.drawAvgMagicTdData(canvas, magicTdData.isUp, magicTdData.positionTag, px, py);
                path.reset();
            } else {
                path.lineTo(px, py);
            }
        }
    }

    /**
     * 绘制大盘空图.
     */
    @Override
    protected void drawEmptyChart(Canvas canvas) {
        float width = getContentWidth();
        float height = getContentHeight();
        linePaint.setColor(borderColor);
        canvas.drawRect(0, 0, width, height, linePaint);
        // Midline is dashed 4 on, 4 off; the effect is cleared right after so later strokes with
        // linePaint stay solid.
        linePaint.setPathEffect(new DashPathEffect(new float[] {4, 4}, 0));
        canvas.drawLine(0, height / 2.0f, width, height / 2.0f, linePaint);
        linePaint.setPathEffect(null);

        if (axisRenderer == null) {
            return;
        }
        Paint paint = axisRenderer.getEmptyChartLabelPaint();
        // Using -ascent as the baseline puts the top of the text at y 0.
        float ascent = paint.ascent(); //值小于0
        float descent = paint.descent();
        Paint.Align originAlign = paint.getTextAlign();
        int originColor = paint.getColor();

        String top = "--";
        String bottom = "--";
        // With no previous price both sides show "--". With prePrice 10 the labels become "10.10"
        // on top and "9.90" at the bottom.
        if (prePrice != 0) {
            top = String.format(Locale.getDefault(), "%.02f", prePrice * 1.01);
            bottom = String.format(Locale.getDefault(), "%.02f", prePrice * 0.99);
        }

        paint.setColor(ThemeConfig.themeConfig.kline.axis_label_color_up);
        canvas.drawText(top, 0, -ascent, paint);
        // Subtracting the measured width ends the percent text at the right edge.
        canvas.drawText("1.00%", width - paint.measureText("1.00%"), -ascent, paint);

        paint.setColor(ThemeConfig.themeConfig.kline.axis_label_color_below);
        canvas.drawText(bottom, 0, height - descent, paint);
        canvas.drawText("-1.00%", width - paint.measureText("-1.00%"), height - descent, paint);

        // Puts back the align and color read before the edits, leaving the paint as it was found.
        paint.setTextAlign(originAlign);
        paint.setColor(originColor);

        axisRenderer.drawVerticalLines(canvas);
    }

    /**
     * The box is measured unconstrained and laid out at its own size, then placed in the half
     * opposite the highlighted point. With content width 400 and the point at x 300 it goes to x
     * 0; with the point at x 100 it is right-aligned at 400 minus its width. Its y is this view's
     * top.
     */
    private void drawMarkerView(Canvas canvas) {

        if (highlight != null && mMarkerView != null && isDrawMarkerViewEnabled()) {
            final int point = highlight.getXIndex();

            mMarkerView.refreshContent(new Entry(0, point), highlight, null);

            mMarkerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            mMarkerView.layout(0, 0, mMarkerView.getMeasuredWidth(), mMarkerView.getMeasuredHeight());

            float contentWidth = getContentWidth();
            float[] pos = new float[] {computeXIndex(point), 0};

            if (pos[0] > contentWidth / 2) {
                pos[0] = 0;
            } else {
                pos[0] = contentWidth - mMarkerView.getWidth();
            }

            pos[1] = getTop();

            mMarkerView.draw(canvas, pos[0], pos[1]);
        }
    }

    /**
     * Written only by drawHighlight and read through the getters; they keep their last values when
     * drawHighlight returns early.
     */
    private DataEntry dataEntry;
    private float px;

    @Override
    public void drawHighlight(Canvas canvas) {
        if (!drawHighlight) {
            return;
        }
        if (highlight == null) {
            return;
        }

        int xIndex = highlight.getXIndex();
        Line<DataEntry> closeLine = data.getLineByLabel(Label.CLOSE);
        List<DataEntry> dataEntries = closeLine == null ? null : closeLine.getPoints();

        if (ArrayUtils.isEmpty(dataEntries)) {
            return;
        }

        dataEntry = ArrayUtils.getItem(dataEntries, xIndex);
        if (dataEntry == null) {
            return;
        }

        px = computeXIndex(xIndex);
        // If computePy throws, py stays 0 and the horizontal line is drawn along the top edge.
        float py = 0f;
        try {
            py = computePy(dataEntry.yValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        canvas.drawLine(0, py, getWidth(), py, highlightPaint);
        canvas.drawLine(px, getHeight(), px, 0, highlightPaint);  //绘制纵向高亮线

        if (highLightLabelRenderer != null) {
            int decimalDigits = data.getDecimalDigits();
            // Precision comes from the data, e.g. 2 digits turns 10.5 into "10.50".
            String leftLabel = String.format("%." + decimalDigits + "f", dataEntry.yValue);

            float paddingTop = viewPortHandler == null ? 0 : viewPortHandler.offsetTop();
            boolean avgTopViewExist = mMarkerView != null && isDrawMarkerViewEnabled();
            highLightLabelRenderer.drawLeftOrRightHighlightLabel(avgTopViewExist, paddingTop, canvas, px, py,
                    leftLabel);
        }

        if (isDrawBottomHighLightLabel()) {
            String bottomLabel = DateUtils.format("HH:mm", dataEntries.get(xIndex).xValue);
            float paddingBottom = viewPortHandler.offsetBottom();
            // Adding the bottom offset puts the time label below the content area, inside the
            // bottom padding.
            float height = getContentHeight() + paddingBottom;
            highLightLabelRenderer.drawBottomHighlightLabel(canvas, px, Float.NaN, bottomLabel, height);
        }
    }

    @Override
    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    @Override
    protected boolean shouldDraw() {
        // True only when there is at least one line.
        return data != null && data.getLines() != null && !data.getLines().isEmpty();
    }

    /**
     * Stops parent containers from intercepting the rest of the touch stream while the chart is
     * long-pressed or dragged.
     */
    @Override
    public void onChartLongClick() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onChartDragging() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void showHighlight(MotionEvent event, BarLineChartBase chartBase, int chartTag) {
        if (!shouldDraw()) {
            return;
        }

        Line<DataEntry> closeLine = data.getLineByLabel(Label.CLOSE);
        List<DataEntry> dataEntries = closeLine == null ? null : closeLine.getPoints();
        if (ArrayUtils.isEmpty(dataEntries)) {
            return;
        }

        float x = event.getX();
        // Clamped to the close line's range: with 241 entries, 260 becomes 240 and -3 becomes 0.
        // invalidate then redraws using the new highlight.
        int index = computePx(x);
        index = MathUtil.between(0, dataEntries.size() - 1, index);
        highlight = new AvgHighlight(index, 0);
        invalidate();
    }

    public void setDrawLineLabel(boolean drawLineLabel) {
        this.drawLineLabel = drawLineLabel;
    }

    public float getPx() {
        return px;
    }

    public DataEntry getDataEntry() {
        return dataEntry;
    }

    /**
     * No action; index range updates from the gesture layer do not affect this chart.
     */
    @Override
    public void updateChart(int startIndex, int endIndex, String gesture) {
    }

    @Override
    public void onDoubleClick() {

    }
}
