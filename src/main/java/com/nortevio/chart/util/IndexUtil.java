/*
 * Fills float arrays in place, either a range with NaN or the whole array with one value.
 */
package com.nortevio.chart.util;

/**
 * @description 专门为 index 处理数据的工具类
 */

public class IndexUtil {

    /**
     * Covers indices from start up to but not including end; nothing happens when start is not
     * below end.
     */
    public static void setNaN(float[] values, int start, int end) {
        for (int i = start; i < end; i++) {
            values[i] = Float.NaN;
        }
    }

    public static void setDefValue(float[] values, float defaultValue) {
        for (int i = 0; i < values.length; i++) {
            values[i] = defaultValue;
        }
    }


}
