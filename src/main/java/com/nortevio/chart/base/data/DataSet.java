/*
 * Keeps one series' entries in a list that the lookups treat as sorted by ascending x index,
 * together with the styling options that renderers read. The y range is cached in mYMin and mYMax.
 * The constructor and addEntry recompute it over all entries, while calcMinMax can narrow it to a
 * window of entries, as ChartData does. getEntryIndex binary-searches by x index and falls back to
 * the nearest entry. The other x-index lookups build on it, and the exact ones then reject a
 * neighbour whose x index differs.
 */
package com.nortevio.chart.base.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.formatter.DefaultValueFormatter;
import com.nortevio.chart.base.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries of one series, sorted by x index, with their label, colours and axis.
 */
public abstract class DataSet<T extends Entry> {

    /**
     * addEntry appends without sorting, so entries must be added in ascending x index for the
     * binary search to hold.
     */
    protected List<T> mYVals;
    protected String mLabel;
    /**
     * Starts with one default colour, so getColor always has an element until setColors supplies
     * an empty list.
     */
    protected List<Integer> mColors = new ArrayList<>();
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    /**
     * Cached range, valid for the window last passed to calcMinMax.
     */
    protected float mYMax = 0f;
    protected float mYMin = 0f;
    private boolean mVisible = true;
    private boolean mHighlightEnabled = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mDrawValues = true;
    private int mValueColor = Color.BLACK;
    private float mValueTextSize = 17f;
    private Typeface mValueTypeface;
    private ValueFormatter mValueFormatter;

    public DataSet(List<T> yVals, String label) {
        mLabel = label;
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax(0, mYVals.size());
    }

    /**
     * Computes the y range of the entries start..end (exclusive); an empty set gives 0..0.
     */
    public void calcMinMax(int start, int end) {
        // Both bounds are clamped. With 5 entries, calcMinMax(-2, 100) scans indexes 0..4.
        int endValue = Math.min(end, mYVals.size());
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (int i = Math.max(start, 0); i < endValue; i++) {
            T e = mYVals.get(i);
            // Null and NaN entries are skipped; when every entry in the window is skipped, the
            // block below yields 0..0.
            if (e == null || Float.isNaN(e.getVal())) continue;
            if (e.getVal() < mYMin) mYMin = e.getVal();
            if (e.getVal() > mYMax) mYMax = e.getVal();
        }
        if (mYMin == Float.MAX_VALUE) {
            mYMin = 0f;
            mYMax = 0f;
        }
    }

    public void notifyDataSetChanged() {
        calcMinMax(0, mYVals.size());
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public int getValueCount() {
        return mYVals.size();
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public T getLastEntry() {
        return mYVals.isEmpty() ? null : mYVals.get(mYVals.size() - 1);
    }

    /**
     * The entry at xIndex, or else the one nearest to it; null only for an empty set.
     */
    public T getEntryForXIndex(int xIndex) {
        int index = getEntryIndex(xIndex);
        return index > -1 ? mYVals.get(index) : null;
    }

    /**
     * The entry exactly at xIndex, or null.
     */
    public T getEntryForXIndexWithNull(int xIndex) {
        T e = getEntryForXIndex(xIndex);
        return e != null && e.getXIndex() == xIndex ? e : null;
    }

    /**
     * Index in the entry list of the entry at xIndex or nearest to it, -1 for an empty set.
     */
    public int getEntryIndex(int xIndex) {
        // Example: with x indexes [2, 5, 9] and xIndex 7, m=1 gives x=5, so low=2. Then m=2 gives
        // x=9, so high=1 and the loop ends with low=2. Left and right distances are both 2, so the
        // tie returns index 1 (x 5). With xIndex 10, low ends at 3 and index 2 is returned.
        int low = 0;
        int high = mYVals.size() - 1;
        while (low <= high) {
            int m = (high + low) / 2;
            int x = mYVals.get(m).getXIndex();
            // On a match, the loop steps back over equal x indexes so that the first entry with
            // that x index is returned.
            if (xIndex == x) {
                while (m > 0 && mYVals.get(m - 1).getXIndex() == xIndex) m--;
                return m;
            }
            if (xIndex > x) low = m + 1;
            else high = m - 1;
        }
        // low is where xIndex would go: take the nearer neighbour, the left one on a tie.
        if (low >= mYVals.size()) return mYVals.size() - 1;
        // xIndex lies before the first entry, so the first entry is the nearest.
        if (low == 0) return mYVals.isEmpty() ? -1 : 0;
        int left = xIndex - mYVals.get(low - 1).getXIndex();
        int right = mYVals.get(low).getXIndex() - xIndex;
        return left <= right ? low - 1 : low;
    }

    public int getEntryIndex(Entry e) {
        // Lookup by equals, first occurrence.
        return e == null ? -1 : mYVals.indexOf(e);
    }

    /**
     * NaN rather than 0 when no entry sits exactly at xIndex, so a missing value is
     * distinguishable from a real zero.
     */
    public float getYValForXIndex(int xIndex) {
        T e = getEntryForXIndexWithNull(xIndex);
        return e != null ? e.getVal() : Float.NaN;
    }

    public boolean addEntry(T e) {
        // Null is rejected with false, and the range is left as it was.
        if (e == null) return false;
        mYVals.add(e);
        // Recomputes the range over all entries, so each add costs a full scan.
        notifyDataSetChanged();
        return true;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public int getColor() {
        // Reads the first colour; the list must not be empty.
        return mColors.get(0);
    }

    public int getColor(int index) {
        // Cycles through the colours: with 3 colours, index 7 gives colour 1. An empty list makes
        // the modulo divide by zero.
        return mColors.get(index % mColors.size());
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // The list is stored as given, so a later setColor clears and refills the caller's list.
        mColors = colors;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public ValueFormatter getValueFormatter() {
        // With no formatter set, each call returns a new one-decimal DefaultValueFormatter.
        return mValueFormatter == null ? new DefaultValueFormatter(1) : mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    public int getValueTextColor() {
        return mValueColor;
    }

    public void setValueTextColor(int color) {
        mValueColor = color;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    public void setValueTypeface(Typeface tf) {
        mValueTypeface = tf;
    }
}
