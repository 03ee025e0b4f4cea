/*
 * Clips drawing to a rounded rectangle the size of the view when a corner radius is set, and
 * overrides the measured height when a ratio is set. Both values start at 0, which leaves the view
 * an ordinary image view.
 */
package com.dx168.efsmobile.home.widget.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners; with a ratio set, its height follows its width
 * (height = width * ratio).
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Reused on each draw, so onDraw does not allocate.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;
    private float ratio;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // Only the drawing changes, so a redraw is enough.
        invalidate();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // The height depends on the ratio, so a new measure is needed, not just a redraw.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored here: for example, a measured width of 400 with ratio 0.5
        // gives a height of 200.
        if (ratio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width * ratio));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            // Clipping before super.onDraw keeps the image inside the rounded corners.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
