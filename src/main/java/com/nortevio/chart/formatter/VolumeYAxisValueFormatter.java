/*
 * Formats y-axis volume labels through DataHelper.setVolume and shows an empty label for null.
 */
package com.nortevio.chart.formatter;

import com.nortevio.base.utils.DataHelper;

public class VolumeYAxisValueFormatter extends YAxisValueFormatter {
    public static final VolumeYAxisValueFormatter DEFAULT_FORMATTER = new VolumeYAxisValueFormatter();

    @Override
    public String format(Double value) {
        if (value == null) {
            return "";
        }
        // The cast to long drops any fraction, so 1234.9 becomes 1234.
        return DataHelper.setVolume(null,(long)(double)value);
    }
}
