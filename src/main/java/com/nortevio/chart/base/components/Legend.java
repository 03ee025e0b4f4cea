package com.nortevio.chart.base.components;

/**
 * The chart's legend. The charts of this project draw their own index labels, so a legend is
 * only switched on or off.
 */
public class Legend {
    private boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
