/*
 * Renders chip-distribution data as a horizontal bar chart and skips drawing bars when the user
 * lacks the "cmfb" permission. drawValues replaces the default value labels. For each bar whose
 * entry carries CyqEntryData other than cyq_common_price, it draws a white band over the bar and a
 * dashed line in the entry's color to the chart's right edge. It then draws a filled tag with
 * white text at that edge.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.chart.R;
import com.nortevio.chart.entity.CyqEntryData;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * CYQ渲染器
 */
public class CyqRenderer extends HorizontalBarChartRenderer {
    private final Context mContext;
    /**
     * Tag height and the padding on each side of its text, both converted from dp to pixels.
     */
    private final float bgHeight;
    private final float textPadding;

    public CyqRenderer(Context context, BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mContext = context;
        textPadding = Utils.convertDpToPixel(5f);
        bgHeight = Utils.convertDpToPixel(13f);
        mValuePaint.setTypeface(FontCustomUtil.getDinMediumFont(context));
    }

    @Override
    public void drawData(Canvas c) {
        if (!UserPermissionHelper.hasPermission(mContext, "cmfb")) {
            return;
        }
        super.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();
        for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {
            IBarDataSet dataSet = dataSets.get(i);
            applyValueTextStyle(dataSet);
            // Measured after applyValueTextStyle so it uses this data set's text size; the sample
            // "10" gives the height of digits.
            float textHeight = Utils.calcTextHeight(mValuePaint, "10");
            IValueFormatter formatter = dataSet.getValueFormatter();
            BarBuffer buffer = mBarBuffers[i];
            // Each bar takes four buffer floats: left, top, right, bottom. The bound shrinks with
            // the animator's X phase, so only the first bars get labels while animating. A bar
            // above the top bound ends the scan of this set, while bars outside X or below the
            // bottom are only skipped.
            for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {
                if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 1])) break;
                if (!mViewPortHandler.isInBoundsX(buffer.buffer[j])) continue;
                if (!mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 1])) continue;
                int entryIndex = j / 4;
                BarEntry entry = dataSet.getEntryForIndex(entryIndex);
                Object data = entry.getData();
                if (data instanceof CyqEntryData) {
                    CyqEntryData entryData = (CyqEntryData) data;
                    if (entryData.entryId == R.id.cyq_common_price) {
                        continue;
                    }
                    // The tag is anchored at the bar's vertical center.
                    float myY = (buffer.buffer[j + 1] + buffer.buffer[j + 3]) / 2;
                    String label = formatter.getFormattedValue(entry.getX(), entry, i, mViewPortHandler);
                    float width = Utils.calcTextWidth(mValuePaint, label);
                    // 画实线
                    float centerY = (buffer.buffer[j + 1] + buffer.buffer[j + 3]) / 2;
                    float height = buffer.buffer[j + 3] - buffer.buffer[j + 1];
                    // A stroke width equal to the bar height makes the white line cover the bar's
                    // full thickness.
                    mRenderPaint.setStrokeWidth(height);
                    mRenderPaint.setColor(0xFFFFFFFF);
                    c.drawLine(buffer.buffer[j], centerY, buffer.buffer[j + 2], centerY, mRenderPaint);
                    // 画虚线
                    int dotColor = dataSet.getColor(entryIndex);
                    mRenderPaint.setColor(dotColor);
                    mRenderPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                    c.drawLine(buffer.buffer[j], centerY, mChart.getWidth(), centerY, mRenderPaint);
                    // The path effect is cleared so later drawing with mRenderPaint is not dashed.
                    mRenderPaint.setPathEffect(null);
                    // 画底色
                    mRenderPaint.setColor(entryData.bgColor);
                    // The value paint color is saved here and restored after the white label text.
                    int highlight = mValuePaint.getColor();
                    // When the center is closer than one tag height to the top, the tag is pinned
                    // to y 1..1+bgHeight so it is not cut off. Otherwise its bottom sits 1 pixel
                    // below the center. Example: bgHeight 39 and text height 24 put the pinned
                    // baseline at 1 + 31.5 = 32.5.
                    if (myY < bgHeight) {
                        // The tag spans the label width plus padding on both sides and is
                        // right-aligned to the chart width; the text starts one padding in.
                        c.drawRect(mChart.getWidth() - width - textPadding * 2, 1, mChart.getWidth(), 1 + bgHeight, mRenderPaint);
                        mRenderPaint.setColor(dotColor);
                        mValuePaint.setColor(Color.WHITE);
                        c.drawText(label, mChart.getWidth() - width - textPadding, 1 + (bgHeight + textHeight) / 2, mValuePaint);
                    } else {
                        c.drawRect(mChart.getWidth() - width - textPadding * 2, myY - bgHeight + 1, mChart.getWidth(), myY + 1, mRenderPaint);
                        mRenderPaint.setColor(dotColor);
                        mValuePaint.setColor(Color.WHITE);
                        c.drawText(label, mChart.getWidth() - width - textPadding, myY - (bgHeight - textHeight) / 2 + 1, mValuePaint);
                    }
                    mValuePaint.setColor(highlight);
                }
            }
        }
    }
}
