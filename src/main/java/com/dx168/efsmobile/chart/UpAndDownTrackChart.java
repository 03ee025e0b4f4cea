/*
 * Full up/down tracking panel that binds four counters and a chart view and requests the up/down
 * track list as soon as parseArgument runs. The latest record fills the four counters, and the
 * whole list feeds UpAndDownTrackChartView. queryDisposable and requeryOnAttach tie the request to
 * window attachment. Detaching cancels a request that is still running and flags it, and the next
 * attach runs the query again, so a panel removed mid-load still gets its data when it returns.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.data.quote.UpAndDownTrackData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.UpAndDownTrackChartView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UpAndDownTrackChart extends AbsChartView {
    private AppCompatTextView tvUpValue;
    private AppCompatTextView tvDownValue;
    private AppCompatTextView tvNonDailyLimitValue;
    private AppCompatTextView tvStockFriedValue;
    private UpAndDownTrackChartView upAndDownTrackChartView;
    private Disposable queryDisposable;
    /**
     * Set only when a live request is cancelled on detach; the next attach consumes it.
     */
    private boolean requeryOnAttach;

    public UpAndDownTrackChart(Context context) {
        this(context, null);
    }

    public UpAndDownTrackChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpAndDownTrackChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void stepAllViews(View root) {
        progressBar = (ProgressBar) root.findViewById(R.id.pb_chart);
        stubNetReminder = (ViewStub) root.findViewById(R.id.stub_net_reminder);
        tvUpValue = root.findViewById(R.id.tv_up_value);
        tvDownValue = root.findViewById(R.id.tv_down_value);
        tvNonDailyLimitValue = root.findViewById(R.id.tv_nondailylimit_value);
        tvStockFriedValue = root.findViewById(R.id.tv_stockfried_value);
        upAndDownTrackChartView = root.findViewById(R.id.upAndDownTrackChartView);
    }

    @Override
    protected void parseArgument() {
        // Loading needs no market or contract, so the query starts as soon as this hook runs.
        queryData();
    }

    public void queryData() {
        // Cancels any earlier request, so only one response at a time updates the counters.
        if (queryDisposable != null) {
            queryDisposable.dispose();
        }
        queryDisposable = QuoteApiFactory.getQuoteValueAddedApi().queryUpAndDownTrack()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    // A failed response becomes an exception carrying errorMsg and ends in
                    // printStackTrace, leaving the counters unchanged.
                    if (!result.isSuccess()) {
                        throw new RuntimeException(result.errorMsg);
                    }
                    return result.datas;
                })
                .subscribe(upAndDownTrackDataList -> {
                    if (ArrayUtils.isEmpty(upAndDownTrackDataList)) {
                        return;
                    }
                    // The counters come from the last record only, while the chart uses every
                    // record.
                    UpAndDownTrackData data = ArrayUtils.getLastData(upAndDownTrackDataList);
                    if (data == null) {
                        return;
                    }
                    DataHelper.setText(tvUpValue, data.UpNum);
                    DataHelper.setText(tvDownValue, data.DownNum);
                    DataHelper.setText(tvNonDailyLimitValue, data.NonDailyLimitNum);
                    DataHelper.setText(tvStockFriedValue, data.StockFriedNum);
                    upAndDownTrackChartView.setData(ChartConvertHelper.createUpAndDownTrackLineData(upAndDownTrackDataList));
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared before querying, so one attach triggers at most one repeat.
        if (requeryOnAttach) {
            requeryOnAttach = false;
            queryData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A request that has already delivered reports disposed, so only an unfinished one is
        // cancelled and flagged for a re-query; finished data is not reloaded on reattach.
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
            requeryOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_upanddowntrack_chart;
    }
}
