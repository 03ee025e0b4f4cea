// Stand-in for MPAndroidChart's Utils (written from the project's calls): dp conversion and text measuring.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public abstract class Utils {

    public static final float FDEG2RAD = (float) (Math.PI / 180.0);

    private static DisplayMetrics sMetrics;

    public static void init(Context context) {
        sMetrics = context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        // Before init, this stub converts with the system display metrics, whereas MPAndroidChart
        // logs an error and returns dp unconverted.
        DisplayMetrics metrics = sMetrics != null ? sMetrics : android.content.res.Resources.getSystem().getDisplayMetrics();
        return dp * metrics.density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /** Draws text with its anchor point (fractions of width and height) at x, y, rotated around that point. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float height = fm.descent - fm.ascent;
        float left = -width * anchor.x;
        float baseline = -height * anchor.y - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, left, baseline, paint);
            c.restore();
        } else {
            c.drawText(text, x + left, y + baseline, paint);
        }
        paint.setTextAlign(align);
    }
}
