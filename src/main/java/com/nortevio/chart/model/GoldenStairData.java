package com.nortevio.chart.model;

/**
 * One signal of the golden-stair index. Two signals are the same when their signal times (in
 * seconds) are equal, which is how the renderer finds the signal of a bar.
 */
public class GoldenStairData {
    public long signalTime;
    public float beginPrice = Float.NaN;
    public float endPrice = Float.NaN;
    /** 1 long, otherwise short. */
    public int position;
    public float trend;
    public float temper;
    public float upLine;
    public float sUpLine;
    public float upMid;
    public float downMid;
    public float sBottom;
    public float bottom;

    @Override
    public boolean equals(Object o) {
        return o instanceof GoldenStairData && ((GoldenStairData) o).signalTime == signalTime;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(signalTime);
    }
}
