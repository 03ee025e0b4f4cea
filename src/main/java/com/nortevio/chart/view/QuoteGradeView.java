/*
 * Shows a contract's order book of five levels, with sell levels 5 to 1 above buy levels 1 to 5,
 * plus a buy/sell volume ratio bar and two tabs that hold a live tick list and a per-price trade
 * statistics list. init stores the market and code, re-subscribes, seeds the tick list and, for
 * common stocks only, starts a statistics request, but subscribing takes effect only while the
 * view is attached. Quote snapshots arrive through quoteListener and are posted to the UI thread,
 * where the static, statistics and dyna fields are cached and the level rows redrawn. Tick batches
 * come through processSuccessResponse: history replies are prepended at once, while live ticks are
 * buffered in detailList and flushed by WeakHandler no more than once per 200 ms. Statistics data
 * is drawn by showData.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.base.listener.AbsRecyclerViewItemClickListener;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.LogHelper;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.base.widget.InterceptParentRecyclerView;
import com.nortevio.base.widget.PercentView;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.QuoteTradeAdp;
import com.nortevio.chart.dataCenter.ExtraDataCenterFactory;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.TickDataProvider;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.entity.TradeStatisticsData;
import com.nortevio.chart.fragment.QuoteTradeFrag;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.interfaces.IStatisticalAnalysisListener;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.chart.presenter.QuoteTradePresenter;
import com.nortevio.chart.util.PreferencesUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.alvelor.quote.Sysalarm;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.IQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.util.ProtoUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 行情-买卖五档
 */
public class QuoteGradeView extends LinearLayout implements IExtraResponseListener, IView<TradeStatisticsData> {
    /**
     * Message code that flushes the buffered live ticks in detailList into the detail adapter.
     */
    public static final int CODE_UPDATE_QUOTE_DETAIL = 501;
    /**
     * Message code that scrolls the tick list to its last row after the level layout changes.
     */
    public static final int CODE_REFRESH_QUOTE_GRADE_HEIGHT = 502;

    private final Context mContext;
    private WeakHandler handler;

    private TextView tvSellPrice5, tvSellVolume5;
    private LinearLayout llSell5;
    private TextView tvSellPrice4, tvSellVolume4;
    private LinearLayout llSell4;
    private TextView tvSellPrice3, tvSellVolume3;
    private LinearLayout llSell3;
    private TextView tvSellPrice2, tvSellVolume2;
    private LinearLayout llSell2;
    private TextView tvSellPrice1, tvSellVolume1;
    private TextView tvBuyPrice1, tvBuyVolume1;
    private TextView tvBuyPrice2, tvBuyVolume2;
    private LinearLayout llBuy2;
    private TextView tvBuyPrice3, tvBuyVolume3;
    private LinearLayout llBuy3;
    private TextView tvBuyPrice4, tvBuyVolume4;
    private LinearLayout llBuy4;
    private TextView tvBuyPrice5, tvBuyVolume5;
    private LinearLayout llBuy5;

    private RelativeLayout rlTradeDetailTitle;
    private TextView tvTradeDetailTitle;
    private ImageView ivTradeDetailTitle;

    private PercentView percentView;
    private RecyclerView rvQuoteTradeDetail;

    private LinearLayoutManager linearLayoutManager;
    private List<QuoteTradeData> detailList = new ArrayList<>();

    /**
     * True when only level 1 is shown. switchTradeGrade stores the inverse of its argument here,
     * and refreshPercentView uses the flag to choose between np1/wp1 and np5/wp5.
     */
    private boolean showOneGrade;
    /**
     * True while the detail adapter holds the 30 placeholder rows from clear(). The first real
     * tick batch removes them and resets this flag.
     */
    private boolean showTempQuoteTradeData;

    private StaticOuterClass.Static aStatic;
    private StatisticsOuterClass.Statistics statistics;
    private DynaOuterClass.Dyna dyna;
    /**
     * Level-1 volumes from the latest dyna: wp1 is the buy volume and np1 the sell volume. Both
     * feed the ratio bar in one-level mode.
     */
    private long np1, wp1;
    /**
     * Sums of levels 1 to 5 on the buy side (wp5) and the sell side (np5), used when five levels
     * are shown.
     */
    private long np5, wp5;

    private String contractMarket, contractCode;
    private QuoteTradeAdp quoteTradeDetailAdp = null;

    private ViewAnimator vaQuoteTrade;
    private AppCompatTextView tvTabTradeDetail, tvTabTradeStatistics;
    private PercentView pvQuoteTradeStatistics;
    private InterceptParentRecyclerView rvQuoteTradeStatistics;
    private AppCompatTextView tvQuoteTradeStatisticsInnerDisk, tvQuoteTradeStatisticsOuterDisk;

