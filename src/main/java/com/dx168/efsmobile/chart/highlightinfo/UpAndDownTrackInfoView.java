/*
 * Fills the up-and-down tracking chart's highlight popup. On each highlight, refreshContent takes
 * the entry's x index and reads the UpAndDownTrackData at that index on the UPANDDOWNTRACK_DOWN
 * line of the owning chart. It then writes the time plus four counts: up, down, NonDailyLimit and
 * StockFried. Any missing data ends the refresh early and leaves the earlier values shown.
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
import com.nortevio.data.quote.UpAndDownTrackData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.UpAndDownTrackChartView;

import java.util.List;

import org.joda.time.DateTime;

public class UpAndDownTrackInfoView extends MarkerView {

    private AppCompatTextView tvTimeValue;
    private AppCompatTextView tvUpValue;
    private AppCompatTextView tvDownValue;
    private AppCompatTextView tvNonDailyLimitValue;
    private AppCompatTextView tvStockFriedValue;

    private UpAndDownTrackChartView upAndDownTrackChartView;

    /**
     * The chart is kept for reading its data on each refresh. The five text views must exist in
     * widget_upanddowntrack_info or their fields stay null.
     */
    public UpAndDownTrackInfoView(UpAndDownTrackChartView upAndDownTrackChartView) {
        super(upAndDownTrackChartView.getContext(), R.layout.widget_upanddowntrack_info);
        this.upAndDownTrackChartView = upAndDownTrackChartView;
        tvTimeValue = (AppCompatTextView) findViewById(R.id.tv_time_value);
        tvUpValue = (AppCompatTextView) findViewById(R.id.tv_up_value);
        tvDownValue = (AppCompatTextView) findViewById(R.id.tv_down_value);
        tvNonDailyLimitValue = (AppCompatTextView) findViewById(R.id.tv_nondailylimit_value);
        tvStockFriedValue = (AppCompatTextView) findViewById(R.id.tv_stockfried_value);
    }

    /**
     * Zero offsets leave the marker unshifted on both axes.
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

        if(null == upAndDownTrackChartView) {
            return;
        }

        LineChartData<DataEntry> data = upAndDownTrackChartView.getData();
        if(null == data) {
            return;
        }
        // Only the down line is consulted for the payload; if the chart has no line with this
        // label, nothing is updated.
        Line<DataEntry> lineData = data.getLineByLabel(Label.UPANDDOWNTRACK_DOWN);
        if(null == lineData) {
            return;
        }
        List<DataEntry> entryList = lineData.getPoints();
        if(ArrayUtils.isEmpty(entryList)) {
            return;
        }

        // The highlighted x index must lie within the down line's points, and the point's data
        // must be an UpAndDownTrackData, or this line throws.
        UpAndDownTrackData upAndDownTrackData = (UpAndDownTrackData) entryList.get(e.getXIndex()).data;
        if(null == upAndDownTrackData) {
            return;
        }

        // Time is scaled by 1000 because Joda's DateTime(long) expects epoch milliseconds, so the
        // field is read as seconds and shown as HH:mm in the default zone.
        DataHelper.setText(tvTimeValue, new DateTime(upAndDownTrackData.Time * 1000L).toString("HH:mm"));
        // The four counts are shown as plain numbers: unlike the time, no pattern or reference
        // value is applied to them.
        DataHelper.setText(tvUpValue, Long.valueOf(upAndDownTrackData.UpNum));
        DataHelper.setText(tvDownValue, Long.valueOf(upAndDownTrackData.DownNum));
        DataHelper.setText(tvNonDailyLimitValue, Long.valueOf(upAndDownTrackData.NonDailyLimitNum));
        DataHelper.setText(tvStockFriedValue, Long.valueOf(upAndDownTrackData.StockFriedNum));
    }
}
