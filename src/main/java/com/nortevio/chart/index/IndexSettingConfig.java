package com.nortevio.chart.index;

import java.util.Arrays;

public abstract class IndexSettingConfig implements IndexConfig{
    protected IndexSetting[] indexValues;
    protected IndexSetting[] defaultIndexValues;

    public IndexSettingConfig(IndexSetting[] defaultValues) {
        defaultIndexValues = defaultValues;
        // Arrays.copyOf copies only the array. Current and default arrays share the same
        // IndexSetting objects, so changing an element's value also changes the default.
        indexValues = Arrays.copyOf(defaultValues, defaultValues.length);
    }

    @Override
    public IndexSetting[] getIndexValues() {
        return indexValues;
    }

    @Override
    public void setIndexValues(IndexSetting[] indexValues) {
        this.indexValues = indexValues;
    }

    @Override
    public IndexSetting[] getDefaultIndexValues() {
        // This is also a shallow copy, and the returned elements are the stored defaults.
        return Arrays.copyOf(defaultIndexValues, defaultIndexValues.length);
    }

    @Override
    public void setDefaultIndexValues(IndexSetting[] indexValues) {
        // A null array or one of a different length is ignored without error. Otherwise the new
        // defaults are stored and also become the current values.
        if (indexValues != null && indexValues.length == defaultIndexValues.length) {
            this.defaultIndexValues = indexValues;
            setIndexValues(getDefaultIndexValues());
        }
    }
}
