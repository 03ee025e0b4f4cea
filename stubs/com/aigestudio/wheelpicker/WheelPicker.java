// Stand-in for WheelPicker: a vertical wheel over a list of items; dragging moves the current item, which is drawn
// in the middle with its neighbours above and below.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * The attribute set reaches only View, unlike the library, which reads its own text and colour
     * attributes; here the size and the grey and black colours are fixed.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 36 * density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        selectedPaint.set(paint);
        selectedPaint.setColor(Color.BLACK);
    }

    /** Shows these items; the current position stays where it was if the new list still has it. */
    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (currentPosition >= this.data.size()) {
            currentPosition = 0;
        }
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves in whole-item steps while dragging, with no fling or settling animation,
                // unlike the library's scroller-driven wheel.
                int steps = (int) ((lastY - event.getY()) / itemHeight);
                if (steps != 0 && !data.isEmpty()) {
                    currentPosition = Math.max(0, Math.min(data.size() - 1, currentPosition + steps));
                    lastY -= steps * itemHeight;
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentPosition + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            canvas.drawText(String.valueOf(data.get(index)), cx, cy + offset * itemHeight + baseline,
                    offset == 0 ? selectedPaint : paint);
        }
    }
}
