/*
 * Shows search results in a RecyclerView and highlights the typed key in each row's code and name.
 * Each row works in one of two modes chosen at construction. In multiple-choice mode a row toggles
 * between add and chosen icons, and the chosen ids are kept in memory. Otherwise a row can add or
 * remove its stock from the custom list through QuoteRepository; a tap records a search history
 * entry, then either posts a selection event or opens the detail screen. Results are keyed
 * throughout by exchangeId followed by securityCode.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.base.base.NavHelper;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.data.customequote.SearchHistoryNew;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.data.trade.SearchResult;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.search.ContainViewUtil;
import com.dx168.efsmobile.information.search.SearchResultType;
import com.dx168.efsmobile.information.search.db.SearchRepository;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Results live in dataList with an optional trailing null that stands for the footer row, so list
 * index and adapter position are the same.
 */
public class SearchAdapter extends RecyclerView.Adapter {
    private static final int ITEM = 0;
    private static final int FOOTER = 1;
    /**
     * Read only in refreshData, so a change takes effect on the next refresh; false means no
     * footer null is appended.
     */
    private boolean showFooter;
    /**
     * Never null after construction; it may end with exactly one null footer entry.
     */
    private List<SearchResult> dataList;
    private Context context;
    /**
     * Compared with the MULTIPLE and SINGLE types in onBindViewHolder; the one-argument
     * constructor leaves it at 0.
     */
    private int searchStockResultType;
    /**
     * The text highlighted on bind; setting it does not rebind rows already on screen.
     */
    private String key;

    private List<String> multipleChosenPositions;   //多重选股时，选中的股票位置，QuoteId

    /**
     * Leaves multipleChosenPositions null; the multiple-choice branch in onBindViewHolder runs
     * only when the type matches MULTIPLE.
     */
    public SearchAdapter(Context context) {
        showFooter = true;
        this.context = context;
        dataList = new ArrayList<>();
    }


    public SearchAdapter(Context context, int searchStockResultType) {
        showFooter = true;
        this.context = context;
        dataList = new ArrayList<>();
        this.searchStockResultType = searchStockResultType;

        // Multiple mode creates the chosen-id list and drops the footer, so every row is a result.
        if (searchStockResultType == SearchResultType.MULTIPLE.getType()) {
            multipleChosenPositions = new ArrayList<>();

            showFooter = false;
        }
    }

    /**
     * Replaces the list wholesale; null or empty input leaves it empty with no footer. Example:
     * three results with showFooter true give a list of four whose last slot, position 3, is the
     * footer.
     */
    public void refreshData(ArrayList<SearchResult> data) {
        dataList.clear();
        if (data != null && !data.isEmpty()) {
            dataList.addAll(data);
            if (showFooter) {
                dataList.add(null);
            }
        }

        // Full refresh, since every row and the footer may have moved.
        notifyDataSetChanged();
    }

    public void setKey(String inputInfo) {
        this.key = inputInfo;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is recognised only by a null in the last slot. Every
        // other row is bound as a result.
        if (position == dataList.size() - 1 && dataList.get(position) == null) {
            return FOOTER;
        }

        return ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than FOOTER inflates a result row.
        if (viewType != FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_search_result, parent, false);
            return new SearchViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.list_footer_search_result, parent, false);
            return new SearchFooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows carry nothing to bind.
        if (!(holder instanceof SearchViewHolder)) {
            return;
        }
        SearchResult searchResult = dataList.get(position);
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;

        // 搜索的文字搜索结果高亮
        ContainViewUtil.setContain(searchResult.securityCode, key, searchViewHolder.idTv, ContextCompat.getColor(context, R.color.search_blue));
        ContainViewUtil.setContain(searchResult.securityName, key, searchViewHolder.productNameTv, ContextCompat.getColor(context, R.color.search_blue));

        // Reset first because a recycled holder keeps the previous row's icon; the non-multiple
        // branches below set it again.
        searchViewHolder.collectIv.setImageResource(R.drawable.uncollected);

