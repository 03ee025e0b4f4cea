package com.nortevio.chart.formatter;

import com.nortevio.base.utils.DataHelper;

public class DefaultYAxisValueFormatter extends YAxisValueFormatter {
    /**
     * This one instance is shared, and withScale changes it in place, so calling withScale on it
     * alters the output for every user.
     */
    public static final DefaultYAxisValueFormatter DEFAULT_FORMATTER = new DefaultYAxisValueFormatter();

    //默认不保留小数
    private int scale = 0;

    /**
     * 设置保留几位小数
     */
    public DefaultYAxisValueFormatter withScale(int scale){
        this.scale = scale;
        return this;
    }

    /**
     * 按设置的小数位数格式化，空值按0处理
     */
    @Override
    public String format(Double value) {
        Double d = value == null ? 0: value;
        // Scale 2 builds "%.02f", which gives two decimals (3.14159 gives "3.14"). Scale 0 builds
        // "%.00f", which gives no decimals.
        return DataHelper.format("%." + 0 + scale+ "f", d);
    }
}
