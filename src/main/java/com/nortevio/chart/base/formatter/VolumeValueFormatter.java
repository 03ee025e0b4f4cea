package com.nortevio.chart.base.formatter;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.utils.ViewPortHandler;

/**
 * Shows a volume the way the quote pages do (with 万 and 亿 units).
 */
public class VolumeValueFormatter implements ValueFormatter, YAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, ViewPortHandler viewPortHandler) {
        return DataHelper.setVolume(null, (long) value);
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return DataHelper.setVolume(null, (long) value);
    }
}
