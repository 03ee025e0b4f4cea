package com.nortevio.chart.base.buffer;

import com.nortevio.chart.base.data.CandleEntry;

import java.util.List;

/**
 * Four floats per candle: left, open, right, close. The body fills its x slot less the body
 * space on each side, e.g. x 3 with space 0.15 runs from 2.65 to 3.35.
 */
public class CandleBodyBuffer extends AbstractBuffer<CandleEntry> {

    private float mBodySpace = 0f;

    public CandleBodyBuffer(int size) {
        super(size);
    }

    public void setBodySpace(float bodySpace) {
        this.mBodySpace = bodySpace;
    }

    @Override
    public void feed(List<CandleEntry> entries) {
        int size = (int) Math.ceil((mTo - mFrom) * phaseX + mFrom);
        for (int i = mFrom; i < size && index + 3 < buffer.length; i++) {
            CandleEntry e = entries.get(i);
            buffer[index++] = e.getXIndex() - 0.5f + mBodySpace;
            buffer[index++] = e.getClose() * phaseY;
            buffer[index++] = e.getXIndex() + 0.5f - mBodySpace;
            buffer[index++] = e.getOpen() * phaseY;
        }
        reset();
    }
}
