/*
 * Shows one ranked list of stocks, chosen by the rank_type extra. The list is fetched batch by
 * batch, and tapping the rate column header switches it between two orders. onCreate reads the
 * type and wires both refresh layouts and the header, then initView builds the adapter; onResume
 * loads the first batch if the list is empty. Every load goes through loadData, which keeps only
 * the newest request in subscriber, and each result drives the adapter, the refresh spinners and
 * the progress widget's state. currentRank is shared by the header arrow, the toolbar title and
 * the query.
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

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.base.NavHelper;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.QuoteResult;
import com.nortevio.data.javabean.StockRankBean;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.javabean.quote.AllStockRankRsult;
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

/**
 * 排名列表
 */
public class StockRankActivity extends BaseActivity {

    /**
     * Intent extra holding the int code given to HSRankType.getFromType; a missing extra reads as
     * 0.
     */
    public static final String RANK_TYPE = "rank_type";
    private static final String TAG = StockRankActivity.class.getSimpleName();
    /**
     * The two values of currentRank, sent with each query. PROFIT_RANK shows a down arrow in the
     * header and LOSS_RANK shows an up arrow.
     */
    private static final int PROFIT_RANK = 0;
    private static final int LOSS_RANK = 1;

    public NBSTraceUnit _nbs_trace;

    /**
     * The in-flight rank request; loadData replaces it on every call and onDestroy cancels it.
     */
    private Subscription subscriber;

    private HSRankType mHSRankType;
    private int currentRank = PROFIT_RANK;

    /**
     * There are two refresh layouts, one around the list and one around the empty view; both start
     * the same loads, and setRefreshed finishes whichever one is on screen.
     */
    private SmartRefreshLayout mSwipeRefreshLayout;
    private SmartRefreshLayout mSwipeRefreshLayoutEmptyView;
    private RecyclerView mRecyclerView;
    private TextView mTvRate;
    private ProgressWidget mProgressWidget;
    private StockRankAdapter adapter;

