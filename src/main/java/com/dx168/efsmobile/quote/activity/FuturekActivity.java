/*
 * Shows a refreshable stock list from the AI API beneath a collapsing app bar. As the bar
 * collapses, the title fades from transparent and the back arrow from white, both toward the dark
 * text color. loadData sets a loading status on FuturekQuoteAdapter, cancels any earlier request
 * and sends a body built from the value 100. It then either sets the rows with a success status or
 * clears the list with an empty status, and ends the pull-to-refresh with the matching result.
 * onCreate wires the offset listener, the refresh listener and the list overlap before the first
 * loadData, and onDestroy disposes the last request.
 */
package com.dx168.efsmobile.quote.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.adapter.FuturekQuoteAdapter;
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

public class FuturekActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Holds only the latest request; loadData replaces it.
     */
    private Disposable disposable;
    private AppBarLayout appBarLayout;
    private FuturekQuoteAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.TRANSPARENT, true);
        setContentView(R.layout.activity_futurek);

        setTitle("特色选股");
        SensorsAnalyticsData.track(this, "page_qsqnxgc");


        // The title and back icon reach this color when the app bar is fully collapsed.
        final int titleBaseColor = ContextCompat.getColor(this, R.color.common_text_dark);
        final ArgbEvaluatorCompat argbEvaluatorCompat = ArgbEvaluatorCompat.getInstance();

        final TextView tvTitle = findViewById(R.id.common_toolbar_title);
        final ImageView ivBack = findViewById(R.id.common_toolbar_left_image_action);
        appBarLayout = findViewById(R.id.app_bar_layout);
        // verticalOffset runs from 0 when the bar is fully expanded to minus the total scroll
        // range when it is fully collapsed.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int range = appBarLayout.getTotalScrollRange();
            // A zero range is skipped because the fraction below divides by it.
            if (range != 0) {
                // The flag passed is true while less than half of the range has been scrolled.
                // With range 200, offset -80 gives 160 < 200, so it is true; offset -120 gives
                // 240, so it is false.
                setStatusBarColor(Color.TRANSPARENT, verticalOffset * -2 < range);
                // The fraction runs from 0 to 1: offset -80 over range 200 gives 0.4, which puts
                // the title 40% of the way from transparent to titleBaseColor.
                float fraction = verticalOffset * -1f / range;
                tvTitle.setTextColor(argbEvaluatorCompat.evaluate(fraction, Color.TRANSPARENT, titleBaseColor));
                // The back icon tint is interpolated from white to the same final color, using the
                // same fraction as the title.
                ivBack.setImageTintList(ColorStateList.valueOf(argbEvaluatorCompat.evaluate(fraction, Color.WHITE, titleBaseColor)));
            }
        });
        ivBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // Change animations are turned off so updated rows redraw in place instead of
        // cross-fading; the cast assumes the list's default item animator.
        RecyclerView recyclerView = findViewById(R.id.recycler_data);
        ((SimpleItemAnimator) recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter = new FuturekQuoteAdapter(this));

        refreshLayout = findViewById(R.id.refresh_layout);
        // Pull-to-refresh reruns the whole loadData; the lambda parameter shadows the
        // refreshLayout field.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });

        // The layout must attach AppBarLayout.ScrollingViewBehavior to the list, or the cast
        // fails; a null behavior just skips the overlap.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();
        AppBarLayout.ScrollingViewBehavior behavior = (AppBarLayout.ScrollingViewBehavior) params.getBehavior();
        if (behavior != null) {
            // The list overlaps the bottom of the app bar by 89dp converted to pixels, for example
            // 267 px at density 3, truncated to int.
            behavior.setOverlayTop((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 89, getResources().getDisplayMetrics()));
        }

        loadData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void loadData() {
        // Status 6 is set before every request; 4 marks a non-empty result and 5 marks an empty or
        // failed one.
        adapter.setSimTopNListStatus(6);
        Parameter.FuturekRequestBody body = PostParamBuilder.buildFuturekRequestBody(100);
        // Cancelling the previous request keeps a slower, older response from overwriting a newer
        // one when refreshes overlap.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = ApiFactory.getAiApi().queryFuturek(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(futurekResult -> {
                    // Null data or an empty SimTopN counts as a failed refresh: the spinner ends
                    // unsuccessfully and any old rows are cleared.
                    if (futurekResult.data == null || ArrayUtils.isEmpty(futurekResult.data.SimTopN)) {
                        refreshLayout.finishRefresh(false);
                        adapter.clear();
                        adapter.setSimTopNListStatus(5);
                    } else {
                        refreshLayout.finishRefresh(true);
                        // The success status is set before the rows are handed to the adapter.
                        adapter.setSimTopNListStatus(4);
                        adapter.setDatas(futurekResult.data.SimTopN);
                    }
                }, throwable -> {
                    // Errors are handled like an empty result, so the list never keeps stale rows
                    // after a failed refresh.
                    refreshLayout.finishRefresh(false);
                    adapter.clear();
                    adapter.setSimTopNListStatus(5);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops a pending callback from touching the adapter or refresh layout once
        // the activity is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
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
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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
