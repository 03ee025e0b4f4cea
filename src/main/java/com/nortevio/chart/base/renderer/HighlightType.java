package com.nortevio.chart.base.renderer;

/**
 * How a highlight is drawn: a cross on the touched chart, or only the vertical line.
 */
public enum HighlightType {
    CROSS, VERTICAL_LINE
}
