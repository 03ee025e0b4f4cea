/*
 * Draws one filled rectangle inside the padding, with a width of ratio times the content width.
 * setValue clamps the ratio, sets the colour and requests a redraw.
 */
package com.dx168.efsmobile.stock.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar that fills a share (0..1) of its width from the left, in the given colour.
 */
public class HorizontalBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float ratio;

    public HorizontalBar(Context context) {
        this(context, null);
    }

    public HorizontalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float ratio, int color) {
        // Clamping keeps the bar inside the padding: 1.5 fills the whole width and -0.2 draws
        // nothing.
        this.ratio = Math.max(0f, Math.min(1f, ratio));
        paint.setColor(color);
        invalidate();
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 200, padding 10 on each side and ratio 0.25 put the right edge at 10 +
        // 180 * 0.25 = 55.
        canvas.drawRect(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * ratio,
                getHeight() - getPaddingBottom(), paint);
    }
}
