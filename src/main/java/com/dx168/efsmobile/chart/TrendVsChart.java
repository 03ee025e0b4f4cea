/*
 * Side-by-side trend comparison. start posts one request holding two instruments: a fixed
 * sh/000001 first, then the caller's market and contract. The response list is read back in that
 * order: the first result fills tvMarketValue, the last fills tvStockValue, and the whole list is
 * converted for TrendVsChartView. parseArgument does nothing, so no data appears until start is
 * called. A new start disposes the previous request, so only the latest response reaches the
 * views.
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
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.quote.TrendDataList;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.TrendVsChartView;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrendVsChart extends AbsChartView {
    private AppCompatTextView tvStockValue;
    private AppCompatTextView tvMarketValue;
    private TrendVsChartView trendVsChartView;
    /**
     * Handle of the in-flight comparison request, replaced on each start.
     */
    private Disposable trendVsDisposable;

    public TrendVsChart(Context context) {
        this(context, null);
    }

    public TrendVsChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendVsChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void stepAllViews(View root) {
        progressBar = (ProgressBar) root.findViewById(R.id.pb_chart);
        stubNetReminder = (ViewStub) root.findViewById(R.id.stub_net_reminder);
        tvStockValue = root.findViewById(R.id.tv_stock_value);
        tvMarketValue = root.findViewById(R.id.tv_market_value);
        trendVsChartView = root.findViewById(R.id.trendVsChartView);
    }

    @Override
    protected void parseArgument() {

    }

    public void start(String market, String contractCode) {

        Parameter.TrendVsRequestBody body =new Parameter.TrendVsRequestBody();
        List<Parameter.TrendVsItemRequestBody> instList = new ArrayList<>();
        Parameter.TrendVsItemRequestBody shBody = new Parameter.TrendVsItemRequestBody();
        shBody.market = "sh";
        shBody.contractCode = "000001";
        Parameter.TrendVsItemRequestBody otherBody = new Parameter.TrendVsItemRequestBody();
        otherBody.market = market;
        otherBody.contractCode = contractCode;
        // This order is what the result handler relies on: the first entry is read as the fixed
        // instrument and the last as the caller's.
        instList.add(shBody);
        instList.add(otherBody);
        body.InstList = instList;
        // Disposing the earlier request keeps a slower, older response from overwriting the views
        // after start is called again.
        if (trendVsDisposable != null) {
            trendVsDisposable.dispose();
        }
        trendVsDisposable = ApiFactory.getValuedInfoApi().queryTrendVsData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    if (!result.isSuccess()) {
                        // A failure becomes an error carrying Msg, which only the printStackTrace
                        // consumer sees, so the views keep their earlier values.
                        throw new RuntimeException(result.Msg);
                    }
                    return result.Data;
                })
                .subscribe(trendDataLists -> {
                    // Fewer than two lists means one side is absent, so nothing is updated.
                    if (ArrayUtils.getSize(trendDataLists) < 2) {
                        return;
                    }
                    TrendDataList shTrendDataList = ArrayUtils.getFirstData(trendDataLists);
                    TrendDataList otherTrendDataList = ArrayUtils.getLastData(trendDataLists);
                    // UpDown is scaled by 100 before display, e.g. 0.0123 becomes 1.23, shown with
                    // its sign and 0 as the third argument; a null entry passes an empty string
                    // instead.
                    DataHelper.setRateWithSymbol(tvMarketValue,shTrendDataList == null ? "" : (shTrendDataList.UpDown * 100),0,true);
                    DataHelper.setRateWithSymbol(tvStockValue,otherTrendDataList == null ? "" : (otherTrendDataList.UpDown * 100),0,true);
                    trendVsChartView.setData(ChartConvertHelper.createTrendVsLineData(trendDataLists));
                }, Throwable::printStackTrace);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_trend_vs_chart;
    }
}
