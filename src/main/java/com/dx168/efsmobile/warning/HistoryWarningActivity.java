/*
 * Shows a paged list of past warning pushes for the current user, loaded from the warning API ten
 * items per page. onRefresh resets the page index to zero and onLoadMore keeps it. Both go through
 * loadData, which cancels any pending request, fetches on the IO scheduler and delivers on the
 * main thread. A first page replaces the adapter data, later pages append, and only a full page
 * advances pageIndex. showContent and showError then stop the refresh and switch the progress
 * widget between list, empty and error states.
 */
package com.dx168.efsmobile.warning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.base.NavHelper;
import com.nortevio.data.warning.HistoryWarning;
import com.nortevio.data.warning.WarningResult;
import com.nortevio.data.warning.WarninigParam;
import com.nortevio.notification.NotificationType;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.warning.adapter.HistoryWarningsAdapter;
import com.dx168.efsmobile.widgets.refreshHeader.HsWxRefreshHeader;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryWarningActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Page size sent to the server; a response with fewer items than this is taken as the last
     * page.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Intent extra key for the notification type, read in onCreate with 0 when absent.
     */
    private static final String TYPE = "type";
    public NBSTraceUnit _nbs_trace;
    private HistoryWarningsAdapter adapter;
    /**
     * Zero-based page to request next; onRefresh resets it and only a full page increments it.
     */
    private int pageIndex;

    @BindView(R.id.recycler_view)
    RecyclerView rvList;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * The request in flight, kept so a new load or onDestroy can unsubscribe it.
     */
    private Subscription subscription;
    private int type;

    /**
     * The type only decides which analytics event an item tap logs.
     */
    public static void startHistoryWarning(Context context, int type) {
        context.startActivity(new Intent(context, HistoryWarningActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_warning);
        setStatusBarColor(Color.WHITE, false);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra(TYPE, 0);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        adapter = new HistoryWarningsAdapter(this);
        // Opens the quote detail fragment with the item's market, code and name, then logs a click
        // event chosen by type; other type values log nothing.
        adapter.setDetailClickedListener(result -> {
            NavHelper.launchFrag(HistoryWarningActivity.this,
                    QuoteDetailFrag.class.getName(),
                    NavHelper.obtainArg(
                            "详情",
                            "CONTRACT_MARKET", result.market
                            , "CONTRACT_CODE", result.instCode
                            , "CONTRACT_NAME", result.instName
                    )
            );
            // The title joins name and code with no separator, e.g. "Foo" and "600000" give
            // "Foo600000".
            String title = result != null ? result.instName + result.instCode : "";
            String content = result != null ? result.content : "";
            if (type == NotificationType.QUOTEWARNING.getValue()) {
                SensorsAnalyticsData.track(this, "notice_warn_click", new JsonObjBuilder()
                        .withParam("title", title)
                        .withParam("content", content)
                        .withParam("pushid", "")
                        .build());
            } else if (type == NotificationType.NOTICEWARNING.getValue()) {
                SensorsAnalyticsData.track(this, "notice_announcement_click", new JsonObjBuilder()
                        .withParam("title", title)
                        .withParam("content", content)
                        .withParam("pushid", "")
                        .build());
            }
        });
        rvList.setAdapter(adapter);
        // The retry button inside the progress widget shows the spinner and reloads from page
        // zero.
        progressWidget.findViewById(R.id.tv_refresh)
                .setOnClickListener(v -> {
                    progressWidget.showProgress();
                    onRefresh(swipeRefreshLayout);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        swipeRefreshLayout.setRefreshHeader(new HsWxRefreshHeader(this));
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The first load is issued at creation, starting on page zero.
        onRefresh(swipeRefreshLayout);
    }

    private void loadData() {
        //请求接口
        WarninigParam.QueryHistoryWarning warning = new WarninigParam.QueryHistoryWarning();
        warning.page = pageIndex;
        warning.page_size = DEFAULT_PAGE_SIZE;
        warning.serverId = Server.VARIANT.serverId;
        warning.userId =  UserHelper.getInstance().getUserInfo().getUsername();
        // Cancelling the previous request keeps an older response from writing into the adapter
        // after a newer one was issued, e.g. a refresh started while a load-more is pending.
        if (subscription != null) subscription.unsubscribe();
        subscription = ApiFactory.getWarningApi().queryHistoryWarning(warning)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WarningResult<HistoryWarning>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("查询失败，请稍候再试");
                    }

                    @Override
                    public void onNext(WarningResult<HistoryWarning> response) {
                        if (response.isSuccess()) {
                            // Page zero means a refresh, so the data replaces the list; any later
                            // page is appended.
                            if (pageIndex == 0) {
                                adapter.setData(response.datas);
                            } else {
                                adapter.addData(response.datas);
                            }
                            // With size 10, a 7-item page marks no more data and leaves pageIndex
                            // unchanged. A 10-item page advances pageIndex, so an exactly full
                            // last page costs one more request that comes back short.
                            if (response.datas.size() < DEFAULT_PAGE_SIZE) {
                                swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                swipeRefreshLayout.finishLoadMore();
                                pageIndex++;
                            }
                            showContent();
                        } else {
                            // Server-reported failure, shown with the server's error text.
                            showError("错误：" + response.errorMsg);
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before loadData makes the response replace the list rather than append to it.
        pageIndex = 0;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page the last full response left in pageIndex.
        loadData();
    }

    /**
     * Ends the refresh animation and shows the empty text when the adapter has no items after the
     * update.
     */
    private void showContent() {
        setRefreshing(false);
        if (adapter.getItemCount() == 0) {
            progressWidget.showEmpty();
            progressWidget.setEmptyText("暂无数据", R.id.tv_empty_view);
        } else {
            progressWidget.showContent();
        }
    }

    /**
     * Marks load-more as failed and ends the refresh. On an empty list the error fills the widget;
     * otherwise the existing items stay visible and the message appears as a toast.
     */
    private void showError(String errorMsg) {
        swipeRefreshLayout.finishLoadMore(false);
        setRefreshing(false);
        if (adapter.getItemCount() == 0) {
            progressWidget.setErrorText(errorMsg, R.id.tv_progress_error_text);
            progressWidget.showError();
        } else {
            progressWidget.showContent();
            ToastUtil.getInstance().showToast(errorMsg);
        }
    }

    private void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery of a late response to views of a destroyed activity.
        if (subscription!=null)
        subscription.unsubscribe();
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle("预警推送");
        toolbar.setNavigationIcon(R.drawable.ic_web_back);
    }

    /**
     * This and the lifecycle overrides below report to the tracing agent around the superclass
     * calls.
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
