/*
 * Holds the x labels and a list of data sets, and keeps figures derived from them: the total entry
 * count, the overall y range and one y range per axis. The constructors, addDataSet and a
 * successful removeDataSet all rerun init, which recounts entries and recomputes every range. A
 * caller that edits entries inside a set must call notifyDataChanged to refresh these figures.
 * calcMinMax has each set recompute its own range first, then folds the set ranges together, so
 * the set and chart ranges stay in step. The bulk setters pass one value to every set held at the
 * time of the call.
 */
package com.nortevio.chart.base.data;

import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.formatter.ValueFormatter;
import com.nortevio.chart.base.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * The x labels and the data sets of one kind of chart data, with their y range per axis.
 */
public class ChartData<T extends DataSet<? extends Entry>> {

    protected List<String> mXVals;
    protected List<T> mDataSets;
    /**
     * Overall y range across all non-empty sets, whatever their axis.
     */
    protected float mYMax, mYMin;
    /**
     * Per-axis y ranges; an axis with no non-empty set copies the other axis, or gets 0..0 when
     * neither has one.
     */
    protected float mLeftAxisMax, mLeftAxisMin, mRightAxisMax, mRightAxisMin;
    /**
     * Sum of getEntryCount over all sets, so null entries in a set's list are counted too.
     */
    protected int mYValCount;

    public ChartData() {
        this(new ArrayList<String>(), new ArrayList<T>());
    }

    public ChartData(List<String> xVals) {
        this(xVals, new ArrayList<T>());
    }

    public ChartData(List<String> xVals, List<T> sets) {
        // Null lists become empty lists, so the loops below never meet null.
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        mDataSets = sets == null ? new ArrayList<T>() : sets;
        init();
    }

    protected void init() {
        calcYValueCount();
        // Integer.MAX_VALUE as end means the whole set, because DataSet.calcMinMax clamps end to
        // its own size.
        calcMinMax(0, Integer.MAX_VALUE);
    }

    private void calcYValueCount() {
        mYValCount = 0;
        for (T set : mDataSets) mYValCount += set.getEntryCount();
    }

    /**
     * Computes the y range of each axis over the entries start..end (exclusive) of every set. An
     * axis without sets takes the range of the other one.
     */
    public void calcMinMax(int start, int end) {
        // Extreme sentinels, so the first real set value replaces them.
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        boolean hasLeft = false, hasRight = false;
        for (T set : mDataSets) {
            // Empty sets are skipped so that their 0..0 range does not pull the totals toward
            // zero. A set whose entries are all null or NaN is not skipped, and it contributes
            // 0..0.
            if (set.getEntryCount() == 0) continue;
            set.calcMinMax(start, end);
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
            // Any dependency other than LEFT is treated as the right axis.
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                hasLeft = true;
                mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
                mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
            } else {
                hasRight = true;
                mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
                mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
            }
        }
        // No non-empty set was seen, so the overall range falls back to 0..0.
        if (mYMin == Float.MAX_VALUE) {
            mYMin = mYMax = 0f;
        }
        // Example: only right-axis sets spanning 5..9 give a left range of 5..9 as well. With no
        // sets at all, both axes end up at 0..0.
        if (!hasLeft) {
            mLeftAxisMin = hasRight ? mRightAxisMin : 0f;
            mLeftAxisMax = hasRight ? mRightAxisMax : 0f;
        }
        if (!hasRight) {
            mRightAxisMin = mLeftAxisMin;
            mRightAxisMax = mLeftAxisMax;
        }
    }

    public void notifyDataChanged() {
        init();
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMin : mRightAxisMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMax : mRightAxisMax;
    }

    public int getYValCount() {
        return mYValCount;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /**
     * An out-of-range index gives null rather than throwing.
     */
    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /**
     * label is dereferenced, so it must not be null; a set whose own label is null never matches.
     * With duplicate labels, the first set in list order is returned.
     */
    public T getDataSetByLabel(String label, boolean ignoreCase) {
        for (T set : mDataSets) {
            if (ignoreCase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) return set;
        }
        return null;
    }

    /**
     * Lookup by equals; returns the first occurrence, or -1 when the set is absent.
     */
    public int getIndexOfDataSet(DataSet<?> dataSet) {
        return mDataSets.indexOf(dataSet);
    }

    public void addDataSet(T d) {
        // Null is ignored without any recalculation.
        if (d == null) return;
        mDataSets.add(d);
        init();
    }

    public boolean removeDataSet(T d) {
        // Ranges are recomputed only when something was actually removed.
        boolean removed = mDataSets.remove(d);
        if (removed) init();
        return removed;
    }

    /**
     * Null when the data set index is out of range or when no entry sits exactly at the x index; a
     * nearer neighbour is not used.
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        return set == null ? null : set.getEntryForXIndexWithNull(highlight.getXIndex());
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) set.setHighlightEnabled(enabled);
    }

    /**
     * True for an empty list; false as soon as any one set has highlighting off.
     */
    public boolean isHighlightEnabled() {
        for (T set : mDataSets) {
            if (!set.isHighlightEnabled()) return false;
        }
        return true;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public void setValueFormatter(ValueFormatter f) {
        for (T set : mDataSets) set.setValueFormatter(f);
    }
}
