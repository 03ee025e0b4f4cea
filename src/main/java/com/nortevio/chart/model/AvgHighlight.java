/*
 * Subtype of Highlight that forwards x and data set index unchanged.
 */
package com.nortevio.chart.model;

import com.nortevio.chart.base.highlight.Highlight;

public class AvgHighlight extends Highlight {
    public AvgHighlight(int x, int dataSetIndex) {
        super(x, dataSetIndex);
    }
}
