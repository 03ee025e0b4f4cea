/*
 * Compact up/down count card. On construction it inflates its layout and binds a LineChart and a
 * text view. It strips the chart of axes, legend, description and touch, wires a click that logs
 * an analytics event and opens UpDownTrackActivity, then fires one query. A map step turns a
 * failed response into an error. On the main thread the newest record fills the text and the whole
 * list becomes the line data. Errors are only printed, and nothing retries.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.data.quote.UpAndDownTrackData;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.UpDownTrackActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MiniUpAndDownTrackChart extends FrameLayout {
    private LineChart lineChart;
    private TextView tvUpdownValue;
    /**
     * Kept for the inflater, the analytics call and starting the activity.
     */
    private Context mContext;

    public MiniUpAndDownTrackChart(Context context) {
        this(context, null);
    }

    public MiniUpAndDownTrackChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniUpAndDownTrackChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Order matters: views must be bound before parseArgument configures lineChart and queries, or
     * those calls would reach null fields.
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(getFragLayoutId(), this);
        stepAllViews(view);
        parseArgument();
    }

    /**
     * Looks up both children inside the layout returned by getFragLayoutId, so a subclass layout
     * must keep these ids.
     */
    protected void stepAllViews(View root) {
        lineChart = (LineChart) root.findViewById(R.id.lineChart);
        tvUpdownValue = root.findViewById(R.id.tv_updown_value);
    }

    protected void parseArgument() {
        initLineChart();
        // The listener sits on the whole frame; lineChart has touch disabled, so it does not
        // handle taps itself.
        ViewUtils.setOnClickListener(this, v -> {
            SensorsAnalyticsData.sensorsCommonClick(mContext, "mket_marketview_zdt");
            mContext.startActivity(new Intent(mContext, UpDownTrackActivity.class));
        });
        queryData();
    }

    private void initLineChart() {
        // With zero minimum offset and no axes, legend or description, the chart draws only the
        // line, edge to edge, as a static thumbnail.
        lineChart.setMinOffset(0f);
        lineChart.setDrawBorders(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.getXAxis().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
    }

    /**
     * Public so the owner can refresh the card; the request runs on the io scheduler and results
     * arrive on the main thread, where views may be touched.
     */
    public void queryData() {
        QuoteApiFactory.getQuoteValueAddedApi().queryUpAndDownTrack()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    // A failed response becomes an exception carrying errorMsg, so it reaches the
                    // printStackTrace consumer instead of the success path.
                    if (!result.isSuccess()) {
                        throw new RuntimeException(result.errorMsg);
                    }
                    return result.datas;
                })
                .subscribe(upAndDownTrackDataList -> {
                    if (ArrayUtils.isEmpty(upAndDownTrackDataList)) {
                        return;
                    }
                    // Only the last entry feeds the text; e.g. UpNum 30 and DownNum 12 render as
                    // "30: 12", each part in its own fixed color.
                    UpAndDownTrackData data = ArrayUtils.getLastData(upAndDownTrackDataList);
                    if (data == null) {
                        return;
                    }
                    String text = "<font color=\"#EB2D2D\">" + data.UpNum + "</font>" +
                            "<font color=\"#1C2D3E\">: </font>" +
                            "<font color=\"#2FA931\">" + data.DownNum + "</font>";
                    DataHelper.setCharSequence(tvUpdownValue, Html.fromHtml(text));
                    // The full list, not just the last entry, is converted to line data, and
                    // invalidate forces a redraw after setData.
                    LineData lineData = ChartConvertHelper.createMiniUpAndDownTrackLineData(upAndDownTrackDataList);
                    lineChart.setData(lineData);
                    lineChart.invalidate();
                }, Throwable::printStackTrace);
    }

    protected int getFragLayoutId() {
        return R.layout.lay_mini_upanddowntrack_chart;
    }
}
