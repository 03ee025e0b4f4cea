/*
 * Drives a spreadsheet-style watchlist. A fixed start column shows each stock's name, market tag
 * and code, the header row shows column names with sort arrows, and each cell shows one quote
 * field picked by its column's sort key. One stock row at a time can have an expand row placed
 * directly after it, holding a mini intraday chart and an optional similar-k-line message. Because
 * that row shifts later positions by one, the methods that move, add or remove it refresh from the
 * expanded stock's row to the end. A footer offers add-stock and login actions, and long presses
 * on a row reach the outer OnLongClickListener through one cached listener per row index.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.data.CustomStockBean;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.MiniAvgChart;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.entity.CustomWrapper;
import com.dx168.efsmobile.quote.entity.RankSortBean;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.weex.util.QuoteAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * The row data type is CustomWrapper, which pairs a stored stock record with its live quote. The
 * header data type is RankSortBean, whose sort key picks what a column shows.
 */
public class CustomExcelAdapter extends ExpandableExcelAdapter<BaseViewHolder,
                                        CustomExcelAdapter.CustomExpandViewHolder, CustomWrapper, RankSortBean, String> {
    private static final String           QUOTE_DEFAULT                         = "--";
    private static final String           TAG                                   = "CustomExcelAdapter";
    private              boolean          isLand;
    private              Context          context;
    /**
     * A value of -1 means no column is sorted, so every header shows the neutral sort icon until a
     * caller sets a column.
     */
    private              int              sortIndex;
    private              boolean          sortUp;
    /**
     * Holds the most recently created expand holder and is replaced each time
     * createExpandViewHolder runs. getExpandHolder returns it.
     */
    private              CustomExpandViewHolder expandHolder;
    private              int              defaultColor;
    private              int              upColor;
    private              int              downColor;
    private              int              tvNameDrawablePadding;
    /**
     * Read each time a long press fires, not when the cached per-row listener is built, so setting
     * or replacing it later still reaches listeners that were created earlier.
     */
    private              OnLongClickListener longClickListener;
    //按行缓存长按监听器
    private SparseArray<View.OnLongClickListener> cellLongClickListenerMap = new SparseArray<>();

    public CustomExcelAdapter(Context context, ExcelLayout excelLayout) {
        super(excelLayout, true);
        this.context = context;
        this.sortIndex = -1;
        this.defaultColor = ContextCompat.getColor(context, R.color.common_quote_default);
        this.upColor = ContextCompat.getColor(context, R.color.common_quote_red);
        this.downColor = ContextCompat.getColor(context, R.color.common_quote_green);
        // Converts 2.5dp to pixels once. This is the gap between the stock name and its expand
        // arrow in portrait.
        tvNameDrawablePadding = (int)DensityUtil.dp2px(context.getResources(), 2.5f);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected void onContentHolderCreated(BaseViewHolder contentHolder) {
    }

    @Override
    protected void onBindContentViewHolder(BaseViewHolder holder, int position) {
        CustomWrapper wrapper = getItem(position);
        // Rows without a last price return before the store, so preLastPrice keeps its older
        // value.
        if (wrapper == null || wrapper.customQuote == null || wrapper.customQuote.dyna == null
                || !wrapper.customQuote.dyna.hasLastPrice()) {
            return;
        }
        double currPrice = wrapper.customQuote.dyna.getLastPrice();
        if (wrapper.preLastPrice > 0) {
            QuoteAnimation.quoteBackground(holder.itemView, currPrice - wrapper.preLastPrice);
        }
        wrapper.preLastPrice = currPrice;
    }

    @Override
    protected CustomExpandViewHolder createExpandViewHolder(ViewGroup parent) {
        Log.d(TAG, "createExpandViewHolder: ");
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.expand_list_item_child_custom, parent, false);
        // Kept so getExpandHolder can hand the live chart holder to callers, for example to pause
        // or resume it.
        expandHolder = new CustomExpandViewHolder(itemView);
        return expandHolder;
    }

    @Override
    protected void onBindExpandViewHolder(CustomExpandViewHolder expandViewHolder,
                                          int position) {
        Log.d(TAG, "onBindExpandViewHolder: list position = " + position);
        // The expand row sits right after the stock it belongs to, so its data comes from the
        // previous position. Example: an expand row at 4 shows the chart for row 3.
        CustomWrapper wrapper = getItem(position - 1);
        if (wrapper != null && wrapper.customStock != null) {
            expandViewHolder.wrapper = wrapper;
            expandViewHolder.miniAvgChart
                    .start(wrapper.customStock.marketId, wrapper.customStock.stockCode);
            Log.d(TAG, "    |- : miniAvg start: " + wrapper.customStock.marketId + wrapper.customStock.stockCode);
            // The tap handler keeps the index from this bind and opens the detail page at that
            // row. It returns true, which tells the chart the tap was handled.
            expandViewHolder.miniAvgChart.setListener((v)-> {
                jumpToQuoteDetail(position - 1);
                SensorsAnalyticsData.sensorsCommonClick(context, "Zx_Stock_Time");
                return true;
            });
            // The similar-k-line strip is shown only when the row has message text. An empty or
            // null message hides it completely.
            if (TextUtils.isEmpty(wrapper.futureKLineMsg)) {
                expandViewHolder.llAiSimilarKline.setVisibility(View.GONE);
            } else {
                expandViewHolder.llAiSimilarKline.setVisibility(View.VISIBLE);
                expandViewHolder.tvAiSimilarKline.setText(wrapper.futureKLineMsg);
                expandViewHolder.tvAiSimilarKlineDetail.setOnClickListener(v -> {
                    // The permission check only sets the analytics authtype value. The jump to the
                    // future k-line page happens either way.
                    boolean hasWlkzPermission = UserPermissionHelper.hasPermission(context, "wlkx");
                    SensorsAnalyticsData.track(context, "zx_wlkx_view",
                            new JsonObjBuilder().withParam("authtype", hasWlkzPermission ? "true" : "false").build());
                    NavigateUtil.jumpToFutureKline(context, wrapper.customStock.marketId + wrapper.customStock.stockCode,
                            wrapper.customStock.stockName);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            Log.d(TAG, "    |- : data is NULL!");
        }
    }

    @Override
    protected BaseViewHolder createFooterViewHolder(ViewGroup parent) {
        View footerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.expand_list_item_footer_custom, parent, false);
        return new BaseViewHolder(footerView);
    }

    @Override
    protected void onBindFooterHolder(BaseViewHolder holder, int position) {
        // The click handlers are set again on every footer bind, which replaces the previous ones.
        holder.getView(R.id.tv_add_custom).setOnClickListener((v) -> {
            SensorsAnalyticsData.sensorsCommonClick(context, "Zx_AddHaveChoose");
            Intent intent = new Intent();
            intent.putExtra("tab_index", SearchTypeEnum.Stock.getIndex());
            intent.setClass(context, SearchActivity.class);
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.getView(R.id.tv_login).setOnClickListener((v) ->{
            SensorsAnalyticsData.sensorsCommonClick(context, "Zx_login");
            VerifyInterceptor.create()
                    .addValidator(LoginValidator.create())
                    .addValidator(BindPhoneValidator.create())
                    .start();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // In landscape all three footer views are hidden. In portrait the add button always shows,
        // and the login button and its hint show together only while the user is logged out.
        if (isLand) {
            holder.setVisiblity(R.id.tv_add_custom,View.GONE);
            holder.setVisiblity(R.id.tv_login,View.GONE);
            holder.setVisiblity(R.id.tv_login_hint,View.GONE);
        } else {
            holder.setVisiblity(R.id.tv_add_custom,View.VISIBLE);
            int visibility = UserHelper.getInstance().isLogin()
                    ? View.GONE : View.VISIBLE;
            holder.setVisiblity(R.id.tv_login, visibility);
            holder.setVisiblity(R.id.tv_login_hint, visibility);
        }
    }

    /**
     * Only expand holders are released, which destroys their chart. Other holders are ignored
     * here.
     */
    @Override protected void onContentViewRecycled(BaseViewHolder holder) {
        if (holder instanceof CustomExpandViewHolder) {
            ((CustomExpandViewHolder)holder).release();
            Log.d(TAG, "onContentViewRecycled: expandHolder release!");
        }
    }

    @Override
    public CustomExpandViewHolder getExpandHolder() {
        // May return a holder whose row was already recycled, since the field is only replaced
        // when a new expand holder is created.
        return expandHolder;
    }

    @Override
    public void convertTop(BaseViewHolder holder, int position) {
        final TextView txt = holder.getView(R.id.txt);
        int drawableId = 0;
        // The sorted column shows an up or down arrow according to sortUp, and every other column
        // shows the neutral icon. With sortIndex -1 no column matches.
        if (position == sortIndex) {
            drawableId =
                    sortUp ? R.drawable.ic_sort_up : R.drawable.ic_sort_down;
        } else {
            drawableId = R.drawable.ic_sort;
        }
        RankSortBean topData = getTopItem(position);
        // A missing header still gets the sort icon, but with blank text.
        if (topData == null) {
            txt.setText("");
        } else {
            txt.setText(topData.name);
        }
        txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
    }

    @Override
    public void convertStart(BaseViewHolder holder, int position) {
        View vgItemLeft = holder.getView(R.id.vg_item_left);
        if (vgItemLeft != null) {
            // The left part of the row shares the same cached listener as that row's cells.
            vgItemLeft.setOnLongClickListener(getLongClickListener(position));
        }
        CustomWrapper wrapper = getItem(position);
        // Without a stock record, all three fields show the "--" placeholder and nothing else is
        // set.
        if (wrapper == null || wrapper.customStock == null) {
            holder.setText(R.id.txt, QUOTE_DEFAULT);
            holder.setText(R.id.tv_code, QUOTE_DEFAULT);
            holder.setText(R.id.tv_tag, QUOTE_DEFAULT);
            return;
        }
        String name = wrapper.customStock.stockName;
        // A non-empty instrument name from the quote takes precedence over the stored name. When
        // the stored name is empty or different, the quote's name is shown and written back under
        // the key marketId+stockCode, so later binds find the two names equal and skip the write.
        if (wrapper.customQuote != null
                && !TextUtils.isEmpty(wrapper.customQuote.getInstrumentName())) {
            if (TextUtils.isEmpty(name)
                    || !name.equals(wrapper.customQuote.getInstrumentName())) {
                name = wrapper.customQuote.getInstrumentName();
                QuoteRepository.getInstance().updateCustomName(
                        wrapper.customStock.marketId + wrapper.customStock.stockCode,
                        wrapper.customStock.marketId,
                        name,
                        UserHelper.getInstance().isLogin());
            }
        }
        final TextView txtStockName = holder.getView(R.id.txt);
        // The AHZSECTOR market shows no tag. Any other market shows its id in upper case.
        if (TextUtils.equals("AHZSECTOR",
                wrapper.customStock.marketId)) {
            holder.setVisiblity(R.id.tv_tag, View.GONE);
        } else {
            holder.setText(R.id.tv_tag, wrapper.customStock.marketId.toUpperCase());
            holder.setVisiblity(R.id.tv_tag, View.VISIBLE);
        }
        holder.setText(R.id.tv_code, wrapper.customStock.stockCode);
        // In landscape the name has no arrow. In portrait the arrow points up only for the
        // expanded row. Example: row 3 is expanded, the expand row is at 4, and 4 == 3 + 1, so row
        // 3 shows the up arrow.
        if (isLand) {
            txtStockName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            txtStockName.setCompoundDrawablePadding(0);
        } else {
            if (getExpandPosition() == position + 1) {
                txtStockName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_custom_list_arrow_up, 0, 0, 0);
            } else {
                txtStockName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_custom_list_arrow_down, 0, 0, 0);
            }
            txtStockName.setCompoundDrawablePadding(tvNameDrawablePadding);
        }
        txtStockName.setText(TextUtils.isEmpty(name) ? QUOTE_DEFAULT : name);
    }

    @Override
    public void convertCell(BaseViewHolder holder, int x, int y) {
        // Here x is the row index, used with getItem, and y is the column index, used with
        // getTopItem.
        holder.itemView.setOnLongClickListener(getLongClickListener(x));
        final TextView txt = holder.getView(R.id.txt);
        // The reused cell is reset to "--" in the default color first, so every early return below
        // leaves the placeholder rather than an old value.
        txt.setText(QUOTE_DEFAULT);
        txt.setTextColor(defaultColor);
        RankSortBean topData = getTopItem(y);
        CustomWrapper wrapper = getItem(x);
        if (topData == null || wrapper == null) {
            return;
        }
        CustomStockBean stock = wrapper.customStock;
        // Add date and add price come from the stored stock alone, so they are handled before the
        // check for live quote data and still show when no quote has arrived.
        if (topData.sort.equals("CUSTOM_ADDDATE")
                || topData.sort.equals("CUSTOM_ADDPRICE")) {
            if (stock == null) {
                return;
            }
            if (topData.sort.equals("CUSTOM_ADDDATE")) {
                txt.setText(wrapper.getFormatAddDate());
            } else if (topData.sort.equals("CUSTOM_ADDPRICE")) {
                txt.setText(wrapper.getFormatAddPrice());
            }
            return;
        }
        QuoteWrap quote = wrapper.customQuote;
        if (quote == null || quote.dyna == null) {
            return;
        }
        DynaOuterClass.Dyna dyna = quote.dyna;
        StatisticsOuterClass.Statistics statistics = quote.statistics;
        switch (topData.sort) {
            case "LASTPRICE":
                // A missing last price or pre-close becomes NaN instead of skipping the call, and
                // the pre-close is passed as the reference value together with the last price.
                double lastPrice =
                        dyna.hasLastPrice() ? dyna.getLastPrice() : Double.NaN;
                double referPrice = statistics.hasPreClosePrice() ? statistics.getPreClosePrice() : Double.NaN;
                DataHelper.setNum(txt, lastPrice, referPrice, true);
                break;
            case "UPDOWNSPEED":
                DynaOuterClass.KindsUpdownInfo kindsUpdownInfo = dyna.getKindsUpdown();
                if (kindsUpdownInfo != null && kindsUpdownInfo.hasThreeMinsUpdown()) {
                    // Changes smaller than 0.00005 in size are forced to exactly 0 before being
                    // scaled to percent. Example: 0.00003 becomes 0, while 0.0012 becomes 0.12.
                    double threeMinsUpdown =
                            (Math.abs(kindsUpdownInfo.getThreeMinsUpdown()) < 5e-05)
                            ? 0 : kindsUpdownInfo.getThreeMinsUpdown();
                    DataHelper.setRateWithSymbol(txt, threeMinsUpdown * 100, 0, true);
                }
                break;
            case "UPDOWN":
                double updown = dyna.hasUpdown() ? dyna.getUpdown() : Double.NaN;
                DataHelper.setRateWithSymbol(txt, updown * 100, 0, true);
                break;
            case "UPDOWNVALUE":
                double lastPx =
                        dyna.hasLastPrice() ? dyna.getLastPrice() : Double.NaN;
                double preClosePx = statistics.hasPreClosePrice() ? statistics.getPreClosePrice() : Double.NaN;
                // If either price is missing, the difference is NaN. Example: last 10.5 minus
                // pre-close 10.0 gives 0.5.
                DataHelper.setNumWithSymbol(txt, lastPx - preClosePx, 0, true);
                break;
            case "HIGHESTPRICE":
                if (dyna.hasHighestPrice()) {
                    DataHelper.setNum(txt, dyna.getHighestPrice());
                    if (statistics.hasPreClosePrice()) {
                        // Colors the high by its distance from the pre-close: above uses upColor,
                        // equal uses the default color, below uses downColor. Example: high 10.5
                        // against 10.0 gives 0.5, so upColor. The low column below uses the same
                        // rule.
                        double delta =
                                dyna.getHighestPrice() - statistics.getPreClosePrice();
                        txt.setTextColor(
                                delta > 0 ? upColor : delta == 0 ? defaultColor : downColor);
                    }
                }
                break;
            case "LOWESTPRICE":
                if (dyna.hasLowestPrice()) {
                    DataHelper.setNum(txt, dyna.getLowestPrice());
                    if (statistics.hasPreClosePrice()) {
                        double delta =
                                dyna.getLowestPrice() - statistics.getPreClosePrice();
                        txt.setTextColor(
                                delta > 0 ? upColor : delta == 0 ? defaultColor : downColor);
                    }
                }
                break;
            case "AMPLITUDE":
                if (dyna.hasSA()) {
                    // The raw amplitude is a fraction, scaled by 100 to a percent. Example: 0.035
                    // is passed as 3.5.
                    DataHelper.setRate(txt, dyna.getSA() * 100);
                }
                break;
            case "VOLUME":
                if (dyna.hasVolume()) {
                    // Volume is divided by 100 before display. Example: 50000 is passed as 500.
                    DataHelper.setVolume(txt, dyna.getVolume() / 100, false);
                }
                break;
            case "AMOUNT":
                if (dyna.hasAmount()) {
                    DataHelper.setAmount(txt, dyna.getAmount());
                }
                break;
            case "PERATIO":
                if (dyna.hasPERatio()) {
                    DataHelper.setNum(txt, dyna.getPERatio());
                }
                break;
            case "TURNRATE":
                // A missing turnover rate becomes NaN, and the scaled NaN is still passed on.
                double turnoverRate =
                        dyna.hasTurnoverRate() ? dyna.getTurnoverRate() : Double.NaN;
                DataHelper.setRate(txt, turnoverRate * 100);
                break;
            case "VOLUMERATIO":
                if (dyna.hasRatio()) {
                    DataHelper.setNum(txt, dyna.getRatio());
                }
                break;
            case "TOTALVALUE":
                if (dyna.hasTotVal()) {
                    DataHelper.setAmount(txt, dyna.getTotVal());
                }
                break;
            case "CIRVALUE":
                if (dyna.hasCirVal()) {
                    DataHelper.setAmount(txt, dyna.getCirVal());
                }
                break;
            case "CUSTOM_ADDPROFIT":
                // Profit since the stock was added, in percent: (last − addPrice) / addPrice ×
                // 100. Example: added at 10, last 11, gives 10. The addPrice > 0 guard avoids
                // dividing by zero for records without a price.
                if (stock != null && stock.addPrice > 0 && dyna.hasLastPrice()) {
                    double profit = (dyna.getLastPrice() - stock.addPrice)
                            / stock.addPrice * 100;
                    DataHelper.setRateWithSymbol(txt, profit, 0, true);
                }
                break;
            default:
                //其他列保持默认显示
                break;
        }
    }

    /**
     * Builds at most one listener per row index and returns the same instance after that. The
     * listener always consumes the long press by returning true, even when no outer listener is
     * set.
     */
    public View.OnLongClickListener getLongClickListener(int x) {
        View.OnLongClickListener longClickListener = cellLongClickListenerMap.get(x);
        if (longClickListener == null) {
            longClickListener = v -> {
                if (CustomExcelAdapter.this.longClickListener != null) {
                    CustomExcelAdapter.this.longClickListener.onLongClick(x);
                }
                return true;
            };
            cellLongClickListenerMap.put(x, longClickListener);
        }
        return longClickListener;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        // Only stores the value. Headers pick it up when they are next bound by convertTop.
        this.sortIndex = sortIndex;
    }

    public boolean isSortUp() {
        return sortUp;
    }

    public void setSortUp(boolean sortUp) {
        // Only stores the direction. It has no effect unless sortIndex names a column.
        this.sortUp = sortUp;
    }

    /**
     * Inserting before the expanded stock's row pushes that stock down one slot, so the expand row
     * moves with it. Example: the expand row is at 4, owned by row 3. Inserting at 1 moves it to
     * 5. Only positions up to and including expandPosition - 1 shift it.
     */
    public void addData(int position, CustomWrapper customWrapper) {
        contentAdapter.getData().add(position, customWrapper);
        if (hasExpandView() && position <= (getExpandPosition() - 1)) {
            setExpandPosition(getExpandPosition() + 1);
        }
        // Uses a full refresh rather than an insert notification, so every row, the expand row
        // included, rebinds at its shifted position.
        contentAdapter.notifyDataSetChanged();
    }

    public void notifyFooter() {
        // The footer is the content adapter's last item, so only that position is refreshed.
        contentAdapter.notifyItemChanged(contentAdapter.getItemCount() - 1);
    }

    @Override
    public void addExpandView(int expandViewPosition) {
        super.addExpandView(expandViewPosition);
        // Refreshes from the owning stock row to the end. Example: 10 items with the expand row at
        // 4 gives start 3 and count 10 − 4 + 1 = 7, which covers rows 3 to 9, so the arrows and
        // shifted rows redraw.
        contentAdapter.notifyItemRangeChanged(
                expandViewPosition - 1,
                contentAdapter.getItemCount() - expandViewPosition + 1);
    }

    @Override
    public void removeExpandView() {
        // The position is read before the base class removes the row, because it is needed for the
        // refresh range. Values of 0 or less skip the refresh.
        int oldPosition = getExpandPosition();
        super.removeExpandView();
        if (oldPosition > 0) {
            contentAdapter.notifyItemRangeChanged(oldPosition - 1,
                    contentAdapter.getItemCount() - oldPosition + 1);
        }
    }

    public void jumpToQuoteDetail(int position) {
        SensorsAnalyticsData.sensorsCommonClick(context, "Zx_StockPush");
        // Passes the orientation (1 in portrait, 0 otherwise), the whole list converted to
        // QuoteBean entries, and the index of the chosen row.
        NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                NavHelper.obtainArg(
                        "",//action
                        "VC_SCREEN_ORIENTATION", //key
                        SysUtils.isPort(context) ? 1 : 0, //value
                        "CONTRACT_LIST",//key
                        convertQuotes(getData()),
                        "CONTRACT_POSITION",  //key
                        position)  //value
        );
    }

    /**
     * Copies only the code, name and market of each row that has a stock record. Null rows and
     * rows without a record are left out.
     */
    private ArrayList<QuoteBean> convertQuotes(List<CustomWrapper> datas) {
        ArrayList<QuoteBean> quoteDatas = new ArrayList<>();
        //预处理行情列表, 去除空行情
        for (CustomWrapper data : datas) {
            if (data == null || data.customStock == null) {
               continue;
            }
            QuoteBean quoteBean = new QuoteBean();
            quoteBean.code = data.customStock.stockCode;
            quoteBean.name = data.customStock.stockName;
            quoteBean.market = data.customStock.marketId;
            quoteDatas.add(quoteBean);
        }
        return quoteDatas;
    }

    public void setIsLandAndNotify(boolean isLand) {
        // Redraws every part after the change, because the start column and the footer both depend
        // on isLand.
        this.isLand = isLand;
        notifyChangedAll();
    }

    public void setLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Receives the row index the long-pressed listener was cached for.
     */
    public interface OnLongClickListener {
        void onLongClick(int x);
    }

    /**
     * Holder for the expand row. Its wrapper field is set on bind, and its chart is paused,
     * resumed and destroyed through the methods below.
     */
    protected static class CustomExpandViewHolder extends BaseViewHolder {
        @BindView(R.id.miniAvgChartView)
        MiniAvgChart miniAvgChart;
        @BindView(R.id.ll_ai_similar_kline)
        LinearLayout llAiSimilarKline;
        @BindView(R.id.tv_ai_similar_kline)
        TextView tvAiSimilarKline;
        @BindView(R.id.tv_ai_similar_kline_detail)
        TextView tvAiSimilarKlineDetail;
        CustomWrapper wrapper;

        public CustomExpandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onResume() {
            miniAvgChart.resume();
        }

        public void onPause() {
            miniAvgChart.pause();
        }

        public void release() {
            // A null check here means release does nothing when the chart field is null.
            if (miniAvgChart != null) {
                miniAvgChart.destroy();
            }
        }
    }
}
