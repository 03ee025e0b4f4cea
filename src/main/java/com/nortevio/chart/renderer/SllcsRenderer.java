/*
 * Draws a MACD-style histogram for the 双龙 indicator and writes "龙出水" under each bar where the
 * histogram turns from non-positive to positive. It reuses the diff, dea and bar arrays cached by
 * the SLLCS index line when that cache covers exactly the same quotes. Otherwise it computes them
 * from closing prices with 10- and 33-period EMAs and a 10-period signal line. draw does nothing
 * until setLineType has been called.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.index.BaseIndexLine;
import com.nortevio.chart.index.IndexCache;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexLine;
import com.nortevio.chart.index.SLLCS;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 双龙指标「龙出水」信号渲染
 */
public class SllcsRenderer {

    private final Paint barPaint;
    private final Paint textPaint;
    private final Transformer transformer;
    private final float offsetX;
    private final float offsetY;
    /**
     * Extra pixels between the bar's lower-value end and the label text.
     */
    private final int offsetBottom = 8;
    private LineType lineType;

    public SllcsRenderer(Context context, Transformer transformer) {
        this.textPaint = new Paint();
        this.barPaint = new Paint();
        this.transformer = transformer;

        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);

        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(Utils.convertDpToPixel(10));
        textPaint.setColor(ThemeConfig.themeConfig.sldqkSetting.textSllcsColor);

        // offsetX centres the label on the bar. offsetY shifts it down by its full height, because
        // drawText positions the baseline rather than the top.
        offsetX = textPaint.measureText("龙出水") / 2;
        offsetY = Utils.calcTextHeight(textPaint, "龙出水");
    }

    public void setLineType(LineType lineType) {
        this.lineType = lineType;
    }

    public void draw(Canvas canvas, List<QuoteData> subQuoteDataList, int indexFrom, int indexTo) {
        if (ArrayUtils.isEmpty(subQuoteDataList)) return;
        if (lineType == null) return;

        IndexLine indexLine = IndexFactory.getIndexLine("双龙-龙出水", lineType);
        IndexCache indexCache = null;
        if (indexLine instanceof SLLCS) {
            indexCache = ((SLLCS) indexLine).indexCache;
        }

        long firstTime = ArrayUtils.getFirstData(subQuoteDataList).getTime().getMillis();
        long lastTime = ArrayUtils.getLastData(subQuoteDataList).getTime().getMillis();
        float[] diffData, deaData, barData;
        // The cache is used only when its size and its first and last timestamps all match the
        // quotes. Both paths yield arrays indexed by position in the full list.
        if (indexCache != null && indexCache.dataSize == ArrayUtils.getSize(subQuoteDataList) && indexCache.startTime == firstTime && indexCache.endTime == lastTime) {
            diffData = indexCache.arrayData[0];
            deaData = indexCache.arrayData[1];
            barData = indexCache.arrayData[2];
        } else {
            // 计算 MACD
            float[] close = BaseIndexLine.pickAttribute(subQuoteDataList, QuoteData::getClose);

            float[] kk1 = BaseIndexLine.computeEMA(close, 1 + 9); // 10
            float[] kk2 = BaseIndexLine.computeEMA(close, 12 + 21); // 33
            diffData = BaseIndexLine.transform2(kk1, kk2, BigDecimalUtil::sub);
            deaData = BaseIndexLine.computeEMA(diffData, 1 + 9); // 10
            barData = BaseIndexLine.transform2(diffData, deaData, BigDecimalUtil::sub); // diff - dea
        }
        List<Float> cachePoint = new ArrayList<>();

        // Transforms x = 0 and x = 1 to get the pixel width of one bar. The stroke is 70% of that,
        // so neighbouring bars keep a gap.
        float[] valuePoint = new float[]{0, 0, 1, 0};
        transformer.pointValuesToPixel(valuePoint);
        barPaint.setStrokeWidth((valuePoint[2] - valuePoint[0]) * 0.7f);

        int size = subQuoteDataList.size();
        for (int i = 0; i < size; i++) {
            // The loop walks the whole list because the arrays use full-list positions, but it
            // draws only bars indexFrom to indexTo.
            if (i < indexFrom || i > indexTo) continue;

            // The three points are diff, min(diff, dea) and dea at x = i - indexFrom. The bar is
            // drawn from the first to the third, and the middle point's y anchors the label.
            float[] points = new float[]{
                    i - indexFrom, diffData[i],
                    i - indexFrom, Math.min(diffData[i], deaData[i]),
                    i - indexFrom, deaData[i]
            };
            transformer.pointValuesToPixel(points);
            // A histogram value of exactly zero counts as red.
            barPaint.setColor(barData[i] >= 0 ? ThemeConfig.themeConfig.sldqkSetting.redBarColor : ThemeConfig.themeConfig.sldqkSetting.greenBarColor);
            canvas.drawLine(points[0], points[1], points[0], points[5], barPaint);

            if (i > 0) {

                // A turn is marked when the previous value is at most zero and the current one is
                // positive: -0.02 then 0.05 qualifies, 0 then 0 does not. The previous bar may be
                // off-screen, so the first visible bar can be marked.
                if (barData[i - 1] <= 0 && barData[i] > 0) {
                    cachePoint.add(points[0]);
                    cachePoint.add(points[3]);
                }
            }
        }

        if (!ArrayUtils.isEmpty(cachePoint)) {
            // cachePoint stores flattened x, y pairs, hence the step of two.
            for (int i = 0; i < cachePoint.size(); i += 2) {
                canvas.drawText("龙出水", cachePoint.get(i) - offsetX, cachePoint.get(i + 1) + offsetY + offsetBottom, textPaint);
            }
        }
    }
}
