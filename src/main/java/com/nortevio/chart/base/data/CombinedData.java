/*
 * Holds up to one line, one bar and one candle data object and exposes their sets as one flat
 * list, in that order. The inherited count and range figures therefore cover all three. Each
 * setData call rebuilds that list from whichever parts are set and reruns init. notifyDataChanged
 * refreshes each part before the combined figures.
 */
package com.nortevio.chart.base.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Candle, bar and line data drawn together over the same x labels.
 */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;
    private CandleData mCandleData;

    public CombinedData() {
        super();
    }

    public CombinedData(List<String> xVals) {
        super(xVals);
    }

    public void setData(LineData data) {
        mLineData = data;
        update();
    }

    public void setData(BarData data) {
        mBarData = data;
        update();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        update();
    }

    /**
     * The list is rebuilt from scratch, so replacing a part or setting it to null drops that
     * part's old sets.
     */
    private void update() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (mLineData != null) sets.addAll(mLineData.getDataSets());
        if (mBarData != null) sets.addAll(mBarData.getDataSets());
        if (mCandleData != null) sets.addAll(mCandleData.getDataSets());
        // A fresh list is assigned, so any set added through addDataSet on this object stays in
        // the combined list only until the next setData call.
        mDataSets = sets;
        init();
    }

    @Override
    public void notifyDataChanged() {
        if (mLineData != null) mLineData.notifyDataChanged();
        if (mBarData != null) mBarData.notifyDataChanged();
        if (mCandleData != null) mCandleData.notifyDataChanged();
        // The parts go first so their own ranges are current; super then recomputes the combined
        // figures from the same set objects.
        super.notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }
}
