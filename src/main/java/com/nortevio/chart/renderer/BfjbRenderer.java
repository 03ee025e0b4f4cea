/*
 * Draws eight rows of up and down marker bitmaps across a sub-chart, one row per signal series
 * derived from quote bars. draw() reuses the eight signal arrays held in the BFJB index line's
 * cache when its bar count and first and last bar times match the given quotes. Otherwise it
 * rebuilds all eight from close, high, low, open and volume through BaseIndexLine helpers. A
 * signal value of 1 draws upBitmap, -1 draws downBitmap, and any other value draws nothing.
 * setLineType must be called before draw, which returns early while the line type is null.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.index.BFJB;
import com.nortevio.chart.index.BaseIndexLine;
import com.nortevio.chart.index.IndexCache;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexLine;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class BfjbRenderer {
    /**
     * Compared with 8 in draw to decide whether a bottom bar height is taken out of the drawable
     * area.
     */
    private final int chartTag;
    private final Transformer transformer;
    private final Context context;
    private final Paint paint = new Paint();
    private LineType lineType;
    /**
     * Both bitmaps come from skin-aware resources and stay null when the drawable is not a
     * BitmapDrawable.
     */
    private Bitmap upBitmap;
    private Bitmap downBitmap;
    /**
     * Read from the up bitmap only and used to place both bitmaps, so the two drawables are
     * expected to share one size.
     */
    private float drawBitmapWidth;
    private float drawBitmapHeight;

    public BfjbRenderer(Context context, Transformer transformer, int chartTag) {
        this.chartTag = chartTag;
        this.context = context;
        this.transformer = transformer;
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        Drawable upDrawable = SkinCompatResources.getDrawable(context, R.drawable.ic_bfjb_up);
        if (upDrawable instanceof BitmapDrawable) {
            upBitmap = ((BitmapDrawable) upDrawable).getBitmap();
            drawBitmapWidth = upBitmap.getWidth();
            drawBitmapHeight = upBitmap.getHeight();
        }
        Drawable downDrawable = SkinCompatResources.getDrawable(context, R.drawable.ic_bfjb_down);
        if (downDrawable instanceof BitmapDrawable) {
            downBitmap = ((BitmapDrawable) downDrawable).getBitmap();
        }
    }

    public void setLineType(LineType lineType) {
        this.lineType = lineType;
    }

    public void draw(Canvas canvas, List<QuoteData> quoteDatas, int startIndex, int endIndex) {
        if (ArrayUtils.isEmpty(quoteDatas)) {
            return;
        }
        if (lineType == null) {
            return;
        }
        // The index line is looked up by name for the current line type; only a BFJB instance
        // carries a cache, so any other result forces a full recomputation.
        IndexLine indexLine = IndexFactory.getIndexLine("八方聚宝", lineType);
        IndexCache indexCache = null;
        if (indexLine instanceof BFJB) {
            indexCache = ((BFJB) indexLine).indexCache;
        }
        long firstDataTime = ArrayUtils.getFirstData(quoteDatas).getTime().getMillis();
        long lastDataTime = ArrayUtils.getLastData(quoteDatas).getTime().getMillis();
        float[] values_macd;
        float[] values_kdj_d;
        float[] values_rsi;
        float[] values2_3;
        float[] values3;
        float[] values4;
        float[] values6;
        float[] values7;
        // The cache is reused only when bar count and first and last bar timestamps all match. A
        // new or changed edge bar alters at least one of them. Slots 0 to 7 must stay in the same
        // order as the eight rows drawn below.
        if (indexCache != null && indexCache.dataSize == ArrayUtils.getSize(quoteDatas)
                && indexCache.startTime == firstDataTime && indexCache.endTime == lastDataTime) {
            values_macd = indexCache.arrayData[0];
            values_kdj_d = indexCache.arrayData[1];
            values_rsi = indexCache.arrayData[2];
            values2_3 = indexCache.arrayData[3];
            values3 = indexCache.arrayData[4];
            values4 = indexCache.arrayData[5];
            values6 = indexCache.arrayData[6];
            values7 = indexCache.arrayData[7];
        } else {
            float[] values_close = BaseIndexLine.pickAttribute(quoteDatas, QuoteData::getClose);
            float[] values_high = BaseIndexLine.pickAttribute(quoteDatas, QuoteData::getHigh);
            float[] values_low = BaseIndexLine.pickAttribute(quoteDatas, QuoteData::getLow);
            float[] values_open = BaseIndexLine.pickAttribute(quoteDatas, QuoteData::getOpen);
            // Volume is divided by 100 before it is used as the amount input of the seventh and
            // eighth series.
            float[] values_amount = BaseIndexLine.pickAttribute(quoteDatas, input -> input.getVolume() / 100F);

            // DIF is EMA(8) minus EMA(13) of close; the first series compares it with its own
            // EMA(5).
            float[] values_dif = BaseIndexLine.transform2(
                    BaseIndexLine.computeEMA(values_close, 8),
                    BaseIndexLine.computeEMA(values_close, 13), BigDecimalUtil::sub);
            values_macd = BaseIndexLine.transform2(
                    values_dif,
                    BaseIndexLine.computeEMA(values_dif, 5), BigDecimalUtil::compareTo);
            float[] values_dmax = BaseIndexLine.computeHHV(values_high, 8);
            // The raw stochastic value over 8 bars is (close - lowest low) / (highest high -
            // lowest low) * 100, then smoothed with SMA(3,1) into K. A zero range yields 100
            // instead of dividing by zero. Example: close 9, low 8, high 10 gives 50.
            float[] values_kdj_k = BaseIndexLine.computeSMA(BaseIndexLine.transform3(
                    values_close,
                    BaseIndexLine.computeLLV(values_low, 8),
                    values_dmax,
                    (input1, input2, input3) -> {
                        float temp = (input3 - input2);
                        return temp == 0 ? 100F : BigDecimalUtil.div(input1 - input2, temp, 8) * 100F;
                    }), 3, 1);
            // The second series compares K with its own SMA(3,1).
            values_kdj_d = BaseIndexLine.transform2(values_kdj_k, BaseIndexLine.computeSMA(values_kdj_k, 3, 1), BigDecimalUtil::compareTo);
            // This is the previous close. The lambdas below treat a NaN previous close as no data
            // and return NaN for that bar.
            float[] refArray = BaseIndexLine.computeREF(values_close, 1);
            // Upward move max(close - prev, 0) and absolute move |close - prev| feed both the
            // 5-bar and the 13-bar RSI-style ratios.
            float[] values1_2 = BaseIndexLine.transform2(values_close, refArray, (input1, input2) -> Float.isNaN(input2) ? Float.NaN : Math.max(input1 - input2, 0));
            float[] values1_2abs = BaseIndexLine.transform2(values_close, refArray, (input1, input2) -> Float.isNaN(input2) ? Float.NaN : Math.abs(input1 - input2));
            // The ratio is smoothed up moves over smoothed absolute moves times 100, so it lies in
            // 0..100. A zero or NaN denominator gives NaN instead of dividing by zero.
            float[] values1 = BaseIndexLine.transform2(
                    BaseIndexLine.computeSMA(values1_2, 5, 1, 8),
                    BaseIndexLine.computeSMA(values1_2abs, 5, 1, 8), (input1, input2) -> {
                        if (Float.isNaN(input1)) return Float.NaN;
                        if (Float.isNaN(input2) || input2 == 0) return Float.NaN;
                        return BigDecimalUtil.div(input1, input2, 4) * 100F;
                    });
            float[] values1_3 = BaseIndexLine.transform2(
                    BaseIndexLine.computeSMA(values1_2, 13, 1, 8),
                    BaseIndexLine.computeSMA(values1_2abs, 13, 1, 8), (input1, input2) -> {
                        if (Float.isNaN(input1)) return Float.NaN;
                        if (Float.isNaN(input2) || input2 == 0) return Float.NaN;
                        return BigDecimalUtil.div(input1, input2, 4) * 100F;
                    });
            // The third series compares the 5-bar ratio with the 13-bar ratio.
            values_rsi = BaseIndexLine.transform2(values1, values1_3, BigDecimalUtil::compareTo);
            // This is a Williams-style value, -(HHV13 - close) / (HHV13 - LLV13) * 100, ranging
            // from -100 to 0. A zero range gives 0. Example: high 10, low 8, close 9.5 gives -25.
            float[] values2_2 = BaseIndexLine.transform3(
                    values_close,
                    BaseIndexLine.computeHHV(values_high, 13),
                    BaseIndexLine.computeLLV(values_low, 13),
                    (input1, input2, input3) -> {
                        float temp = (input2 - input3);
                        return temp == 0 ? 0 : -BigDecimalUtil.div(input2 - input1, temp, 8) * 100F;
                    });
            float[] values2 = BaseIndexLine.computeSMA(values2_2, 3, 1);
            // The fourth series compares that value's SMA(3,1) with a second SMA(3,1) taken of it.
            values2_3 = BaseIndexLine.transform2(values2, BaseIndexLine.computeSMA(values2, 3, 1), BigDecimalUtil::compareTo);
            float[] values3_2 = BaseIndexLine.computeMA(values_close, 3, 1F, 8);
            float[] values3_2_1 = BaseIndexLine.computeMA(values_close, 5, 1F, 8);
            float[] values3_2_2 = BaseIndexLine.computeMA(values_close, 8, 1F, 8);
            float[] values3_2_3 = BaseIndexLine.computeMA(values_close, 13, 1F, 8);
            // This is the mean of the 3, 5, 8 and 13 bar moving averages of close. It is NaN
            // whenever any of the four is NaN. The fifth series compares close with it.
            float[] values3_1 = BaseIndexLine.transform4(
                    values3_2,
                    values3_2_1,
                    values3_2_2,
                    values3_2_3,
                    (input1, input2, input3, input4) -> {
                        if (!Float.isNaN(input1) && !Float.isNaN(input2) && !Float.isNaN(input3) && !Float.isNaN(input4)) {
                            return BigDecimalUtil.div(input1 + input2 + input3 + input4, 4F);
                        }
                        return Float.NaN;
                    });
            values3 = BaseIndexLine.transform2(values_close, values3_1, BigDecimalUtil::compareTo);
            float[] values4_2 = BaseIndexLine.transform2(values_close, refArray, (input1, input2) -> {
                if (Float.isNaN(input2)) {
                    return Float.NaN;
                }
                return BigDecimalUtil.sub(input1, input2);
            });
            float[] values4_2b = BaseIndexLine.transform2(values_close, refArray, (input1, input2) -> Math.abs(input1 - input2));
            float[] values4_2_1 = BaseIndexLine.computeEMA(values4_2, 5);
            float[] values4_2_1b = BaseIndexLine.computeEMA(values4_2b, 5);

            // The change is smoothed by EMA(5) then EMA(3) and divided by the absolute change
            // smoothed the same way, times 100. The 13-then-8 version below is the slower line,
            // and the sixth series compares the two.
            float[] values4_1 = BaseIndexLine.transform3(
                    values4_2,
                    BaseIndexLine.computeEMA(values4_2_1, 3),
                    BaseIndexLine.computeEMA(values4_2_1b, 3), (input1, input2, input3) -> {
                        // Only the raw change is checked for NaN. The zero check on the smoothed
                        // absolute change prevents division by zero.
                        if (Float.isNaN(input1) || Float.isNaN(input3) || input3 == 0) {
                            return Float.NaN;
                        }
                        return BigDecimalUtil.div(input2, input3, 4) * 100;
                    });

            float[] values4_3_1 = BaseIndexLine.computeEMA(values4_2, 13);
            float[] values4_3_1b = BaseIndexLine.computeEMA(values4_2b, 13);
            float[] values4_3 = BaseIndexLine.computeEMA(values4_3_1, 8);
            float[] values4_3b = BaseIndexLine.computeEMA(values4_3_1b, 8);
            float[] values4_3_c = BaseIndexLine.transform3(
                    values4_2,
                    values4_3,
                    values4_3b, (input1, input2, input3) -> {
                        if (Float.isNaN(input1) || Float.isNaN(input3) || input3 == 0) {
                            return Float.NaN;
                        }
                        return BigDecimalUtil.div(input2, input3, 4) * 100;
                    });

            values4 = BaseIndexLine.transform2(values4_1, values4_3_c, BigDecimalUtil::compareTo);


            // Typical price is (high + low + close) / 3.
            float[] TYP = BaseIndexLine.transform3(values_high, values_low, values_close, (input1, input2, input3) -> BigDecimalUtil.div(input1 + input2 + input3, 3F, 8));

            // AA to DD split each bar around its open and its typical price. A bar whose high
            // equals its low returns a constant 1 in all four. Unboxing high makes that test a
            // numeric comparison rather than a Float reference comparison.
            float[] AA = BaseIndexLine.transform4(values_high, values_low, values_close, values_open, (i1, i2, i3, i4) -> {
                if (i1.floatValue() == i2) {
                    return 1F;
                }
                return i1 - Math.max(i4, i2);
            });
            float[] BB = BaseIndexLine.transform5(values_high, values_low, values_close, values_open, TYP, (i1, i2, i3, i4, i5) -> {
                if (i1.floatValue() == i2) {
                    return 1F;
                }
                return Math.max(i2, i4) - i5;
            });
            float[] CC = BaseIndexLine.transform4(values_high, values_low, values_close, values_open, (i1, i2, i3, i4) -> {
                if (i1.floatValue() == i2) {
                    return 1F;
                }
                return Math.min(i2, i4) - i2;
            });
            float[] DD = BaseIndexLine.transform5(values_high, values_low, values_close, values_open, TYP, (i1, i2, i3, i4, i5) -> {
                if (i1.floatValue() == i2) {
                    return 1F;
                }
                return i5 - Math.min(i2, i4);
            });
            // Amount per unit of price range; when high equals low it divides by 4 instead of by
            // zero.
            float[] EE = BaseIndexLine.transform5(values_high, values_low, values_close, values_open, values_amount, (i1, i2, i3, i4, i5) -> {
                if (i1.floatValue() == i2) {
                    return BigDecimalUtil.div(i5, 4F, 8);
                }
                return BigDecimalUtil.div(i5, i1 - i2, 8);
            });
            float[] FF = BaseIndexLine.transform2(AA, EE, BigDecimalUtil::mul);
            float[] GG = BaseIndexLine.transform2(BB, EE, BigDecimalUtil::mul);
            float[] HH = BaseIndexLine.transform2(CC, EE, BigDecimalUtil::mul);
            float[] II = BaseIndexLine.transform2(DD, EE, BigDecimalUtil::mul);
            float[] II_HH = BaseIndexLine.transform2(II, HH, (i1, i2) -> BigDecimalUtil.add(i1, i2));
            float[] FF_GG = BaseIndexLine.transform2(FF, GG, (i1, i2) -> BigDecimalUtil.add(i1, i2));
            // The net of the lower terms (II + HH) minus the upper terms (FF + GG) passes through
            // a moving average and two SMA(3,1) steps before the seventh series compares them.
            float[] II_HH_FF_GG = BaseIndexLine.transform2(II_HH, FF_GG, BigDecimalUtil::sub);
            float[] values6_2 = BaseIndexLine.computeSMA(BaseIndexLine.computeMA(II_HH_FF_GG, 5, 20F, 8), 3, 1, 2);
            float[] values6_3 = BaseIndexLine.computeSMA(values6_2, 3, 1, 2);
            values6 = BaseIndexLine.transform2(values6_2, values6_3, BigDecimalUtil::compareTo);


            // Amount per unit of the weighted range 2 * (high - low) - |close - open|; a zero
            // divisor gives NaN. Example: high 10, low 8, close 9.5, open 8.5, amount 30 gives 30
            // / 3 = 10.
            float[] values7_1 = BaseIndexLine.transform5(values_high, values_low, values_close, values_open, values_amount, (i1, i2, i3, i4, i5) -> {
                float div = (i1 - i2) * 2 - Math.abs(i3 - i4);
                if (div == 0) {
                    return Float.NaN;
                }
                return BigDecimalUtil.div(i5, div, 8);
            });
            // For the upper part, a rising bar takes its whole range, a falling bar takes both
            // shadows, and a flat bar takes half the amount; value7_3 mirrors this as a negative.
            // In the example above, up is 10 * 2 = 20 and down is -10 * (0.5 + 0.5) = -10, a net
            // of 10.
            float[] value7_2 = BaseIndexLine.transform6(values_close, values_open, values7_1, values_high, values_low, values_amount, (i1, i2, i3, i4, i5, i6) -> {
                if (i1 > i2) {
                    return BigDecimalUtil.mul(i3, i4 - i5);
                } else if (i1 < i2) {
                    return BigDecimalUtil.mul(i3, (i4 - i2) + (i1 - i5));
                }
                return BigDecimalUtil.div(i6, 2F, 4);
            });
            float[] value7_3 = BaseIndexLine.transform6(values_close, values_open, values7_1, values_high, values_low, values_amount, (i1, i2, i3, i4, i5, i6) -> {
                if (i1 > i2) {
                    return -BigDecimalUtil.mul(i3, (i4 - i1) + (i2 - i5));
                } else if (i1 < i2) {
                    return -BigDecimalUtil.mul(i3, i4 - i5);
                }
                return -BigDecimalUtil.div(i6, 2F, 4);
            });
            // Net per-bar amounts are summed over 6 bars, and the eighth series compares that sum
            // with its 5-bar moving average.
            float[] value7_4 = BaseIndexLine.computeSUM(BaseIndexLine.transform2(value7_2, value7_3, (i1, i2) -> BigDecimalUtil.div(i1 + i2, 1F)), 6);
            values7 = BaseIndexLine.transform2(value7_4, BaseIndexLine.computeMA(value7_4, 5), BigDecimalUtil::compareTo);
        }

        // The rows share the height left after the top bar and, when chartTag is 8, the bottom
        // bar, split into ninths. Example: canvas 500, top bar 50 and no bottom bar give 50 per
        // row.
        float topNavHeight = context.getResources().getDimension(R.dimen.quote_sub_kline_top_bar_height);
        float bottomBarHeight = chartTag == 8 ? context.getResources().getDimension(R.dimen.quote_avg_bottom_bar_height) : 0F;
        float value = (canvas.getHeight() - topNavHeight - bottomBarHeight) / 9F;

        float leftOffset = -drawBitmapWidth / 2;

        // Subtracting the bitmap height puts each bitmap's bottom edge at topNavHeight + value *
        // k. With the example above, the first series sits on y 450 and the eighth on y 100.
        float topBitmapOffset = topNavHeight - drawBitmapHeight;
        int size = quoteDatas.size();
        for (int i = 0; i < size; i++) {
            // Only bars in the inclusive range startIndex..endIndex are drawn. Indices into the
            // signal arrays stay absolute.
            if (i < startIndex || i > endIndex) {
                continue;
            }
            // The x value is made relative to startIndex before the transformer maps it to pixels,
            // and leftOffset centers the bitmap on that pixel.
            float x = i - startIndex;
            final float[] rightPoint = {x, 0};
            transformer.pointValuesToPixel(rightPoint);
            float rootLeft = rightPoint[0] + leftOffset;
            // A value of 1 draws the up bitmap and -1 the down one; any other value, including 0
            // or NaN, draws nothing. Multipliers 8 down to 1 fix each series to its own row.
            if (values_macd[i] == 1) {
                canvas.drawBitmap(upBitmap, rootLeft, topBitmapOffset + value * 8F, paint);
            } else if (values_macd[i] == -1) {
                canvas.drawBitmap(downBitmap, rootLeft, topBitmapOffset + value * 8F, paint);
            }

            if (values_kdj_d[i] == 1) {
                canvas.drawBitmap(upBitmap, rootLeft, topBitmapOffset + value * 7F, paint);
            } else if (values_kdj_d[i] == -1) {
                canvas.drawBitmap(downBitmap, rootLeft, topBitmapOffset + value * 7F, paint);
            }

            if (values_rsi[i] == 1) {
                canvas.drawBitmap(upBitmap, rootLeft, topBitmapOffset + value * 6F, paint);
            } else if (values_rsi[i] == -1) {
                canvas.drawBitmap(downBitmap, rootLeft, topBitmapOffset + value * 6F, paint);
            }

            if (values2_3[i] == 1) {
                canvas.drawBitmap(upBitmap, rootLeft, topBitmapOffset + value * 5F, paint);
            } else if (values2_3[i] == -1) {
                canvas.drawBitmap(downBitmap, rootLeft, topBitmapOffset + value * 5F, paint);
            }

            if (values3[i] == 1) {
                canvas.drawBitmap(upBitmap, rootLeft, topBitmapOffset + value * 4F, paint);
            } else if (values3[i] == -1) {
                canvas.drawBitmap(downBitmap, rootLeft, topBitmapOffset + value * 4F, paint);
            }

            if (values4[i] == 1) {
                canvas.drawBitmap(upBitmap, rootLeft, topBitmapOffset + value * 3F, paint);
            } else if (values4[i] == -1) {
                canvas.drawBitmap(downBitmap, rootLeft, topBitmapOffset + value * 3F, paint);
            }

            if (values6[i] == 1) {
                canvas.drawBitmap(upBitmap, rootLeft, topBitmapOffset + value * 2F, paint);
            } else if (values6[i] == -1) {
                canvas.drawBitmap(downBitmap, rootLeft, topBitmapOffset + value * 2F, paint);
            }

            if (values7[i] == 1) {
                canvas.drawBitmap(upBitmap, rootLeft, topBitmapOffset + value * 1F, paint);
            } else if (values7[i] == -1) {
                canvas.drawBitmap(downBitmap, rootLeft, topBitmapOffset + value * 1F, paint);
            }
        }
    }
}
