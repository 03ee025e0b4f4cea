/*
 * Shows a paged list of the stocks inside one plate, ranked by profit or by loss, fetched from the
 * remote stock API. onCreate reads the plate id and name from the intent and wires both refresh
 * layouts' pull-to-refresh and load-more gestures to loadData. onResume starts the first load
 * while the adapter is empty. loadData requests pages of 20 for the current rank at an offset,
 * runs the call on an IO thread and handles the reply on the main thread, where it replaces or
 * extends the adapter. showContent, showError and setRefreshed then settle the progress widget and
 * refresh indicators, while the subscriber field and currentRank are shared by the rank toggle,
 * loadData and onDestroy.
 */
package com.dx168.efsmobile.quote.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.base.NavHelper;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.QuoteResult;
import com.nortevio.data.javabean.StockRankBean;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.javabean.quote.StockInPlateRankResult;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.RecyclerViewDivider;
import com.dx168.efsmobile.quote.adapter.StockRankAdapter;
import com.dx168.efsmobile.quote.enums.HSRankType;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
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

public class InPlateRankActivity extends BaseActivity {

    /**
     * Intent extra keys read by initIntent: PLATE_EI is an int that falls back to 0 when absent,
     * and PLATE_NAME becomes the toolbar title.
     */
    public static final String PLATE_EI = "plate_ei";
    public static final String PLATE_NAME = "plate_name";

    private static final String TAG = InPlateRankActivity.class.getSimpleName();

    /**
     * Rank codes are sent unchanged as the request's rank parameter, and the toggle flips them
     * with 1 - currentRank, so they must stay 0 and 1.
     */
    private static final int PROFIT_RANK = 0;
    private static final int LOSS_RANK = 1;
    public NBSTraceUnit _nbs_trace;
    /**
     * Holds only the most recent request, which is the one a refresh or onDestroy cancels.
     */
    private Subscription subscriber;
    /**
     * Starts on the profit rank, so the first request and the initial down arrow from
     * setupDrawable agree.
     */
    private int currentRank = PROFIT_RANK;
    private int mPlateEi;
    private String mPlateName;

    SmartRefreshLayout mSwipeRefreshLayout;

    SmartRefreshLayout mSwipeRefreshLayoutEmptyView;

    TextView mTvProfit;

    RecyclerView mRecyclerView;

    ProgressWidget mProgressWidget;

