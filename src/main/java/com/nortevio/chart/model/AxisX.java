package com.nortevio.chart.model;

import com.nortevio.chart.formatter.AxisValueFormatter;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom time axis of the own charts: its labels and the formatter that makes them from times.
 */
public class AxisX extends Axis {
    private List<XAxisValue> values = new ArrayList<>();
    private AxisValueFormatter<DateTime> formatter;

    public List<XAxisValue> getValues() {
        return values;
    }

    public void setValues(List<XAxisValue> values) {
        this.values = values;
    }

    public void setFormatter(AxisValueFormatter<DateTime> formatter) {
        this.formatter = formatter;
    }

    public String format(DateTime time) {
        return formatter == null ? "" : formatter.format(time);
    }
}
