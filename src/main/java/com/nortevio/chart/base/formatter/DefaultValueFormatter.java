/*
 * Formats values through a java.text.DecimalFormat built from a digit count. withDigits replaces
 * the format and returns this, so it can be chained after construction. The entry and viewport
 * arguments are not consulted.
 */
package com.nortevio.chart.base.formatter;

import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Shows a value with a fixed number of decimals and grouping, e.g. 1234.5 with 2 digits gives
 * "1,234.50".
 */
public class DefaultValueFormatter implements ValueFormatter {

    protected DecimalFormat mFormat;

    public DefaultValueFormatter(int digits) {
        withDigits(digits);
    }

    public DefaultValueFormatter withDigits(int digits) {
        // Two digits give the suffix ".00" and so the pattern "###,###,###,##0.00". A digit count
        // of zero or less adds no decimal part, and values are rounded to whole numbers.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            if (i == 0) b.append(".");
            b.append("0");
        }
        mFormat = new DecimalFormat("###,###,###,##0" + b);
        return this;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, ViewPortHandler viewPortHandler) {
        // Only value is used, so callers may pass null for entry and viewPortHandler.
        return mFormat.format(value);
    }
}
