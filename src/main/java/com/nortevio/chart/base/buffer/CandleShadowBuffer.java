/*
 * Writes one vertical wick per candle at its x index, running from high to low, with both y values
 * scaled by phaseY.
 */
package com.nortevio.chart.base.buffer;

import com.nortevio.chart.base.data.CandleEntry;

import java.util.List;

/**
 * Four floats per candle: x and high, x and low.
 */
public class CandleShadowBuffer extends AbstractBuffer<CandleEntry> {

    public CandleShadowBuffer(int size) {
        super(size);
    }

    @Override
    public void feed(List<CandleEntry> entries) {
        // For example, mFrom 10, mTo 30 and phaseX 0.5 give ceil(20 × 0.5 + 10) = 20, so entries
        // 10..19 are written.
        int size = (int) Math.ceil((mTo - mFrom) * phaseX + mFrom);
        for (int i = mFrom; i < size && index + 3 < buffer.length; i++) {
            CandleEntry e = entries.get(i);
            buffer[index++] = e.getXIndex();
            buffer[index++] = e.getHigh() * phaseY;
            buffer[index++] = e.getXIndex();
            buffer[index++] = e.getLow() * phaseY;
        }
        reset();
    }
}
