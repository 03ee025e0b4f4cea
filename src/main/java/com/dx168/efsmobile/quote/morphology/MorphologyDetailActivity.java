/*
 * Shows the detail page for one morphology stock-selection type: a collapsing header with win
 * rate, five-day change, stock count and update date sits above a list of stocks grouped by trade
 * day, with sticky group headers. startPage passes the type as an intent extra, and onCreate reads
 * it. onCreate builds the header from FormListData(type), seeds the adapter with one summary row
 * and calls loadData. loadData also runs on pull-to-refresh: it fetches the detail on an IO
 * thread, then fills the header and rebuilds the adapter list on the main thread. The single
 * in-flight request is held in disposable, which is cancelled before each new load and in
 * onDestroy.
 */
package com.dx168.efsmobile.quote.morphology;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.quote.FormListData;
import com.nortevio.data.quote.SelectData;
import com.nortevio.data.quote.StockListDetailData;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.ArgbEvaluatorCompat;
import com.dx168.efsmobile.widgets.sticky.StickyLinearLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class MorphologyDetailActivity extends BaseActivity {

    /**
     * Intent extra key shared by startPage (writer) and onCreate (reader).
     */
    private static final String TYPE = "type";

    public NBSTraceUnit _nbs_trace;
    private String type;
    private DetailAdapter detailAdapter;
    private Disposable disposable;
    private TextView tvWinValue, tvFiveValue, tvSelectValue, tvUpdate;
    private SmartRefreshLayout refreshLayout;

    /**
     * If the activity is started any other way without this extra, getStringExtra returns null and
     * type is null throughout.
     */
    public static void startPage(Context context, String type) {
        context.startActivity(new Intent(context, MorphologyDetailActivity.class)
                .putExtra(TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra(TYPE);
        // Reports the page view with the sensor value looked up for this type, before any layout
        // is set.
        SensorsAnalyticsData.track(this, "xtxg_detail_page",
                new JsonObjBuilder().withParam("type", SelectData.getIntroBean(type).sensor).build());
        setStatusBarColor(0, false);
        setContentView(R.layout.activity_morphology_detail);
        FormListData data = new FormListData(type);
        setTitle(data.getName());
        tvWinValue = (TextView) findViewById(R.id.tv_win_value);
        tvUpdate = (TextView) findViewById(R.id.tv_update_value);
        tvFiveValue = (TextView) findViewById(R.id.tv_five_value);
        tvSelectValue = (TextView) findViewById(R.id.tv_select_value);
        TextView tvTitle = (TextView) findViewById(R.id.common_toolbar_title);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_data);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // These casts require R.id.layout to be a FrameLayout directly inside a CoordinatorLayout.
        // A status-bar-height overlayTop lets the scrolling content overlap the app bar by that
        // height.
        AppBarLayout.ScrollingViewBehavior behavior = (AppBarLayout.ScrollingViewBehavior) (((CoordinatorLayout.LayoutParams) ((FrameLayout) findViewById(R.id.layout)).getLayoutParams()).getBehavior());
        if (behavior != null) {
            behavior.setOverlayTop(SysUtils.getStatusBarHeight(this));
        }
        tvTitle.setText(data.getName());
        ((ImageView) findViewById(R.id.iv_bg)).setImageResource(data.getHeadImg());
        ((TextView) findViewById(R.id.tv_title)).setText(data.getName());
        // Until the request returns, the list holds only the summary row built from 3 and the
        // type; a loaded list also starts with such a row.
        detailAdapter = new DetailAdapter();
        List<StockListDetailData> stockListDetailDataList = new ArrayList<>();
        stockListDetailDataList.add(new StockListDetailData(3, type));
        detailAdapter.setDatas(stockListDetailDataList);
        // For each adapter position, the layout manager asks whether the item is sticky; only the
        // per-trade-day group rows added in loadData set sticky.
        recyclerView.setLayoutManager(new StickyLinearLayoutManager(this).setHandleSticky(index ->
                detailAdapter.getItem(index).sticky
        ));
        recyclerView.setAdapter(detailAdapter);
        initAppBar(tvTitle, data);
        ((ViewGroup.MarginLayoutParams) findViewById(R.id.header).getLayoutParams())
                .topMargin = SysUtils.getStatusBarHeight(this);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        // Pull-to-refresh reruns the same request, and every outcome path calls finishRefresh to
        // end the refresh state.
        refreshLayout.setOnRefreshListener(refresh -> loadData(type));
        loadData(type);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Wires the toolbar back button and fades the toolbar title from transparent to the dark text
     * color as the app bar collapses.
     */
    private void initAppBar(TextView tvTitle, FormListData data) {
        tvTitle.setText(data.getName());
        AppBarLayout mAppbarLayout = (AppBarLayout) this.findViewById(R.id.app_bar_layout);
        this.findViewById(R.id.common_toolbar_left_image_action).setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        int mToolbarTextColor = ContextCompat.getColor(this, R.color.common_text_dark);
        ArgbEvaluatorCompat mArgbEvaluator = ArgbEvaluatorCompat.getInstance();
        mAppbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // With nothing to scroll, the division below would give a NaN or infinite fraction, so
            // the color is left unchanged.
            if (totalScrollRange == 0) {
                return;
            }
            // verticalOffset runs from 0 when expanded down to -totalScrollRange when collapsed;
            // for example, offset -150 over a range of 300 gives 0.5.
            float percent = (-1.0f * verticalOffset) / totalScrollRange;
            int color = mArgbEvaluator.evaluate(percent, 0, mToolbarTextColor);
            tvTitle.setTextColor(color);
        });
    }

    private void loadData(String type) {
        // Cancels any earlier request so its late response cannot overwrite the views after this
        // one.
        disposable();
        disposable = ApiFactory.getValuedInfoApi().querySelectDetail(PostParamBuilder.buildMorphologyRequestBody(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A missing Data ends the refresh as failed but, unlike the error handler,
                    // leaves the header and list as they were.
                    if (result.Data != null) {
                        refreshLayout.finishRefresh(true);
                        if (result.Data.UpdateTime > 0) {
                            // UpdateTime is in seconds; multiplying by 1000L turns it into
                            // milliseconds in long arithmetic before formatting.
                            tvUpdate.setText(new DateTime(result.Data.UpdateTime * 1000L).toString("yyyy-MM-dd"));
                        } else {
                            tvUpdate.setText("--");
                        }
                        List<FormListData> formLists = result.Data.FormLists;
                        if (formLists != null && !formLists.isEmpty()) {
                            // Only the first form entry feeds the header values.
                            FormListData formListData = formLists.get(0);
                            // The rates arrive as fractions and are scaled to percent, so 0.625 is
                            // shown as 62.5.
                            DataHelper.setRate(tvWinValue, formListData.FormWinRate * 100, 0);
                            DataHelper.setRateWithSymbol(tvFiveValue, formListData.FiveUpDown * 100, 0.0, true);
                            tvSelectValue.setText(formListData.StockAmount + "只");
                        }
                        List<SelectData.StockListDetail> stockListDetails = result.Data.StockLists;
                        // A null or empty StockLists keeps the previous adapter content, including
                        // the seeded summary row.
                        if (stockListDetails != null && !stockListDetails.isEmpty()) {
                            List<StockListDetailData> stockListDetailDataList = new ArrayList<>();
                            // The new summary row stays at index 0; its num grows by each group's
                            // Num as the loop runs.
                            StockListDetailData content = new StockListDetailData(3, type);
                            stockListDetailDataList.add(content);
                            for (SelectData.StockListDetail listDetail : stockListDetails) {
                                content.num += listDetail.Num;
                                // Each trade day adds a sticky group row with that day's count and
                                // TradeDay converted from seconds to milliseconds, followed
                                // directly by that day's stock rows.
                                stockListDetailDataList.add(new StockListDetailData(listDetail.Num, listDetail.TradeDay * 1000L).setSticky(true));
                                if (listDetail.StockListDetails != null && !listDetail.StockListDetails.isEmpty()) {
                                    stockListDetailDataList.addAll(listDetail.StockListDetails);
                                }
                            }
                            detailAdapter.setDatas(stockListDetailDataList);
                        }
                    } else {
                        refreshLayout.finishRefresh(false);
                    }
                }, (throwable) -> {
                    // On a request error, the header returns to placeholder values and the list is
                    // left as it was.
                    refreshLayout.finishRefresh(false);
                    tvUpdate.setText("--");
                    DataHelper.setRate(tvWinValue, 0, 0);
                    DataHelper.setRateWithSymbol(tvFiveValue, 0, 0.0, true);
                    tvSelectValue.setText("0只");
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending response from touching views of a destroyed activity.
        disposable();
        super.onDestroy();
    }

    /**
     * Does nothing when no request has been made or the current one is already disposed.
     */
    private void disposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This override and the lifecycle overrides below only notify the NBS monitors around the
        // superclass call.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
