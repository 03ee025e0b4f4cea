/*
 * Formats y-axis values as fixed-point text with scale decimal places, printing null as zero;
 * DEFAULT_FORMATTER_ZERO is a shared instance with no decimals.
 */
package com.nortevio.chart.formatter;

public class DefaultAxisYValueFormatter extends YAxisValueFormatter {
    public static final DefaultAxisYValueFormatter DEFAULT_FORMATTER_ZERO = new DefaultAxisYValueFormatter();

    private int scale = 0;

    public DefaultAxisYValueFormatter() {
    }

    public DefaultAxisYValueFormatter(int scale) {
        this.scale = scale;
    }

    @Override
    public String format(Double value) {
        if (value == null) {
            value = 0D;
        }

        // Scale 2 builds "%.02f", so 3.456 prints 3.46.
        String format = "%.0" + scale + "f";

        return String.format(format, value);
    }
}
