/*
 * Shows a paged ranking of plates of one type, ordered by profit or by loss, and lets the user
 * flip the order or open a plate's detail screen. The plate type is read from the launching intent
 * before layout. onResume triggers the first load when the list is empty. Pull-to-refresh,
 * load-more, the retry button and the order toggle all go through loadData, which keeps at most
 * one request in flight in the shared subscription field. Results are merged into the adapter, and
 * the item count then decides among content, empty and error states in the progress widget.
 */
package com.dx168.efsmobile.quote.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.PlateRankBean;
import com.nortevio.data.javabean.QuoteResult;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.javabean.quote.PlateRankResult;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.RecyclerViewDivider;
import com.dx168.efsmobile.quote.adapter.PlateRankAdapter;
import com.dx168.efsmobile.quote.enums.PlateRankType;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlateRankActivity extends BaseActivity {

    private static final String TAG = PlateRankActivity.class.getSimpleName();

    /**
     * Intent extra key holding the int plate type; when absent, initIntent falls back to the value
     * 1.
     */
    public static final String PLATE_TYPE = "plate_type";

    /**
     * Values sent to the server as the rank order; onProfitClicked flips between them with 1 -
     * currentRank.
     */
    private static final int PROFIT_RANK = 0;

    private static final int LOSS_RANK = 1;

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_profit)
    TextView mTvProfit;
    @BindView(R.id.tv_rank_name)
    TextView mTvRankName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_container_empty_view)
    SmartRefreshLayout mSwipeRefreshLayoutEmptyView;
    @BindView(R.id.swipe_container_view)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progress_widget)
    ProgressWidget mProgressWidget;

    /**
     * The single in-flight request; loadData cancels it before starting a new one, and onDestroy
     * cancels it for good.
     */
    private Subscription subscriber;
    private PlateRankAdapter adapter;
    /**
     * Starts at profit order, so the first load and the first arrow drawn use PROFIT_RANK.
     */
    private int currentRank = PROFIT_RANK;
    private PlateRankType mPlateRankType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE, false);
        // Must run before initView and before the toolbar is set up, since both read
        // mPlateRankType.
        initIntent();
        setContentView(R.layout.activity_plate_rank);
        // Binding must come before initView, because initView uses the bound views and they are
        // null until then.
        ButterKnife.bind(this);

        BusProvider.getInstance().register(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initIntent() {
        Intent intent = getIntent();
        int plateNameStr;
        if (intent != null) {
            plateNameStr = getIntent().getIntExtra(PLATE_TYPE, LOSS_RANK);
        } else {
            Log.w(TAG, "initIntent: Intent is NULL!");
            plateNameStr = LOSS_RANK;
        }
        // Whatever type results here is used unchecked by the switch in initView and by
        // onInitToolBar.
        mPlateRankType = PlateRankType.getFromType(plateNameStr);
    }

    private void initView() {
        // Only INDUSTRY and CONCEPT change the column header; any other type keeps the layout's
        // own text.
        switch (mPlateRankType) {
            case INDUSTRY:
                mTvRankName.setText("行业名称");
                break;
            case CONCEPT:
                mTvRankName.setText("概念名称");
                break;
        }

        // Both refresh layouts get the same handlers, so pulling works whether the list or the
        // empty view is showing.
        mSwipeRefreshLayout.setOnRefreshListener(refreshlayout -> loadData(true));
        mSwipeRefreshLayout.setOnLoadMoreListener(refreshlayout -> loadData(false));
        mSwipeRefreshLayoutEmptyView.setOnRefreshListener(refreshlayout -> loadData(true));
        mSwipeRefreshLayoutEmptyView.setOnLoadMoreListener(refreshlayout -> loadData(false));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The divider numbers are passed to RecyclerViewDivider as they stand.
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 1,
                -1381654));
        adapter = new PlateRankAdapter(this);
        // Opens the detail screen for the tapped row, passing that row's plate id and name as
        // extras.
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, InPlateRankActivity.class);
            intent.putExtra("plate_ei", adapter.getItem(position).getPlateEi());
            intent.putExtra("plate_name", adapter.getItem(position).getPlateName());
            startActivity(intent);
        });
        mRecyclerView.setAdapter(adapter);

        initProgressWidget();
        setupDrawable();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Loading only when empty means coming back from a detail screen keeps the current list
        // and scroll instead of reloading.
        if (adapter.isEmpty()) {
            loadData(true);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void loadData(final boolean isRefresh) {
        // Refresh asks from offset 0; load-more asks from the current item count, so with 40 rows
        // shown the next page of 20 starts at 40.
        final int splitRank = isRefresh ? 0 : adapter.getItemCount();
        Parameter parameter = PostParamBuilder.buildPlateRankParameter(mPlateRankType.getType(), currentRank, splitRank, 20);
        // A newer request replaces a pending one. When the new one is a refresh, the cancelled
        // request may have been a load-more whose callback will now never fire, so its spinner is
        // ended here as failed.
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
            if (isRefresh) {
                mSwipeRefreshLayout.finishLoadMore(false);
                mSwipeRefreshLayoutEmptyView.finishLoadMore(false);
            }
        }
        subscriber = ApiFactory.getStockCommonApi().queryPlateRank(parameter)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuoteResult<PlateRankResult>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both failure paths end the matching indicator: a refresh through
                        // setRefreshed, a load-more on both layouts.
                        if (PlateRankActivity.this == null) {
                            return;
                        }
                        if (isRefresh) {
                            setRefreshed(false);
                        } else {
                            mSwipeRefreshLayout.finishLoadMore(false);
                            mSwipeRefreshLayoutEmptyView.finishLoadMore(false);
                        }
                        showError();
                    }

                    @Override
                    public void onNext(QuoteResult<PlateRankResult> plateRankResultQuoteResult) {
                        if (PlateRankActivity.this == null) {
                            return;
                        }
                        // A non-success result only shows its message; if data is still present it
                        // is shown as usual.
                        if (!plateRankResultQuoteResult.isSuccess()) {
                            ToastUtil.getInstance().showToast(plateRankResultQuoteResult.errorMsg);
                        }
                        // With no payload or no list, the request is treated like a network
                        // failure.
                        if (plateRankResultQuoteResult.data == null || plateRankResultQuoteResult.data.Datas == null) {
                            if (isRefresh) {
                                setRefreshed(false);
                            } else {
                                mSwipeRefreshLayout.finishLoadMore(false);
                                mSwipeRefreshLayoutEmptyView.finishLoadMore(false);
                            }
                            showError();
                            return;
                        }
                        List<PlateRankBean> list = plateRankResultQuoteResult.data.Datas;
                        if (isRefresh) {
                            setRefreshed(true);
                            // A refresh replaces the list; load-more appends to it.
                            adapter.refresh(list);
                        } else {
                            mSwipeRefreshLayout.finishLoadMore(true);
                            mSwipeRefreshLayoutEmptyView.finishLoadMore(true);
                            adapter.add(list);
                        }
                        // Paging stops once the rows held equal the server's total. For example,
                        // with a total of 45, the third page brings the count to 45 and load-more
                        // is turned off. Only the main layout gets this flag.
                        if (adapter.getItemCount() == plateRankResultQuoteResult.data.StockTotal) {
                            mSwipeRefreshLayout.setNoMoreData(true);
                        } else {
                            mSwipeRefreshLayout.setNoMoreData(false);
                        }
                        showContent();
                    }
                });
    }

    private void initProgressWidget() {
        // The retry button in the error view shows the spinner again and reloads from the start.
        mProgressWidget.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            mProgressWidget.showProgress();
            loadData(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @OnClick(R.id.tv_profit)
    public void onProfitClicked() {
        // Toggles the order, 0 to 1 or 1 to 0, then redraws the arrow and reloads from offset 0
        // because offsets from the other order no longer apply.
        currentRank = 1 - currentRank;
        setupDrawable();
        loadData(true);
    }

    private void setupDrawable() {
        // The up arrow's minimum size sets the bounds for whichever arrow is shown.
        // setCompoundDrawables draws a drawable only at bounds already set on it.
        Drawable image = getResources().getDrawable(R.drawable.quote_list_arrow_up);
        int w = image.getMinimumWidth();
        int h = image.getMinimumHeight();
        // Profit order shows the down arrow; loss order shows the up arrow.
        Drawable rightArrow = getResources().getDrawable(
                currentRank == PROFIT_RANK
                        ? R.drawable.quote_list_arrow_down : R.drawable.quote_list_arrow_up);
        rightArrow.setBounds(0, 0, w, h);
        mTvProfit.setCompoundDrawables(null, null, rightArrow, null);
    }

    private void showContent() {
        // Called after a successful load; an empty result shows the empty view with a fixed
        // message instead of a blank list.
        if (adapter.getItemCount() == 0) {
            mProgressWidget.showEmpty();
            mProgressWidget.setEmptyText("暂无数据", R.id.tv_empty_view);
        } else {
            mProgressWidget.showContent();
        }
    }

    private void showError() {
        // With no rows the full error page is shown; with rows already on screen they stay visible
        // and only a toast reports the failure.
        if (adapter.getItemCount() == 0) {
            mProgressWidget.showError();
        } else {
            mProgressWidget.showContent();
            ToastUtil.getInstance().showToast("服务器开了点小差，请稍后再试");
        }
        mSwipeRefreshLayout.finishLoadMore(false);
    }

    private void setRefreshed(boolean succeeded) {
        if (mProgressWidget == null) {
            return;
        }
        // Ends the refresh on whichever layout the user could have pulled, the empty view's or the
        // list's.
        if (mProgressWidget.isEmptyViewDisplayed()) {
            mSwipeRefreshLayoutEmptyView.finishRefresh(succeeded);
        } else {
            mSwipeRefreshLayout.finishRefresh(succeeded);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // Cancelling stops a late response from touching views after the activity is gone.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
    }

    @Override
    protected void onInitToolBar(Toolbar mToolbar) {
        super.onInitToolBar(mToolbar);
        // The title comes from the plate type resolved in initIntent.
        setTitle(mPlateRankType.getName());
        mToolbar.setNavigationIcon(R.drawable.ic_action_back);
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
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
