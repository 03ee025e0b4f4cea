package com.nortevio.chart.entity;

/**
 * What one chip-distribution bar stands for (its view id), its price and its background colour.
 */
public class CyqEntryData {
    public final int entryId;
    public final Object price;
    public final int bgColor;

    public CyqEntryData(int entryId, Object price, int bgColor) {
        this.entryId = entryId;
        this.price = price;
        this.bgColor = bgColor;
    }
}
