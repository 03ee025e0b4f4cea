/*
 * Shows research reports for one contract as a single RecyclerView list: a header row with rating
 * statistics and profit forecasts, followed by news items or one empty placeholder row.
 * QuoteResearchPresenter does the loading and calls back through the IView methods. showData,
 * showEmpty and showError update the progress widget, the adapter and the SmartRefreshLayout
 * load-more state. Setup happens in parseArgument, which builds the adapter and presenter and
 * starts the first load. Pull-to-refresh from the host calls loadNormal, the error view's refresh
 * button calls the presenter's loadPullToRefresh, and reaching the end calls loadMore.
 */
package com.dx168.efsmobile.stock.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IPresenter;
import com.nortevio.base.interfaces.IView;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.data.NewsInfoBean;
import com.nortevio.data.RateProfileBean;
import com.nortevio.data.ReportProfit;
import com.nortevio.data.ReportRate;
import com.nortevio.tools.BigDecimalUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.adapter.QuoteInfoRecyclerAdp;
import com.dx168.efsmobile.stock.presenter.QuoteResearchPresenter;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuoteResearchReportFrag extends AbsFrag implements IView<RateProfileBean> {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvLatestResearchReport;
    private ResearchAdapter adapter;
    private String contractCode;
    /**
     * Created in initView, so it is null until parseArgument runs in portrait; onDestroy checks
     * for that.
     */
    private IPresenter presenter;
    private ProgressWidget progressWidget;

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_research_report;
    }

    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        rvLatestResearchReport = rootView.findViewById(R.id.rv_latest_research_report);
        progressWidget = (ProgressWidget) rootView.findViewById(R.id.progress_widget);
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        if (isLandscape()) {
            return;
        }
        // initView must run before queryData, because queryData goes through the presenter built
        // there.
        contractCode = bundle.getString("CONTRACT_CODE");
        initView();
        queryData();
    }

    private void initView() {
        adapter = new ResearchAdapter(mContext, MessageType.TYPE_RESEARCH_REPORT);
        presenter = new QuoteResearchPresenter(this, contractCode);
        rvLatestResearchReport.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(v -> onResearchLoadMore());
        // Load-more starts disabled and is enabled only once showData receives a non-empty news
        // page.
        refreshLayout.setEnableLoadMore(false);
        progressWidget.setOnErrorViewClickListener(view -> {
            onResearchRefresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, R.id.tv_refresh);
    }

    private void queryData() {
        presenter.loadNormal();
    }

    @Override
    public void loadPullToRefresh() {
        queryData();
    }

    private void onResearchRefresh() {
        presenter.loadPullToRefresh();
    }

    private void onResearchLoadMore() {
        // Stops any ongoing scroll before requesting the next page. loadMore gets null as its
        // argument.
        rvLatestResearchReport.stopScroll();
        presenter.loadMore(null);
    }

    /**
     * Results are rendered only through showData; this list callback does nothing.
     */
    @Override
    public void showDatas(MessageType messageType, LoadType loadType, List<RateProfileBean> datas) {
    }

    @Override
    public void showLoading(MessageType messageType, LoadType loadType) {
        if (progressWidget != null) {
            progressWidget.showProgress();
        }
    }

    /**
     * A failed load-more only marks the footer as having no more data and keeps the existing rows.
     * A failed first load or refresh switches the news section to the empty placeholder and clears
     * the list.
     */
    @Override
    public void showError(MessageType messageType, LoadType loadType) {
        if (progressWidget != null) {
            progressWidget.showContent();
        }
        if (loadType == LoadType.TYPE_LOAD_MORE) {
            refreshLayout.setNoMoreData(true);
        } else {
            adapter.setNewsStatus(ResearchAdapter.STATUS_EMPTY);
            adapter.clear(true);
        }
    }

    /**
     * Handled the same way as showError.
     */
    @Override
    public void showEmpty(MessageType messageType, LoadType loadType) {
        if (progressWidget != null) {
            progressWidget.showContent();
        }
        if (loadType == LoadType.TYPE_LOAD_MORE) {
            refreshLayout.setNoMoreData(true);
        } else {
            adapter.setNewsStatus(ResearchAdapter.STATUS_EMPTY);
            adapter.clear(true);
        }
    }

    @Override
    public void showData(MessageType messageType, LoadType loadType, RateProfileBean data) {
        if (progressWidget != null) {
            progressWidget.showContent();
        }
        if (data != null) {
            // A first load or refresh replaces both header tables and clears the news list before
            // adding. A load-more keeps the header and appends.
            if (loadType != LoadType.TYPE_LOAD_MORE) {
                adapter.setRateDatas(data.reportRate);
                adapter.setProfitDatas(data.reportProfit);
                adapter.clear(false);
            }
            if (!ArrayUtils.isEmpty(data.newsInfoBeans)) {
                adapter.setNewsStatus(ResearchAdapter.STATUS_NORMAL);
                adapter.addItems(data.newsInfoBeans, loadType == LoadType.TYPE_LOAD_MORE, true);
                refreshLayout.setEnableLoadMore(true);
                // The page size is 20. A page of 19 always marks no more data. A full page on a
                // first load or refresh re-opens load-more, and a full page on load-more leaves
                // the flag unchanged.
                if (data.newsInfoBeans.size() < 20) {
                    refreshLayout.setNoMoreData(true);
                } else if (loadType != LoadType.TYPE_LOAD_MORE) {
                    refreshLayout.setNoMoreData(false);
                }
            } else {
                // An empty news list ends paging on load-more. On a first load or refresh it shows
                // the placeholder beneath the refreshed header.
                if (loadType == LoadType.TYPE_LOAD_MORE) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    adapter.setNewsStatus(ResearchAdapter.STATUS_EMPTY);
                }
            }
        } else {
            // Null data empties the header tables and the news list and shows the placeholder.
            adapter.setRateDatas(null);
            adapter.setProfitDatas(null);
            adapter.clear(false);
            adapter.setNewsStatus(ResearchAdapter.STATUS_EMPTY);
        }
        // Only the load-more path ends the footer spinner here.
        if (loadType == LoadType.TYPE_LOAD_MORE) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Wraps the base news adapter with an extra row at position 0 for the header, so news
     * positions are shifted by one in binding and in getItem. newsStatus decides whether the rows
     * after the header are news or the empty placeholder; it starts as empty.
     */
    class ResearchAdapter extends QuoteInfoRecyclerAdp<NewsInfoBean> {
        private int newsStatus = STATUS_EMPTY;
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_HEADER = 1;
        public static final int TYPE_EMPTY = 2;

        public static final int STATUS_NORMAL = 3;
        public static final int STATUS_EMPTY = 4;

        private List<ReportRate> rateDatas;
        private List<ReportProfit> profitDatas;

        public ResearchAdapter(Context context, MessageType messageType) {
            super(context, messageType);
        }

        public void setRateDatas(List<ReportRate> rateDatas) {
            this.rateDatas = rateDatas;
            // Rebinds only row 0, the header, when the report data changes.
            notifyItemChanged(0);
        }

        public void setProfitDatas(List<ReportProfit> profitDatas) {
            this.profitDatas = profitDatas;
            notifyItemChanged(0);
        }

        @Override
        public int getItemCount() {
            // The count is the header plus the news rows. With no news it is 2, so the header and
            // one placeholder row both show; 5 news items give 6 rows.
            return super.getItemCount() == 0 ? 2 : super.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            // While the status is empty, every row after the header uses the placeholder type,
            // whatever the base item count.
            return newsStatus == STATUS_NORMAL ? TYPE_NORMAL : TYPE_EMPTY;
        }

        public void setNewsStatus(int newsStatus) {
            this.newsStatus = newsStatus;
            // Rebinds everything because the view type of every non-header row may change.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_NORMAL) {
                return super.onCreateViewHolder(parent, viewType);
            } else if (viewType == TYPE_HEADER) {
                View view = mInflater.inflate(R.layout.item_research_report_header, parent, false);
                return new ResearchHeaderHolder(view);
            } else {
                View view = mInflater.inflate(R.layout.item_research_other, parent, false);
                return new OtherHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ResearchHeaderHolder) {
                ResearchHeaderHolder headerHolder = (ResearchHeaderHolder) holder;
                headerHolder.renderRateDatas(rateDatas);
                headerHolder.renderProfitDatas(profitDatas);
            } else if (!(holder instanceof OtherHolder)) {
                super.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public NewsInfoBean getItem(int position) {
            // Uses the same one-row offset as onBindViewHolder, so callers pass adapter positions.
            return super.getItem(position - 1);
        }
    }

    /**
     * Holds the two header tables. Each is a ListView whose column titles are added once in the
     * constructor as a list header view, and whose rows are rebuilt from scratch with a new
     * SimpleAdapter on every render.
     */
    class ResearchHeaderHolder extends RecyclerView.ViewHolder {
        private ListView lvRate;
        private ListView lvProfit;
        private TextView headerProfileEmpty;
        private TextView headerRateEmpty;
        /**
         * Column keys shared by SimpleAdapter's from array and the row maps. Their order must
         * match the view-id array passed alongside.
         */
        final String KEY_0 = "0";
        final String KEY_1 = "1";
        final String KEY_2 = "2";
        final String KEY_3 = "3";
        final String KEY_4 = "4";
        final String KEY_5 = "5";

        public ResearchHeaderHolder(View itemView) {
            super(itemView);
            lvRate = (ListView) itemView.findViewById(R.id.lv_rate);
            lvProfit = (ListView) itemView.findViewById(R.id.lv_profit);
            headerProfileEmpty = (TextView) itemView.findViewById(R.id.header_profile_empty);
            headerRateEmpty = (TextView) itemView.findViewById(R.id.header_rate_empty);

            lvRate.addHeaderView(View.inflate(mContext, R.layout.item_rate_statistics_header, null));
            lvProfit.addHeaderView(View.inflate(mContext, R.layout.item_profit_prediction_header, null));
        }

        public void renderRateDatas(List<ReportRate> rateDatas) {
            // Null or empty data hides the table and shows the empty text. Visibility is set on
            // every bind because holders are reused.
            if (ArrayUtils.isEmpty(rateDatas)) {
                lvRate.setVisibility(View.GONE);
                headerRateEmpty.setVisibility(View.VISIBLE);
                return;
            }
            headerRateEmpty.setVisibility(View.GONE);
            lvRate.setVisibility(View.VISIBLE);

            final String[] keys = {KEY_0, KEY_1, KEY_2, KEY_3, KEY_4, KEY_5};
            List<Map<String, String>> mapDatas = new ArrayList<>();
            if (rateDatas != null && !rateDatas.isEmpty()) {
                for (ReportRate rate : rateDatas) {
                    // Builds one row per rating period: the period label with the 月内 suffix, then
                    // the buy, overweight, neutral, sell and total counts, in the same order as
                    // the target view ids.
                    String[] values = {rate.foreYear + "月内", String.valueOf(rate.buying),
                            String.valueOf(rate.overweight), String.valueOf(rate.normal),
                            String.valueOf(rate.sell), String.valueOf(rate.total)};
                    addSimpleAdapterItem(mapDatas, keys, values);
                }
            }

            SimpleAdapter simpleAdapter = new SimpleAdapter(mContext, mapDatas, R.layout.item_rate_statistics, keys,
                    new int[]{R.id.tv_time, R.id.tv_buy, R.id.tv_overweight, R.id.tv_neutral, R.id.tv_sell, R.id.tv_total_number});
            lvRate.setAdapter(simpleAdapter);
        }

        public void renderProfitDatas(List<ReportProfit> profitDatas) {
            if (ArrayUtils.isEmpty(profitDatas)) {
                lvProfit.setVisibility(View.GONE);
                headerProfileEmpty.setVisibility(View.VISIBLE);
                return;
            }
            headerProfileEmpty.setVisibility(View.GONE);
            lvProfit.setVisibility(View.VISIBLE);

            final String[] keys = {KEY_0, KEY_1, KEY_2, KEY_3};
            List<Map<String, String>> mapDatas = new ArrayList<>();
            if (profitDatas != null && !profitDatas.isEmpty()) {
                for (ReportProfit profit : profitDatas) {
                    // A missing year or a null ROE, EPS or PE shows "--". Present values are
                    // formatted to two decimals.
                    String[] values = {TextUtils.isEmpty(profit.foreYear) ? "--" : profit.foreYear,
                            profit.roe == null ? "--" : BigDecimalUtil.format(profit.roe.doubleValue(), 2),
                            profit.eps == null ? "--" : BigDecimalUtil.format(profit.eps.doubleValue(), 2),
                            profit.pe == null ? "--" : BigDecimalUtil.format(profit.pe, 2),
                    };
                    addSimpleAdapterItem(mapDatas, keys, values);
                }
            }

            SimpleAdapter simpleAdapter = new SimpleAdapter(mContext, mapDatas, R.layout.item_profit_prediction, keys,
                    new int[]{R.id.tv_year, R.id.tv_roe, R.id.tv_eps, R.id.tv_pe});
            lvProfit.setAdapter(simpleAdapter);
        }

        /**
         * Builds each row as an anonymous HashMap whose initializer puts keyArr[i] to values[i].
         * values must be at least as long as keyArr.
         */
        private void addSimpleAdapterItem(List<Map<String, String>> mapDatas, final String[] keyArr, final String[] values) {
            mapDatas.add(new HashMap<String, String>() {
                {
                    for (int i = 0; i < keyArr.length; i++) {
                        put(keyArr[i], values[i]);
                    }
                }
            });
        }
    }

    /**
     * Placeholder row for the empty news state. Its layout is static, so it binds nothing.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        public OtherHolder(View itemView) {
            super(itemView);
        }
    }
}
