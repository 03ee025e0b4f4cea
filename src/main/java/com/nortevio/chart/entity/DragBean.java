/*
 * Pairs an index name with a checked flag; both fields stay mutable.
 */
package com.nortevio.chart.entity;

public class DragBean {
    public String indexName;
    public boolean isChecked;

    public DragBean(String indexName, boolean isChecked) {
        this.indexName = indexName;
        this.isChecked = isChecked;
    }
}
