/*
 * A DataEntry with a public per-entry lineColor that defaults to zero.
 */
package com.nortevio.chart.model;

public class VolumeDataEntry extends DataEntry {

    public int lineColor;

    public VolumeDataEntry(long x, float y) {
        super(x, y);
    }
}
