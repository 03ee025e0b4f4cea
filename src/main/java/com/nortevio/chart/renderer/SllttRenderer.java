/*
 * Draws an indicator overlay on a price chart: a line through the average of the 3-, 6-, 12- and
 * 24-bar moving averages of close, plus a bitmap and text marker under bars where a long signal
 * first fires. The indicator arrays come from the SLLTT index line's cache when that cache matches
 * the current data; otherwise they are recomputed from the quotes on every draw. setLineType must
 * be called before draw, or draw does nothing. Value-space points are turned into pixels through
 * the shared Transformer, and the paths and paints are fields reused across draws.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.index.BaseIndexLine;
import com.nortevio.chart.index.IndexCache;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexLine;
import com.nortevio.chart.index.SLLTT;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class SllttRenderer {

    private final Path linePath = new Path();
    /**
     * Its color is set per bar in draw, so each line segment takes the color chosen for the bar it
     * ends on.
     */
    private final Paint linePaint = new Paint();
    /**
     * Used both for the marker label text and as the paint for the marker bitmap.
     */
    private final Paint textPaint = new Paint();
    private final Transformer transformer;
    private final float offsetX;
    private final float offsetY;
    private LineType lineType;
    /**
     * Gap in raw pixels (not dp) between the bar's low and the top of the marker bitmap.
     */
    private final int offsetBottom = 8;
    private Bitmap smileBitmap;
    private float smileBitmapWidth;
    private float smileBitmapHeight;

    public SllttRenderer(Context context, Transformer transformer) {
        this.transformer = transformer;
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(2));
        linePaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(Utils.convertDpToPixel(10));
        textPaint.setColor(ThemeConfig.themeConfig.sldqkSetting.textSllttColor);
        // If the skinned drawable is not a BitmapDrawable, the bitmap fields stay unset and the
        // size fields stay 0, so the offsets below depend only on the text height.
        Drawable drawable = SkinCompatResources.getDrawable(context, R.drawable.ic_smile);
        if (drawable instanceof BitmapDrawable) {
            smileBitmap = ((BitmapDrawable) drawable).getBitmap();
            smileBitmapWidth = smileBitmap.getWidth();
            smileBitmapHeight = smileBitmap.getHeight();
        }
        // Half the bitmap width: the bitmap is centered on the bar's x and the text starts at its
        // right edge.
        offsetX = smileBitmapWidth / 2;
        // With a baseline at y + (bitmap height + text height) / 2, the text's top lands at y +
        // (bitmap height − text height) / 2, which centers the label vertically beside the bitmap.
        offsetY = (smileBitmapHeight + Utils.calcTextHeight(textPaint, "龙抬头")) / 2;
    }

    public void setLineType(LineType lineType) {
        this.lineType = lineType;
    }

    public void draw(Canvas canvas, List<QuoteData> data, int minVisibleIndex, int maxVisibleIndex) {
        if (ArrayUtils.isEmpty(data)) {
            return;
        }
        if (lineType == null) {
            return;
        }
        IndexLine indexLine = IndexFactory.getIndexLine("双龙-龙抬头", lineType);
        IndexCache indexCache = null;
        if (indexLine instanceof SLLTT) {
            indexCache = ((SLLTT) indexLine).indexCache;
        }

        float[] close;
        float[] bbi;
        float[] crossCount;
        float[] jcj;
        float[] low;
        float[] rsi;
        float[] rsi3;

        long startTime = ArrayUtils.getFirstData(data).getTime().getMillis();
        long endTime = ArrayUtils.getLastData(data).getTime().getMillis();
        // The cache is reused only when bar count and first and last bar times all match. The
        // slots are read as 0 close, 1 low, 2 bbi, 3 crossCount, 4 jcj, 5 rsi, 6 rsi3, so whatever
        // fills the cache must keep this layout.
        if (indexCache != null && indexCache.dataSize == ArrayUtils.getSize(data)
                && indexCache.startTime == startTime && indexCache.endTime == endTime) {
            close = indexCache.arrayData[0];
            low = indexCache.arrayData[1];
            bbi = indexCache.arrayData[2];
            crossCount = indexCache.arrayData[3];
            jcj = indexCache.arrayData[4];
            rsi = indexCache.arrayData[5];
            rsi3 = indexCache.arrayData[6];
        } else {
            close = BaseIndexLine.pickAttribute(data, QuoteData::getClose);
            float[] high = BaseIndexLine.pickAttribute(data, QuoteData::getHigh);
            low = BaseIndexLine.pickAttribute(data, QuoteData::getLow);
            float[] m1 = BaseIndexLine.computeMA(close, 3);
            float[] m2 = BaseIndexLine.computeMA(close, 6);
            float[] m3 = BaseIndexLine.computeMA(close, 12);
            float[] m4 = BaseIndexLine.computeMA(close, 24);
            // A bar has a value only when all four averages exist, so bars before the 24-bar
            // average is available get NaN.
            bbi = BaseIndexLine.transform4(m1, m2, m3, m4, (a, b, c, d) -> {
                if (Float.isNaN(a) || Float.isNaN(b) || Float.isNaN(c) || Float.isNaN(d)) {
                    return Float.NaN;
                }
                return BigDecimalUtil.add(new float[]{a, b, c, d}) / 4f;
            });
            crossCount = BaseIndexLine.computeCountCrossBbi(close, bbi, 10);
            // zbl1 is EMA10 minus EMA33 of close, and jcj is zbl1 minus its own EMA10.
            float[] zbl1 = BaseIndexLine.transform2(BaseIndexLine.computeEMA(close, 10),
                    BaseIndexLine.computeEMA(close, 33), BigDecimalUtil::sub);
            jcj = BaseIndexLine.transform2(zbl1, BaseIndexLine.computeEMA(zbl1, 10), BigDecimalUtil::sub);
            float[] premedian = BaseIndexLine.computeREF(close, 1);
            float[] maxValue1 = BaseIndexLine.transform2(high, low, BigDecimalUtil::sub);
            float[] maxValue2 = BaseIndexLine.transform2(high, premedian, BigDecimalUtil::sub);
            float[] maxValue3 = BaseIndexLine.transform2(premedian, low, BigDecimalUtil::sub);
            // True range per bar, taken as the largest of high−low, high−previous close and
            // previous close−low, then smoothed with a 14-bar EMA. A NaN in b or c, as from the
            // shifted previous close, is skipped rather than carried into the max.
            final float[] tr = BaseIndexLine.computeEMA(BaseIndexLine.transform3(maxValue1, maxValue2, maxValue3, (a, b, c) -> {
                float result = a;
                if (!Float.isNaN(b)) {
                    result = Math.max(result, b);
                }
                if (!Float.isNaN(c)) {
                    result = Math.max(result, c);
                }
                return result;
            }), 14);
            float[] highDiff = BaseIndexLine.transform2(high, BaseIndexLine.computeREF(high, 1), BigDecimalUtil::sub);
            float[] lowDiff = BaseIndexLine.transform2(BaseIndexLine.computeREF(low, 1), low, BigDecimalUtil::sub);
            // p1 keeps the up move (high minus previous high) only when it is positive and larger
            // than the down move, else 0. p2 mirrors this for the down move. Both are smoothed
            // over 14 bars.
            float[] p1 = BaseIndexLine.computeEMA(BaseIndexLine.transform2(highDiff, lowDiff, (a, b) -> a > 0 && a > b ? a : 0), 14);
            float[] p2 = BaseIndexLine.computeEMA(BaseIndexLine.transform2(highDiff, lowDiff, (a, b) -> b > 0 && b > a ? b : 0), 14);
            float[] sdi = BaseIndexLine.transform2(p1, tr, (a, b) -> a / b * 100);
            float[] ldi = BaseIndexLine.transform2(p2, tr, (a, b) -> a / b * 100);
            rsi = BaseIndexLine.transform2(sdi, ldi, BigDecimalUtil::sub);

            // rsi2 is the EMA6 of |ldi − sdi| / (ldi + sdi) × 100, and rsi3 is rsi2 minus its own
            // EMA6.
            float[] rsi2 = BaseIndexLine.computeEMA(BaseIndexLine.transform2(ldi, sdi,
                    (a, b) -> Math.abs(BigDecimalUtil.sub(a, b)) / BigDecimalUtil.add(new float[]{a, b}) * 100), 6);
            rsi3 = BaseIndexLine.transform2(rsi2, BaseIndexLine.computeEMA(rsi2, 6), BigDecimalUtil::sub);
        }


        int redColor = ThemeConfig.themeConfig.sldqkSetting.redColor;
        int greenColor = ThemeConfig.themeConfig.sldqkSetting.greenColor;
        int yellowColor = ThemeConfig.themeConfig.sldqkSetting.yellowColor;
        // 0 means no previous side yet, so the very first bar is always drawn yellow.
        int lastColor = 0;
        List<Float> smiles = new ArrayList<>();
        linePath.reset();
        boolean lastLongStatus = false;
        boolean lastShortStatus = false;
        int count = data.size();
        // The loop covers every bar, not only the visible ones, so the color history and the long
        // and short latches reflect the full series before the visible range begins.
        for (int i = 0; i < count; i++) {
            int x = i - minVisibleIndex;
            // A segment is yellow on the first bar after close crosses to a new side of the
            // average, then red or green while it stays there. For example, if bar 4 is below and
            // bars 5 to 7 are above, bar 5 is yellow and bars 6 and 7 are red.
            if (close[i] > bbi[i]) {
                linePaint.setColor(lastColor == redColor ? redColor : yellowColor);
                lastColor = redColor;
            } else if (close[i] < bbi[i]) {
                linePaint.setColor(lastColor == greenColor ? greenColor : yellowColor);
                lastColor = greenColor;
            } else {
                linePaint.setColor(yellowColor);
                lastColor = yellowColor;
            }
            // x is the bar index relative to the first visible bar, so the first visible bar sits
            // at value-space x 0.
            if (i >= minVisibleIndex && i <= maxVisibleIndex) {
                if (x == 0) {
                    linePath.reset();
                    linePath.moveTo(x, bbi[i]);
                } else {
                    linePath.lineTo(x, bbi[i]);
                    // pathValueToPixel rewrites the path in pixel coordinates. That is why the
                    // path is reset and restarted at the value-space point before the next lineTo;
                    // otherwise pixel and value coordinates would mix.
                    transformer.pathValueToPixel(linePath);
                    canvas.drawPath(linePath, linePaint);
                    if (i != count - 1) {
                        linePath.reset();
                        linePath.moveTo(x, bbi[i]);
                    }
                }
            }
            // 龙抬头
            if (!lastLongStatus && crossCount[i] > 0 && jcj[i] > 0 && rsi[i] > 0 && rsi3[i] > 0) {
                if (i >= minVisibleIndex && i <= maxVisibleIndex) {
                    float[] positions = new float[]{x, low[i]};
                    transformer.pointValuesToPixel(positions);
                    // Pixel x and y are stored as consecutive pairs in one flat list, and read
                    // back two at a time below.
                    smiles.add(positions[0]);
                    smiles.add(positions[1]);
                }
                lastLongStatus = true;
                lastShortStatus = false;
            } else if (!lastShortStatus && crossCount[i] > 0 && jcj[i] < 0 && rsi[i] < 0 && rsi3[i] < 0) {
                lastShortStatus = true;
                lastLongStatus = false;
            }
        }
        if (!ArrayUtils.isEmpty(smiles)) {
            for (int i = 0; i < smiles.size(); i += 2) {
                float x = smiles.get(i);
                // Screen y grows downward, so adding offsetBottom places the bitmap just below the
                // bar's low.
                float y = smiles.get(i + 1) + offsetBottom;
                canvas.drawBitmap(smileBitmap, x - offsetX, y, textPaint);
                canvas.drawText("龙抬头", x + offsetX, y + offsetY, textPaint);
            }
        }
    }
}
