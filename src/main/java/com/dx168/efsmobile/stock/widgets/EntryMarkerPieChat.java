package com.dx168.efsmobile.stock.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.highlight.PieHighlighter;

public class EntryMarkerPieChat extends PieChart {
    private EntryMarkerView entryMarketView;
    public EntryMarkerPieChat(Context context) {
        super(context);
    }

    public EntryMarkerPieChat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EntryMarkerPieChat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs from the PieChart constructor, before entryMarketView can be set. It swaps in the
     * marker renderer, which calls getEntryMarketView while drawing values, so setEntryMarket must
     * be called before data is drawn.
     */
    @Override
    protected void init() {
        super.init();

        mRenderer = new EntryMarkerPieChartRender(this,mAnimator,mViewPortHandler);
        mXAxis = null;

        this.mHighlighter = new PieHighlighter(this);
    }

    public void setEntryMarket(EntryMarkerView view) {
        this.entryMarketView = view;
    }

    public EntryMarkerView getEntryMarketView() {
        return entryMarketView;
    }

    /**
     * The cast holds as long as the renderer installed in init is kept.
     */
    public EntryMarkerPieChartRender getRender() {
        return (EntryMarkerPieChartRender) this.mRenderer;
    }
}
