/*
 * Formats axis labels with the same pattern building as DefaultValueFormatter: a DecimalFormat
 * with fixed decimals and grouping, replaced by withDigits, which returns this. The YAxis argument
 * is not used.
 */
package com.nortevio.chart.base.formatter;

import com.nortevio.chart.base.components.YAxis;

import java.text.DecimalFormat;

/**
 * Shows y-axis labels with a fixed number of decimals and grouping.
 */
public class DefaultYAxisValueFormatter implements YAxisValueFormatter {

    private DecimalFormat mFormat;

    public DefaultYAxisValueFormatter(int digits) {
        withDigits(digits);
    }

    public DefaultYAxisValueFormatter withDigits(int digits) {
        // With zero digits the pattern has no decimal part, so 3.7 prints as "4".
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            if (i == 0) b.append(".");
            b.append("0");
        }
        mFormat = new DecimalFormat("###,###,###,##0" + b);
        return this;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return mFormat.format(value);
    }
}
