/*
 * Holds HJTD's MA period (default 7) and a public ratio array, with one config per type created
 * lazily.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Arrays;
import java.util.Map;

public class HjtdConfig extends IntIndexConfig {
	private static final int[] DEFAULT_INDEX_VALUES = {7};
	private static Map<IndexConfigType, HjtdConfig> instanceMap = null;

	public static HjtdConfig getInstance(IndexConfigType configType) {
		if (instanceMap == null) {
			instanceMap = new ArrayMap<>();
		}

		if (!instanceMap.containsKey(configType)) {
			instanceMap.put(configType, new HjtdConfig(DEFAULT_INDEX_VALUES));
		}

		return instanceMap.get(configType);
	}

	private static final double[] DEFAULT_RATIO = {0.0618, 0.0382, 8.14, 9.14};
	public double[] ratio;

	public HjtdConfig(int[] indexDefaultValue) {
		super(indexDefaultValue);
		// Each config gets its own copy, so writing its elements leaves DEFAULT_RATIO untouched.
		// HJTD reassigns this field before reading it.
		ratio = Arrays.copyOf(DEFAULT_RATIO, DEFAULT_RATIO.length);
	}
}
