package com.nortevio.chart.entity;

import org.joda.time.DateTime;

/**
 * One bar of a magic-TD (九转) count: its prices, its direction and its place in the count (1 to 9,
 * 0 when no number is shown).
 */
public class MagicTdData {
    public boolean isUp;
    public DateTime dateTime;
    public int positionTag;
    public float close;
    public float high;
    public float low;
}
