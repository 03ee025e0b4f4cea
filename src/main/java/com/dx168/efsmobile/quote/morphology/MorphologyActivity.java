/*
 * Runs the pattern-based stock picking screen: a collapsing app bar, a pull-to-refresh list backed
 * by MorphologyAdapter, and one network query that fills that list. loadData requests the select
 * list on an IO thread and handles the result on the main thread. It builds a list with one
 * MorphologyData header first, followed by any ChoiceStockListData rows, and hands it to the
 * adapter. The activity registers on the event bus in onCreate and unregisters in onDestroy; in
 * between it records watchlist change events in custom, which onResume checks before redrawing.
 * Each lifecycle override also reports to a performance monitoring agent around its super call.
 */
package com.dx168.efsmobile.quote.morphology;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.data.quote.MorphologyData;
import com.nortevio.data.quote.StockListData;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.utils.ArgbEvaluatorCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MorphologyActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    private MorphologyAdapter dataAdapter;
    /**
     * Stock ids toggled by each watchlist change event. An id seen an odd number of times stays in
     * the list, and onResume redraws only while the list is non-empty.
     */
    private final List<String> custom = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the pending select-list request, so that a new loadData or onDestroy can cancel it.
     */
    private Disposable disposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        SensorsAnalyticsData.track(this, "xtxg_home_page");
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        BusProvider.getInstance().register(this);


        setStatusBarColor(Color.TRANSPARENT, true);

        setContentView(R.layout.activity_morphology);
        setTitle("形态选股");
        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        final int toolbarThemeColor = ContextCompat.getColor(this, R.color.common_text_dark);
        final ArgbEvaluatorCompat evaluatorCompat = ArgbEvaluatorCompat.getInstance();
        final TextView tvTitle = (TextView) findViewById(R.id.common_toolbar_title);
        final ImageView ivToolBarLeftButton = (ImageView) findViewById(R.id.common_toolbar_left_image_action);
        // verticalOffset runs from 0 (fully expanded) down to -totalScrollRange (fully collapsed).
        // Example: with a range of 300 and an offset of -100, alphaPercent is 0.33 and 200 < 300
        // passes true. At an offset of -160, 320 ≥ 300 passes false. So the flag flips at half the
        // range, while the title fades from transparent and the back icon from white toward the
        // theme color.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            final int totalScrollRange = appBarLayout1.getTotalScrollRange();
            // An app bar with nothing to scroll would make alphaPercent divide by zero, so the
            // listener skips the update.
            if (totalScrollRange == 0) {
                return;
            }

            setStatusBarColor(Color.TRANSPARENT, -verticalOffset * 2 < totalScrollRange);
            final float alphaPercent = -verticalOffset * 1.0f / totalScrollRange;
            final int newTitleColor = evaluatorCompat.evaluate(alphaPercent, 0x00000000, toolbarThemeColor);
            tvTitle.setTextColor(newTitleColor);
            final int newIconTintColor = evaluatorCompat.evaluate(alphaPercent, 0xFFFFFFFF, toolbarThemeColor);
            ivToolBarLeftButton.setImageTintList(ColorStateList.valueOf(newIconTintColor));
        });

        // Must run before loadData, so that dataAdapter exists when the first result or onResume
        // touches it.
        initDataRecycler();
        ivToolBarLeftButton.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        View header = findViewById(R.id.header);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) header.getLayoutParams();
        // Pushes the header below the status bar, which was made transparent above.
        params.topMargin = SysUtils.getStatusBarHeight(this);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        // Pull-to-refresh reuses the same query as the first load.
        refreshLayout.setOnRefreshListener(refreshlayout -> loadData());

        loadData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void loadData() {
        // Cancels any request still in flight, so that an older response cannot overwrite a newer
        // one.
        disposable();
        disposable = ApiFactory.getValuedInfoApi()
                .querySelectList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valueInfoResult -> {
                    // A reply with no Data counts as a failed refresh, and the list keeps whatever
                    // it showed before.
                    if (valueInfoResult.Data != null) {
                        refreshLayout.finishRefresh(true);

                        List<StockListData> bean = new ArrayList<>();
                        // The header always goes at index 0, even when FormLists is null, because
                        // the adapter treats position 0 as the header view type.
                        bean.add(new MorphologyData(valueInfoResult.Data.FormLists));
                        // Stock rows are appended only when present, so they take positions 1..n
                        // behind the header.
                        if (valueInfoResult.Data.ChoiceStockLists != null && !valueInfoResult.Data.ChoiceStockLists.isEmpty()) {
                            bean.addAll(valueInfoResult.Data.ChoiceStockLists);
                        }
                        dataAdapter.setDatas(bean);
                    } else {
                        refreshLayout.finishRefresh(false);
                    }

                }, throwable -> refreshLayout.finishRefresh(false));
    }

    /**
     * Seeds the adapter with a header-only list whose FormLists is null. The intro and risk text
     * then show before the network replies.
     */
    private void initDataRecycler() {
        RecyclerView recyclerView = findViewById(R.id.recycler_data);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        dataAdapter = new MorphologyAdapter();
        List<StockListData> bean = new ArrayList<>();
        bean.add(new MorphologyData(null));
        dataAdapter.setDatas(bean);
        recyclerView.setAdapter(dataAdapter);

        CoordinatorLayout.LayoutParams orderLayoutParams = (CoordinatorLayout.LayoutParams) recyclerView
                .getLayoutParams();
        AppBarLayout.ScrollingViewBehavior behavior = (AppBarLayout.ScrollingViewBehavior) orderLayoutParams
                .getBehavior();
        // Makes the list overlap the bottom 45dp of the app bar. Without a ScrollingViewBehavior
        // on the layout params, the overlap is skipped.
        if (behavior != null) {
            behavior.setOverlayTop((int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics()));
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Rebinds every row so that the add-to-watchlist buttons re-read their state, but only
        // when some watchlist change was recorded.
        if (!custom.isEmpty()) {
            dataAdapter.notifyDataSetChanged();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Subscribe
    public void onCustomCategoriesChanged(Event.CustomCategoriesChangeEvent event) {
        if (custom.contains(event.mCustomeQuote.stockId)) {
            custom.remove(event.mCustomeQuote.stockId);
        } else {
            custom.add(event.mCustomeQuote.stockId);
        }
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        disposable();
        super.onDestroy();
    }

    /**
     * Can be called when nothing was ever requested or the request already ended; only a live
     * subscription is disposed.
     */
    private void disposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The remaining overrides only wrap the framework call with monitoring-agent hooks and add no
     * screen behavior.
     */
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