    private StockRankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE, false);
        initIntent();
        setContentView(R.layout.activity_in_plate_rank);
        mTvProfit = (TextView) findViewById(R.id.tv_profit);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mSwipeRefreshLayoutEmptyView = (SmartRefreshLayout) findViewById(R.id.swipe_container_empty_view);
        mSwipeRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container_view);
        // Both layouts call the same loadData; the empty-view layout takes the gestures while the
        // progress widget shows its empty view, and setRefreshed picks which one to finish.
        mSwipeRefreshLayout.setOnRefreshListener(refreshlayout -> loadData(true));
        mSwipeRefreshLayout.setOnLoadMoreListener(refreshlayout -> loadData(false));
        mSwipeRefreshLayoutEmptyView.setOnRefreshListener(refreshlayout -> loadData(true));
        mSwipeRefreshLayoutEmptyView.setOnLoadMoreListener(refreshlayout -> loadData(false));
        mProgressWidget = (ProgressWidget) findViewById(R.id.progress_widget);
        findViewById(R.id.tv_profit).setOnClickListener(view -> {
            // Flips 0 to 1 or 1 to 0, updates the arrow, then reloads from offset 0 so the other
            // rank replaces the list instead of being appended.
            currentRank = 1 - currentRank;
            setupDrawable();
            loadData(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ButterKnife.bind(this);
        // Registration on the bus is undone in onDestroy.
        BusProvider.getInstance().register(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initIntent() {
        if (getIntent() != null) {
            mPlateEi = getIntent().getIntExtra(PLATE_EI, 0);
            mPlateName = getIntent().getStringExtra(PLATE_NAME);
        } else {
            Log.w(TAG, "initIntent: Intent is NULL!");
        }
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.quote_dark_black)));
        // The adapter is always built with HSRankType.RISE, whichever rank is currently shown.
        adapter = new StockRankAdapter(this, HSRankType.RISE);
        // Tapping a row opens QuoteDetailFrag for that row's stock id and name in market "cn".
        adapter.setOnItemClickListener((view, position) -> NavHelper.launchFrag(this, QuoteDetailFrag.class.getName(), NavHelper.obtainArg("详情", "CONTRACT_MARKET", "cn", "CONTRACT_CODE",
                adapter.getItem(position).getStockId(), "CONTRACT_NAME", adapter.getItem(position).getStockName())));
        mRecyclerView.setAdapter(adapter);
        initProgressWidget();
        setupDrawable();
    }


    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Loading only when empty means the first resume after onCreate fetches page one, while
        // later resumes keep the pages already loaded.
        if (adapter.isEmpty()) {
            loadData(true);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void loadData(boolean isRefresh) {
        // Refresh asks from offset 0. A load-more with 40 rows loaded asks for offset 40 with page
        // size 20, that is rows 40 to 59.
        int offset = isRefresh ? 0 : adapter.getItemCount();
        Parameter parameter = PostParamBuilder.buildInPlateRankParameter(mPlateEi, currentRank, offset, 20);
        if (isRefresh && subscriber != null) {
            // A refresh supersedes the request still in flight, so a late reply of the other rank
            // or of an old offset cannot reach the list; a load-more cut short ends here.
            subscriber.unsubscribe();
            mSwipeRefreshLayout.finishLoadMore(false);
        }
        // Network work runs on the IO scheduler, but callbacks are delivered on the main thread
        // because they touch views and the adapter.
        subscriber = ApiFactory.getStockCommonApi().queryStockInPlateRank(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuoteResult<StockInPlateRankResult>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (InPlateRankActivity.this == null) {
                            return;
                        }
                        // Ends whichever indicator this call started: refresh for isRefresh,
                        // load-more otherwise.
                        if (isRefresh) {
                            setRefreshed(false);
                        } else {
                            mSwipeRefreshLayout.finishLoadMore(false);
                        }
                        showError();
                    }

                    @Override
                    public void onNext(QuoteResult<StockInPlateRankResult> result) {
                        if (InPlateRankActivity.this == null) {
                            return;
                        }
                        // A reply without data leaves the list unchanged, but still ends the
                        // refresh or load-more and the loading state.
                        if (result.data == null || result.data.Datas == null) {
                            if (isRefresh) {
                                setRefreshed(true);
                            } else {
                                mSwipeRefreshLayout.finishLoadMore(true);
                            }
                            showContent();
                            return;
                        }
                        List<StockRankBean> list = result.data.Datas;
                        // Refresh replaces the adapter's rows, and load-more appends the new page
                        // after the existing ones.
                        if (isRefresh) {
                            setRefreshed(true);
                            adapter.refresh(list);
                        } else {
                            mSwipeRefreshLayout.finishLoadMore(true);
                            adapter.add(list);
                        }
                        // Compares rows held with the server's total. For example, 60 loaded of
                        // StockTotal 60 disables load-more. Any mismatch re-enables it, so a
                        // refresh after reaching the end allows paging again.
                        if (adapter.getItemCount() == result.data.StockTotal) {
                            mSwipeRefreshLayout.setNoMoreData(true);
                        } else {
                            mSwipeRefreshLayout.setNoMoreData(false);
                        }
                        showContent();
                    }
                });
    }

    /**
     * The retry control inside the progress widget shows the progress state and reloads from
     * offset 0.
     */
    private void initProgressWidget() {
        mProgressWidget.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            mProgressWidget.showProgress();
            loadData(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setupDrawable() {
        // Both arrows take the up arrow's size, so the two states render at identical bounds.
        // setCompoundDrawables draws nothing unless bounds are set.
        int minWidth = getResources().getDrawable(R.drawable.quote_list_arrow_up).getMinimumWidth();
        int minHeight = getResources().getDrawable(R.drawable.quote_list_arrow_up).getMinimumHeight();
        // Down arrow for the profit rank, up arrow for the loss rank.
        Drawable rightDraw = getResources().getDrawable(currentRank == PROFIT_RANK ? R.drawable.quote_list_arrow_down : R.drawable.quote_list_arrow_up);
        rightDraw.setBounds(0, 0, minWidth, minHeight);
        mTvProfit.setCompoundDrawables(null, null, rightDraw, null);
    }

    private void showContent() {
        // With zero rows the empty view is shown with its text set. Otherwise the list is shown.
        if (adapter.getItemCount() == 0) {
            mProgressWidget.showEmpty();
            mProgressWidget.setEmptyText("暂无数据", R.id.tv_empty_view);
        } else {
            mProgressWidget.showContent();
        }
    }

    private void showError() {
        // With no rows the widget's error view, with its retry control, replaces the list. With
        // rows already shown the list stays and a toast reports the failure.
        if (adapter.getItemCount() == 0) {
            mProgressWidget.showError();
        } else {
            mProgressWidget.showContent();
            ToastUtil.getInstance().showToast("服务器开了点小差，请稍后再试");
        }
        mSwipeRefreshLayout.finishLoadMore(false);
    }

    /**
     * Finishes the refresh on the layout currently visible: the empty-view layout when the widget
     * shows its empty view, the list layout otherwise.
     */
    private void setRefreshed(boolean succeeded) {
        if (mProgressWidget == null) {
            return;
        }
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
        // Cancels the last request so its callbacks do not run against a destroyed screen.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle(mPlateName);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(v -> {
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
