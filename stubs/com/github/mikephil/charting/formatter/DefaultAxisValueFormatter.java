// Stand-in for MPAndroidChart's DefaultAxisValueFormatter: an axis value with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class DefaultAxisValueFormatter implements IAxisValueFormatter {
    private final DefaultValueFormatter mFormatter;

    public DefaultAxisValueFormatter(int digits) {
        mFormatter = new DefaultValueFormatter(digits);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormatter.getFormattedValue(value, null, 0, null);
    }
}
