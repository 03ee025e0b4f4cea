package com.nortevio.chart.index;

public abstract class IndexSettingConfig implements IndexConfig{
    protected IndexSetting[] indexValues;
    protected IndexSetting[] defaultIndexValues;

    public IndexSettingConfig(IndexSetting[] defaultValues) {
        defaultIndexValues = defaultValues;
        // The current values get their own IndexSetting objects, so changing an element's value
        // leaves the default untouched.
        indexValues = getDefaultIndexValues();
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
        // A null array or one of a different length is ignored without error. Otherwise the new
        // defaults are stored and also become the current values.
        if (indexValues != null && indexValues.length == defaultIndexValues.length) {
            this.defaultIndexValues = indexValues;
            setIndexValues(getDefaultIndexValues());
        }
    }
}
