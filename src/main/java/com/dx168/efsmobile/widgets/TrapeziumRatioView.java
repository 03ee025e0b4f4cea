/*
 * Draws a horizontal bar split into two filled shapes whose widths follow a ratio, with a slanted
 * boundary and a gap between them. setData stores the ratio and requests a redraw. onDraw then
 * rebuilds both paths from the current size, angle and gap, filling the left one with p1Color and
 * the right one with p2Color. The paint and both paths are created once in init and reused on
 * every draw.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class TrapeziumRatioView extends View {

    private static final String TAG = "TrapeziumRatioView";

    // 底线夹角
    private int degree = 45;

    // 底部两个梯形间的空隙
    private int gapDistance = 20;

    /**
     * Share of the width, after the gap is removed, that goes to the left shape; exactly 0 or 1 is
     * drawn as a single full rectangle with no slant or gap.
     */
    private float ratio = 0.5f;

    private Paint pPaint;

    private Path p1;
    private Path p2;

    /**
     * ARGB colours; the setters only store them, so a change shows on the next draw, for example
     * after setData.
     */
    private int p1Color = 0xff0000ff;
    private int p2Color = 0xffff0000;

    public TrapeziumRatioView(Context context) {
        super(context);
        init(context);
    }

    public TrapeziumRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TrapeziumRatioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    public void setColor(int p1Color, int p2Color) {
        this.p1Color = p1Color;
        this.p2Color = p2Color;
    }

    public void setP1Color(int p1Color) {
        this.p1Color = p1Color;
    }

    public void setP2Color(int p2Color) {
        this.p2Color = p2Color;
    }

    public void setData(float ratio) {
        this.ratio = ratio;
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init(Context context) {
        pPaint = new Paint();
        p1 = new Path();
        p2 = new Path();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The view is first filled white, so the gap between the shapes shows white.
        canvas.drawColor(0xffffffff);
        pPaint.setStyle(Paint.Style.FILL);

        int height = getHeight();
        int width = getWidth();
        int offset = 0;
        int gap = 0;
        // Exactly 0 or 1 means one shape fills the view, so slant and gap are both dropped.
        // Otherwise offset is the horizontal run of the slanted edge, about equal to height at 45
        // degrees, e.g. 100 for a view 100 px tall.
        if (ratio != 1.0f && ratio != 0f) {
            // default = 45°， tan(a) = height/offset,  传入的是弧度
            offset = (int) (height / Math.tan(Math.toRadians(degree)));
            gap = gapDistance;
        } else {
            offset = 0;
            gap = 0;
        }
        // 先计算两端各自的宽度
        int actualWidth = width - gap;
        // The gap is taken out before splitting. For example, width 300, gap 20 and ratio 0.5 give
        // actualWidth 280 and w1 140.
        int w1 = (int) (actualWidth * ratio);

        // 左侧梯形
        p1.reset();
        // The left shape's bottom edge ends at w1 and its top edge is shortened by offset, so its
        // right side slopes up to the left.
        p1.moveTo(0, 0);
        p1.lineTo(w1 - offset, 0);
        p1.lineTo(w1, height);
        p1.lineTo(0, height);
        p1.close();

        // 右侧梯形
        p2.reset();
        // Right width is actualWidth - w1. With 300 and 140 this gives startX 160, leaving a 20 gap at
        // the bottom. The top shifts by the same offset, so both slanted edges stay parallel.
        int startX = width - (actualWidth - w1);
        p2.moveTo(startX - offset, 0);
        p2.lineTo(width, 0);
        p2.lineTo(width, height);
        p2.lineTo(startX, height);
        p2.close();

        Log.d(TAG, "width1=" + w1 + ", width1+gapdistance=" + (w1 + gapDistance));

        pPaint.setColor(p1Color);
        canvas.drawPath(p1, pPaint);

        pPaint.setColor(p2Color);
        canvas.drawPath(p2, pPaint);
    }


}