    private QuoteTradeAdp quoteTradeStatisticsAdp = null;
    /**
     * Previous settlement or close price from the statistics, handed to both adapters and to every
     * price cell.
     */
    private float prePrice;
    /**
     * Decimal places for prices. It stays 2 until a static snapshot supplies the contract's own
     * count.
     */
    private int priceDecimalBitNum = 2;
    private IStatisticalAnalysisListener statisticalAnalysisListener;

    /**
     * Ignores incomplete snapshots. Complete ones are posted to the UI thread so the cached fields
     * and views are only touched there. Statics are handled before dyna so that prices are drawn
     * with the new decimal count and reference price.
     */
    private final IQuoteListener quoteListener = new AbstractQuoteListener() {
        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            if (quoteWrap.isDataComplete()) {
                QuoteGradeView.this.post(() -> {
                    updateStaticStatistics(quoteWrap.staticData, quoteWrap.statistics);
                    updateDyna(quoteWrap.dyna);
                });
            }
        }
    };

    public QuoteGradeView(Context context) {
        this(context, null);
    }

    public QuoteGradeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuoteGradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        // The layout must be inflated into this view before initView, since every findViewById
        // lookup depends on the inflated children.
        LayoutInflater.from(mContext).inflate(R.layout.widget_quote_grade, this, true);
        // A Handler built without a looper binds to the constructing thread's looper.
        handler = new WeakHandler(this);

        // The order matters: initData needs the views from initView, and it creates the adapters
        // that clear() and all later updates use.
        initView();
        initListener();
        initData();
    }

    /**
     * Rebinds the view to a contract. It first unsubscribes the previous contract, which does
     * nothing when none is set. It then resets the level toggle and the layout flag, seeds the
     * tick list from the tick provider's cached data when there is any, and finally subscribes and
     * requests statistics. If the view is not yet attached, onAttachedToWindow does the
     * subscribing.
     */
    public void init(IStatisticalAnalysisListener listener, String contractMarket, String contractCode) {
        unSubscribeQuote();
        this.statisticalAnalysisListener = listener;
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        // Each tap passes the current flag, which switchTradeGrade inverts, so the title toggles
        // between one and five levels.
        ViewUtils.setOnClickListener(rlTradeDetailTitle, v -> {
            switchTradeGrade(showOneGrade);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ViewUtils.setVisibility(rlTradeDetailTitle, VISIBLE);
        DataHelper.setText(tvTradeDetailTitle, "查看五档");
        ViewUtils.setImageResource(ivTradeDetailTitle, R.drawable.ic_quote_detail_arrow_down);
        // switchTradeGrade(true) stores showOneGrade = false, so init ends with five levels shown,
        // and the title and arrow set just above are replaced by the expanded state.
        switchTradeGrade(true);
        detailList.clear();
        // Lets the global layout listener run again and reset the tick list height for the new
        // contract.
        globalLayoutFlag =false;
        TickDataProvider tickDataProvider = (TickDataProvider) ExtraDataProviderFactory.getDataProvider(this.contractMarket, this.contractCode, SubscribeType.TICK);
        // Cached ticks replace the placeholders at once, and the flag is cleared so the next live
        // batch is appended instead of wiping the list.
        if (!tickDataProvider.isEmpty()) {
            showTempQuoteTradeData = false;
            List<QuoteTradeData> initList = new ArrayList<>(tickDataProvider.getDatas());
            quoteTradeDetailAdp.setItems(initList, true);
        }
        subscribeQuote();
        requestByContract();
    }

    /**
     * Applies static and statistics data only on first arrival or when the trading day differs, so
     * repeated snapshots of the same day skip the decimal, reference-price and adapter updates.
     * When PreferencesUtil.updateTradingDay returns true, clear() drops the cached data and tick
     * rows. That leaves this.statistics null, so the next snapshot passes the check again.
     */
    private void updateStaticStatistics(StaticOuterClass.Static aStatic, StatisticsOuterClass.Statistics statistics) {
        if (this.aStatic == null || this.statistics == null || this.statistics.getTradingDay() != statistics.getTradingDay()) {
            this.aStatic = aStatic;
            this.statistics = statistics;
            // The decimal count and prePrice must reach both adapters before refreshGradeData and
            // notifyDataSetChanged redraw with them.
            priceDecimalBitNum = ProtoUtil.getPriceDecimalBitNum(aStatic);
            quoteTradeDetailAdp.setPriceDecimalBitNum(priceDecimalBitNum);
            quoteTradeStatisticsAdp.setPriceDecimalBitNum(priceDecimalBitNum);
            prePrice = (float) ProtoUtil.getPreSettlementOrClosePrice(statistics);
            quoteTradeDetailAdp.setPrePrice(prePrice);
            quoteTradeStatisticsAdp.setPrePrice(prePrice);
            refreshGradeData();
            quoteTradeDetailAdp.notifyDataSetChanged();
            if (PreferencesUtil.updateTradingDay(mContext, statistics.getTradingDay())) {//跨天清空数据
                clear();
            }
        }

        // Uses the cached dyna field. After the clear() above it is null and the call returns at
        // once; the listener's own updateDyna call right after this then supplies the fresh dyna.
        updateDyna(dyna);
    }

    /**
     * Redraws all ten level rows from the cached dyna and recomputes the volume sums. With no dyna
     * every volume is null and every price is the Integer zero. For example, buy volumes 10, 20,
     * 5, 0, 0 give wp1 = 10 and wp5 = 35.
     */
    private void refreshGradeData() {
        Integer zero = 0;
        //卖
        Long sv1 = dyna == null ? null : ArrayUtils.getItem(dyna.getSellVolumeList(), 0);
        Long sv2 = dyna == null ? null : ArrayUtils.getItem(dyna.getSellVolumeList(), 1);
        Long sv3 = dyna == null ? null : ArrayUtils.getItem(dyna.getSellVolumeList(), 2);
        Long sv4 = dyna == null ? null : ArrayUtils.getItem(dyna.getSellVolumeList(), 3);
        Long sv5 = dyna == null ? null : ArrayUtils.getItem(dyna.getSellVolumeList(), 4);
        //买
        Long bv1 = dyna == null ? null : ArrayUtils.getItem(dyna.getBuyVolumeList(), 0);
        Long bv2 = dyna == null ? null : ArrayUtils.getItem(dyna.getBuyVolumeList(), 1);
        Long bv3 = dyna == null ? null : ArrayUtils.getItem(dyna.getBuyVolumeList(), 2);
        Long bv4 = dyna == null ? null : ArrayUtils.getItem(dyna.getBuyVolumeList(), 3);
        Long bv5 = dyna == null ? null : ArrayUtils.getItem(dyna.getBuyVolumeList(), 4);

        wp1 = DataHelper.getValue(bv1);
        np1 = DataHelper.getValue(sv1);
        wp5 = DataHelper.getValue(bv1) + DataHelper.getValue(bv2) + DataHelper.getValue(bv3) + DataHelper.getValue(bv4) + DataHelper.getValue(bv5);
        np5 = DataHelper.getValue(sv1) + DataHelper.getValue(sv2) + DataHelper.getValue(sv3) + DataHelper.getValue(sv4) + DataHelper.getValue(sv5);

        // The ratio bar is refreshed before the price cells, using the level mode currently shown.
        refreshPercentView(showOneGrade);

        // Index i of each price list pairs with index i of the matching volume list. Every price
        // cell also gets the decimal count and prePrice.
        DataHelper.setValueNum(tvSellPrice1, dyna == null ? zero : (Number) ArrayUtils.getItem(dyna.getSellPriceList(), 0), priceDecimalBitNum, prePrice, true);
        DataHelper.setVolume(tvSellVolume1, sv1);

        DataHelper.setValueNum(tvBuyPrice1, dyna == null ? zero : (Number) ArrayUtils.getItem(dyna.getBuyPriceList(), 0), priceDecimalBitNum, prePrice, true);
        DataHelper.setVolume(tvBuyVolume1, bv1);

        DataHelper.setValueNum(tvSellPrice2, dyna == null ? zero : (Number) ArrayUtils.getItem(dyna.getSellPriceList(), 1), priceDecimalBitNum, prePrice, true);
        DataHelper.setVolume(tvSellVolume2, sv2);

        DataHelper.setValueNum(tvBuyPrice2, dyna == null ? zero : (Number) ArrayUtils.getItem(dyna.getBuyPriceList(), 1), priceDecimalBitNum, prePrice, true);
        DataHelper.setVolume(tvBuyVolume2, bv2);

        DataHelper.setValueNum(tvSellPrice3, dyna == null ? zero : (Number) ArrayUtils.getItem(dyna.getSellPriceList(), 2), priceDecimalBitNum, prePrice, true);
        DataHelper.setVolume(tvSellVolume3, sv3);

        DataHelper.setValueNum(tvBuyPrice3, dyna == null ? zero : (Number) ArrayUtils.getItem(dyna.getBuyPriceList(), 2), priceDecimalBitNum, prePrice, true);
        DataHelper.setVolume(tvBuyVolume3, bv3);


        DataHelper.setValueNum(tvSellPrice4, dyna == null ? zero : (Number) ArrayUtils.getItem(dyna.getSellPriceList(), 3), priceDecimalBitNum, prePrice, true);
        DataHelper.setVolume(tvSellVolume4, sv4);

        DataHelper.setValueNum(tvBuyPrice4, dyna == null ? zero : (Number) ArrayUtils.getItem(dyna.getBuyPriceList(), 3), priceDecimalBitNum, prePrice, true);
        DataHelper.setVolume(tvBuyVolume4, bv4);

        DataHelper.setValueNum(tvSellPrice5, dyna == null ? zero : (Number) ArrayUtils.getItem(dyna.getSellPriceList(), 4), priceDecimalBitNum, prePrice, true);
        DataHelper.setVolume(tvSellVolume5, sv5);

        DataHelper.setValueNum(tvBuyPrice5, dyna == null ? zero : (Number) ArrayUtils.getItem(dyna.getBuyPriceList(), 4), priceDecimalBitNum, prePrice, true);
        DataHelper.setVolume(tvBuyVolume5, bv5);
    }

    /**
     * Stores only a non-null dyna, so a snapshot without one leaves the last book on screen.
     */
    private synchronized void updateDyna(DynaOuterClass.Dyna dyna) {
        if (dyna == null) return;
        this.dyna = dyna;
        refreshGradeData();
    }


    /**
     * Binds the child views of widget_quote_grade. Row containers exist only for levels 2 to 5,
     * because level 1 stays visible in both modes.
     */
    private void initView() {
        tvSellPrice5 = (TextView) findViewById(R.id.tv_sell_price5);
        tvSellVolume5 = (TextView) findViewById(R.id.tv_sell_volume5);
        llSell5 = (LinearLayout) findViewById(R.id.ll_sell_5);
        tvSellPrice4 = (TextView) findViewById(R.id.tv_sell_price4);
        tvSellVolume4 = (TextView) findViewById(R.id.tv_sell_volume4);
        llSell4 = (LinearLayout) findViewById(R.id.ll_sell_4);
        tvSellPrice3 = (TextView) findViewById(R.id.tv_sell_price3);
        tvSellVolume3 = (TextView) findViewById(R.id.tv_sell_volume3);
        llSell3 = (LinearLayout) findViewById(R.id.ll_sell_3);
        tvSellPrice2 = (TextView) findViewById(R.id.tv_sell_price2);
        tvSellVolume2 = (TextView) findViewById(R.id.tv_sell_volume2);
        llSell2 = (LinearLayout) findViewById(R.id.ll_sell_2);
        tvSellPrice1 = (TextView) findViewById(R.id.tv_sell_price1);
        tvSellVolume1 = (TextView) findViewById(R.id.tv_sell_volume1);
        percentView = (PercentView) findViewById(R.id.percentView);
        tvBuyPrice1 = (TextView) findViewById(R.id.tv_buy_price1);
        tvBuyVolume1 = (TextView) findViewById(R.id.tv_buy_volume1);
        tvBuyPrice2 = (TextView) findViewById(R.id.tv_buy_price2);
        tvBuyVolume2 = (TextView) findViewById(R.id.tv_buy_volume2);
        llBuy2 = (LinearLayout) findViewById(R.id.ll_buy_2);
        tvBuyPrice3 = (TextView) findViewById(R.id.tv_buy_price3);
        tvBuyVolume3 = (TextView) findViewById(R.id.tv_buy_volume3);
        llBuy3 = (LinearLayout) findViewById(R.id.ll_buy_3);
        tvBuyPrice4 = (TextView) findViewById(R.id.tv_buy_price4);
        tvBuyVolume4 = (TextView) findViewById(R.id.tv_buy_volume4);
        llBuy4 = (LinearLayout) findViewById(R.id.ll_buy_4);
        tvBuyPrice5 = (TextView) findViewById(R.id.tv_buy_price5);
        tvBuyVolume5 = (TextView) findViewById(R.id.tv_buy_volume5);
        llBuy5 = (LinearLayout) findViewById(R.id.ll_buy_5);
        rlTradeDetailTitle = (RelativeLayout) findViewById(R.id.rl_trade_detail_title);
        tvTradeDetailTitle = (TextView) findViewById(R.id.tv_trade_detail_title);
        ivTradeDetailTitle = (ImageView) findViewById(R.id.iv_trade_detail_title);
        rvQuoteTradeDetail = (RecyclerView) findViewById(R.id.rv_quote_trade_detail);
        // With no item animator, frequent tick inserts are not animated.
        rvQuoteTradeDetail.setItemAnimator(null);

        vaQuoteTrade = (ViewAnimator) findViewById(R.id.va_quote_trade);
        tvTabTradeDetail = (AppCompatTextView) findViewById(R.id.tv_tab_trade_detail);
        tvTabTradeStatistics = (AppCompatTextView) findViewById(R.id.tv_tab_trade_statistics);
        pvQuoteTradeStatistics = (PercentView) findViewById(R.id.pv_quote_trade_statistics);
        rvQuoteTradeStatistics = (InterceptParentRecyclerView) findViewById(R.id.rv_quote_trade_statistics);
        tvQuoteTradeStatisticsInnerDisk = (AppCompatTextView) findViewById(R.id.tv_quote_trade_statistics_inner_disk);
        tvQuoteTradeStatisticsOuterDisk = (AppCompatTextView) findViewById(R.id.tv_quote_trade_statistics_outer_disk);
    }

    /**
     * Lets the layout listener run once more and queues, through the handler, a scroll of the tick
     * list to its last row.
     */
    public void resetHeight(){
        globalLayoutFlag = false;
        if (handler != null) {
            handler.sendEmptyMessage(CODE_REFRESH_QUOTE_GRADE_HEIGHT);
        }
    }
    /**
     * Guards the global layout listener so that it does its work once per init or resetHeight.
     */
    private boolean globalLayoutFlag = false;

    private void initListener() {
        if (rvQuoteTradeDetail != null) {
            // Runs on every layout pass but returns early once the flag is set. The flag is set
            // before the measured-height check, so if this view is not yet measured, the height
            // stays as it is until the flag is reset.
            rvQuoteTradeDetail.getViewTreeObserver().addOnGlobalLayoutListener(()->{
                if(globalLayoutFlag){
                    return;
                }
                globalLayoutFlag = true;
                LinearLayout.LayoutParams mLayoutParams = (LayoutParams) rvQuoteTradeDetail.getLayoutParams();
                if (getMeasuredHeight() == 0) return;
                // Stretches the tick list to MATCH_PARENT once this view has a measured height.
                mLayoutParams.height = LayoutParams.MATCH_PARENT;
                rvQuoteTradeDetail.setLayoutParams(mLayoutParams);
            });
        }
        // Tab 0 is the tick detail page and tab 1 the statistics page. The listener is told first,
        // then the tab selection and the ViewAnimator child follow.
        ViewUtils.setOnClickListener(tvTabTradeDetail, v -> {
            statisticalAnalysisListener.onSwitchTradeTab(0);
            ViewUtils.setSelected(tvTabTradeDetail, true);
            ViewUtils.setSelected(tvTabTradeStatistics, false);
            vaQuoteTrade.setDisplayedChild(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ViewUtils.setOnClickListener(tvTabTradeStatistics, v -> {
            statisticalAnalysisListener.onSwitchTradeTab(1);
            ViewUtils.setSelected(tvTabTradeDetail, false);
            ViewUtils.setSelected(tvTabTradeStatistics, true);
            vaQuoteTrade.setDisplayedChild(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //跳转全部成交明细
        ViewUtils.addOnItemTouchListener(rvQuoteTradeDetail, new AbsRecyclerViewItemClickListener(rvQuoteTradeDetail) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A tap on any tick row opens the full trade page at STOCK_PAGE 0 for the current
                // contract. Which row was tapped is not used.
                statisticalAnalysisListener.onJumpTradeDetail();
                Bundle arg = NavHelper.obtainArg("成交明细"
                        , "CONTRACT_MARKET", contractMarket
                        , "CONTRACT_CODE", contractCode
                        , "STOCK_PAGE", 0);
                NavHelper.launchFrag(mContext, QuoteTradeFrag.class.getName(), arg);
            }
        });
        //跳转全部成交统计
        ViewUtils.addOnItemTouchListener(rvQuoteTradeStatistics, new AbsRecyclerViewItemClickListener(rvQuoteTradeStatistics) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Opens the same page at STOCK_PAGE 1 when a statistics row is tapped.
                statisticalAnalysisListener.onJumpTradeStatistics();
                Bundle arg = NavHelper.obtainArg("成交统计"
                        , "CONTRACT_MARKET", contractMarket
                        , "CONTRACT_CODE", contractCode
                        , "STOCK_PAGE", 1);
                NavHelper.launchFrag(mContext, QuoteTradeFrag.class.getName(), arg);
            }
        });
    }

    /**
     * Sets the tick list to stack from the end, so rows fill upward from the bottom and the newest
     * ticks sit last. It then creates both adapters and fills the detail list with placeholders.
     */
    private void initData() {
        //默认选中成交明细tab
        ViewUtils.setSelected(tvTabTradeDetail, true);
        //成交明细
        linearLayoutManager = (LinearLayoutManager) rvQuoteTradeDetail.getLayoutManager();
        // The layout manager comes from the layout XML. Without one the method stops here, before
        // the adapters are created.
        if (linearLayoutManager == null) return;
        linearLayoutManager.setReverseLayout(false);
        linearLayoutManager.setStackFromEnd(true);
        rvQuoteTradeDetail.setLayoutManager(linearLayoutManager);
        rvQuoteTradeDetail.setNestedScrollingEnabled(false);
        rvQuoteTradeDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops with row 0 as the first visible row, history ticks are
                // queried. This view registers itself as a listener so the reply reaches
                // processSuccessResponse.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = linearLayoutManager.findFirstVisibleItemPosition();
                    if (position == 0) {
                        //滑动到顶部请求历史数据
                        ExtraDataCenterFactory
                                .getDataCenter(QuoteGradeView.this.contractMarket, QuoteGradeView.this.contractCode, SubscribeType.TICK)
                                .addExtraResponseListener(QuoteGradeView.this)
                                .queryHistoryTick();
                    }
                }
            }
        });
        quoteTradeDetailAdp = new QuoteTradeAdp(mContext, MessageType.TYPE_QUOTE_TRADE_DETAIL_A);
        rvQuoteTradeDetail.setAdapter(quoteTradeDetailAdp);
        //成交统计
        quoteTradeStatisticsAdp = new QuoteTradeAdp(mContext, MessageType.TYPE_QUOTE_TRADE_STATISTICS_A);
        rvQuoteTradeStatistics.setAdapter(quoteTradeStatisticsAdp);
        rvQuoteTradeStatistics.setNestedScrollingEnabled(false);
        // Must run after quoteTradeDetailAdp exists, because clear() fills it with placeholders.
        clear();
    }

    /**
     * Entry point from processSuccessResponse; empty lists are dropped.
     */
    protected void updateTicks(final List<QuoteTradeData> quoteTickDateList, boolean isHistory) {
        if (ArrayUtils.isEmpty(quoteTickDateList)) return;
        updateTicksData(quoteTickDateList, isHistory);
    }

    /**
     * Placeholders are removed before the first real batch. History batches are prepended right
     * away. Live batches are buffered, and only one delayed flush message is kept pending, so
     * bursts within 200 ms merge into one adapter update.
     */
    protected void updateTicksData(final List<QuoteTradeData> quoteTickDateList, boolean isHistory) {
        if (ArrayUtils.isEmpty(quoteTickDateList)) return;
        if (this.showTempQuoteTradeData) {
            this.showTempQuoteTradeData = false;
            this.quoteTradeDetailAdp.clear(false);
        }
        if (isHistory) {
            // The visible row span before inserting; for example, rows 0 to 9 give 9.
            int viewSize = this.linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition();
            this.quoteTradeDetailAdp.addItems(quoteTickDateList, false, true);
            //请求完历史tick之后，可视区域的overlay按原来的位置从下网上偏移
            int lastPosition = Math.max(0, quoteTickDateList.size() + viewSize - 1);
            this.rvQuoteTradeDetail.scrollToPosition(lastPosition);
        } else {
            detailList.addAll(quoteTickDateList);
            if (!ArrayUtils.isEmpty(detailList)) {
                // Only one message is pending at a time; later batches just join detailList until
                // the flush.
                if (!handler.hasMessages(CODE_UPDATE_QUOTE_DETAIL)) {
                    handler.sendEmptyMessageDelayed(CODE_UPDATE_QUOTE_DETAIL, 200);
                }
            }
        }
    }

    @Override
    public void processSuccessResponse(List<QuoteTradeData> quoteTickDateList, List<Sysalarm.SysAlarm> alarmDataList, Inststatus.TypeInstStatus typeInstStatus, Service.SubType subType, String contractMarket, String contractCode) {
        // Drops replies for other contracts and empty lists, then hands off to the UI thread. A
        // SubNone sub-type is treated as a history reply, and any other sub-type as a live push.
        if (!isCurrentContract(contractMarket, contractCode)) {
            return;
        }
        if (ArrayUtils.isEmpty(quoteTickDateList)) {
            return;
        }
        post(() -> updateTicks(quoteTickDateList, subType == Service.SubType.SubNone));
    }

    @Override
    public void processErrorResponse(Throwable throwable, String contractMarket, String contractCode) {
        // Errors are only logged, and the tick list keeps its current rows.
        LogHelper.d("Grade Extra Tick processErrorResponse : " + contractMarket + contractCode + " >>> " + throwable.getMessage());
    }

    /**
     * Holds the view weakly so queued messages do not keep a detached view alive. A message that
     * arrives after the view is gone is dropped.
     */
    static class WeakHandler extends Handler {
        WeakReference<QuoteGradeView> weakReference;

        WeakHandler(QuoteGradeView v) {
            weakReference = new WeakReference<QuoteGradeView>(v);
        }

        @Override
        public void handleMessage(Message msg) {
            QuoteGradeView v = weakReference.get();
            if (v == null || v.getContext() == null)
                return;
            switch (msg.what) {
                case CODE_UPDATE_QUOTE_DETAIL:
                    v.updateDatas();
                    break;
                case CODE_REFRESH_QUOTE_GRADE_HEIGHT:
                    v.refreshQuoteGradeView();
                    break;
            }
        }
    }

    /**
     * Resets the book to its empty state: the cached snapshots are nulled, every level cell is
     * redrawn with no dyna, and the tick list is refilled with 30 blank rows. It needs
     * quoteTradeDetailAdp, so it only works after initData.
     */
    public void clear() {
        aStatic = null;
        statistics = null;
        dyna = null;
        refreshGradeData();
        // 占位数据
        List<QuoteTradeData> initList = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            initList.add(new QuoteTradeData());
        }
        quoteTradeDetailAdp.setItems(initList, true);
        showTempQuoteTradeData = true;
    }

    /**
     * Subscribes only when the view is attached and both market and code are set; otherwise
     * onAttachedToWindow calls this again later.
     */
    public void subscribeQuote() {
        if (!this.isAttachedToWindow()) return;
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) return;
        QuoteService.getInstance().subscribe(contractMarket, contractCode, quoteListener);
        ExtraDataCenterFactory.getDataCenter(contractMarket, contractCode, SubscribeType.TICK).addExtraResponseListener(this).subscribeQuote();
    }

    /**
     * Does not check attachment, so init can release the previous contract even while detached. It
     * is skipped when no contract is set.
     */
    public void unSubscribeQuote() {
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) return;
        QuoteService.getInstance().unSubscribe(contractMarket, contractCode, quoteListener);
        ExtraDataCenterFactory.getDataCenter(contractMarket, contractCode, SubscribeType.TICK).removeExtraResponseListener(this).unSubscribeQuote();
    }

    /**
     * Pairs with onDetachedFromWindow, so the quote and tick listeners are registered only while
     * the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        subscribeQuote();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        unSubscribeQuote();
        super.onDetachedFromWindow();
    }

    /**
     * An empty market or code never matches.
     */
    protected boolean isCurrentContract(String contractMarket, String contractCode) {
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode))
            return false;
        return TextUtils.equals(this.contractMarket, contractMarket) && TextUtils.equals(this.contractCode, contractCode);
    }

    /**
     * Copies detailList and empties it before appending, so each buffered tick is added once. It
     * scrolls to the newest row only if the last row was already visible, leaving a user who
     * scrolled up in place.
     */
    public void updateDatas() {
        if (ArrayUtils.isEmpty(detailList)) return;
        List<QuoteTradeData> datas = new ArrayList<>(detailList);
        detailList.clear();
        boolean isEndPosition = linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - 1;
        this.quoteTradeDetailAdp.addItems(datas, true, true);
        int lastPosition = quoteTradeDetailAdp.getItemCount() - 1;
        if (isEndPosition && lastPosition >= 0) {
            this.rvQuoteTradeDetail.scrollToPosition(lastPosition);
        }
    }

    /**
     * Scrolls to the newest tick; it does nothing while the adapter is empty.
     */
    private void refreshQuoteGradeView() {
        int lastPosition = quoteTradeDetailAdp.getItemCount() - 1;
        if (lastPosition >= 0) {
            this.rvQuoteTradeDetail.scrollToPosition(lastPosition);
        }
    }

    /**
     * Stores the inverse of its argument, so passing the current showOneGrade toggles the mode.
     * One-level mode hides sell and buy rows 2 to 5 and sends a tracking event; five-level mode
     * shows those rows. The ratio bar then switches to the matching sums, and resetHeight lets the
     * tick list height and scroll be set again.
     */
    public void switchTradeGrade(boolean showOneGrade) {
        this.showOneGrade = !showOneGrade;
        if (this.showOneGrade) {
            DataHelper.setText(tvTradeDetailTitle, "查看五档");
            ViewUtils.setImageResource(ivTradeDetailTitle, R.drawable.ic_quote_detail_arrow_down);
            ViewUtils.setVisibility(llSell5, GONE);
            ViewUtils.setVisibility(llSell4, GONE);
            ViewUtils.setVisibility(llSell3, GONE);
            ViewUtils.setVisibility(llSell2, GONE);
            ViewUtils.setVisibility(llBuy2, GONE);
            ViewUtils.setVisibility(llBuy3, GONE);
            ViewUtils.setVisibility(llBuy4, GONE);
            ViewUtils.setVisibility(llBuy5, GONE);
            SensorsAnalyticsData.track(mContext, "stock_tsvol_detailmore");
        } else {
            DataHelper.setText(tvTradeDetailTitle, "更多明细");
            ViewUtils.setImageResource(ivTradeDetailTitle, R.drawable.ic_quote_detail_arrow_up);
            ViewUtils.setVisibility(llSell5, VISIBLE);
            ViewUtils.setVisibility(llSell4, VISIBLE);
            ViewUtils.setVisibility(llSell3, VISIBLE);
            ViewUtils.setVisibility(llSell2, VISIBLE);
            ViewUtils.setVisibility(llBuy2, VISIBLE);
            ViewUtils.setVisibility(llBuy3, VISIBLE);
            ViewUtils.setVisibility(llBuy4, VISIBLE);
            ViewUtils.setVisibility(llBuy5, VISIBLE);
        }
        refreshPercentView(this.showOneGrade);

        resetHeight();
    }

    /**
     * Uses the level-1 or five-level sums. When both sides are zero, as after clear(), the bar is
     * hidden. The weight is given buy first and sell second, for example wp5 = 30 and np5 = 10.
     */
    public void refreshPercentView(boolean showOneGrade) {
        long np = showOneGrade ? np1 : np5;
        long wp = showOneGrade ? wp1 : wp5;
        if (np == 0 && wp == 0) {
            ViewUtils.setVisibility(percentView, GONE);
        } else {
            ViewUtils.setVisibility(percentView, View.VISIBLE);
            percentView.setWeight(wp, np);
        }
    }

    @Override
    public void showData(MessageType messageType, LoadType loadType, TradeStatisticsData data) {
        // Hides the ratio bar when both hand counts are zero. The counts are multiplied by 100 and
        // truncated to long before display, so InHands 12.345 shows as 1234. Each price point maps
        // to one adapter row. With no price points the statistics list keeps its previous rows.
        // The adapter update is posted to the UI thread.
        if (data.InHands == 0 && data.OutHands == 0) {
            ViewUtils.setVisibility(pvQuoteTradeStatistics, GONE);
        } else {
            ViewUtils.setVisibility(pvQuoteTradeStatistics, VISIBLE);
            if (pvQuoteTradeStatistics != null) {
                pvQuoteTradeStatistics.setWeight(data.OutHands, data.InHands);
            }
        }
        DataHelper.setVolume(tvQuoteTradeStatisticsInnerDisk, (long)(data.InHands * 100));
        DataHelper.setVolume(tvQuoteTradeStatisticsOuterDisk, (long)(data.OutHands * 100));
        List<QuoteTradeData> datas = new ArrayList<>();
        if (!ArrayUtils.isEmpty(data.PricePoints)) {
            for (TradeStatisticsData.PricePoint item : data.PricePoints) {
                datas.add(new QuoteTradeData(item.Price, item.InDirection, item.OutDirection, item.Total, item.HoldRate, item.PupilRate));
            }
        }
        if (datas.isEmpty()) return;
        post(() -> {
            //更新adapter
            quoteTradeStatisticsAdp.setStatisticsItems(datas, true);
        });
    }

    @Override
    public void showDatas(MessageType messageType, LoadType loadType, List<TradeStatisticsData> list) {

    }

    @Override
    public void showLoading(MessageType messageType, LoadType loadType) {

    }

    @Override
    public void showEmpty(MessageType messageType, LoadType loadType) {

    }

    @Override
    public void showError(MessageType messageType, LoadType loadType) {

    }


    /**
     * For common stocks only, creates a presenter for statistics type A that uses this view as its
     * IView, and starts it with onCreated. For other contracts the statistics tab is left as it
     * is.
     */
    private void requestByContract() {
        //非股票不需要请求接口
        if (!MarketUtil.isCommonStock(contractMarket, contractCode)) {
            return;
        }

        QuoteTradePresenter quoteTradePresenter = new QuoteTradePresenter(this
                , MessageType.TYPE_QUOTE_TRADE_STATISTICS_A
                , contractMarket, contractCode);
        quoteTradePresenter.onCreated();
    }

}
