package com.obnoria.quoteqas.data;

/**
 * Colour of an alarm: rising, falling, neutral, or QUOTE for the sign of the last up/down.
 */
public enum AlarmColorType {
    POSITIVE,
    NEGATIVE,
    DEFAULT,
    QUOTE
}
