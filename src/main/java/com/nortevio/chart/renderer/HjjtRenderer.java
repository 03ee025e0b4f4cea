/*
 * Draws a stepped price-band overlay and a right-edge level scale on a candlestick chart.
 * drawHjjtData matches visible candles to GoldenStairData entries by time in seconds through
 * List.indexOf, so the data class's equality decides what counts as a match. It draws one bar or
 * line per stair from the first to the last matched entry, then hands that last entry to
 * updateLabel and drawRightRange. Transformer maps value coordinates to pixels, and the optional
 * CandleStickChartRenderer sets the bar width. The two Paint objects are shared by all drawing, so
 * each step sets the color, shader or path effect it relies on.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.renderer.CandleStickChartRenderer;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.model.GoldenStairData;
import com.nortevio.chart.model.QuoteData;

import java.util.List;
import java.util.Objects;

import skin.support.content.res.SkinCompatResources;

public class HjjtRenderer {
    /**
     * Length in pixels of each right-edge level line, converted from 144dp.
     */
    private final float bottomLongLen;
    /**
     * Icons kept in resource order; icon i is drawn between right-edge levels i and i+1.
     */
    private final Bitmap[] bitmaps = new Bitmap[5];
    /**
     * Destination rectangles reused on every draw, one per icon.
     */
    private final RectF[] rectDst = new RectF[]{new RectF(), new RectF(), new RectF(), new RectF(), new RectF()};
    /**
     * Source bounds are taken from the first icon and used for all five.
     */
    private final Rect rectSrc = new Rect();
    /**
     * Dash of 16px with 10px gaps, used for the four inner level lines.
     */
    private final DashPathEffect effect1 = new DashPathEffect(new float[]{16, 10}, 0);
    /**
     * A zero-length gap makes this draw as a solid line.
     */
    private final DashPathEffect effect2 = new DashPathEffect(new float[]{16, 0}, 0);
    private final int redUpColor;
    private final int redUpTransparentColor;
    private final int greenDownColor;
    private final int greenDownTransparentColor;
    private final int redUpSemitransparentColor;
    private final int greenDownSemitransparentColor;
    private final int blackColor;
    private final Transformer trans;
    /**
     * Fill paint for stair bars and icons; its shader is replaced for each bar and cleared before
     * the icons are drawn.
     */
    private final Paint paint;
    /**
     * Two-pixel stroke paint for flat stairs and level lines.
     */
    private final Paint paint2;
    /**
     * Optional; while null, bars extend a fixed 10px on each side of the candle center.
     */
    private CandleStickChartRenderer renderer;
    private OnUpdateListener onUpdateListener;


    public HjjtRenderer(Context context, Transformer trans) {
        this.trans = trans;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);

        this.paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(2);

        // At a display density of 3 this is 432px.
        this.bottomLongLen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 144, context.getResources().getDisplayMetrics());

        int[] resIds = new int[]{R.drawable.ic_hjjt_k1, R.drawable.ic_hjjt_k2, R.drawable.ic_hjjt, R.drawable.ic_hjjt_d2, R.drawable.ic_hjjt_d1};
        for (int i = 0; i < 5; i++) {
            // Each drawable must be a BitmapDrawable; a missing one throws from requireNonNull,
            // and any other drawable type throws ClassCastException.
            bitmaps[i] = ((BitmapDrawable) Objects.requireNonNull(SkinCompatResources.getDrawable(context, resIds[i]))).getBitmap();
        }

        rectSrc.left = 0;
        rectSrc.top = 0;
        rectSrc.right = bitmaps[0].getWidth();
        rectSrc.bottom = bitmaps[0].getHeight();
        redUpColor = ContextCompat.getColor(context, R.color.color_brand_red);
        redUpTransparentColor = ContextCompat.getColor(context, R.color.color_brand_red_transparent);
        redUpSemitransparentColor = ContextCompat.getColor(context, R.color.color_brand_red_semitransparent);
        greenDownColor = ContextCompat.getColor(context, R.color.color_green_down);
        greenDownTransparentColor = ContextCompat.getColor(context, R.color.color_green_down_transparent);
        greenDownSemitransparentColor = ContextCompat.getColor(context, R.color.color_green_down_semitransparent);
        blackColor = ContextCompat.getColor(context, R.color.color_hjjt_black);
    }

    /**
     * The inclusive range startIndex..stopIndex must lie within quoteDataList; if startIndex
     * exceeds stopIndex, no candle is scanned and the label is cleared.
     */
    public void drawHjjtData(Canvas canvas, List<QuoteData> quoteDataList,
                             List<GoldenStairData> goldenStairData,
                             int startIndex, int stopIndex) {
        // Empty input draws nothing and leaves the previous label as it was.
        if (ArrayUtils.isEmpty(quoteDataList) || ArrayUtils.isEmpty(goldenStairData)) {
            return;
        }
        // Probe reused for each lookup; only its signalTime is set before indexOf.
        GoldenStairData findStair = new GoldenStairData();
        int beginStairIndex = -1;
        int beginQuoteIndex = -1;
        for (int i = startIndex; i <= stopIndex; i++) {
            // Candle time is cut to whole seconds to compare with signalTime, e.g. 90500 ms gives
            // 90.
            findStair.signalTime = quoteDataList.get(i).getTime().getMillis() / 1000;
            beginStairIndex = goldenStairData.indexOf(findStair);
            if (beginStairIndex > -1) {
                beginQuoteIndex = i;
                break;
            }
        }
        // No visible candle has a stair, so the label is reset to an empty string and nothing is
        // drawn.
        if (beginStairIndex <= -1) {
            updateLabel(null);
            return;
        }
        int endStairIndex = -1;
        // This scan starts at stopIndex, so the last visible candle can end the range.
        for (int i = stopIndex; i >= startIndex; i--) {
            findStair.signalTime = quoteDataList.get(i).getTime().getMillis() / 1000;
            endStairIndex = goldenStairData.indexOf(findStair);
            if (endStairIndex > -1) {
                break;
            }
        }
        // Once a start stair is found this scan also matches, so this return is only a guard.
        if (endStairIndex == -1) {
            return;
        }

        // 绘制阶梯
        float gap = 10;
        if (renderer != null) {
            // Half a candle plus half the spacing on each side, so neighbouring bars meet without
            // a gap.
            gap = renderer.getCandleWidth() / 2 + renderer.getCandleSpace() / 2;
        }
        // Stairs are taken as one per consecutive candle from the first match onward.
        for (int i = beginStairIndex; i <= endStairIndex; i++) {
            GoldenStairData data = goldenStairData.get(i);
            if (Float.isNaN(data.beginPrice)) {
                continue;
            }
            if (Float.isNaN(data.endPrice)) {
                continue;
            }
            // x counts candles from startIndex; e.g. with startIndex 40, beginQuoteIndex 43 and
            // beginStairIndex 7, stair 9 gets x = 3 + 2 = 5.
            float x = (beginQuoteIndex - startIndex) + (i - beginStairIndex);
            float[] values = new float[]{x, data.beginPrice, x, data.endPrice};
            // Converts both points in place, so values then holds pixel coordinates.
            trans.pointValuesToPixel(values);
            // Equal prices would give a zero-height rectangle, so a flat stroke is drawn instead.
            if (data.beginPrice == data.endPrice) {
                paint2.setPathEffect(effect2);
                // 起止价相同时绘制水平线
                if (data.position > 0) {
                    // 多头
                    paint2.setColor(this.redUpSemitransparentColor);
                } else {
                    // 空头
                    paint2.setColor(this.greenDownSemitransparentColor);
                }
                canvas.drawLine(values[0] - gap, values[1], values[2] + gap, values[3], paint2);
            } else {
                // 绘制多头与空头
                if (data.position > 0) {
                    // 多头
                    LinearGradient mShader = new LinearGradient(values[0], values[3], values[0], values[1],
                            new int[]{this.redUpTransparentColor, this.redUpSemitransparentColor},
                            null, Shader.TileMode.CLAMP);
                    // The gradient runs from transparent at endPrice's y to semitransparent at
                    // beginPrice's y.
                    paint.setShader(mShader);
                    // Long stairs pass beginPrice's pixel y as the top edge and endPrice's as the
                    // bottom.
                    canvas.drawRect(values[0] - gap, values[1], values[2] + gap, values[3], paint);
                } else {
                    // 空头
                    LinearGradient mShader = new LinearGradient(values[0], values[3], values[0], values[1],
                            new int[]{this.greenDownTransparentColor, this.greenDownSemitransparentColor},
                            null, Shader.TileMode.CLAMP);
                    paint.setShader(mShader);
                    // Short stairs pass endPrice's pixel y as the top edge instead.
                    canvas.drawRect(values[0] - gap, values[3], values[2] + gap, values[1], paint);
                }
            }
        }

        // 用最后一个阶梯数据绘制右侧区域
        GoldenStairData stairData = goldenStairData.get(endStairIndex);
        // The label and the right-edge levels both describe the last matched stair.
        updateLabel(stairData);
        drawRightRange(canvas, stairData);
    }

    /**
     * Builds text only when a listener is set; null data yields an empty string. Position 1
     * selects the long texts and any other value the short ones, while the bars above treat any
     * position above 0 as long.
     */
    private void updateLabel(GoldenStairData data) {
        if (onUpdateListener != null) {
            String label = "";
            if (data != null) {
                // Trend must exceed 70 for the strong long text, or fall below -70 for the strong
                // short one.
                if (data.position == 1) {
                    // 多头趋势
				label = data.trend > 70 ? "多头趋势强" : "多头趋势弱";
                } else {
                    // 空头趋势
                    label = data.trend < -70 ? "空头趋势强" : "空头趋势弱";
                }
                label += "，";
                // Temper falls into three bands: below 0.025, below 0.05, and the rest; e.g. 0.03
                // picks the middle text.
                if (data.temper < 0.025F) {
                    // 市场清淡，离场观望
                    label += "市场清淡，离场观望";
                } else if (data.temper < 0.05F) {
                    // 市场活跃，轻仓参与
                    label += "市场活跃，轻仓参与";
                } else {
                    // 市场狂热，坚定持有
                    label += "市场狂热，坚定持有";
                }
            }
            // The listener receives the text, including an empty string when no stair is visible.
            onUpdateListener.onUpdateLabel(label);
        }
    }

    /**
     * The six levels run from upLine to bottom in field order; x is 0 because only the converted y
     * values are used.
     */
    private void drawRightRange(Canvas canvas, GoldenStairData data) {
        // 绘制右侧区域
        float[] datas = new float[12];
        datas[0] = 0;
        datas[1] = data.upLine;
        datas[2] = 0;
        datas[3] = data.sUpLine;
        datas[4] = 0;
        datas[5] = data.upMid;
        datas[6] = 0;
        datas[7] = data.downMid;
        datas[8] = 0;
        datas[9] = data.sBottom;
        datas[10] = 0;
        datas[11] = data.bottom;
        trans.pointValuesToPixel(datas);
        // 绘制右侧水平线
        float width = canvas.getWidth();
        for (int i = 0; i < 6; i++) {
            // The first level is solid green, the last is solid red, and the four between are
            // dashed black.
            if (i == 0) {
                paint2.setColor(greenDownColor);
                paint2.setPathEffect(effect2);
            } else if (i == 5) {
                paint2.setColor(redUpColor);
                paint2.setPathEffect(effect2);
            } else {
                paint2.setColor(blackColor);
                paint2.setPathEffect(effect1);
            }
            canvas.drawLine(width - bottomLongLen, datas[i * 2 + 1], width, datas[i * 2 + 1], paint2);
        }
        // Clears the last bar's gradient so it does not tint the icons.
        paint.setShader(null);
        // One shared scale keeps all icons the same size: it starts at 1 and takes the smallest
        // fit over the five gaps. A gap taller than its icon keeps 1; otherwise the fit is 0.85 ×
        // gap / height, e.g. a 40px gap with a 60px icon gives about 0.57.
        float scale = 1;
        for (int i = 0; i < bitmaps.length; i++) {
            float h = datas[i * 2 + 3] - datas[i * 2 + 1];
            float s;
            if (h > bitmaps[i].getHeight()) {
                s = 1f;
            } else {
                s = 0.85f * h / bitmaps[i].getHeight();
            }
            scale = Math.min(scale, s);
        }
        for (int i = 0; i < bitmaps.length; i++) {
            // Each icon is centered between its two levels, with its right edge at the canvas
            // width.
            float y = (datas[i * 2 + 1] + datas[i * 2 + 3]) / 2f;
            rectDst[i].left = width - bitmaps[i].getWidth() * scale;
            rectDst[i].top = y - bitmaps[i].getHeight() * scale / 2f;
            rectDst[i].right = width;
            rectDst[i].bottom = y + bitmaps[i].getHeight() * scale / 2f;

            canvas.drawBitmap(bitmaps[i], rectSrc, rectDst[i], paint);
        }
    }

    /**
     * Supplies candle width and spacing for the bar half-width; until it is set, gap stays 10.
     */
    public void setRenderer(CandleStickChartRenderer renderer) {
        this.renderer = renderer;
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public interface OnUpdateListener {
        void onUpdateLabel(String label);
    }
}
