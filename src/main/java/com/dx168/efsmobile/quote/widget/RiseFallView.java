/*
 * Draws a horizontal bar split into rise, equal and fall segments, each as wide as its share of
 * the three numbers, with each label placed under its segment. setData stores the three ColorItems
 * and requests a redraw, and onDraw does nothing until all three are set. When the numbers add up
 * to zero, a fixed 15/70/15 split is drawn instead, so the bar never divides by zero.
 */
package com.dx168.efsmobile.quote.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.annimon.stream.Stream;
import com.nortevio.chart.base.utils.Utils;
import com.dx168.efsmobile.quote.entity.ColorItem;

public class RiseFallView extends View {

    private ColorItem rise; //涨
    private ColorItem fall; //跌
    private ColorItem equal; //平

    private Paint pPaint;   //画笔
    private Rect pRect;     //画区域
    private TextPaint pTextPaint;   //画字符串画笔
    private float lineHeight;    //色条的高
    private float textPadding;  //字符串左右的间隔
    /**
     * In dp; it is converted to pixels on every draw.
     */
    private float textSize = 12;    //字体大小

    public RiseFallView(Context context) {
        super(context);
        init(context);
    }

    public RiseFallView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public RiseFallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        Utils.init(context);

        lineHeight = Utils.convertDpToPixel(5f);
        textPadding = Utils.convertDpToPixel(10f);

        pPaint = new Paint();
        pRect = new Rect();
        pTextPaint = new TextPaint();
    }

    public void setData(ColorItem rise, ColorItem fall, ColorItem equal) {
        this.rise = rise;
        this.fall = fall;
        this.equal = equal;

        initData();
    }

    public void initData() {
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With any item missing, only the default View drawing happens.
        if (rise == null || fall == null || equal == null) {
            super.onDraw(canvas);
            return;
        }
        pTextPaint.setTextSize(Utils.convertDpToPixel(textSize));
        pTextPaint.setColor(Color.BLACK);
        pTextPaint.setAntiAlias(true);
        pPaint.setTextSize(Utils.convertDpToPixel(textSize));

        // Three items are always passed, so reduce always has a value and get() cannot fail.
        float sum = Stream.of(rise, fall, equal)
                .map(ColorItem::getNumber)
                .reduce((color1, color2) -> color1 + color2)
                .get();
        if (sum == 0) {
            drawZero(canvas);
            super.onDraw(canvas);
            return;
        }

        // Example: rise 3, equal 0, fall 1 on a 400 px view give a sum of 4 and widths 300, 0 and
        // 100. The segments run rise [0,300), equal [300,300), fall [300,400).
        float riseW = rise.getNumber() * getWidth() / sum;
        float equalW = equal.getNumber() * getWidth() / sum;
        float fallW = fall.getNumber() * getWidth() / sum;

        drawItem(canvas, rise, 0, 0 + riseW);
        drawItem(canvas, equal, 0 + riseW, 0 + riseW + equalW);
        drawItem(canvas, fall, 0 + riseW + equalW, 0 + riseW + equalW + fallW);

        super.onDraw(canvas);
    }

    /**
     * Used when all counts are zero: 15% rise, 70% equal and 15% fall of the width, so all three
     * labels stay visible.
     */
    private void drawZero(Canvas canvas) {
        float riseW = 0.15f * getWidth();
        float equalW = 0.7f * getWidth();
        float fallW = 0.15f * getWidth();

        drawItem(canvas, rise, 0, 0 + riseW);
        drawItem(canvas, equal, 0 + riseW, 0 + riseW + equalW);
        drawItem(canvas, fall, 0 + riseW + equalW, 0 + riseW + equalW + fallW);
    }

    private void drawItem(Canvas canvas, ColorItem colorItem, float left, float right) {
        pTextPaint.setColor(colorItem.getTextColor());
        pPaint.setColor(colorItem.getColor());
        // The bar takes the top lineHeight pixels; edges are truncated to whole pixels.
        pRect.set((int) left, 0, (int) right, (int) lineHeight);
        canvas.drawRect(pRect, pPaint);

        // The text baseline sits one text height below the bar's bottom edge, so labels are drawn
        // beneath the color strip.
        int txtH = (int)(pTextPaint.getTextSize() + lineHeight);
        // LEFT labels start half a padding in from the segment's left edge, and RIGHT labels end
        // half a padding before its right edge. Any other gravity draws no text.
        if (colorItem.getTextGravity() == Gravity.LEFT) {
            canvas.drawText(colorItem.getText(), left + textPadding / 2, txtH, pTextPaint);
        }

        if (colorItem.getTextGravity() == Gravity.RIGHT) {
            canvas.drawText(colorItem.getText(), right - getTextLength(pTextPaint, colorItem.getText()) - textPadding / 2, txtH, pTextPaint);
        }
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Does not invalidate, so the new size takes effect on the next draw, for example after
     * setData.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public static int calcTextHeight(Paint paint, String demoText) {
        Rect localRect = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), localRect);
        return localRect.height();
    }

    public static float getTextLength(Paint textPaint, String text) {
        return textPaint.measureText(text);
    }
}
