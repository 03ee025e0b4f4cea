package com.nortevio.chart.index;

/**
 * Parameters of one index: the values in use and the defaults they are reset to.
 */
public interface IndexConfig {
    IndexSetting[] getIndexValues();

    void setIndexValues(IndexSetting[] indexValues);

    IndexSetting[] getDefaultIndexValues();

    void setDefaultIndexValues(IndexSetting[] indexValues);
}
