package com.nortevio.chart.widget.lineType;

/**
 * A line type in a popup list: its value (the key) and the tab text shown for it.
 */
public class KeyLineValueCombine {
    private final String key;
    private final PopupLineTypeTab value;

    public KeyLineValueCombine(String key, PopupLineTypeTab value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public PopupLineTypeTab getValue() {
        return value;
    }
}
