/*
 * Holds one integer indicator parameter and whether it is enabled; the one-argument constructor
 * enables it.
 */
package com.nortevio.chart.index;

public class IndexSetting {
    public int value;
    public boolean enable;

    public IndexSetting(int value) {
        this(value, true);
    }

    public IndexSetting(int value, boolean enable) {
        this.value = value;
        this.enable = enable;
    }
}
