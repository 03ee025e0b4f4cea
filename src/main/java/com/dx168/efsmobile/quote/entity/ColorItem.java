/*
 * A value object. All five fields are final and set only in the constructor, so a changed segment
 * needs a new ColorItem.
 */
package com.dx168.efsmobile.quote.entity;

/**
 * One segment of RiseFallView: its count, its colour and the label drawn on it.
 */
public class ColorItem {
    /**
     * The segment's count. RiseFallView is meant to size the segment from this value.
     */
    private final float number;
    private final int color;
    private final int textColor;
    private final String text;
    private final int textGravity;

    public ColorItem(float number, int color, int textColor, String text, int textGravity) {
        this.number = number;
        this.color = color;
        this.textColor = textColor;
        this.text = text;
        this.textGravity = textGravity;
    }

    public float getNumber() {
        return number;
    }

    public int getColor() {
        return color;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getText() {
        return text;
    }

    public int getTextGravity() {
        return textGravity;
    }
}
