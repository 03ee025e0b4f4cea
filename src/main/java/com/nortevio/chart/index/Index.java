package com.nortevio.chart.index;

/**
 * An index with its current parameter values.
 */
public interface Index {
    IndexSetting[] getIndexValues();
}
