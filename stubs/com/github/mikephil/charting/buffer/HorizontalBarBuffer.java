// Stand-in for MPAndroidChart's HorizontalBarBuffer: bars lying along the value axis; pairs are (x, value).
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class HorizontalBarBuffer extends BarBuffer {

    public HorizontalBarBuffer(int size) {
        super(size);
    }

    /** Each bar as (x + half width, smaller value) and (x - half width, larger value): left-top and right-bottom once transformed. */
    @Override
    public void feed(IBarDataSet data) {
        int count = data.getEntryCount();
        if (buffer.length != count * 4) buffer = new float[count * 4];
        float half = mBarWidth / 2f;
        for (int i = 0; i < count; i++) {
            float x = data.getEntryForIndex(i).getX();
            float y = data.getEntryForIndex(i).getY() * phaseY;
            buffer[i * 4] = x + half;
            buffer[i * 4 + 1] = Math.min(y, 0f);
            buffer[i * 4 + 2] = x - half;
            buffer[i * 4 + 3] = Math.max(y, 0f);
        }
    }
}
