/*
 * Fills the capital flow chart's highlight popup. When the chart highlights an entry,
 * refreshContent takes that entry's x index and finds the point at the same index on the
 * CAPITALFLOW_TOTAL_IN line of the owning chart's data. It then writes that point's time, main net
 * inflow and price into three text views. The chart view given to the constructor supplies the
 * context and the data read on every refresh.
 */
package com.dx168.efsmobile.chart.highlightinfo;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.base.components.MarkerView;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Label;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.LineChartData;
import com.nortevio.chart.model.QuoteData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.CapitalFlowChartView;

import java.util.List;

public class CapitalFlowInfoView extends MarkerView {

    private AppCompatTextView tvTimeValue;
    private AppCompatTextView tvFlowinValue;
    private AppCompatTextView tvPriceValue;

    private CapitalFlowChartView capitalFlowChartView;

    /**
     * The chart view is kept so each refresh reads its current data. The three text views come
     * from widget_captialflow_info, so their ids must exist in that layout or findViewById leaves
     * the fields null.
     */
    public CapitalFlowInfoView(CapitalFlowChartView capitalFlowChartView) {
        super(capitalFlowChartView.getContext(), R.layout.widget_captialflow_info);
        this.capitalFlowChartView = capitalFlowChartView;
        tvTimeValue = (AppCompatTextView) findViewById(R.id.tv_time_value);
        tvFlowinValue = (AppCompatTextView) findViewById(R.id.tv_flowin_value);
        tvPriceValue = (AppCompatTextView) findViewById(R.id.tv_price_value);
    }

    /**
     * Both offsets are zero, so the marker is not shifted on either axis.
     */
    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight, float[] pointValue) {
        // Each missing link (entry, chart, data, line, points, payload) ends the refresh early and
        // leaves the text from the previous highlight on screen.
        if(null == e) {
            return;
        }

        if(null == capitalFlowChartView) {
            return;
        }

        LineChartData<DataEntry> data = capitalFlowChartView.getData();
        if(null == data) {
            return;
        }
        Line<DataEntry> quoteDataLine = data.getLineByLabel(Label.CAPITALFLOW_TOTAL_IN);
        if(null == quoteDataLine) {
            return;
        }
        List<DataEntry> lineData = quoteDataLine.getPoints();
        if(ArrayUtils.isEmpty(lineData)) {
            return;
        }

        // Only the entry's x index is used, not its own data. The index must be a valid position
        // in this line's point list, and the payload must be a QuoteData or the cast throws.
        QuoteData quoteData = (QuoteData) lineData.get(e.getXIndex()).data;
        if(null == quoteData) {
            return;
        }

        DataHelper.setText(tvTimeValue, quoteData.getTime().toString("HH:mm"));
        // Inflow is passed with 0.0 as its reference value, while price is passed with the quote's
        // own pre-price as its reference.
        DataHelper.setWanNum(tvFlowinValue, Float.valueOf(quoteData.getMainNetInFlow()), 0.0, true);
        DataHelper.setNum(tvPriceValue, Float.valueOf(quoteData.getPrice()), quoteData.getPrePrice(), true);
    }
}
