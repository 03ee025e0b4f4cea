package com.nortevio.chart.util;

/**
 * The own chart views' content area. It is the chart library's view-port handler: one class
 * serves both.
 */
public class ViewPortHandler extends com.nortevio.chart.base.utils.ViewPortHandler {
}
