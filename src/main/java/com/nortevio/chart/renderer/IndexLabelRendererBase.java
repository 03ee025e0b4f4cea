/*
 * Holds the text paint, layout offsets and number formatter that index label renderers share, plus
 * a factory for the concrete renderer. The constructor sizes the paint from the theme, derives the
 * text baseline from the top offset and the text height, and installs a formatter whose number
 * style depends on the index tag. Subclasses draw through drawData, and setFormatDigits or
 * resetFormatDigits change the formatter's digit count afterwards.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.formatter.DefaultValueFormatter;
import com.nortevio.chart.base.formatter.ValueFormatter;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.base.utils.ViewPortHandler;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.index.IndexLabel;

import java.math.BigDecimal;
import java.util.List;

public abstract class IndexLabelRendererBase {
    public static final float OFFSET_TOP_OF_LABEL = 10;
    protected static final int DEFAULT_DIGITS = 2;
    protected float spaceBetweenLabel;
    protected float paintHeight;
    protected float topOffset;
    protected float leftOffset;
    protected float yPos;
    protected Paint paint;
    protected DefaultValueFormatter valueFormatter;

    public IndexLabelRendererBase(Context context, final String indexTag, float topOffset, float offsetTop, float offsetLeft, final int priceDecimalBitNum) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setTextSize(SysUtils.dp2px(context, ThemeConfig.themeConfig.kline.line_label_text_size));
        this.paintHeight = Utils.calcTextHeight(paint, "A");
        this.spaceBetweenLabel = SysUtils.dp2px(context, 6);
        this.topOffset = offsetTop + IndexLabelRendererBase.OFFSET_TOP_OF_LABEL;
        this.leftOffset = offsetLeft;
        // The baseline sits 0.8 of a text height below topOffset (h * 2 / 2.5). With offsetTop 0
        // and a text height of 10 px, topOffset is 10 and yPos is 18.
        this.yPos = this.topOffset + (Utils.calcTextHeight(paint, "A") * 2 / 2.5f);
        // The tag is captured once, so the format stays fixed for this renderer. A null or empty
        // tag gives two digits; oscillator tags use two digits; OBV uses big-number formatting;
        // "成交量" uses volume formatting; every other tag uses the price decimal count.
        valueFormatter = new DefaultValueFormatter(DEFAULT_DIGITS) {
            @Override
            public String getFormattedValue(float value, Entry entry, ViewPortHandler viewPortHandler) {
                if (TextUtils.isEmpty(indexTag)) return DataHelper.setValueNum(null, value, 2);
                switch (indexTag) {
                    case "CCI":
                    case "KDJ":
                    case "WR":
                    case "RSI":
                    case "BIAS":
                    case "MACD":
                        return DataHelper.setNum(null, value, 2);
                    case "OBV":
                        return DataHelper.setFormatBigNum(null, value, 2);
                    case "成交量":
                        // NaN is mapped to null before conversion because new BigDecimal throws
                        // NumberFormatException on NaN. longValue truncates toward zero, so 1234.9
                        // becomes 1234.
                        Long val = Float.isNaN(value) ? null : Long.valueOf(new BigDecimal(value).longValue());
                        return DataHelper.setVolume(null, val);
                    default:
                        return DataHelper.setNum(null, value, priceDecimalBitNum);
                }
            }
        };
    }

    /**
     * Always returns an IndexLabelRenderer, whatever the tag.
     */
    public static IndexLabelRendererBase getIndexLabelRenderer(Context context, String indexTag, float topOffset, float offsetTop, float offsetLeft, final int priceDecimalBitNum) {
        return new IndexLabelRenderer(context, indexTag, topOffset, offsetTop, offsetLeft, priceDecimalBitNum);
    }

    public abstract void drawData(Context context, Canvas c, List<IndexLabel> indexLabels, float offsetTop, float offsetLeft, float offsetRight, float offsetBottom);

    public void setFormatDigits(int digits) {
        valueFormatter.withDigits(digits);
    }

    public void resetFormatDigits() {
        valueFormatter.withDigits(DEFAULT_DIGITS);
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
