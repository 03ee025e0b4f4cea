package com.dx168.efsmobile.stock.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.highlight.PieHighlighter;

public class EntryMarkerPieChat extends PieChart {
    private EntryMarkerView entryMarkerView;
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
     * Runs from the PieChart constructor, before entryMarkerView can be set. It swaps in the
     * marker renderer, which calls getEntryMarkerView while drawing values, so setEntryMarkerView must
     * be called before data is drawn.
     */
    @Override
    protected void init() {
        super.init();

        mRenderer = new EntryMarkerPieChartRender(this,mAnimator,mViewPortHandler);
        mXAxis = null;

        this.mHighlighter = new PieHighlighter(this);
    }

    public void setEntryMarkerView(EntryMarkerView view) {
        this.entryMarkerView = view;
    }

    public EntryMarkerView getEntryMarkerView() {
        return entryMarkerView;
    }

    /**
     * The cast holds as long as the renderer installed in init is kept.
     */
    public EntryMarkerPieChartRender getRender() {
        return (EntryMarkerPieChartRender) this.mRenderer;
    }
}
