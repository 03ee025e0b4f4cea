/*
 * Draws TD-style count tags, each a digit on a badge bitmap, beside candles on a kline chart or
 * beside points on an average-price chart. drawMagicTdData and drawMiniMagicTdData run
 * MagicTdCaculator over a slice of quotes. They convert each tagged bar's index, low and high to
 * pixels through the shared Transformer, then pass the pixels to drawKlineMagicTag or
 * drawMiniKlineMagicTag. Each tag gets a short dashed connector, a badge centred on x and the
 * count digit on the badge. A count of 9 switches to the highlight colours and badges. Both Paints
 * are reused and reconfigured on every call.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.entity.MagicTdData;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.MagicTdCaculator;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class MagicTdRenderer {
    private final Context context;
    private final Transformer transformer;
    private final ThemeConfig.MagicTdSetting magicTdSetting;
    private final Paint textPaint;
    private final Paint linePaint;

    private final Bitmap redBitmapA;
    private final Bitmap redBitmapB;
    private final Bitmap greenBitmapA;
    private final Bitmap greenBitmapB;
    private final Bitmap orangeBitmapA;
    private final Bitmap orangeBitmapB;
    /**
     * Pixel gap between the candle end point and the badge; it is also the length of the dashed
     * connector.
     */
    private final float klineOffset = 20f;
    private final float avgOffset = 0f;
    private final float bitmapHeight;

    /**
     * Measured from redBitmapA only and applied to every badge, so all six drawables are treated
     * as the same size.
     */
    private final float halfWidth;
    private final float halfHeight;
    private final float halfTextWidth;
    private final float halfTextHeight;

    public MagicTdRenderer(Context context, Transformer transformer) {
        this.textPaint = new Paint();
        this.linePaint = new Paint();
        this.context = context;
        this.transformer = transformer;
        this.magicTdSetting = ThemeConfig.themeConfig.magicTdSetting;
        setPaintDefaultStyle();

        // The casts throw ClassCastException if a drawable resource is not a BitmapDrawable.
        this.redBitmapA = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ic_magic_td_red_a)).getBitmap();
        this.redBitmapB = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ic_magic_td_red_b)).getBitmap();
        this.greenBitmapA = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ic_magic_td_green_a)).getBitmap();
        this.greenBitmapB = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ic_magic_td_green_b)).getBitmap();
        this.orangeBitmapA = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ic_magic_td_orange_a)).getBitmap();
        this.orangeBitmapB = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ic_magic_td_orange_b)).getBitmap();
        this.halfWidth = redBitmapA.getWidth() / 2f;
        this.bitmapHeight = redBitmapA.getHeight();
        this.halfHeight = bitmapHeight / 2f;
        // 文字居中对齐，无需水平偏移
        this.halfTextWidth = 0f;
        // Half the digit height, added to the badge centre so the digit's baseline centres it
        // vertically. It must be measured after setPaintDefaultStyle has set the text size.
        this.halfTextHeight = Utils.calcTextHeight(textPaint, "8") / 2f;

    }

    /**
     * Reads the context field, so the constructor assigns context before calling this.
     */
    private void setPaintDefaultStyle() {
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(2f);

        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SysUtils.dp2px(context, 10f));
        textPaint.setTypeface(FontCustomUtil.getDinMediumFont(context));
    }

    /**
     * points holds pixel coordinates {x, start y, horizontal-line end x, end y}. For an up tag the
     * badge's top edge is 20 px below points[1] (screen y grows downward) and uses a B badge. For
     * a down tag the badge's bottom edge is 20 px above points[3] and uses an A badge.
     */
    public void drawKlineMagicTag(Canvas canvas, boolean isUp, int tag, float[] points) {
        float x = points[0];
        float topY = points[1] + klineOffset;
        float bottomY = points[3] - klineOffset - bitmapHeight;

        boolean nineTag = tag == 9;
        Bitmap bitmap;
        float y;
        boolean isEndless = false;
        if (isUp) {
            y = topY;
            if (nineTag) {
                bitmap = redBitmapB;
            } else {
                bitmap = orangeBitmapB;
            }
        } else {
            y = bottomY;
            isEndless = true;
            if (nineTag) {
                bitmap = greenBitmapA;
            } else {
                bitmap = orangeBitmapA;
            }
        }

        // 画线
        linePaint.setPathEffect(new DashPathEffect(new float[]{2, 2}, 0));
        linePaint.setColor(nineTag ? (isUp ? magicTdSetting.upColor : magicTdSetting.downColor) : magicTdSetting.commonColor);
        float offset = isEndless ? -klineOffset : klineOffset;
        float startY = isEndless ? points[3] : points[1];
        // The connector runs klineOffset from the start point toward the badge: downward for up
        // tags and upward for down tags.
        canvas.drawLine(points[0], startY, points[0], startY + offset, linePaint);
        if (nineTag) {
            linePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
            linePaint.setColor(isUp ? magicTdSetting.limitUpLineColor : magicTdSetting.limitDownLineColor);
            // Only a count of 9 gets this long dashed horizontal line, drawn from the bar to
            // points[2] at the connector's start height.
            canvas.drawLine(points[0], startY, points[2], startY, linePaint);
        }
        // Clears the dash before linePaint is reused to draw the bitmap.
        linePaint.setPathEffect(null);
        canvas.drawBitmap(bitmap, x - halfWidth, y, linePaint);

        textPaint.setColor(nineTag ? magicTdSetting.lastTagColor : magicTdSetting.commonTagColor);
        int textOffset = isEndless ? -5 : 3;
        // The baseline is the badge top plus half the badge height, half the digit height and a
        // side-specific nudge. For a 40 px badge and 10 px text on an up tag, that is y + 20 + 5 +
        // 3 = y + 28.
        canvas.drawText(tag + "", x - halfTextWidth, y + halfHeight + halfTextHeight + textOffset, textPaint);
    }

    /**
     * Same placement and colours as drawKlineMagicTag, but it never draws the horizontal line, so
     * points[2] is ignored.
     */
    public void drawMiniKlineMagicTag(Canvas canvas, boolean isUp, int tag, float[] points) {
        float x = points[0];
        float topY = points[1] + klineOffset;
        float bottomY = points[3] - klineOffset - bitmapHeight;

        float y;
        Bitmap bitmap;
        boolean nineTag = tag == 9;
        boolean isEndless = false;
        if (isUp) {
            y = topY;
            if (nineTag) {
                bitmap = redBitmapB;
            } else {
                bitmap = orangeBitmapB;
            }
        } else {
            y = bottomY;
            isEndless = true;
            if (nineTag) {
                bitmap = greenBitmapA;
            } else {
                bitmap = orangeBitmapA;
            }
        }

        // 画线
        linePaint.setPathEffect(new DashPathEffect(new float[]{2, 2}, 0));
        linePaint.setColor(nineTag ? (isUp ? magicTdSetting.upColor : magicTdSetting.downColor) : magicTdSetting.commonColor);
        float offset = isEndless ? -klineOffset : klineOffset;
        float startY = isEndless ? points[3] : points[1];
        canvas.drawLine(points[0], startY, points[0], startY + offset, linePaint);
        linePaint.setPathEffect(null);
        canvas.drawBitmap(bitmap, x - halfWidth, y, linePaint);

        textPaint.setColor(nineTag ? magicTdSetting.lastTagColor : magicTdSetting.commonTagColor);
        int textOffset = isEndless ? -5 : 3;
        canvas.drawText(tag + "", x - halfTextWidth, y + halfHeight + halfTextHeight + textOffset, textPaint);
    }

    /**
     * x and y are already pixels. An up tag is placed below the point and flips above it when the
     * badge would pass the canvas bottom. With a height of 300, y of 280 and a 40 px badge, 320 >
     * 300, so newY becomes 240. A down tag is placed above the point and flips below when that
     * would go past the top. Each flip swaps the A and B badges and the text nudge.
     */
    public void drawAvgMagicTdData(Canvas canvas, boolean isUp, int tag, float x, float y) {
        float newY = y + avgOffset;
        float bitmapHeight = this.bitmapHeight;
        float bottomY = y - avgOffset - bitmapHeight;
        boolean nineTag = tag == 9;
        boolean isBottomShow = false;
        Bitmap bitmap;
        if (isUp) {
            if (newY + bitmapHeight > canvas.getHeight()) {
                newY = bottomY;
                isBottomShow = true;
                if (nineTag) {
                    bitmap = redBitmapA;
                } else {
                    bitmap = orangeBitmapA;
                }
            } else {
                if (nineTag) {
                    bitmap = redBitmapB;
                } else {
                    bitmap = orangeBitmapB;
                }
            }
        } else {
            if (bottomY < 0) { // 超出 top
                if (nineTag) {
                    bitmap = greenBitmapB;
                } else {
                    bitmap = orangeBitmapB;
                }
            } else {
                newY = bottomY;
                isBottomShow = true;
                if (nineTag) {
                    bitmap = greenBitmapA;
                } else {
                    bitmap = orangeBitmapA;
                }
            }

        }
        float dstX = x;
        // Clamps only the right edge. With a width of 500, halfWidth 15 and x 495, dstX becomes
        // 485 and the badge spans 470 to 500. Nothing clamps the left edge.
        if (x + halfWidth > canvas.getWidth()) {
            dstX = canvas.getWidth() - halfWidth;
        }
        canvas.drawBitmap(bitmap, dstX - halfWidth, newY, this.linePaint);

        textPaint.setColor(tag == 9 ? magicTdSetting.lastTagColor : magicTdSetting.commonTagColor);
        int textOffset = isBottomShow ? -5 : 3;
        canvas.drawText(tag + "", dstX - halfTextWidth, newY + halfHeight + halfTextHeight + textOffset, textPaint);
    }

    /**
     * Counts are computed over up to 50 extra bars on each side of the visible range, so tags near
     * the edges see their preceding bars. Position i in the result is treated as position i in the
     * computed sublist. Null entries are bars without a tag.
     */
    public void drawMagicTdData(Canvas canvas, List<QuoteData> subQuoteDataList, int indexFrom, int indexTo) {
        if (ArrayUtils.isEmpty(subQuoteDataList)) return;

        int calculateGap = 50;

        int calculateStart = Math.max(0, indexFrom - calculateGap);
        int calculateEnd = Math.min(indexTo + calculateGap, subQuoteDataList.size());
        List<QuoteData> needCalculateList = subQuoteDataList.subList(calculateStart, calculateEnd);
        List<MagicTdData> indexData = new MagicTdCaculator().calculateKline(needCalculateList);
        float[] points = new float[4];

        int size = ArrayUtils.getSize(indexData);
        // 筛选出要画的序号
        for (int i = 0; i < size; i++) {
            MagicTdData data = indexData.get(i);
            if (data == null) continue;
            // Converts the sublist position to an x relative to indexFrom. With indexFrom 120 the
            // sublist starts at 70, so i = 50 gives x 0. With indexFrom 30 it starts at 0, so i =
            // 30 gives x 0.
            points[0] = i - Math.min(indexFrom, calculateGap);
            points[1] = data.low;
            // The horizontal line for a 9 extends at most 20 bars right, capped at the count of
            // bars from indexFrom to the end of the list.
            points[2] = Math.min(subQuoteDataList.size() - indexFrom, points[0] + 20f);
            points[3] = data.high;
            // 转成 Pixel
            transformer.pointValuesToPixel(points);

            drawKlineMagicTag(canvas, data.isUp, data.positionTag, points);
        }
    }

    /**
     * Counts are computed only over the last 59 quotes. x is shifted left by at most 14 bars: with
     * indexFrom 20, i = 0 maps to x = -14.
     */
    public void drawMiniMagicTdData(Canvas canvas, List<QuoteData> subQuoteDataList, int indexFrom) {
        if (ArrayUtils.isEmpty(subQuoteDataList)) return;

        int fixedOffset = 14;
        int offset = Math.min(indexFrom, fixedOffset);
        int mDataSize = 59;

        int calculateStart = Math.max(0, subQuoteDataList.size() - mDataSize);
        int calculateEnd = subQuoteDataList.size();
        List<QuoteData> needCalculateList = subQuoteDataList.subList(calculateStart, calculateEnd);
        List<MagicTdData> indexData = new MagicTdCaculator().calculateKline(needCalculateList);
        float[] points = new float[4];

        int size = ArrayUtils.getSize(indexData);
        // 筛选出要画的序号
        for (int i = 0; i < size; i++) {
            MagicTdData data = indexData.get(i);
            if (data == null) continue;
            points[0] = i - offset;
            points[1] = data.low;
            // NaN because drawMiniKlineMagicTag never reads the horizontal-line end.
            points[2] = Float.NaN;
            points[3] = data.high;
            // 转成 Pixel
            transformer.pointValuesToPixel(points);

            drawMiniKlineMagicTag(canvas, data.isUp, data.positionTag, points);
        }
    }
}