    @BindView(R.id.common_toolbar_title)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE, false);
        // Reads the rank type before the layout is inflated, so every later step in onCreate can
        // use mHSRankType.
        initIntent();
        setContentView(R.layout.activity_stock_rank);
        mTvRate = findViewById(R.id.tv_rate);
        mRecyclerView = findViewById(R.id.recycler_view);
        mSwipeRefreshLayoutEmptyView = findViewById(R.id.swipe_container_empty_view);
        mSwipeRefreshLayout = findViewById(R.id.swipe_container_view);
        // Pull-to-refresh reloads from the start and load-more appends the next batch; the
        // empty-view layout gets the same listeners so a blank screen can still be pulled.
        mSwipeRefreshLayout.setOnRefreshListener(refreshlayout -> {
            loadData(true);
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            loadData(false);
        });
        mSwipeRefreshLayoutEmptyView.setOnRefreshListener(refreshlayout -> {
            loadData(true);
        });
        mSwipeRefreshLayoutEmptyView.setOnLoadMoreListener(refreshlayout -> {
            loadData(false);
        });
        mProgressWidget = findViewById(R.id.progress_widget);
        findViewById(R.id.tv_rate).setOnClickListener(view -> {
            onRateClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        // Binds titleTv, so it must follow setContentView because the view is looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Flips currentRank between 0 and 1 and retitles only the mainland RISE/FALL rankings to match
     * the new order. It then redraws the arrow and reloads from the top, because the rows already
     * held belong to the old order.
     */
    private void onRateClicked() {
        currentRank = 1 - currentRank;
        if (mHSRankType == HSRankType.RISE || mHSRankType == HSRankType.FALL) {
            switch (currentRank) {
                case PROFIT_RANK:
                    setTitle(HSRankType.RISE.getName());
                    break;
                case LOSS_RANK:
                    setTitle(HSRankType.FALL.getName());
                    break;
            }
        }
        setupDrawable();
        loadData(true);
    }

    /**
     * Leaves mHSRankType as getFromType(0) when the activity has no intent or the extra is absent.
     */
    private void initIntent() {
        Intent intent = getIntent();
        int type = 0;
        if (intent != null) {
            type = getIntent().getIntExtra(RANK_TYPE, 0);
        } else {
            Log.w(TAG, "initIntent: Intent is NULL!");
        }
        mHSRankType = HSRankType.getFromType(type);
    }

    private void initView() {
        // A falling ranking starts in loss order: one call to onRateClicked flips currentRank to
        // LOSS_RANK, sets the arrow and issues the first refresh.
        if (mHSRankType == HSRankType.FALL || mHSRankType == HSRankType.HKFALL) {
            onRateClicked();
        }
        // The trailing space keeps the column text apart from the arrow drawable that
        // setupDrawable puts to its right.
        mTvRate.setText(mHSRankType.getColumnName() + " ");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, 0xffeaeaea));
        adapter = new StockRankAdapter(this, mHSRankType);
        // Opens the detail screen for the tapped row, passing the market tag for this rank type
        // together with that row's stock id and name.
        adapter.setOnItemClickListener((v, position) -> {
            NavHelper.launchFrag(this, QuoteDetailFrag.class.getName(),
                    NavHelper.obtainArg("详情",
                            "CONTRACT_MARKET", HSRankType.getTagString(mHSRankType),
                            "CONTRACT_CODE", adapter.getItem(position).getStockId(),
                            "CONTRACT_NAME", adapter.getItem(position).getStockName()));

        });
        mRecyclerView.setAdapter(adapter);

        initProgressWidget();
        setupDrawable();

    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Loads only when no rows are held, so returning to the screen keeps the rows already
        // fetched.
        if (adapter.isEmpty()) {
            loadData(true);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Fetches one batch on an IO thread and applies it on the main thread. A refresh asks from
     * position 0 and replaces the rows. A load-more passes the number of rows already held and
     * appends to them; for example, with 40 rows the next request passes 40 along with the fixed
     * 20.
     */
    private void loadData(boolean isRefresh) {

        final Parameter parameter = PostParamBuilder.buildStockRankParameter(
                mHSRankType.getQueryParam(),
                currentRank,
                isRefresh ? 0 : adapter.getItemCount(),
                20,
                mHSRankType.getMarketId()
        );

        // Cancelling the previous request means only the latest call's result reaches the adapter,
        // so a late batch from an older request cannot overwrite a newer refresh.
        if (subscriber != null) {
            subscriber.unsubscribe();
            // A load-more cancelled by a refresh gets no result to finish its spinner.
            if (isRefresh) {
                mSwipeRefreshLayout.finishLoadMore(false);
            }
        }
        subscriber = ApiFactory.getStockCommonApi().queryStockRank(parameter).map(result -> {
            if (result.data != null && result.data.Datas != null) {
                for (StockRankBean rankBean : result.data.Datas) {

                }
            }
            return result;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuoteResult<AllStockRankRsult>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StockRankActivity.this == null) return;
                        // Ends whichever spinner this load started; showError then chooses between
                        // the full error view and a toast.
                        if (isRefresh) {
                            setRefreshed(false);
                        } else {
                            mSwipeRefreshLayout.finishLoadMore(false);
                        }
                        showError();
                    }

                    @Override
                    public void onNext(QuoteResult<AllStockRankRsult> quoteResult) {
                        if (StockRankActivity.this == null) return;

                        // A response that is not successful, or that has no list, is handled the
                        // same way as a failed request.
                        if (quoteResult.isSuccess() && quoteResult.data != null && quoteResult.data.Datas != null) {
                            List<StockRankBean> data = quoteResult.data.Datas;

                            if (isRefresh) {
                                setRefreshed(true);
                                adapter.refresh(data);
                            } else {
                                mSwipeRefreshLayout.finishLoadMore(true);
                                adapter.add(data);
                            }

                            // Turns off load-more once the held rows equal the server's total. For
                            // example, with a total of 45 this happens after batches of 20, 20 and
                            // 5. Any other count turns load-more back on, which also resets it
                            // after a refresh.
                            if (adapter.getItemCount() == quoteResult.data.StockTotal) {
                                mSwipeRefreshLayout.setNoMoreData(true);
                            } else {
                                mSwipeRefreshLayout.setNoMoreData(false);
                            }

                            showContent();
                        } else {
                            if (isRefresh) {
                                setRefreshed(false);
                            } else {
                                mSwipeRefreshLayout.finishLoadMore(false);
                            }
                            showError();
                        }

                    }

                });
    }

    private void initProgressWidget() {
        // The widget's retry button shows the spinner and restarts from the first batch.
        mProgressWidget.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            mProgressWidget.showProgress();
            loadData(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * When a successful load leaves zero rows, the empty view with its no-data text replaces the
     * list.
     */
    private void showContent() {
        if (adapter.getItemCount() == 0) {
            mProgressWidget.showEmpty();
            mProgressWidget.setEmptyText("暂无数据", R.id.tv_empty_view);
        } else {
            mProgressWidget.showContent();
        }
    }

    /**
     * With no rows the widget shows its full error state; with rows the list stays and only a
     * toast reports the failure. Any pending load-more is ended as failed in both cases.
     */
    private void showError() {
        if (adapter.getItemCount() == 0) {
            mProgressWidget.showError();
        } else {
            mProgressWidget.showContent();
            ToastUtil.getInstance().showToast("服务器开了点小差，请稍后再试");
        }
        mSwipeRefreshLayout.finishLoadMore(false);
    }

    /**
     * Finishes the refresh on the layout that is actually visible. The list and the empty view
     * each have their own refresh layout, and finishing the wrong one would leave the visible
     * spinner running.
     */
    private void setRefreshed(boolean success) {
        if (mProgressWidget == null) return;

        if (mProgressWidget.isEmptyViewDisplayed()) {
            mSwipeRefreshLayoutEmptyView.finishRefresh(success);
        } else {
            mSwipeRefreshLayout.finishRefresh(success);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending request so its callbacks do not update the views of a destroyed
        // activity.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        // The title starts from the rank type; onRateClicked may replace it later for RISE/FALL
        // rankings.
        setTitle(mHSRankType.getName());
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener((view) -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void setupDrawable() {
        // Both arrows get the up arrow's minimum size as their bounds, which setCompoundDrawables
        // needs before it can draw them.
        int arrow_w = getResources().getDrawable(R.drawable.quote_list_arrow_up).getMinimumWidth();
        int arrow_h = getResources().getDrawable(R.drawable.quote_list_arrow_up).getMinimumHeight();
        Drawable drawable = null;
        if (currentRank == PROFIT_RANK) {
            drawable = getResources().getDrawable(R.drawable.quote_list_arrow_down);
        } else {
            drawable = getResources().getDrawable(R.drawable.quote_list_arrow_up);
        }
        drawable.setBounds(0, 0, arrow_w, arrow_h);
        mTvRate.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This override and the lifecycle overrides below only wrap the superclass call with
        // performance-tracing hooks.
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
