/*
 * Shows a refreshable list of trading days, each with its ranked stocks, fetched from the quote
 * service. onCreate builds the collapsing app bar, the list and the pull-to-refresh, then calls
 * loadData once; each pull calls it again. loadData fetches on a new thread and turns each usable
 * day into an expanded group: the dated header is the parent and that day's rank list is the
 * children. It then hands the groups to the adapter on the main thread. The requesting flag lets
 * only one request run at a time, and the disposable is dropped in onDestroy so no result reaches
 * torn-down views.
 */
package com.dx168.efsmobile.quote.activity;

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
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.quote.BSPointData;
import com.nortevio.data.quote.DailyBSPointData;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.pinnedheader.PinnedHeaderItemDecoration;
import com.dx168.efsmobile.information.pinnedheader.RecyclerExpandBaseAdapter;
import com.dx168.efsmobile.quote.adapter.BSPointAdapter;
import com.dx168.efsmobile.utils.ArgbEvaluatorCompat;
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

public class BSPointActivity extends BaseActivity{

    public NBSTraceUnit _nbs_trace;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BSPointAdapter adapter;
    /**
     * Held only so onDestroy can cancel the pending request; each loadData call that starts a
     * request replaces it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        SensorsAnalyticsData.track(this, "page_jjldxgc");
        setStatusBarColor(Color.TRANSPARENT, true);
        setContentView(R.layout.activity_bs_point);
        setTitle("特色选股");
        initView();
        // The first load runs here; later loads come only from pull-to-refresh.
        loadData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initAppBar();
        initRecyclerView();
        refreshLayout = findViewById(R.id.refresh_layout);
        // Pull-to-refresh reuses loadData, so a pull made while a request is still running is
        // turned away by the requesting check and is finished only when that earlier request ends.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        View header = findViewById(R.id.header);
        ((ViewGroup.MarginLayoutParams)header.getLayoutParams()).topMargin = SysUtils.getStatusBarHeight(this);
    }

    private void initAppBar() {
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        int endColor = ContextCompat.getColor(this, R.color.common_text_dark);
        ArgbEvaluatorCompat evaluatorCompat = ArgbEvaluatorCompat.getInstance();
        TextView toolbarTitleView = findViewById(R.id.common_toolbar_title);
        ImageView imageView = findViewById(R.id.common_toolbar_left_image_action);
        // Runs on every app bar offset change; verticalOffset is 0 when fully expanded and falls
        // to -totalScrollRange when fully collapsed.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            int totalScrollRange = appBarLayout1.getTotalScrollRange();
            // A range of 0 means nothing can collapse, and returning here keeps the fraction below
            // from being computed over zero.
            if(totalScrollRange == 0) {
                return;
            }
            // The second argument stays true until the bar has collapsed past half its range: with
            // a range of 200 px, offset -80 gives 160 < 200 (true) and offset -120 gives 240
            // (false).
            setStatusBarColor(Color.TRANSPARENT, -2 * verticalOffset < totalScrollRange);
            // Runs from 0 when expanded to 1 when collapsed; offset -80 over a range of 200 gives
            // 0.4.
            float fraction = verticalOffset * -1f / totalScrollRange;
            // The title colour moves from 0, which as an ARGB int is fully transparent, toward
            // endColor as the bar collapses.
            int textColor = evaluatorCompat.evaluate(fraction, 0, endColor);
            toolbarTitleView.setTextColor(textColor);
            // The back icon tint starts from -1, which as an ARGB int is opaque white, and moves
            // toward the same endColor.
            int colorStateList = evaluatorCompat.evaluate(fraction, -1, endColor);
            imageView.setImageTintList(ColorStateList.valueOf(colorStateList));
        });
        imageView.setOnClickListener((v)->{
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration());
        adapter = new BSPointAdapter();
        recyclerView.setAdapter(adapter);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();
        AppBarLayout.ScrollingViewBehavior behavior = (AppBarLayout.ScrollingViewBehavior) layoutParams.getBehavior();
        // The behavior comes from the layout; when none is set, no overlap is applied.
        if(behavior != null) {
            // 88 dp converted with the screen density, so 264 px at density 3; the list then
            // overlaps the bottom of the app bar by that amount.
            int topHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88f, getResources().getDisplayMetrics());
            behavior.setOverlayTop(topHeight);
        }
    }

    /**
     * True from the start of a request until its success or error callback runs; both set and
     * clear happen on the main thread.
     */
    private boolean requesting;

    private void loadData() {
        if(requesting) {
            return;
        }
        requesting = true;
        // The request parameters are fixed, so every load, first or refreshed, asks for the same
        // data.
        Parameter.BSPointRequestBody body = PostParamBuilder.buildBSPointRequestBody(0, 100, 5, 0);
        // The network call and the mapping below run on a fresh thread; results switch to the main
        // thread before the adapter or refresh layout is touched.
        disposable = ApiFactory.getQuoteBSPointApi()
                .queryBSPoint(body)
                .subscribeOn(Schedulers.newThread())
                .map(listResult -> {
                    // A failed result maps to an empty list, which the subscriber handles the same
                    // as a day list with nothing in it.
                    if(listResult.isSuccess()) {
                        List<RecyclerExpandBaseAdapter.ExpandGroupItemEntity> expandGroupItemEntities = new ArrayList<>();
                        // The data is cast without a check, so an element of another type only
                        // fails when it is read inside the loop.
                        for(DailyBSPointData data: (List<DailyBSPointData>) (List) listResult.data) {
                            BSPointData bsPointData = new BSPointData();
                            DateTime dateTime = new DateTime(data.tradeDay);
                            // Joda formats the trade day in the device's default time zone.
                            bsPointData.tradingDate = dateTime.toString("yyyy-MM-dd");
                            bsPointData.instrumentNumber = data.number;
                            // days without any stocks are not shown
                            if(bsPointData.instrumentNumber == 0 || ArrayUtils.isEmpty(data.rankList)) {
                                continue;
                            }
                            RecyclerExpandBaseAdapter.ExpandGroupItemEntity entity = new RecyclerExpandBaseAdapter.ExpandGroupItemEntity<>();
                            entity.expand = true;
                            entity.parent = bsPointData;
                            entity.childList = data.rankList;
                            expandGroupItemEntities.add(entity);
                        }
                        return expandGroupItemEntities;
                    } else {
                        return new ArrayList<>();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bsPointDataList -> {
                    // Empty means the request failed, returned no days, or every day was skipped;
                    // each of these sets status 2 and ends the refresh as unsuccessful, while any
                    // data sets status 1 and replaces the adapter's list.
                    if(ArrayUtils.isEmpty(bsPointDataList)) {
                        adapter.updateStatus(2);
                        refreshLayout.finishRefresh(false);
                    } else {
                        adapter.updateStatus(1);
                        adapter.setData((List) bsPointDataList);
                        refreshLayout.finishRefresh(true);
                    }
                    // Cleared here on the success path and in the error callback below, so the
                    // next pull can start a request.
                    requesting = false;
                }, throwable -> {
                    // Any error from the network call or from the mapping lands here and shows the
                    // same status 2 as an empty result.
                    adapter.updateStatus(2);
                    refreshLayout.finishRefresh(false);
                    requesting = false;
                });
    }

    private void unDispose() {
        // Does nothing when no request was ever made or the last one has already ended.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so a late result cannot reach the views of a destroyed activity.
        unDispose();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to the tracing agent first; default key handling is kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super so the timed span covers the superclass's work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start and stop are reported to the agent's application state monitor before the
        // superclass runs.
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
