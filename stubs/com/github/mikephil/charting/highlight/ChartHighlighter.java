// Stand-in for MPAndroidChart's ChartHighlighter: the entry of an x/y chart nearest to a touch point.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class ChartHighlighter implements IHighlighter {
    protected final BarLineScatterCandleBubbleDataProvider mChart;

    public ChartHighlighter(BarLineScatterCandleBubbleDataProvider chart) {
        mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        ChartData<?> data = mChart.getData();
        if (data == null) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            float[] value = {x, y};
            mChart.getTransformer(set.getAxisDependency()).pixelsToValue(value);
            Entry e = set.getEntryForXValue(value[0], value[1]);
            float[] px = {e.getX(), e.getY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(px);
            float distance = (float) Math.hypot(px[0] - x, px[1] - y);
            // No maximum highlight distance applies here, so a far touch still picks the nearest
            // point; the library returns null past that limit.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }
}
