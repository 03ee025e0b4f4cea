// Stand-in for MPAndroidChart's DefaultValueFormatter: a value with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class DefaultValueFormatter implements IValueFormatter {
    protected final DecimalFormat mFormat;

    public DefaultValueFormatter(int digits) {
        StringBuilder b = new StringBuilder("###,###,###,##0");
        if (digits > 0) b.append('.');
        for (int i = 0; i < digits; i++) b.append('0');
        mFormat = new DecimalFormat(b.toString());
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value);
    }
}
