/*
 * Draws cross markers and shaded triangles for the DKX and MADKX series over a quote chart.
 * drawDkqsData computes both series with DKX and walks the bars. At each bar where the two lines
 * swap order on the next bar, it draws a tag bitmap on a short dashed stem, either above the high
 * or below the low. Between two opposite crosses in a row, it fills a triangle that joins both
 * crosses' close prices to the highest high or lowest low seen between them. The paint, path and
 * dash effects are reused for every marker, and their color, alpha and effect are set again before
 * each draw.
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

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.index.DKX;
import com.nortevio.chart.model.QuoteData;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class DkqsRenderer {

    private final Paint paint;
    private final ThemeConfig.DkqsSetting setting;
    private final Path path;
    /**
     * Dash pattern of 3px on and 1px off, used for the tag stems.
     */
    private final DashPathEffect effect1;
    private final DashPathEffect effect2;
    private Bitmap tagKPoint;
    private Bitmap tagDPoint;
    private final Transformer trans;
    /**
     * Length in pixels of the dashed stem between a bar's high or low and its tag bitmap, which is
     * 6.5dp.
     */
    private final float len;

    public DkqsRenderer(Context context, Transformer trans) {
        this.trans = trans;

        path = new Path();

        effect1 = new DashPathEffect(new float[]{3, 1}, 0);
        effect2 = new DashPathEffect(new float[]{0,0}, 0);

        setting = ThemeConfig.themeConfig.dkqsSetting;

        len = Utils.convertDpToPixel(6.5f);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(Utils.convertDpToPixel(1));

        // Only BitmapDrawable skins are kept; for any other drawable type the tag field stays
        // null.
        Drawable drawable1 = SkinCompatResources.getDrawable(context, setting.tagDPoint);
        if (drawable1 instanceof BitmapDrawable)
            tagDPoint = ((BitmapDrawable) drawable1).getBitmap();

        Drawable drawable2 = SkinCompatResources.getDrawable(context, setting.tagKPoint);
        if (drawable2 instanceof BitmapDrawable)
            tagKPoint = ((BitmapDrawable) drawable2).getBitmap();
    }

    public void drawDkqsData(Canvas c, List<QuoteData> quoteDataList, int minX, int maxX) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }

        float[] dkxArray = DKX.computeDkx(quoteDataList);
        float[] madkxArray = DKX.computeMaDkx(dkxArray);

        // Each pending point is {x, y} in data units, and an x of NaN means unset. last_K holds
        // the close at the latest K-branch cross that still waits for a D-branch one, and last_D
        // holds the reverse. last_next_high_low holds the running extreme since the latest cross.
        float[] last_next_high_low = {Float.NaN, 0};
        float[] last_D = {Float.NaN, 0};
        float[] last_K = {Float.NaN, 0};

        boolean isK_DCross = false;
        boolean isD_KCross = false;
        boolean drawTagFlag = false;
        int lastIndex = madkxArray.length - 1;

        for (int i = 0; i < madkxArray.length; i++) {
            // Bars with a NaN MADKX are skipped, so they neither mark crosses nor update the
            // tracked extreme.
            if (Double.isNaN(madkxArray[i])) continue;
            double dkx = dkxArray[i];
            double madkx = madkxArray[i];
            // Clamping i + 1 keeps the look-ahead inside the arrays; the look-ahead values are
            // only used while i < lastIndex.
            double dkx_next = dkxArray[Math.min(i + 1, madkxArray.length - 1)];
            double madkx_next = madkxArray[Math.min(i + 1, madkxArray.length - 1)];

            if (i < lastIndex) {
                // Example: madkx 10 >= dkx 9 on this bar and madkx 10 < dkx 11 on the next gives a
                // K-branch cross here. Equality on the current bar counts, so a touch followed by
                // a split also marks a cross.
                isK_DCross = madkx >= dkx && madkx_next < dkx_next;
                isD_KCross = madkx <= dkx && madkx_next > dkx_next;
                drawTagFlag = true;
            } else {
                // A last bar at index 0 has no earlier bar to take a direction from, so drawing
                // stops.
                if (i - 1 < 0) return;
                if (madkx != dkx) {
                    // On the last bar only the open shape is closed, without a tag
                    drawTagFlag = false;
                    // The last bar closes whichever side is still open. After a K-branch cross
                    // (last_D unset) it takes the D branch, and the reverse. Otherwise there is
                    // nothing to close.
                    if (Float.isNaN(last_D[0]) && Float.isNaN(last_K[0])) {
                        return;
                    } else if (Float.isNaN(last_D[0])) {
                        isD_KCross = true;
                        isK_DCross = false;
                    } else if (Float.isNaN(last_K[0])) {
                        isD_KCross = false;
                        isK_DCross = true;
                    } else {
                        return;
                    }
                } else {
                    // When DKX equals MADKX, the direction comes from the previous bar. With dkx >
                    // madkx the K branch is taken, and with madkx > dkx the D branch.
                    dkx = dkxArray[i - 1];
                    madkx = madkxArray[i - 1];
                    isK_DCross = dkx > madkx;
                    isD_KCross = madkx > dkx;
                    drawTagFlag = true;
                }
            }

            QuoteData entry = quoteDataList.get(i);
            // The extreme is only tracked after the first cross: the highest high since a K-branch
            // cross, the lowest low since a D-branch one, with ties moving the point to the later
            // bar. Example: a K cross at bar 5 with high 20, then highs 22 and 21, leaves {6 -
            // minX, 22} as the triangle's far corner.
            if (!Float.isNaN(last_next_high_low[0])) {
                if (Float.isNaN(last_D[0])) {
                    if (entry.getHigh() >= last_next_high_low[1]) {
                        last_next_high_low[0] = i - minX;
                        last_next_high_low[1] = entry.getHigh();
                    }
                }
                if (Float.isNaN(last_K[0])) {
                    if (entry.getLow() <= last_next_high_low[1]) {
                        last_next_high_low[0] = i - minX;
                        last_next_high_low[1] = entry.getLow();
                    }
                }
            }

            if (!isD_KCross && !isK_DCross) continue;

            float[] vals = new float[4];
            vals[0] = i - minX;
            vals[1] = entry.getHigh();
            vals[2] = i - minX;
            vals[3] = entry.getLow();

            // Converts vals to pixel coordinates of this bar's high (vals[1]) and low (vals[3]).
            trans.pointValuesToPixel(vals);
            paint.setAlpha(255);
            path.reset();
            if (isK_DCross) {
                if (drawTagFlag) {
                    paint.setColor(setting.colorD);
                    paint.setPathEffect(effect1);
                    c.drawLine(vals[0], vals[3], vals[0], vals[3] + len, paint);
                    paint.setPathEffect(effect2);
                    // Shifting x left by half the bitmap width centers the tag on the bar.
                    vals[0] -= tagDPoint.getWidth() / 2f;
                    c.drawBitmap(tagDPoint, vals[0], vals[3] + len, paint);
                }
                last_K[0] = i - minX;
                last_K[1] = entry.getClose();
                if (!Float.isNaN(last_D[0])) {
                    // start, next and end are the stored arrays themselves, so converting them to
                    // pixels overwrites last_K, last_D and last_next_high_low. This is why each
                    // one is set again in data units right after the path is drawn.
                    float start[] = last_K;
                    float next[] = last_D;
                    float end[] = last_next_high_low;
                    trans.pointValuesToPixel(start);
                    trans.pointValuesToPixel(next);
                    trans.pointValuesToPixel(end);

                    path.moveTo(next[0], next[1]);
                    path.lineTo(end[0], end[1]);
                    path.lineTo(start[0], start[1]);
                    path.close();
                    paint.setColor(setting.shapeColorK);
                    c.drawPath(path, paint);

                    last_K[0] = i - minX;
                    last_K[1] = entry.getClose();
                    last_D[0] = Float.NaN;
                    last_D[1] = 0;
                }
                // The next extreme search starts from this bar's high, which later bars must meet
                // or beat.
                last_next_high_low[1] = entry.getHigh();
            } else {
                if (drawTagFlag) {
                    paint.setColor(setting.colorK);
                    paint.setPathEffect(effect1);
                    c.drawLine(vals[0], vals[1] - len, vals[0], vals[1], paint);
                    paint.setPathEffect(effect2);
                    vals[0] -= tagKPoint.getWidth() / 2f;
                    // The tag sits above the stem, so its top is raised by the stem length plus
                    // the bitmap height.
                    c.drawBitmap(tagKPoint, vals[0], vals[1] - len - tagKPoint.getHeight(), paint);
                }
                last_D[0] = i - minX;
                last_D[1] = entry.getClose();
                if (!Float.isNaN(last_K[0])) {
                    float start[] = last_D;
                    float next[] = last_K;
                    float end[] = last_next_high_low;
                    trans.pointValuesToPixel(start);
                    trans.pointValuesToPixel(next);
                    trans.pointValuesToPixel(end);

                    path.moveTo(start[0], start[1]);
                    path.lineTo(end[0], end[1]);
                    path.lineTo(next[0], next[1]);
                    path.close();
                    paint.setColor(setting.shapeColorD);
                    c.drawPath(path, paint);

                    last_K[0] = Float.NaN;
                    last_K[1] = 0;
                    last_D[0] = i - minX;
                    last_D[1] = entry.getClose();
                }
                // The next extreme search starts from this bar's low, which later bars must meet
                // or undercut.
                last_next_high_low[1] = entry.getLow();
            }
            // Sets x last, after any in-place pixel conversion, so the extreme is fully back in
            // data units.
            last_next_high_low[0] = i - minX;
        }
    }
}
