/*
 * Draws a BBI line over a range of quote bars. Each segment is coloured by whether the bar's MA5
 * is at or above its MA20 (a "red" bar). Bitmap tags are then overlaid where that state flips, and
 * where a close breaks above the highs of the preceding non-red run. drawBdwData computes the BBI
 * values, draws them one segment at a time, and then hands the same values to drawBbiTag, which
 * repeats the red/non-red scan. The single Paint and Path are shared and changed by every draw, so
 * each draw sets the colour, width and effect it needs. X values are bar offsets from `from`,
 * mapped to pixels through the Transformer.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.index.BBI;
import com.nortevio.chart.index.MA;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class BdwRenderer {

    private final Paint paint;
    private final int colorS, colorB, colorTag;
    private final Transformer trans;
    /**
     * effect1 dashes the short tag stems; effect2 is put back on the paint after every tag and on
     * every state change.
     */
    private final DashPathEffect effect1;
    private final DashPathEffect effect2;
    private final Path cubicPath;
    /**
     * Length of the stem between a bar's high or low and its tag bitmap, in pixels.
     */
    private final float len;

    /**
     * These stay null when the skin drawable is not a BitmapDrawable.
     */
    private Bitmap tagBPoint;
    private Bitmap tagSPoint;
    private Bitmap tagPoint;

    public BdwRenderer(Context context, Transformer trans) {
        this.trans = trans;
        effect1 = new DashPathEffect(new float[]{3, 1}, 0);
        effect2 = new DashPathEffect(new float[2], 0);
        len = Utils.convertDpToPixel(6.5f);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(2));
        cubicPath = new Path();

        ThemeConfig.BdwSetting bdwThemeConfig = ThemeConfig.themeConfig.bdwSetting;
        colorS = ContextCompat.getColor(context, bdwThemeConfig.colorS);
        colorB = ContextCompat.getColor(context, bdwThemeConfig.colorB);
        colorTag = ContextCompat.getColor(context, bdwThemeConfig.colorTag);

        Drawable tagBDrawable = SkinCompatResources.getDrawable(context, bdwThemeConfig.tagBPoint);
        if (tagBDrawable instanceof BitmapDrawable) {
            tagBPoint = ((BitmapDrawable)tagBDrawable).getBitmap();
        }

        Drawable tagSDrawable = SkinCompatResources.getDrawable(context, bdwThemeConfig.tagSPoint);
        if (tagSDrawable instanceof BitmapDrawable) {
            tagSPoint = ((BitmapDrawable)tagSDrawable).getBitmap();
        }

        Drawable tagDrawable = SkinCompatResources.getDrawable(context, bdwThemeConfig.tagPoint);
        if (tagDrawable instanceof BitmapDrawable) {
            tagPoint = ((BitmapDrawable)tagDrawable).getBitmap();
        }
    }

    public void drawBdwData(Canvas canvas, List<QuoteData> subQuoteDataList, int from, int to) {
        if (ArrayUtils.isEmpty(subQuoteDataList)) {
            return;
        }

        int size = subQuoteDataList.size();
        // `to` is exclusive, so to == size is accepted while from == size is not.
        if (from >= size || to > size) {
            return;
        }

        // BBI is computed for the inclusive range from..to-1, giving one value per bar at x
        // offsets 0, 1, 2, ….
        float[] bbi = BBI.computeBbi(subQuoteDataList, from, to - 1);
        if (bbi.length <= 0) {
            return;
        }

        cubicPath.reset();
        cubicPath.moveTo(0, bbi[0]);

        boolean rise = isRedPoint(subQuoteDataList, from);

        // Each segment runs from x-1 to x and is drawn on its own, so it can take the colour of
        // bar from+x-1.
        for (int x = 1; x < bbi.length; x++) {
            int curIndex = from + x - 1;
            boolean temp = isRedPoint(subQuoteDataList, curIndex);

            paint.setColor(temp ? colorB : colorS);
            // On a state change the width and effect are reset, because drawBbiTag leaves the
            // shared paint with a 1dp dashed stroke only between its own calls.
            if (rise != temp && !Float.isNaN(bbi[x - 1])) {
                QuoteData quoteData = subQuoteDataList.get(curIndex);
                float[] val = new float[]{x - 1, quoteData.getHigh(), x - 1, quoteData.getLow()};
                trans.pointValuesToPixel(val);
                paint.setStrokeWidth(Utils.convertDpToPixel(2));
                paint.setPathEffect(effect2);
            }

            cubicPath.lineTo(x, bbi[x]);
            // pathValueToPixel rewrites the path in pixel space. The path is therefore reset and
            // restarted at (x, bbi[x]) in value space before the next segment.
            trans.pathValueToPixel(cubicPath);
            canvas.drawPath(cubicPath, paint);

            cubicPath.reset();
            cubicPath.moveTo(x, bbi[x]);
            rise = temp;
        }

        drawBbiTag(canvas, subQuoteDataList, bbi, from);
    }

    private void drawBbiTag(Canvas canvas, List<QuoteData> subQuoteDataList, float[] bbi, int from) {
        QuoteData firstData = subQuoteDataList.get(from);
        boolean rise = isRedPoint(subQuoteDataList, from);
        // Float.MIN_VALUE, the smallest positive float, marks "no threshold". A non-red first bar
        // seeds the threshold with its own high; a high at or below that value collapses back to
        // the marker.
        float maxGreenHigh = rise ? Float.MIN_VALUE : Math.max(Float.MIN_VALUE, firstData.getHigh());

        for (int point = 1; point < bbi.length; point++) {
            int index = from + point;
            int pre = index - 1;

            // temp is the state of the bar before `index`, which sits at x = point-1.
            boolean temp = isRedPoint(subQuoteDataList, pre);

            paint.setColor(temp ? colorB : colorS);
            if (rise != temp && !Float.isNaN(bbi[point - 1])) {
                QuoteData quoteData = subQuoteDataList.get(pre);
                float[] val = new float[]{point - 1, quoteData.getHigh(), point - 1, quoteData.getLow()};
                trans.pointValuesToPixel(val);
                float left = val[0] - tagSPoint.getWidth() * 1.0f / 2;
                paint.setPathEffect(effect1);
                paint.setStrokeWidth(Utils.convertDpToPixel(1));
                // Red turning non-red puts tagSPoint above the bar's high; non-red turning red
                // puts tagBPoint below its low. Each tag hangs on a dashed stem len long.
                if (rise) {
                    canvas.drawLine(val[0], val[1] - len, val[0], val[1], paint);
                    paint.setStrokeWidth(Utils.convertDpToPixel(2));
                    paint.setPathEffect(effect2);
                    canvas.drawBitmap(tagSPoint, left, val[1] - tagSPoint.getHeight() - len, paint);
                } else {
                    canvas.drawLine(val[0], val[3], val[0], val[3] + len, paint);
                    paint.setStrokeWidth(Utils.convertDpToPixel(2));
                    paint.setPathEffect(effect2);
                    canvas.drawBitmap(tagBPoint, val[0] - tagBPoint.getWidth() * 1.0f / 2, val[3] + len, paint);
                }
            }
            // On the first red bar after a non-red run, the threshold becomes the highest high of
            // that run, which ends at index-2.
            if (temp) {
                if (!rise)
                    maxGreenHigh = getMaxGreen(subQuoteDataList, index - 2);
                QuoteData quoteData = subQuoteDataList.get(index);
                // The breakout tag needs a close above the threshold, a next bar to exist and be
                // red, and the previous bar to be red. For example, with threshold 10.5, a close
                // of 10.8 qualifies.
                if (maxGreenHigh > Float.MIN_VALUE && quoteData.getClose() > maxGreenHigh
                        && point < bbi.length - 1 && isRedPoint(subQuoteDataList, index + 1)
                        && isRedPoint(subQuoteDataList, pre)) {
                    float[] val = new float[]{point, quoteData.getLow()};
                    trans.pointValuesToPixel(val);
                    paint.setColor(colorTag);
                    paint.setPathEffect(effect1);
                    paint.setStrokeWidth(Utils.convertDpToPixel(1));
                    canvas.drawLine(val[0], val[1], val[0], val[1] + len, paint);
                    paint.setStrokeWidth(Utils.convertDpToPixel(2));
                    paint.setPathEffect(effect2);
                    canvas.drawBitmap(tagPoint,
                            val[0] - tagPoint.getWidth() * 1.0f / 2, val[1] + len, paint);
                    // Resetting to the marker limits this to one breakout tag per non-red run.
                    maxGreenHigh = Float.MIN_VALUE;
                }
            }
            rise = temp;
        }
    }

    private boolean isRedPoint(List<QuoteData> subQuoteDataList, int index) {
        float ma5Value = MA.computeIndexData(index, subQuoteDataList, 5);
        float ma20Value = MA.computeIndexData(index, subQuoteDataList, 20);
        if (Float.isNaN(ma5Value) || Float.isNaN(ma20Value)) {
            return false;
        }
        // Both averages are scaled to two decimals first, so values that match at that scale count
        // as red.
        return BigDecimalUtil.scale(ma5Value, 2) >= BigDecimalUtil.scale(ma20Value, 2);
    }

    /**
     * Walks back from `index` over consecutive non-red bars and returns their highest high. For
     * example, with bars 30 and 29 non-red and bar 28 red, it returns max(high30, high29). It
     * returns Float.MIN_VALUE if `index` is red or below 24.
     */
    private float getMaxGreen(List<QuoteData> subQuoteDataList, int index) {
        float max = Float.MIN_VALUE;
        if (index < 24) {
            return max;
        }

        // The scan stops at index 24, so bars 0–23 never contribute.
        for (int i = index; i > 23; i--) {
            if (isRedPoint(subQuoteDataList, i)) {
                break;
            }
            max = Math.max(max, subQuoteDataList.get(i).getHigh());
        }

        return max;
    }
}
