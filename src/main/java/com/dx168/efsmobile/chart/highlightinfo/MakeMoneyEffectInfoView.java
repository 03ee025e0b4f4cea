/*
 * Fills the money-making-effect chart's highlight popup. On each highlight, refreshContent takes
 * the entry's x index and reads the MakeMoneyEffectData at that index on the
 * MAKEMONEYEFFECT_LIMITUP line of the owning chart. It then writes the time and the LimitUp and
 * SsciUp rates into three text views. Any missing data along the way ends the refresh without
 * touching the views.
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
import com.nortevio.data.quote.MakeMoneyEffectData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.MakeMoneyEffectChartView;

import java.util.List;

import org.joda.time.DateTime;

public class MakeMoneyEffectInfoView extends MarkerView {

    private AppCompatTextView tvTimeValue;
    private AppCompatTextView tvLimitupValue;
    private AppCompatTextView tvSsciupValue;

    private MakeMoneyEffectChartView makeMoneyEffectChartView;

    /**
     * Keeps the chart so the current data is read on every refresh. The three text views must
     * exist in widget_makemoneyeffect_info or their fields stay null.
     */
    public MakeMoneyEffectInfoView(MakeMoneyEffectChartView makeMoneyEffectChartView) {
        super(makeMoneyEffectChartView.getContext(), R.layout.widget_makemoneyeffect_info);
        this.makeMoneyEffectChartView = makeMoneyEffectChartView;
        tvTimeValue = (AppCompatTextView) findViewById(R.id.tv_time_value);
        tvLimitupValue = (AppCompatTextView) findViewById(R.id.tv_limitup_value);
        tvSsciupValue = (AppCompatTextView) findViewById(R.id.tv_ssciup_value);
    }

    /**
     * Zero offsets mean the marker is not shifted horizontally or vertically.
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
        if(null == e) {
            return;
        }

        if(null == makeMoneyEffectChartView) {
            return;
        }

        LineChartData<DataEntry> data = makeMoneyEffectChartView.getData();
        if(null == data) {
            return;
        }
        // The payload is taken from the limit-up line alone, at the highlighted index.
        Line<DataEntry> lineData = data.getLineByLabel(Label.MAKEMONEYEFFECT_LIMITUP);
        if(null == lineData) {
            return;
        }
        List<DataEntry> entryList = lineData.getPoints();
        if(ArrayUtils.isEmpty(entryList)) {
            return;
        }

        // The x index must fall inside the limit-up line's point list, and the point's data must
        // be a MakeMoneyEffectData, or this line throws.
        MakeMoneyEffectData makeMoneyEffectData = (MakeMoneyEffectData) entryList.get(e.getXIndex()).data;
        if(null == makeMoneyEffectData) {
            return;
        }

        // Time is multiplied by 1000 because Joda's DateTime(long) takes epoch milliseconds, so
        // the field is treated as seconds. The result is formatted as HH:mm in the default time
        // zone.
        DataHelper.setText(tvTimeValue, new DateTime(makeMoneyEffectData.Time * 1000L).toString("HH:mm"));
        // Both ratios are scaled by 100 before formatting, e.g. a LimitUp of 0.035 is passed as
        // 3.5, with 0.0 as the reference value.
        DataHelper.setRateWithSymbol(tvLimitupValue, makeMoneyEffectData.LimitUp * 100, 0.0, true);
        DataHelper.setRateWithSymbol(tvSsciupValue, makeMoneyEffectData.SsciUp * 100, 0.0, true);
    }
}
