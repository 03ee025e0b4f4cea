/*
 * Holds a Y axis's value list, its up and below label colors, and an optional formatter. Both
 * colors are copied from the kline theme config when the object is built, and later setters
 * replace them for this axis only. format turns a value into label text through the formatter, or
 * gives an empty string when no formatter is set.
 */
package com.nortevio.chart.model;

import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.formatter.AxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class AxisY extends Axis {
    private List<YAxisValue> values = new ArrayList<>();

    private int labelColorUp = ThemeConfig.themeConfig.kline.axis_label_color_up;

    private int labelColorBelow = ThemeConfig.themeConfig.kline.axis_label_color_below;

    private AxisValueFormatter formatter;

    public AxisY() {
    }

    /**
     * A null list becomes a new empty list, so getValues is non-null after this constructor;
     * setValues makes no such check.
     */
    public AxisY(List<YAxisValue> values) {
        if (values == null) {
            this.values = new ArrayList<>();
        } else {
            this.values = values;
        }
    }

    public List<YAxisValue> getValues() {
        return values;
    }

    public void setValues(List<YAxisValue> values) {
        this.values = values;
    }

    public void setFormatter(AxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public int getLabelColorUp() {
        return labelColorUp;
    }

    public void setLabelColorUp(int labelColorUp) {
        this.labelColorUp = labelColorUp;
    }

    public int getLabelColorBelow() {
        return labelColorBelow;
    }

    public void setLabelColorBelow(int labelColorBelow) {
        this.labelColorBelow = labelColorBelow;
    }

    /**
     * With no formatter every value gives an empty label, e.g. format(12.5) returns "".
     */
    public String format(double axisValue) {
        if (formatter == null) {
            return "";
        } else {
            return formatter.format(axisValue);
        }
    }
}
