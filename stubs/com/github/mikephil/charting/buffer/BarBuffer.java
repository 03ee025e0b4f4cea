// Stand-in for MPAndroidChart's BarBuffer: four values (left, top, right, bottom) per bar of a data set.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public float[] buffer;
    protected float mBarWidth = 1f;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public int size() {
        return buffer.length;
    }

    /** Fills the buffer with the value rectangles of the data set's bars, each reaching from 0 to its y. */
    public void feed(IBarDataSet data) {
        int count = data.getEntryCount();
        if (buffer.length != count * 4) buffer = new float[count * 4];
        float half = mBarWidth / 2f;
        for (int i = 0; i < count; i++) {
            float x = data.getEntryForIndex(i).getX();
            float y = data.getEntryForIndex(i).getY() * phaseY;
            buffer[i * 4] = x - half;
            buffer[i * 4 + 1] = Math.max(y, 0f);
            buffer[i * 4 + 2] = x + half;
            buffer[i * 4 + 3] = Math.min(y, 0f);
        }
    }
}