        // Multiple mode hides the added label, shows add or chosen from the stored ids, and
        // returns before any custom-list or row-tap handling is attached.
        if (searchStockResultType == SearchResultType.MULTIPLE.getType()) {
            searchViewHolder.tvAdded.setVisibility(View.GONE);
            // Example: exchangeId "SH" and securityCode "600000" form the id "SH600000".
            if (multipleChosenPositions.contains(searchResult.exchangeId + searchResult.securityCode)) {
                searchViewHolder.ivAdd.setVisibility(View.GONE);
                searchViewHolder.ivChosen.setVisibility(View.VISIBLE);
            } else {
                searchViewHolder.ivAdd.setVisibility(View.VISIBLE);
                searchViewHolder.ivChosen.setVisibility(View.GONE);
            }


            // One listener serves both icons; which icon was clicked decides between add and
            // remove.
            View.OnClickListener onClickListener = v -> {
                Event.SearchResultEvent event = new Event.SearchResultEvent(searchResult.securityName, searchResult.securityCode, searchResult.exchangeId);
                event.setSearchResultType(SearchResultType.MULTIPLE);
                // The event is posted on every click, whether adding or removing; it carries the
                // MULTIPLE type so receivers can tell it apart.
                BusProvider.getInstance().post(event);

                // Decided by view id, so any view other than ivAdd counts as a removal.
                boolean add = v.getId() == searchViewHolder.ivAdd.getId();
                String QuoteId = searchResult.exchangeId + searchResult.securityCode;
                if (add) {
                    multipleChosenPositions.add(QuoteId);
                } else {
                    // Removes only the first matching id.
                    multipleChosenPositions.remove(QuoteId);
                }
                // Flips the icons at once instead of waiting for a rebind.
                searchViewHolder.ivAdd.setVisibility(add ? View.GONE : View.VISIBLE);
                searchViewHolder.ivChosen.setVisibility(add ? View.VISIBLE : View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            searchViewHolder.ivAdd.setOnClickListener(onClickListener);
            searchViewHolder.ivChosen.setOnClickListener(onClickListener);
            return;
        }

        // The Boolean tag on collectIv carries the in-custom-list state for the click handler
        // below; both branches set it, so the cast there never meets null.
        if (QuoteRepository.getInstance().haveCustomShare(searchResult.exchangeId + searchResult.securityCode, searchResult.exchangeId)) {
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

        // Sets the custom_changed preference first, then toggles the custom-list entry using the
        // tag as state and posts a CustomCategoriesChangeEvent built from the same result fields
        // either way.
        searchViewHolder.ivAdd.setOnClickListener(v -> {
            SensorsAnalyticsData.sensorsCommonClick(context, "Ss_ListAdd");
            SharedPreferenceUtil.saveBoolean(context, "custom_changed", true);
            // True means the stock is already in the list, so this click removes it.
            if ((boolean) searchViewHolder.collectIv.getTag()) {
                searchViewHolder.collectIv.setTag(false);
                CustomeQuote customeQuote = new CustomeQuote()
                        .setStockName(searchResult.securityName)
                        .setStockCodeAndMaret(searchResult.securityCode, searchResult.exchangeId)
                        .setDecimalDigits(searchResult.decimalNum);

                // Delete takes the exchange id first and the combined id second; saveCustomShare
                // below takes the combined id first.
                QuoteRepository.getInstance().deleteCustomShare(searchResult.exchangeId, searchResult.exchangeId + searchResult.securityCode);
                BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(false, customeQuote));

                searchViewHolder.collectIv.setImageResource(R.drawable.uncollected);
                ToastUtil.getInstance().showToast("删除自选成功！");
            } else {
                searchViewHolder.collectIv.setTag(true);

                // Saved with NaN as the last argument.
                QuoteRepository.getInstance().saveCustomShare(searchResult.exchangeId + searchResult.securityCode, searchResult.securityName, searchResult.exchangeId, Double.NaN);
                ToastUtil.getInstance().showToast("添加自选成功！");

                CustomeQuote customeQuote = new CustomeQuote()
                        .setStockName(searchResult.securityName)
                        .setStockCodeAndMaret(searchResult.securityCode, searchResult.exchangeId)
                        .setDecimalDigits(searchResult.decimalNum);
                BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(true, customeQuote));

                searchViewHolder.collectIv.setImageResource(R.drawable.collected);

                searchViewHolder.tvAdded.setVisibility(View.VISIBLE);
                searchViewHolder.ivAdd.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A tap first rewrites this result's search history entry, then acts according to the
        // mode.
        searchViewHolder.itemView.setOnClickListener(v -> {
            SensorsAnalyticsData.track(context, "home_search_stockdj"); // sensors，搜索后点击的股票
            SensorsAnalyticsData.sensorsCommonClick(context, "search_click");
            // Removes the entry keyed by the combined id, then saves a new one built from this
            // result.
            SearchRepository.getInstance().deleteSearchHistory(searchResult.exchangeId + searchResult.securityCode);
            SearchHistoryNew searchHistoryBean = new SearchHistoryNew();
            searchHistoryBean.stockId = searchResult.exchangeId + searchResult.securityCode;
            searchHistoryBean.quoteName = searchResult.securityName;
            searchHistoryBean.marketId = searchResult.exchangeId;
            searchHistoryBean.decimalDigits = searchResult.decimalNum;
            SearchRepository.getInstance().saveSearchHistory(searchHistoryBean);

            // SINGLE posts the pick back as an event; any other type opens the detail screen.
            if (searchStockResultType == SearchResultType.SINGLE.getType()) {
                BusProvider.getInstance().post(new Event.SearchResultEvent(searchResult.securityName, searchResult.securityCode, searchResult.exchangeId));
            } else {
                JsonObjBuilder params = new JsonObjBuilder().withParam("instCode", searchResult.securityCode);
                SensorsAnalyticsData.track(context, "Ss_SearchStock", params.build()); //埋点用
                // position can serve as an index into the converted list because the only null,
                // the footer, sits at the tail and is dropped by convertToQuoteData.
                NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(), NavHelper.obtainArg("详情", "CONTRACT_LIST", convertToQuoteData(dataList), "CONTRACT_POSITION", position));
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Skips nulls, so the footer entry never reaches the detail list; each QuoteBean gets only
     * market, code and name.
     */
    private ArrayList<QuoteBean> convertToQuoteData(List<SearchResult> searchResults) {
        ArrayList<QuoteBean> quoteBeans = new ArrayList<>();
        for (SearchResult result : searchResults) {
            if (result == null) {
                continue;
            }
            QuoteBean quoteBean = new QuoteBean();
            quoteBean.market = result.exchangeId;
            quoteBean.code = result.securityCode;
            quoteBean.name = result.securityName;
            quoteBeans.add(quoteBean);
        }

        return quoteBeans;
    }

    @Override
    public int getItemCount() {
        // Both constructors assign dataList, so with the shown code the zero branch is not
        // reached.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Takes effect on the next refreshData; the current list keeps or lacks its footer until then.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    /**
     * The fields are filled by the view-binding class when ButterKnife.bind runs in the
     * constructor, and unbind clears them.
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
        @BindView(R.id.tv_added)
        TextView tvAdded;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_chosen)
        ImageView ivChosen;     //多选状态时的已选状态

        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds no views; the footer layout is shown exactly as inflated.
     */
    class SearchFooterViewHolder extends RecyclerView.ViewHolder {

        public SearchFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
