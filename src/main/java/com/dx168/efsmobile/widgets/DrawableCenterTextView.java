/*
 * Centres the text horizontally within the view, together with a right compound drawable when one
 * is present, by adjusting padding and shifting the canvas before the normal text drawing.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right drawable; left, top and bottom drawables are not counted in the
        // width.
        Drawable dRight = drawables[2];

        if (dRight != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = dRight.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            // The right padding leaves a content area exactly as wide as text, gap and drawable,
            // so the drawable sits beside the text; the translate then centres that block.
            setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        } else {
            float textWidth = getPaint().measureText(getText().toString());
            setPadding(0, 0, 0, 0);
            canvas.translate((getWidth() - textWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
