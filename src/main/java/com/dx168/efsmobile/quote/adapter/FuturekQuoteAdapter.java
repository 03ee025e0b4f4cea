/*
 * Shows a list of FuturekResult.SimTopN entries below a header row, or a single empty or loading
 * placeholder row when there is nothing to list. Position 0 is always the header and data starts
 * at position 1, so getItem subtracts one. simTopStatus, set through setSimTopNListStatus, decides
 * together with the list contents whether rows after the header show data, the empty view or the
 * loading view. Each data row has an add-to-watchlist button backed by QuoteRepository. Tapping a
 * row expands it to load a K-line page in its embedded web container; onClick collapses the
 * previously expanded row, which it tracks in lastExpandedIndex.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.FuturekResult;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.webview.JsBridgeWebContainer;
import com.dx168.efsmobile.webview.UrlUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * 期K看盘页adapter
 */
public class FuturekQuoteAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Used for inflating rows and for drawables, colours and tracking calls.
     */
    private Context mContext;
    //头布局
    public static final int TYPE_HEADER = 1;
    //空白布局
    public static final int TYPE_EMPTY = 2;
    //加载布局
    public static final int TYPE_LOADING = 3;
    //正常列表，TYPE_NORMAL开始，加了一个头布局，所以position之所以需要-1的原因
    public static final int TYPE_NORMAL = 0;

    //列表正常
    public static final int STATUS_NORMAL = 4;
    //列表为空
    public static final int STATUS_EMPTY = 5;
    //加载中 状态
    public static final int STATUS_LOADING = 6;
    /**
     * Starts in the loading state, so before data arrives the row under the header shows the
     * progress view.
     */
    private int simTopStatus = STATUS_LOADING;

    /**
     * Holds the list object passed to setDatas; clear() empties that same object.
     */
    private List<FuturekResult.SimTopN> simTopNList;
    /**
     * Adapter position of the expanded row (header included), or -1 when no row is expanded.
     */
    private int lastExpandedIndex = -1;

    public FuturekQuoteAdapter(Context context) {
        this.mContext = context;
        this.simTopNList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // An empty list still yields 2 rows (header plus placeholder); 3 items yield 4.
        return simTopNList.size() == 0 ? 2 : simTopNList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (simTopStatus == STATUS_NORMAL && !simTopNList.isEmpty()) {
            return TYPE_NORMAL;
        } else if (simTopStatus == STATUS_EMPTY || simTopStatus == STATUS_NORMAL) {
            //这里的空白布局始终为最后一个，position只能有两个值0和1，0代表头布局
            return TYPE_EMPTY;
        } else {
            //这里的加载布局始终为最后一个，position只能有两个值0和1，0代表头布局
            return TYPE_LOADING;
        }
    }

    public void setDatas(List<FuturekResult.SimTopN> simTopNS) {
        this.simTopNList = simTopNS;
        notifyDataSetChanged();
    }

    public void clear() {
        simTopNList.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置列表状态：空、加载 中，正常
     */
    public void setSimTopNListStatus(int status) {
        this.simTopStatus = status;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Any view type other than normal, header or empty gets the progress layout.
        if (viewType == TYPE_NORMAL) {
            View headerView = inflater.inflate(R.layout.item_futurek_list, parent, false);
            holder = new FuturekListHolder(headerView);
        } else if (viewType == TYPE_HEADER) {
            View headerView = inflater.inflate(R.layout.item_futurek_header, parent, false);
            holder = new HeaderHolder(headerView);
        } else if (viewType == TYPE_EMPTY) {
            View emptyView = inflater.inflate(R.layout.switcher_empty_view_no_swipe_new, parent, false);
            holder = new OtherHolder(emptyView);
        } else {
            View loadingView = inflater.inflate(R.layout.switcher_progress_view, parent, false);
            holder = new OtherHolder(loadingView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderHolder) {
            // Header content is visible only in the normal state and shows today's date from the
            // device clock, formatted as yyyy-MM-dd.
            if (simTopStatus == STATUS_NORMAL) {
                ((HeaderHolder) holder).constraintLayout.setVisibility(View.VISIBLE);
                DateTime dateTime = new DateTime();
                ((HeaderHolder) holder).tvDate.setText(dateTime.toString("yyyy-MM-dd"));
            } else {
                ((HeaderHolder) holder).constraintLayout.setVisibility(View.GONE);
            }
        } else if (!(holder instanceof OtherHolder)) {
            // Holders that are neither header nor placeholder are data-row holders.
            FuturekResult.SimTopN bean = getItem(position);
            convert(holder, bean);
        }
    }

    public FuturekResult.SimTopN getItem(int position) {
        // Subtracts one for the header row, so position 1 reads list index 0.
        return simTopNList == null ? null : simTopNList.get(position - 1);
    }

    protected void convert(RecyclerView.ViewHolder holder, FuturekResult.SimTopN bean) {
        // The layout position drives both the divider rule and the click tag; the first data row
        // sits at position 1 and hides its divider.
        int position = holder.getLayoutPosition();
        FuturekListHolder listHolder = (FuturekListHolder) holder;
        TextView tvName = listHolder.tvName;
        tvName.setText(bean.OriSecurityName);
        TextView tvTag = listHolder.tvTag;
        tvTag.setText(bean.OriExchange.toUpperCase());
        TextView tvCode = listHolder.tvCode;
        tvCode.setText(bean.OriInstrument);
        //分割线，第一条数据不需要显示
        if (position == 1) {
            listHolder.viewLine.setVisibility(View.GONE);
        } else {
            listHolder.viewLine.setVisibility(View.VISIBLE);
        }
        // The watchlist key is the exchange concatenated with the instrument, and the exchange is
        // also passed separately.
        if (!QuoteRepository.getInstance().haveCustomShare(bean.OriExchange + bean.OriInstrument, bean.OriExchange)) {
            final TextView tvAddCustom = listHolder.tvAddCustom;
            tvAddCustom.setText("加自选");
            tvAddCustom.setBackground(mContext.getDrawable(R.drawable.bg_add_custom));
            tvAddCustom.setTextColor(Color.RED);
            tvAddCustom.setOnClickListener(v -> {
                SensorsAnalyticsData.track(mContext, "page_qsqnxgc_zx");
                boolean saveCustomResult = QuoteRepository.getInstance().saveCustomShare(bean.OriExchange + bean.OriInstrument, bean.OriSecurityName, bean.OriExchange, Double.NaN);
                // On success the row is re-bound so the button switches to the followed state and
                // other screens hear of it through the bus event; a failed save shows nothing.
                if (saveCustomResult) {
                    ToastUtil.getInstance().showToast("添加自选成功");
                    CustomeQuote customeQuote = new CustomeQuote()
                            .setStockName(bean.OriSecurityName)
                            .setStockCodeAndMaret(bean.OriInstrument, bean.OriExchange)
                            .setDecimalDigits(2);
                    BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(true, customeQuote));
                    // Uses the position captured when this row was bound.
                    notifyItemChanged(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // Clears the listener because holders are recycled; otherwise a followed row could
            // keep the add handler from an earlier binding.
            listHolder.tvAddCustom.setOnClickListener(null);
            listHolder.tvAddCustom.setText("已关注");
            listHolder.tvAddCustom.setBackground(mContext.getDrawable(R.drawable.bg_has_custom));
            listHolder.tvAddCustom.setTextColor(ContextCompat.getColor(mContext, R.color.quote_common_gray));
        }
        TextView tvPriceNew = listHolder.tvPriceNew;
        DataHelper.setNum(tvPriceNew, bean.SimPreClose);
        TextView tvPrice = listHolder.tvPrice;
        // The ratio is scaled to percent, and NaN is passed through as NaN.
        DataHelper.setRateWithSymbol(tvPrice, Double.isNaN(bean.SimUpRatio)? Double.NaN : bean.SimUpRatio * 100, 0, true);
        JsBridgeWebContainer webContainer = listHolder.webview;
        // An expanded row turns its arrow 180 degrees and loads the K-line page for this contract
        // on every bind; a collapsed row hides the web container.
        if (bean.isExpanded) {
            listHolder.ivArrow.setRotation(180);
            webContainer.setVisibility(View.VISIBLE);
            Map queryParams = new HashMap<>();
            queryParams.put("stockCode", bean.OriExchange + bean.OriInstrument + "#/onlyHF");
            String url = UrlUtil.appendQueryParameters(PageDomain.get(PageDomainType.FUTURE_KLINE), queryParams);
            // Reverses any percent-encoding in the built URL so characters such as # and / in the
            // stockCode value appear literally in the loaded address.
            String decodeValue = URLDecoder.decode(url);
            webContainer.load(decodeValue);
        } else {
            listHolder.ivArrow.setRotation(0);
            webContainer.setVisibility(View.GONE);
        }

        ConstraintLayout constraintLayout = listHolder.constraint;
        // The adapter position is stored as the tag so onClick can find the row's item.
        constraintLayout.setTag(position);
        constraintLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Instrumentation enter and exit calls bracket the whole click handling.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        Object tag = v.getTag();
        // Only views tagged with an Integer position are handled, and only the row container
        // toggles expansion.
        if (tag instanceof Integer) {
            int index = (int) tag;
            FuturekResult.SimTopN simTopN = getItem(index);
            if (v.getId() == R.id.constraint) {
                //折叠展开一个，收起一个
                if (simTopN.isExpanded) {
                    // Tapping the expanded row collapses it and clears the tracked index.
                    lastExpandedIndex = -1;
                    simTopN.isExpanded = false;
                } else {
                    //收起上一个
                    if (lastExpandedIndex > -1 && lastExpandedIndex < getItemCount()) {
                        FuturekResult.SimTopN item = getItem(lastExpandedIndex);
                        item.isExpanded = false;
                        notifyItemChanged(lastExpandedIndex);
                    }
                    //展开当前点击的条目
                    simTopN.isExpanded = true;
                    lastExpandedIndex = index;
                }
                // Re-binds the tapped row so the arrow and web container follow the new flag.
                notifyItemChanged(index);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Header row holder; only its date text and container visibility are bound.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout constraintLayout;
        private TextView tvDate;

        public HeaderHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            constraintLayout = itemView.findViewById(R.id.constraint_type);
        }
    }

    /**
     * Holder for the empty and loading placeholders; nothing is bound to it.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        public OtherHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Data-row holder whose views convert fills; webview is the container that loads the expanded
     * K-line page.
     */
    class FuturekListHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvTag;
        private TextView tvCode;
        private TextView tvPriceNew;
        private TextView tvPrice;
        private ImageView ivArrow;
        private TextView tvAddCustom;
        private ConstraintLayout constraint;
        private JsBridgeWebContainer webview;
        private View viewLine;

        public FuturekListHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTag = itemView.findViewById(R.id.tv_tag);
            tvCode = itemView.findViewById(R.id.tv_code);
            tvPriceNew = itemView.findViewById(R.id.tv_price_new);
            tvPrice = itemView.findViewById(R.id.tv_price);
            ivArrow = itemView.findViewById(R.id.iv_arrow2);
            tvAddCustom = itemView.findViewById(R.id.tv_add_custom);
            constraint = itemView.findViewById(R.id.constraint);
            webview = itemView.findViewById(R.id.jsWebContainer);
            viewLine = itemView.findViewById(R.id.view_line);

        }
    }
}
