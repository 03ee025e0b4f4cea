/*
 * Callback for a click on an index's configuration entry, given the index name.
 */
package com.nortevio.chart.interfaces;

public interface IConfigClickListener {
    void onConfigClick(String indexName);
}
