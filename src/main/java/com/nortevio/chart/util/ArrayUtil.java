/*
 * Returns a new float array one longer than the source, holding its items followed by the added
 * value.
 */
package com.nortevio.chart.util;

public class ArrayUtil {
    public static float[] copyAndAdd(float[] srcArray, float addItem) {
        float[] result = new float[srcArray.length + 1];
        System.arraycopy(srcArray, 0, result, 0, srcArray.length);
        result[result.length - 1] = addItem;
        return result;
    }
}
