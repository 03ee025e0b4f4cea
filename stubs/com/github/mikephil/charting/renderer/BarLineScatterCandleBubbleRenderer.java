// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleRenderer: limits drawing to the visible x range.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected boolean isInBoundsX(Entry e, IDataSet<?> set) {
        if (e == null) return false;
        float entryIndex = indexOf(set, e);
        return e != null && entryIndex < set.getEntryCount() * mAnimator.getPhaseX();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entry> int indexOf(IDataSet<T> set, Entry e) {
        return set.getEntryIndex((T) e);
    }

    /** The index range of a data set's entries that lie in the chart's visible x range. */
    public class XBounds {
        /** Index of the first visible entry. */
        public int min;
        /** Index of the last visible entry. */
        public int max;
        /** Visible entries past min, scaled by the x animation phase. */
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<?> dataSet) {
            float phaseX = Math.max(0f, Math.min(1f, mAnimator.getPhaseX()));
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            int count = dataSet.getEntryCount();
            min = 0;
            while (min < count - 1 && dataSet.getEntryForIndex(min).getX() < low) min++;
            max = count - 1;
            while (max > min && dataSet.getEntryForIndex(max).getX() > high) max--;
            range = (int) ((max - min) * phaseX);
        }
    }
}
