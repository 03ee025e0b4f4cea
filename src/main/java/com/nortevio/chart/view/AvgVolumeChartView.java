/*
 * Draws a volume chart with one vertical bar per volume entry, colored by that entry's own color,
 * plus a hold-volume line scaled against the right axis. Touches reported through the gesture
 * observer are mapped to a clamped index, stored as the highlight, and followed by a redraw.
 * drawExtra then adds a vertical crosshair with a time label, and a top label showing volume. That
 * volume is the latest total when nothing is highlighted, or the highlighted bar's value
 * otherwise. drawEmptyChart draws a frame with a "0" label and a centered no-data message.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.interfaces.IGestureObserverNew;
import com.nortevio.chart.interfaces.IVolumeChartDataProvider;
import com.nortevio.chart.model.AvgHighlight;
import com.nortevio.chart.model.Label;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.LineLabel;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.model.VolumeChartData;
import com.nortevio.chart.model.VolumeDataEntry;
import com.nortevio.chart.renderer.AvgLineLabelRenderer;
import com.nortevio.chart.renderer.VolumeAxisRenderer;
import com.nortevio.chart.util.MathUtil;
import com.nortevio.chart.util.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import skin.support.content.res.SkinCompatResources;

public class AvgVolumeChartView extends ChartView<VolumeChartData> implements IVolumeChartDataProvider, IGestureObserverNew {


    /**
     * Draws the volume text label in the top padding.
     */
    private final AvgLineLabelRenderer lineLabelRenderer;

    private boolean drawLineLabel = true;
    /**
     * Paint for the centered no-data message, 14dp in the theme's light text color.
     */
    private final Paint emptyTextPaint;

    public AvgVolumeChartView(Context context) {
        this(context, null);
    }

    public AvgVolumeChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvgVolumeChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        lineLabelRenderer = new AvgLineLabelRenderer(context);
        emptyTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        emptyTextPaint.setColor(SkinCompatResources.getColor(context, R.color.common_text_light));
        emptyTextPaint.setTextSize(SysUtils.dp2px(context, 14));
    }

    public void setDrawLineLabel(boolean drawLineLabel) {
        this.drawLineLabel = drawLineLabel;
    }

    @Override
    protected VolumeAxisRenderer createAxisRender() {
        return new VolumeAxisRenderer(context, chartTag, this,
                getResources().getDimensionPixelSize(R.dimen.avg_label_text_size));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (data == null) return;
        Line<VolumeDataEntry> lineVolume = data.getLineByLabel(Label.VOLUME);
        List<VolumeDataEntry> dataEntries = lineVolume == null ? null : lineVolume.getPoints();
        // Offset added to every index, fixed at 0, so entry i is drawn at slot i.
        int xIndex = 0;
        if (!ArrayUtils.isEmpty(dataEntries)) {
            float value;
            float contentHeight = getContentHeight();
            for (int i = 0; i < dataEntries.size(); i++) {
                value = dataEntries.get(i).yValue;
                float px = computeXIndex(i + xIndex);
                // Negative volumes are clamped to 0, so bars never extend below the baseline. Each
                // bar runs from the content bottom up to its value.
                value = value < 0 ? 0 : value;
                float py = computePy(value);
                linePaint.setStrokeWidth(SysUtils.dp2px(context, 0.6f));
                linePaint.setColor(dataEntries.get(i).lineColor);
                canvas.drawLine(px, contentHeight, px, py, linePaint);
            }
        }

        Line<VolumeDataEntry> lineHoldVolue = data.getLineByLabel(Label.HOLD_VOLUME);
        List<VolumeDataEntry> dataEntryList = lineHoldVolue == null ? null : lineHoldVolue.getPoints();
        if (ArrayUtils.isEmpty(dataEntryList)) return;
        linePaint.setColor(lineHoldVolue.getColor());
        // Leading hold values that are not positive are skipped until the first positive one
        // starts the path; later values are clamped to 0. For [0, 0, 5, -1, 7] the path moves to
        // slot 2, then lines to 0 at slot 3 and 7 at slot 4. The stroke width left by the bar loop
        // still applies here.
        boolean firstHoldVolueDraw = true;
        for (int i = 0; i < dataEntryList.size(); i++) {
            float value = dataEntryList.get(i).yValue;
            if (firstHoldVolueDraw) {
                if (value > 0) {
                    path.moveTo(computeXIndex(i + xIndex), computeRightPy(value));
                    firstHoldVolueDraw = false;
                }
            } else {
                path.lineTo(computeXIndex(i + xIndex), computeRightPy(value < 0 ? 0 : value));
            }
        }
        canvas.drawPath(path, linePaint);
        path.reset();
    }

    @Override
    protected void drawExtra(Canvas canvas) {
        drawHighlight(canvas);
        drawLineLabel(canvas);
    }


    private void drawLineLabel(Canvas canvas) {
        if (!drawLineLabel) return;
        // Skips drawing while the left axis has no values.
        if (lineLabelRenderer == null || data == null
                || data.getAxisYLeft().getValues().isEmpty()) {
            return;
        }
        List<LineLabel> lineLabels = new ArrayList<>();
        Line<VolumeDataEntry> lineVolume = data.getLineByLabel(Label.VOLUME);
        List<VolumeDataEntry> dataEntryList = lineVolume == null ? null : lineVolume.getPoints();
        double volume = Double.NaN;
        if (!ArrayUtils.isEmpty(dataEntryList)) {
            int xIndex = dataEntryList.size() - 1;
            if (this.highlight != null) {
                xIndex = this.highlight.getXIndex();
            }
            // Without a highlight the last entry's QuoteData is read and its two total volumes are
            // summed. With a highlight the bar's yValue is truncated to a whole number.
            if (this.highlight == null) { // 无高亮时显示当前的交易量
                QuoteData quoteData = (QuoteData) dataEntryList.get(xIndex).data;
                volume = quoteData.getTotalVolume() + quoteData.getTotalVolume4();
            } else { // 有高亮时显示对应的交易量
                volume = (long)dataEntryList.get(xIndex).yValue;
            }
        }
        // When the volume list is empty, volume stays NaN, and casting NaN to long yields 0, so
        // the label shows zero volume.
        lineLabels.add(new LineLabel("成交量:" + DataHelper.setVolume(null, (long) volume), ThemeConfig.themeConfig.kline.volume_line_color));
        lineLabelRenderer.drawLabel(canvas, lineLabels, viewPortHandler.offsetTop());
    }

    /**
     * 绘制大盘空图.
     */
    @Override
    protected void drawEmptyChart(Canvas canvas) {
        float width = getContentWidth();
        float height = getContentHeight();
        float offsetTop = viewPortHandler == null ? 0 : viewPortHandler.offsetTop();
        float paddingLeft = viewPortHandler == null ? 0 : viewPortHandler.offsetLeft();
        linePaint.setColor(borderColor);
        // Shifts the canvas so the frame and text below are drawn relative to the content origin.
        canvas.translate(paddingLeft, offsetTop*scaleFactor);
        canvas.drawRect(0, 0, width, height, linePaint);
        if (axisRenderer == null) return;

        Paint paint = axisRenderer.getEmptyChartLabelPaint();
        float descent = paint.descent();
        canvas.drawText("0", paddingLeft, height-descent+5, paint);

        float textWidth = emptyTextPaint.measureText("暂无数据");
        // Centered horizontally: with width 300 and text width 56 the message starts at x 122. The
        // baseline is set just below the vertical middle.
        canvas.drawText("暂无数据", (width - textWidth) / 2, height/2+descent, emptyTextPaint);
    }

    @Override
    public void drawHighlight(Canvas canvas) {
        if (!drawHighlight) {
            return;
        }
        if (highlight == null) {
            return;
        }

        int xIndex = highlight.getXIndex();
        float px = computeXIndex(xIndex);
        // The line runs from the content bottom up past the top offset, so it also crosses the top
        // padding where the volume label sits.
        canvas.drawLine(px, getContentHeight(), px, 0 - viewPortHandler.offsetTop(), highlightPaint);

        if (highLightLabelRenderer == null) {
            return;
        }

        Line<VolumeDataEntry> lineVolume = data.getLineByLabel(Label.VOLUME);
        List<VolumeDataEntry> dataEntries = lineVolume == null ? null : lineVolume.getPoints();
        if (ArrayUtils.isEmpty(dataEntries)) return;
        String bottomLabel = new DateTime(dataEntries.get(xIndex).xValue)
                .toString(chartTag == TAG_AVG_ONE ? "HH:mm" : "MM-dd HH:mm");
        float height = getContentHeight() + viewPortHandler.offsetBottom();
        highLightLabelRenderer.drawBottomHighlightLabel(canvas, px, Float.NaN, bottomLabel, height);
    }

    @Override
    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /**
     * No action; index range updates from the gesture layer do not affect this chart.
     */
    @Override
    public void updateChart(int startIndex, int endIndex, String gesture) {

    }

    /**
     * Stops parent containers from intercepting further touches during a long press or drag on the
     * chart.
     */
    @Override
    public void onChartLongClick() {
        ViewParent parent = getParent();
        if(parent != null){
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onChartDragging() {
        ViewParent parent = getParent();
        if(parent != null){
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onDoubleClick() {

    }

    @Override
    public void showHighlight(MotionEvent event, BarLineChartBase chartBase, int chartTag) {
        // Only a null data object is rejected here; the index is then clamped to the volume list,
        // so a list of 241 entries maps 260 to 240.
        if (data == null) {
            return;
        }

        Line<VolumeDataEntry> lineVolume = data.getLineByLabel(Label.VOLUME);
        List<VolumeDataEntry> dataEntries = lineVolume == null ? null : lineVolume.getPoints();
        if (ArrayUtils.isEmpty(dataEntries)) {
            return;
        }
        float x = event.getX();
        int index = computePx(x);
        index = MathUtil.between(0, dataEntries.size()-1, index);
        highlight = new AvgHighlight(index, 0);
        invalidate();
    }
}
