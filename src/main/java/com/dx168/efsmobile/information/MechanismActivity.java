/*
 * Lists the research reports of one organisation in a paged, pull-to-refresh list. The
 * organisation id, name and report count come from the Intent. initView builds the adapter and
 * starts the first page. requestData loads 20 reports per page through pageNo and passes the
 * result to updateLoadingState. That method either switches the full-screen progress widget or
 * ends the refresh or load-more gesture, depending on whether the progress view was showing. Rows
 * for reports with a symbol and a market show a live quote, and the adapter's quote subscriptions
 * follow onResume and onPause.
 */
package com.dx168.efsmobile.information;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.constant.Market;
import com.nortevio.base.widget.ProgressWidget;
import com.nortevio.data.NewsInfoBean;
import com.nortevio.data.quote.StockQuote;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.adapter.BaseReportAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

public class MechanismActivity extends BaseActivity {

    /**
     * Intent extra keys; the count is passed as a String, not a number.
     */
    private static final String ORG_NAME = "orgName";
    private static final String ORG_ID = "orgId";
    private static final String ORG_COUNT = "orgCount";

    public NBSTraceUnit _nbs_trace;

    /**
     * This overload sets no id or count, so the request is sent with a null orgId and the count
     * shows "0".
     */
    public static void startMechanism(Context context, String orgName) {
        context.startActivity(new Intent(context, MechanismActivity.class).putExtra(ORG_NAME, orgName));
    }

    public static void startMechanism(Context context, String orgName,String orgId,String orgCount) {
        context.startActivity(new Intent(context, MechanismActivity.class).putExtra(ORG_NAME, orgName)
                .putExtra(ORG_ID, orgId).putExtra(ORG_COUNT, orgCount));
    }

