/*
 * Lists saved search history entries in the same row layout as search results. Each row shows the
 * name, the code, a market badge from marketType and marketId, and the custom-list state. The add
 * icon toggles the stock in QuoteRepository's custom list, using a Boolean tag on collectIv as the
 * current state. Tapping a row posts a selection event in SINGLE mode; otherwise it rewrites the
 * history entry and opens the detail screen with the whole list. Data enters through refresh,
 * which replaces the list, or add, which appends to it.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.base.base.NavHelper;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.data.customequote.SearchHistoryNew;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.search.SearchResultType;
import com.dx168.efsmobile.information.search.db.SearchRepository;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Has one view type and no footer, so each position maps straight to an index in dataLists.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The one-argument constructor leaves this at 0; it is checked only against SINGLE when a row
     * is tapped.
     */
    private int searchStockResultType;

    private List<SearchHistoryNew> dataLists;

    public SearchHistoryAdapter(Context context, int searchStockResultType) {
        this.context = context;
        dataLists = new ArrayList<>();
        this.searchStockResultType = searchStockResultType;
    }

    public SearchHistoryAdapter(Context context) {
        this.context = context;
        dataLists = new ArrayList<>();
    }

    /**
     * viewType is ignored because every row is a history entry.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_search_result, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchHistoryNew searchHistoryBean = getItem(position);
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;

        searchViewHolder.productNameTv.setText(searchHistoryBean.quoteName);
        // The display code is stockId passed through QuoteUtil.getStockCodeWithouPre; the
        // custom-list lookup below uses the raw stockId.
        searchViewHolder.idTv.setText(QuoteUtil.getStockCodeWithouPre(searchHistoryBean.stockId));
        searchViewHolder.collectIv.setImageResource(R.drawable.uncollected);


        // For cn, marketId picks the SZ or SH badge and any other market hides it; us, fu and hk
        // each have one badge; any other marketType hides it. equals is called on the literal, so
        // a null field takes the hide branch instead of throwing.
        if ("cn".equals(searchHistoryBean.marketType)) {
            searchViewHolder.typeIv.setVisibility(View.VISIBLE);
            if ("SZ".equals(searchHistoryBean.marketId)) {
                searchViewHolder.typeIv.setImageResource(R.drawable.ic_sz);
            } else if ("SH".equals(searchHistoryBean.marketId)) {
                searchViewHolder.typeIv.setImageResource(R.drawable.ic_sh);
            } else {
                searchViewHolder.typeIv.setVisibility(View.GONE);
            }
        } else if ("us".equals(searchHistoryBean.marketType)) {
            searchViewHolder.typeIv.setVisibility(View.VISIBLE);
            searchViewHolder.typeIv.setImageResource(R.drawable.ic_us);
        } else if ("fu".equals(searchHistoryBean.marketType)) {
            searchViewHolder.typeIv.setVisibility(View.VISIBLE);
            searchViewHolder.typeIv.setImageResource(R.drawable.ic_qh);
        } else if ("hk".equals(searchHistoryBean.marketType)) {
            searchViewHolder.typeIv.setVisibility(View.VISIBLE);
            searchViewHolder.typeIv.setImageResource(R.drawable.ic_hk);
        } else {
            searchViewHolder.typeIv.setVisibility(View.GONE);
        }


        // The tag is set in both branches, so the click handler's cast to boolean never meets
        // null.
        if (QuoteRepository.getInstance().haveCustomShare(searchHistoryBean.stockId, searchHistoryBean.marketId)) {
            searchViewHolder.collectIv.setImageResource(R.drawable.collected);
            searchViewHolder.collectIv.setTag(true);

            searchViewHolder.tvAdded.setVisibility(View.VISIBLE);
            searchViewHolder.ivAdd.setVisibility(View.GONE);
        } else {
            searchViewHolder.tvAdded.setVisibility(View.GONE);
            searchViewHolder.ivAdd.setVisibility(View.VISIBLE);

            searchViewHolder.collectIv.setTag(false);
            searchViewHolder.collectIv.setImageResource(R.drawable.uncollected);
        }

        // The same toggle as in the search-result list, except that the CustomeQuote also carries
        // innerId and is built from the stored stockId.
        searchViewHolder.ivAdd.setOnClickListener(v -> {
            SharedPreferenceUtil.saveBoolean(context, "custom_changed", true);
            if ((boolean) searchViewHolder.collectIv.getTag()) {
                searchViewHolder.collectIv.setTag(false);
                CustomeQuote customeQuote = new CustomeQuote()
                        .setInnerId(searchHistoryBean.innerId)
                        .setStockName(searchHistoryBean.quoteName)
                        .setStockCodeAndMaret(searchHistoryBean.stockId, searchHistoryBean.marketId);

                QuoteRepository.getInstance().deleteCustomShare(searchHistoryBean.marketId, searchHistoryBean.marketId + searchHistoryBean.stockId);
                BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(false, customeQuote));

                searchViewHolder.collectIv.setImageResource(R.drawable.uncollected);
                ToastUtil.getInstance().showToast("删除自选成功！");
            } else {
                searchViewHolder.collectIv.setTag(true);

                // Saved with NaN as the last argument, as in the search-result list.
                QuoteRepository.getInstance().saveCustomShare(searchHistoryBean.stockId, searchHistoryBean.quoteName, searchHistoryBean.marketId, Double.NaN);
                ToastUtil.getInstance().showToast("添加自选成功！");

                CustomeQuote customeQuote = new CustomeQuote()
                        .setInnerId(searchHistoryBean.innerId)
                        .setStockName(searchHistoryBean.quoteName)
                        .setStockCodeAndMaret(searchHistoryBean.stockId, searchHistoryBean.marketId);
                BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(true, customeQuote));

                searchViewHolder.collectIv.setImageResource(R.drawable.collected);

                searchViewHolder.tvAdded.setVisibility(View.VISIBLE);
                searchViewHolder.ivAdd.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Only the non-SINGLE path rewrites history; SINGLE posts the event with the code passed
        // through getStockCodeWithouPre.
        searchViewHolder.itemView.setOnClickListener(v -> {
            SensorsAnalyticsData.sensorsCommonClick(context, "search_click");
            if (searchStockResultType == SearchResultType.SINGLE.getType()) {
                BusProvider.getInstance().post(new Event.SearchResultEvent(searchHistoryBean.quoteName, QuoteUtil.getStockCodeWithouPre(searchHistoryBean.stockId), searchHistoryBean.marketId));
            } else {
                // Removes the entry by stockId, then saves a copy that also keeps innerId,
                // decimalDigits and securityType.
                SearchRepository.getInstance().deleteSearchHistory(searchHistoryBean.stockId);
                SearchHistoryNew searchHistoryBeanNew = new SearchHistoryNew();
                searchHistoryBeanNew.innerId = searchHistoryBean.innerId;
                searchHistoryBeanNew.stockId = searchHistoryBean.stockId;
                searchHistoryBeanNew.quoteName = searchHistoryBean.quoteName;
                searchHistoryBeanNew.marketId = searchHistoryBean.marketId;
                searchHistoryBeanNew.decimalDigits = searchHistoryBean.decimalDigits;
                searchHistoryBeanNew.securityType = searchHistoryBean.securityType;
                SearchRepository.getInstance().saveSearchHistory(searchHistoryBeanNew);
                // position equals the index in the converted list only while dataLists holds no
                // nulls, since convertToQuoteData skips them.
                NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(), NavHelper.obtainArg("详情", "CONTRACT_LIST", convertToQuoteData(dataLists), "CONTRACT_POSITION", position));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Skips null entries; the code goes through getStockCodeWithouPre and the market comes from
     * marketId.
     */
    private ArrayList<QuoteBean> convertToQuoteData(List<SearchHistoryNew> searchHistoryBeans) {
        ArrayList<QuoteBean> quoteBeans = new ArrayList<>();
        for (SearchHistoryNew result : searchHistoryBeans) {
            if (result == null) {
                continue;
            }
            QuoteBean quoteBean = new QuoteBean();
            quoteBean.code = QuoteUtil.getStockCodeWithouPre(result.stockId);
            quoteBean.name = result.quoteName;
            quoteBean.market = result.marketId;
            quoteBeans.add(quoteBean);
        }

        return quoteBeans;
    }

    @Override
    public int getItemCount() {
        return dataLists == null ? 0 : dataLists.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public SearchHistoryNew getItem(int position) {
        return dataLists == null ? null : dataLists.get(position);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Appends and notifies only the new tail. Example: with 5 entries and 3 added, the size
     * becomes 8 and the inserted range starts at 8 − 3 = 5, spanning 3 items. A null argument
     * throws NullPointerException from addAll before any notification.
     */
    public void add(List<SearchHistoryNew> financeCalendars) {
        dataLists.addAll(financeCalendars);
        notifyItemRangeInserted(dataLists.size() - financeCalendars.size(), financeCalendars.size());
    }

    /**
     * Replaces everything and redraws every row; a null argument throws NullPointerException from
     * addAll after the list has already been cleared.
     */
    public void refresh(List<SearchHistoryNew> searchHistoryBean) {
        dataLists.clear();
        dataLists.addAll(searchHistoryBean);
        notifyDataSetChanged();
    }

    /**
     * Has no chosen icon, so its binding fills seven views.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_productName)
        TextView productNameTv;
        @BindView(R.id.tv_id)
        TextView idTv;
        @BindView(R.id.iv_type)
        ImageView typeIv;
        @BindView(R.id.iv_collect)
        ImageView collectIv;
        @BindView(R.id.ll_collect)
        LinearLayout collectLayout;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_added)
        TextView tvAdded;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
