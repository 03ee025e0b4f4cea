/*
 * Custom chart view that loads the make-money-effect series once, when its arguments are parsed.
 * It shows the last entry's LimitUp and SsciUp as percentages and plots the whole list. The
 * network call runs on the IO scheduler, and results are applied on the main thread.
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
import com.nortevio.data.quote.MakeMoneyEffectData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.MakeMoneyEffectChartView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MakeMoneyEffectChart extends AbsChartView{
    private AppCompatTextView tvLimitupValue;
    private AppCompatTextView tvSsciupValue;
    private MakeMoneyEffectChartView makeMoneyEffectChartView;

    public MakeMoneyEffectChart(Context context) {
        this(context, null);
    }

    public MakeMoneyEffectChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MakeMoneyEffectChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void stepAllViews(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.pb_chart);
        stubNetReminder = (ViewStub) view.findViewById(R.id.stub_net_reminder);

        tvLimitupValue = (AppCompatTextView) view.findViewById(R.id.tv_limitup_value);
        tvSsciupValue = (AppCompatTextView) view.findViewById(R.id.tv_ssciup_value);
        makeMoneyEffectChartView = (MakeMoneyEffectChartView) view.findViewById(R.id.makeMoneyEffectChartView);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_makemoneyeffect_chart;
    }

    @Override
    protected void parseArgument() {
        queryData();
    }

    public void queryData() {
        // Each call starts a new subscription, and the returned Disposable is not kept. The map
        // step turns an unsuccessful result into an error, which goes to the error handler below.
        QuoteApiFactory.getQuoteValueAddedApi().queryMakeMoneyEffect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    if (!result.isSuccess()) {
                        throw new RuntimeException(result.errorMsg);
                    }
                    return result.datas;
                })
                .subscribe(datas -> {
                    // A null or empty list leaves the previous values on screen.
                    if (ArrayUtils.isEmpty(datas)) {
                        return;
                    }
                    MakeMoneyEffectData item = ArrayUtils.getLastData(datas);
                    if (item == null) {
                        return;
                    }
                    // Both ratios are multiplied by 100 for display; for example, LimitUp 0.125 is
                    // passed as 12.5.
                    DataHelper.setRateWithSymbol(tvLimitupValue, item.LimitUp * 100.0F, 0d, true);
                    DataHelper.setRateWithSymbol(tvSsciupValue, item.SsciUp * 100.0F, 0d, true);
                    makeMoneyEffectChartView.setData(ChartConvertHelper.createMakeMoneyEffectLineData(datas));
                }, throwable -> {
                    // Errors, including unsuccessful results, are only printed, and the views stay
                    // unchanged.
                    throwable.printStackTrace();
                });
    }
}
