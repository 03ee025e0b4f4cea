/*
 * Shows a table of stocks from the money-effect endpoint and keeps two columns live from streamed
 * quotes. getData fetches the list on an io thread, sorts it by updown in descending order, fills
 * the EffectAdapter, and subscribes each stock to QuoteService with the one shared quoteListener.
 * The listener posts each update to the UI thread, where it finds the row, writes lastPrice and
 * openUpdown, and notifies only that row. onDestroy cancels the request and unsubscribes the
 * listener, so no quote touches the adapter after the screen is gone.
 */
package com.dx168.efsmobile.quote.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.adapter.EffectAdapter;
import com.dx168.efsmobile.quote.entity.EffectTopBean;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class EffectActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * The request callback fills this adapter, and the quote listener updates its rows in place.
     */
    private EffectAdapter effectAdapter;
    /**
     * One instance is registered for every stock, and the same instance is passed to unSubscribe
     * in onDestroy.
     */
    private AbstractQuoteListener quoteListener;
    private Disposable effectDisposable;

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle("赚钱效应-昨日涨停股");
        setStatusBarColor(Color.WHITE, false);
        TextView textView = toolbar.findViewById(R.id.common_toolbar_title);
        // setTextSize with a single argument uses scaled pixels (sp), so the title follows the
        // user's font scale.
        textView.setTextSize(17);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(ContextCompat.getColor(this, R.color.home_funcs_text));
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);
        ExcelLayout excelLayout = (ExcelLayout) findViewById(R.id.excel_layout);
        effectAdapter = new EffectAdapter(excelLayout);
        // The request callback passes this field to QuoteService.subscribe, so it is assigned
        // before getData starts the request.
        quoteListener = new AbstractQuoteListener() {
            @Override
            public void onReceive(QuoteWrap quote) {
                // Updates without static data are dropped, because the exchange and instrument ids
                // used to find the row come only from it.
                if (quote.staticData != null) {
                    StaticOuterClass.Static staticPrice = quote.staticData;
                    // View.post moves the row lookup and mutation onto the UI thread, where the
                    // adapter is also filled, so both touch the list on one thread.
                    excelLayout.post(() -> {
                        QuoteBean findBean = new QuoteBean(staticPrice.getExchangeID(),
                                staticPrice.getInstrumentID());
                        List<QuoteBean> data = effectAdapter.getData();
                        // indexOf relies on QuoteBean.equals, so matching depends on how it
                        // compares the two ids. A result of -1 means the stock is not in the
                        // table, and the update is ignored.
                        int index = data.indexOf(findBean);
                        if (index > -1) {
                            QuoteBean quoteBean = data.get(index);
                            if (quote.dyna != null) {
                                DynaOuterClass.Dyna dyna = quote.dyna;
                                // A missing last price is stored as NaN, not 0.
                                quoteBean.lastPrice = dyna.hasLastPrice() ?
                                        dyna.getLastPrice() : Double.NaN;
                            }
                            if (quote.statistics != null) {
                                StatisticsOuterClass.Statistics statistics = quote.statistics;
                                // Opening change as a fraction of the previous close: open 10.5
                                // and previous close 10.0 give 10.5 / 10.0 - 1 = 0.05. The value
                                // is NaN when either price is absent. Because the division is done
                                // in double, a previous close of 0 gives infinity or NaN rather
                                // than an exception.
                                quoteBean.openUpdown = statistics.hasOpenPrice() && statistics.hasPreClosePrice() ?
                                        ((statistics.getOpenPrice() * 1.0 / statistics.getPreClosePrice()) - 1)
                                        : Double.NaN;
                            }
                            // Only the changed row is refreshed, not the whole table.
                            effectAdapter.notifyChangedItem(index);
                        }
                    });
                }
            }
        };

        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getData() {
        // The request runs on an io thread and delivers results on the main thread, so the adapter
        // is filled only there.
        effectDisposable = QuoteApiFactory.getQuoteValueAddedApi().getMoneyEffect().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(listResult -> {
            // A null or empty result leaves the table untouched: no header, no rows and no quote
            // subscriptions.
            if (listResult.datas != null && !listResult.datas.isEmpty()) {
                effectAdapter.addTopData(EffectTopBean.getData(), true);
                // Sorts in descending order by updown because o2 is compared with o1; for example,
                // rows with 5.0, 9.9 and 7.2 become 9.9, 7.2, 5.0.
                Collections.sort(listResult.datas, (o1, o2) -> Double.compare(o2.updown, o1.updown));
                effectAdapter.addData(listResult.datas, true);
                for (QuoteBean data : listResult.datas) {
                    // Both live fields start as NaN, so a row carries no value until the first
                    // quote for that stock arrives.
                    data.lastPrice = Double.NaN;
                    data.openUpdown = Double.NaN;
                    QuoteService.getInstance().subscribe(data.market, data.code, quoteListener);
                }
            }
        }, (Throwable throwable) -> {
            // Failures are only printed; the table stays empty and nothing retries.
            throwable.printStackTrace();
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a request still in flight from filling the adapter after destruction.
        if (effectDisposable != null) {
            effectDisposable.dispose();
        }
        QuoteService.getInstance().unSubscribe(quoteListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The page-view start here pairs with the end in onPause under the same page name.
        SensorsAnalyticsData.sensorsPageScreenStart(this, "zqxy_page");
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsAnalyticsData.sensorsPageScreenEnd(this, "zqxy_page");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
