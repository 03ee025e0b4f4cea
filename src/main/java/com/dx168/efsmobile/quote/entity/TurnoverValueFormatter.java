/*
 * Formats a float amount with a scale suffix for chart labels, used for both entry values and
 * Y-axis labels. Each amount goes through format. Values below 10,000 get 元, those below
 * 100,000,000 are divided by 10,000 and get 万, and larger ones are divided by 100,000,000 and get
 * 亿. The result always has two decimal places, rounded half up.
 */
package com.dx168.efsmobile.quote.entity;

import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.formatter.ValueFormatter;
import com.nortevio.chart.base.formatter.YAxisValueFormatter;
import com.nortevio.chart.base.utils.ViewPortHandler;

import java.math.BigDecimal;

public class TurnoverValueFormatter implements ValueFormatter, YAxisValueFormatter {

    private static final String DEFAULT_UNIT = "元";
    private static final String UNIT_TEN_THOUSAND = "万";
    private static final String UNIT_HUNDRED_MILLION = "亿";
    private static final int TEN_THOUSAND = 10000;
    private static final int A_HUNDRED_MILLION = 100000000;

    @Override
    public String getFormattedValue(float value, Entry entry, ViewPortHandler viewPortHandler) {
        return format(value);
    }

    /**
     * Example: 123456 is not below 10000 but is below 1e8, so it becomes 12.3456, rounds to
     * "12.35", and the result is "12.35万". Every negative value is below 10000 and stays in the 元
     * branch: -50000 gives "-50000.00元".
     */
    private String format(float value) {
        if (value < TEN_THOUSAND) {
            return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + DEFAULT_UNIT;
        } else if (value < A_HUNDRED_MILLION) {
            return new BigDecimal(value * 1.0 / TEN_THOUSAND).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + UNIT_TEN_THOUSAND;
        } else {
            return new BigDecimal(value * 1.0 / A_HUNDRED_MILLION).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + UNIT_HUNDRED_MILLION;
        }
    }

    /**
     * Formats with one decimal place through String.format, which uses the default locale.
     */
    private String formatDigit(float value) {
        return String.format("%.01f", value);
    }

    /**
     * The Y-axis label goes through the same format as the entry values, so axis and value labels
     * use the same units.
     */
    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return format(value);
    }
}
