/*
 * Draws highlight value labels as filled, outlined boxes with text. One label goes on the left or
 * right edge at a given y, and the other on the bottom axis bar at a given x. Each method measures
 * the text and pads a box around it. It then shifts the box to keep it inside the chart view
 * before drawing the background, the border and the text.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.config.ThemeConfig;

public class HighLightLabelRenderer {
    private final Paint highlightTextPaint;
    private final Paint highlightBgPaint;
    private final Paint highlightBorderPaint;
    private static final int highlightTextSize = 11;    //高亮文字大小
    /**
     * A stroke width of 0 makes Android draw the border as a one-pixel hairline.
     */
    private static final int highlightBgStrokeWidth = 0; //高亮背景边框大小
    private final int highlightTextColor = ThemeConfig.themeConfig.kline.high_light_text;
    private final int highlightBgColor = ThemeConfig.themeConfig.kline.high_light_bg;
    private final int highlightBorderColor = ThemeConfig.themeConfig.kline.high_light_frame;
    private final View chart;
    private final AxisRenderer axisRenderer;

    public HighLightLabelRenderer(View chart, AxisRenderer axisRenderer) {
        this.chart = chart;
        this.axisRenderer = axisRenderer;
        highlightTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightTextPaint.setColor(highlightTextColor);
        highlightTextPaint.setTypeface(FontCustomUtil.getDinMediumFont(chart.getContext()));
        highlightTextPaint.setTextSize(SysUtils.dp2px(chart.getContext(), highlightTextSize));

        highlightBgPaint = new Paint();
        highlightBgPaint.setColor(highlightBgColor);
        highlightBgPaint.setStyle(Paint.Style.FILL);

        highlightBorderPaint = new Paint();
        highlightBorderPaint.setColor(highlightBorderColor);
        highlightBorderPaint.setStrokeWidth(highlightBgStrokeWidth);
        highlightBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void drawLeftOrRightHighlightLabel(boolean isDrawMarker, float offsets, Canvas canvas, float x, float y, String text) {
        if (TextUtils.isEmpty(text)) return;
        float width = chart.getWidth();
        float height = chart.getHeight();

        // When bottom axis labels are drawn, their height is left out of the area the label may
        // use.
        float bottomHeight = axisRenderer != null && axisRenderer.isDrawBottomLabels() ? axisRenderer.getBottomLabelHeight() : 0;
        float maxHeight = height - bottomHeight;

        float maxSpacerText = SysUtils.dp2px(chart.getContext(), 6);
        float SpacerText = SysUtils.dp2px(chart.getContext(), 2);

        int textHeight = Utils.calcTextHeight(highlightTextPaint, text);
        int textWidth = Utils.calcTextWidth(highlightTextPaint, text);
        // The box spans the text height plus 2dp above and below, centered on y.
        float startY = y - SpacerText - textHeight / 2f;    //文字高度上间隙
        float endY = y + SpacerText + textHeight / 2f;     //文字高度下间隙

        float minOffsetY = 0f;
        // minOffsetY is subtracted from every y. A top of -4 gives -4 and moves the box down to 0.
        // A bottom plus offsets past maxHeight moves it up by the overflow.
        if (startY < 0) { //如果超出顶部
            minOffsetY = startY - 0f;
        } else if (endY + offsets > maxHeight) { //如果超出下面
            minOffsetY += endY + offsets - maxHeight;
        }

        float left;
        float right;

        // Without a marker and with x in the left half, the label sits flush with the right edge;
        // otherwise it sits flush with the left edge. Either box is the text width plus 6dp
        // padding on each side.
        if (!isDrawMarker && !(x > width / 2)) {
            left = width - textWidth - maxSpacerText * 2 - 0;
            right = width - 0;
            canvas.drawRect(left, startY - minOffsetY, right, endY - minOffsetY, highlightBgPaint);
            canvas.drawRect(left, startY - minOffsetY, right, endY - minOffsetY, highlightBorderPaint);
            // A baseline at y plus half the text height centers the text vertically on y.
            canvas.drawText(text, left + maxSpacerText, y + textHeight / 2f - minOffsetY, highlightTextPaint);
        } else {
            left = 0;
            right = textWidth + maxSpacerText * 2 - 0;
            canvas.drawRect(left, startY - minOffsetY, right, endY - minOffsetY, highlightBgPaint);
            canvas.drawRect(left, startY - minOffsetY, right, endY - minOffsetY, highlightBorderPaint);
            canvas.drawText(text, left + maxSpacerText, y + textHeight / 2f - minOffsetY, highlightTextPaint);
        }
    }

    public void drawBottomHighlightLabel(Canvas canvas, float x, float y, String text, float contentBottom) {
        if (TextUtils.isEmpty(text)) return;
        float width = chart.getWidth();
        int maxSpacerText = (int) SysUtils.dp2px(chart.getContext(), 6);
        int textHeight = Utils.calcTextHeight(highlightTextPaint, text);
        int textWidth = Utils.calcTextWidth(highlightTextPaint, text);

        // The box fills the full height of the bottom bar and ends at contentBottom.
        float mAxisHeight = chart.getContext().getResources().getDimension(R.dimen.quote_avg_bottom_bar_height);
        float startX = x - textWidth / 2.0f - maxSpacerText;    // 文字左间隙
        float endX = x + textWidth / 2.0f + maxSpacerText;     // 文字右间隙
        float startY = contentBottom - mAxisHeight;  // 文字高度上间隙
        float endY = contentBottom - 0;             //文字高度下间隙

        float minOffsetX = 0f;
        // Clamps horizontally the same way the side label clamps vertically: an endX 5px past the
        // width shifts both box and text 5px left.
        if (startX < 0) { //如果超出左边
            minOffsetX = startX - 0f;
        } else if (endX > width) { //如果超出右边
            minOffsetX += endX - width;
        }

        float left = startX - minOffsetX;
        float right = endX - minOffsetX;
        float top = startY;
        float bottom = endY;

        canvas.drawRect(left, top, right, bottom, highlightBgPaint);
        canvas.drawRect(left, top, right, bottom, highlightBorderPaint);

        // The baseline sits (mAxisHeight - textHeight) / 2 above contentBottom, which centers the
        // text. For a 40px bar and 12px text it is 14px above the bottom.
        canvas.drawText(text, x - minOffsetX - textWidth / 2.0f, contentBottom - (mAxisHeight - textHeight) / 2, highlightTextPaint);
    }

}
