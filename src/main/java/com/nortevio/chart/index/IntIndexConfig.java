/*
 * Keeps current and default indicator settings built from plain int defaults, each wrapped in an
 * enabled IndexSetting. The two arrays hold separate objects, and getDefaultIndexValues hands out
 * copies, so editing current values leaves the defaults intact. getIndexValues returns the live
 * array.
 */
package com.nortevio.chart.index;

public abstract class IntIndexConfig implements IndexConfig {
    protected IndexSetting[] indexValues;
    private IndexSetting[] defaultIndexValues;

    public IntIndexConfig(int[] defaultValues) {
        defaultIndexValues = new IndexSetting[defaultValues.length];
        indexValues = new IndexSetting[defaultValues.length];
        for (int i = 0; i < defaultValues.length; i++) {
            defaultIndexValues[i] = new IndexSetting(defaultValues[i]);
            indexValues[i] = new IndexSetting(defaultValues[i]);
        }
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
        // Each element is copied too, so a caller editing the returned settings keeps the defaults.
        IndexSetting[] copy = new IndexSetting[defaultIndexValues.length];
        for (int i = 0; i < copy.length; i++) {
            copy[i] = new IndexSetting(defaultIndexValues[i].value, defaultIndexValues[i].enable);
        }
        return copy;
    }

    @Override
    public void setDefaultIndexValues(IndexSetting[] indexValues) {
        // A null array, or one of a different length, is ignored. For example, with three
        // defaults, passing two settings changes nothing. On success, the current values are reset
        // to copies of the new defaults.
        if (indexValues != null && indexValues.length == defaultIndexValues.length) {
            this.defaultIndexValues = indexValues;
            setIndexValues(getDefaultIndexValues());
        }
    }
}
