/*
 * Plain holder for a 2D float array, its data size, and a start and end time.
 */
package com.nortevio.chart.index;

public class IndexCache {
    public float[][] arrayData;
    public int dataSize;
    public long startTime;
    public long endTime;
}
