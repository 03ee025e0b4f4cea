package com.nortevio.chart.index;

/**
 * Which chart an index setting belongs to: the K-line or the time-share (avg) chart. Each type
 * keeps its own config instances.
 */
public enum IndexConfigType {
    KLINE, AVG
}
