/*
 * Serves as both the value formatter and the axis formatter by delegating to one
 * DefaultValueFormatter and appending "%". It does not scale the value, so 0.125 with one digit
 * prints as "0.1%", not "12.5%".
 */
package com.nortevio.chart.base.formatter;

import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.utils.ViewPortHandler;

/**
 * Puts a percent sign after the value, e.g. 12.5 with 1 digit gives "12.5%".
 */
public class PercentFormatter implements ValueFormatter, YAxisValueFormatter {

    private final DefaultValueFormatter mFormat;

    public PercentFormatter() {
        // One decimal by default.
        this(1);
    }

    public PercentFormatter(int digits) {
        mFormat = new DefaultValueFormatter(digits);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, ViewPortHandler viewPortHandler) {
        return mFormat.getFormattedValue(value, entry, viewPortHandler) + "%";
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // The axis path has no entry or viewport, so it passes nulls, which DefaultValueFormatter
        // ignores.
        return mFormat.getFormattedValue(value, null, null) + "%";
    }
}
