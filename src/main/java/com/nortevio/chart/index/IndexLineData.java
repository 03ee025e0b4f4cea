/*
 * Holds one drawable indicator series: a name, per-point float values, a color, a bar-or-line flag
 * and optional per-point tag values. The constructors fill the public fields, and copy and
 * copyAndAdd return new instances instead of changing this one.
 */
package com.nortevio.chart.index;

import com.nortevio.chart.util.ArrayUtil;

import java.util.Arrays;

public class  IndexLineData {
    public String name;
    public float[] data;
    public int color;
    public boolean barLine;
    public float[] tagFlag;

    /**
     * Used only by copy and copyAndAdd, which set every field themselves.
     */
    private IndexLineData() {
    }

    public IndexLineData(String name, float[] data, int color) {
        this.name = name;
        this.data = data;
        this.color = color;
    }

    public IndexLineData(String name, float[] data) {
        this.name = name;
        this.data = data;
    }

    public IndexLineData(String name, float[] data, int color, boolean barLine) {
        this.name = name;
        this.data = data;
        this.color = color;
        this.barLine = barLine;
    }

    public IndexLineData(String name, float[] data, float[] tagFlag, int color, boolean barLine) {
        this.name = name;
        this.data = data;
        this.tagFlag = tagFlag;
        this.color = color;
        this.barLine = barLine;
    }

    /**
     * Appends value to data through ArrayUtil.copyAndAdd. tagFlag is extended with tagFlagValue
     * only when it is non-empty; otherwise the new series has no tag array.
     */
    IndexLineData copyAndAdd(float value, float tagFlagValue) {
        IndexLineData newlineData = new IndexLineData();
        newlineData.name = name;
        newlineData.color = color;
        newlineData.barLine = barLine;
        if (tagFlag != null && tagFlag.length != 0) {
            newlineData.tagFlag = ArrayUtil.copyAndAdd(tagFlag, tagFlagValue);
        }
        newlineData.data = ArrayUtil.copyAndAdd(data, value);
        return newlineData;
    }

    public void setBarLine(boolean barLine) {
        this.barLine = barLine;
    }

    /**
     * Arrays.copyOf gives the new series its own arrays, so editing them leaves this one
     * unchanged. An empty tagFlag array becomes null in the copy.
     */
    public IndexLineData copy() {
        IndexLineData newlineData = new IndexLineData();
        newlineData.name = name;
        newlineData.color = color;
        newlineData.barLine = barLine;
        if (tagFlag != null && tagFlag.length != 0) {
            newlineData.tagFlag = Arrays.copyOf(tagFlag, tagFlag.length);
        }
        newlineData.data = Arrays.copyOf(data, data.length);
        return newlineData;
    }
}
