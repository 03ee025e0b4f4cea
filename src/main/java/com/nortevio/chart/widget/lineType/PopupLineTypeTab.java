package com.nortevio.chart.widget.lineType;

/**
 * The text of a line type in the popup list.
 */
public class PopupLineTypeTab {
    private final String lineTypeShow;

    public PopupLineTypeTab(String lineTypeShow) {
        this.lineTypeShow = lineTypeShow;
    }

    public String getLineTypeShow() {
        return lineTypeShow;
    }
}
