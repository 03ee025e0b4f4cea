/*
 * Plain holder for one line's text, its character range and its vertical placement. It computes
 * nothing and checks nothing, so keeping the text consistent with the start and end indices, and
 * the offsets consistent with the baseline and height, is up to the code that sets them.
 */
package com.nortevio.base.widget;

/**
 * One laid-out line of ExpandTextView: its text, its character range and where it is drawn.
 */
public class LineText {
    /**
     * Until a setter runs, text is null and every number is zero.
     */
    private String text;
    private int startIndex;
    private int endIndex;
    private int topOffset;
    private int bottomOffset;
    private int baseLine;
    /**
     * Width is the only fractional value; the offsets, baseline and height are whole ints.
     */
    private float width;
    private int height;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public int getBaseLine() {
        return baseLine;
    }

    public void setBaseLine(int baseLine) {
        this.baseLine = baseLine;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
