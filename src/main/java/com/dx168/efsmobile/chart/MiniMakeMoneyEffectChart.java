/*
 * Shows a small non-interactive line chart of money-making effect data with the last limit-up rate
 * as text, and opens EffectActivity when tapped. The constructor inflates the layout into this
 * FrameLayout, binds the chart and text views, configures the chart, sets the click handler and
 * starts the first query. queryData fetches the list off the main thread and turns an unsuccessful
 * result into an error. On the main thread it fills the text and the chart from the list.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.data.javabean.Result;
import com.nortevio.data.quote.MakeMoneyEffectData;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.activity.EffectActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MiniMakeMoneyEffectChart extends FrameLayout {

    private Context mContext;

    private LineChart lineChart;

    private TextView tvLimitupValue;

    public MiniMakeMoneyEffectChart(Context context) {
        this(context, null);
    }

    public MiniMakeMoneyEffectChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniMakeMoneyEffectChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // With this view as root and attaching on, the layout's children are added to this
        // FrameLayout, and the returned view is this view itself.
        View contentView = inflater.inflate(getFragLayoutId(), this);
        stepAllViews(contentView);
        parseArgument();
    }

    protected void stepAllViews(View contentView) {
        lineChart = (LineChart) contentView.findViewById(R.id.lineChart);
        tvLimitupValue = (TextView) contentView.findViewById(R.id.tv_limitup_value);
    }

    protected void parseArgument() {
        initLineChart();
        // The whole view is the click target, and a tap records analytics events around starting
        // EffectActivity.
        ViewUtils.setOnClickListener(this, v -> {
            SensorsAnalyticsData.sensorsCommonClick(mContext, "mket_marketview_zzt");
            mContext.startActivity(new Intent(mContext, EffectActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Data is requested as soon as the view is constructed, so each new instance issues one
        // query.
        queryData();
    }

    private void initLineChart() {
        // The chart is display only: no touch, drag or scaling, no axes, legend or description,
        // and a zero minimum offset so the line fills the view.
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

    public void queryData() {
        // Can be called again to refresh, and each call starts its own request.
        QuoteApiFactory.getQuoteValueAddedApi().queryMakeMoneyEffect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Result<List<MakeMoneyEffectData>>, List<MakeMoneyEffectData>>() {
                    @Override
                    public List<MakeMoneyEffectData> apply(Result<List<MakeMoneyEffectData>> makeMoneyEffectDataResult) {
                        // This runs on the main thread, after observeOn. A failed result is thrown
                        // so it reaches the error handler, which only prints the stack trace and
                        // leaves the view unchanged.
                        if (!makeMoneyEffectDataResult.isSuccess()) {
                            throw new RuntimeException(makeMoneyEffectDataResult.errorMsg);
                        }
                        return makeMoneyEffectDataResult.datas;
                    }
                })
                .subscribe(makeMoneyEffectDataList -> {
                    // An empty list leaves the previous values shown. Otherwise the last entry
                    // supplies the rate, scaled to percent; for example, a LimitUp of 0.12 is
                    // passed as 12. The unscaled value also goes to the chart data builder.
                    if (!ArrayUtils.isEmpty(makeMoneyEffectDataList)) {
                        MakeMoneyEffectData lastdata = ArrayUtils.getLastData(makeMoneyEffectDataList);
                        if (lastdata == null) {
                            return;
                        }
                        DataHelper.setRateWithSymbol(tvLimitupValue, lastdata.LimitUp * 100f, 0d, true);
                        lineChart.setData(ChartConvertHelper.createMiniMakeMoneyEffectLineData(lineChart, makeMoneyEffectDataList, lastdata.LimitUp));
                        lineChart.invalidate();
                    }
                }, Throwable::printStackTrace);
    }

    protected int getFragLayoutId() {
        return R.layout.lay_mini_makemoneyeffect_chart;
    }

}