    private Disposable disposable;
    private BaseReportAdapter<NewsInfoBean> viewAdapter;
    private SmartRefreshLayout refreshLayout;
    private ProgressWidget progressWidget;
    /**
     * Organisation id passed to every page request, read once in initView.
     */
    private String oriId;
    /**
     * 1-based number of the next page to request; a refresh resets it to 1.
     */
    private int pageNo = 1;
    private TextView tvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mechanism);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle("机构研报");
        setStatusBarColor(Color.WHITE, false);
        TextView titleView = (TextView) toolbar.findViewById(R.id.common_toolbar_title);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.home_funcs_text));
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Quote updates for visible rows run only while the screen is in the foreground, and
        // onPause stops them.
        if (viewAdapter != null) {
            viewAdapter.subscribeQuote();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewAdapter != null) {
            viewAdapter.unSubscribeQuote();
        }
    }

    private void initView() {
        tvCount = findViewById(R.id.tv_count);
        TextView tvName = findViewById(R.id.tv_name);
        Intent intent = getIntent();
        oriId = intent.getStringExtra(ORG_ID);
        String orgCount = intent.getStringExtra(ORG_COUNT);
        // A missing count or the literal text "null" both show "0".
        if (!TextUtils.isEmpty(orgCount) && !TextUtils.equals("null",orgCount)) {
            tvCount.setText(orgCount);
        }else {
            tvCount.setText("0");
        }

        tvName.setText(intent.getStringExtra(ORG_NAME));

        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setAdapter(viewAdapter = new BaseReportAdapter<NewsInfoBean>(R.layout.item_mechanism) {
            @Override
            protected void convert(BaseViewHolder holder, NewsInfoBean item) {

                // The divider is hidden on the first row only.
                holder.getView(R.id.line).setVisibility(holder.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
                holder.setText(R.id.tv_name, item.name);
                holder.setText(R.id.tv_content, item.title);
                // publishDate is read as epoch milliseconds by Joda's DateTime(long).
                holder.setText(R.id.tv_date, new DateTime(item.publishDate).toString("yyyy-MM-dd"));

                TextView tag = holder.getView(R.id.tv_tag);
                Drawable shape = ContextCompat.getDrawable(tag.getContext(), R.drawable.shape_signin_folies);
                if (shape != null) {
                    // mutate gives this row its own drawable state, so the tint does not carry
                    // over to other tags built from the same resource.
                    shape = DrawableCompat.wrap(shape).mutate();

                    // tag colour depends on the rating level
                    ColorStateList color;
                    // Tints by ratingId: below 3 uses the down colour, exactly 3 uses the tip
                    // colour, and 4 and above uses the up colour. So ratingId 2 is tinted with
                    // text_home_quote_down_color.
                    if (item.ratingId < 3) {
                        color = getColor(tag, R.color.text_home_quote_down_color);
                        DrawableCompat.setTintList(shape, color);
                    } else if (item.ratingId < 4) {
                        color = getColor(tag, R.color.home_tip_two_text);
                        DrawableCompat.setTintList(shape, color);
                    } else {
                        color = getColor(tag, R.color.text_home_quote_up_color);
                        DrawableCompat.setTintList(shape, color);
                    }

                    tag.setTextColor(color);
                    tag.setBackground(shape);
                }

                String ratingType = item.getRatingType();
                // A null rating hides the tag. Otherwise the tag is shown with the tinted shape,
                // which is null if the drawable could not be loaded.
                if (ratingType == null) {
                    tag.setVisibility(View.GONE);
                    tag.setBackground(null);
                } else {
                    tag.setVisibility(View.VISIBLE);
                    tag.setText(ratingType);
                    tag.setBackground(shape);
                }

                // The price target and quote block appear only when both symbol and marker are
                // non-empty; a null target shows "--".
                if (!TextUtils.isEmpty(item.symbol) && !TextUtils.isEmpty(item.marker)) {
                    //A股
                    holder.getView(R.id.group).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_price_target, item.tarPrice == null ? "--" : String.valueOf(item.tarPrice));
                    SimpleQuoteView view = holder.getView(R.id.sqv_quote);
                    StockQuote quickQuote = new StockQuote();
                    quickQuote.marketType = Market.MARKET_CN.marketType;
                    // The quote id is the lower-cased marker followed by the symbol, for example
                    // "SH" and "600000" give "sh600000", and the market is always CN.
                    quickQuote.quoteId = item.marker.toLowerCase() + item.symbol;
                    view.feedData(quickQuote);
                } else {
                    holder.getView(R.id.group).setVisibility(View.GONE);
                }
            }

            private ColorStateList getColor(View view, int colorRes) {
                return ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes));
            }
        });
        viewAdapter.setOnItemClickListener((adapter, view, position) -> {
            SensorsAnalyticsData.track(this, "news_report_org_artdetail");
            // Opens the report detail for the tapped row's id after sending an analytics event.
            ReportDetailActivity.startReportDetail(view.getContext(), adapter.getItem(position).id);
        });

        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        progressWidget = findViewById(R.id.progress_widget);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data flag that an empty load-more page set, so paging works
                // again after a pull-to-refresh.
                refreshLayout.setNoMoreData(false);
                requestData(true);
            }
        });

        // Retry from the error view shows the progress view again, so the result goes back through
        // the widget branch of updateLoadingState.
        progressWidget.setOnErrorViewClickListener(v -> {
            progressWidget.showProgress();
            requestData(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, R.id.tv_refresh);
        progressWidget.showProgress();
        // The first load runs with the progress view shown, so updateLoadingState switches the
        // widget instead of ending a gesture.
        requestData(true);
    }

    private void requestData(boolean isRefresh) {
        // Only a refresh restarts from page 1; a load-more uses the pageNo left by the last
        // non-empty page.
        if (isRefresh) pageNo = 1;

        // The page size is fixed at 20, and each call replaces the stored handle with the new
        // request.
        disposable = ApiFactory.getHzInfoApi().researchReportOrg(20, pageNo, oriId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null list and an empty list are treated the same.
                    boolean isEmpty = result.data == null || result.data.isEmpty();

                    updateLoadingState(isRefresh, true, isEmpty);
                    // A refresh replaces the adapter's rows, while a load-more appends the page.
                    if (isRefresh) {
                        viewAdapter.setDatas(result.data);
                    } else {
                        viewAdapter.refreshMore(result.data);
                    }
                    // pageNo moves on only after a non-empty page. For example, a refresh that
                    // returns 20 rows sets pageNo to 2, and an empty page 2 leaves it at 2.
                    if (!isEmpty) {
                        pageNo += 1;
                    }
                }, throwable -> {
                    // On failure isEmpty is false, so a failed load-more ends with
                    // finishLoadMore(false) rather than marking the end of the data.
                    updateLoadingState(isRefresh, false, false);
                });
    }

    /**
     * While the progress view is showing, the outcome only switches it to content or error.
     * Otherwise it ends the pull-to-refresh or load-more that triggered the request.
     */
    private void updateLoadingState(boolean isRefresh, boolean isSuccess, boolean isEmpty) {
        if (progressWidget.isProgressDisplayed()) {
            if (isSuccess) {
                progressWidget.showContent();
            } else {
                progressWidget.showError();
            }
        } else {
            if (isRefresh) {
                refreshLayout.finishRefresh(isSuccess);
            } else {
                if (isEmpty) {
                    // An empty load-more page marks the list as complete, and onRefresh clears
                    // that mark again.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(isSuccess);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels only the latest request still in flight.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The NBS calls here and in the lifecycle methods below only report to the monitoring
        // agent around the normal super call.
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
