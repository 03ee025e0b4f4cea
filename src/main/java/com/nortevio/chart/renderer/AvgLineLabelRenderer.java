/*
 * Draws a row of coloured text labels from x = 0 left to right, each followed by a 6dp gap, in a
 * DIN medium font at the theme's bottom axis label size.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.model.LineLabel;

import java.util.List;

/**
 * Render for Line Label
 */
public class AvgLineLabelRenderer {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected float spaceBetweenLabel;

    public AvgLineLabelRenderer(Context context){
        this.paint.setTypeface(FontCustomUtil.getDinMediumFont(context));
        this.paint.setTextSize(SysUtils.dp2px(context, ThemeConfig.themeConfig.kline.bottom_axis_label_size));
        this.spaceBetweenLabel = SysUtils.dp2px(context, 6.0F);
    }

    public void drawLabel(Canvas canvas, List<LineLabel> lineLabels, float heightLabel) {
        if (ArrayUtils.isEmpty(lineLabels)) {
            return;
        }
        float px = 0;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the text vertically in the heightLabel band just above the canvas origin.
        // Example: heightLabel 30, font top -20 and bottom 5 give py = -7.5, leaving 2.5 above and
        // below the text.
        float py = -(metrics.bottom + (heightLabel - (metrics.bottom - metrics.top)) / 2);
        for (LineLabel lineLabel : lineLabels) {
            paint.setColor(lineLabel.color);
            canvas.drawText(lineLabel.text, px, py, paint);
            px += (spaceBetweenLabel + paint.measureText(lineLabel.text));
        }
    }

}
