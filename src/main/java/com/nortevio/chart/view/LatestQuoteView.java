/*
 * Shows a contract's live quote panel and keeps it current. init stores the market, code and two
 * chart gesture listeners, inflates one of two stub layouts, binds its text views and subscribes
 * quoteListener to QuoteService. The subscription follows window attachment: it is added on attach
 * and removed on detach, or before init switches contracts, so only an attached view with a
 * non-empty market and code subscribes. Each complete push is posted to the UI thread and written
 * by updateQuoteWrap unless a chart highlight is showing. refreshAvgTop and refreshKlineTop fill
 * the same views from a selected chart point instead, and clear blanks them.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.interfaces.OnIndexInfoViewListener;
import com.nortevio.chart.listener.KlineChartGestureListener;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Label;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.QuoteData;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alvelor.quote.DynaOuterClass;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.IQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.util.ProtoUtil;

import java.util.List;

public class LatestQuoteView extends RelativeLayout {

    //行情相关
    private String contractMarket;            //品种所属的市场
    private String contractCode;              //品种代码

    /**
     * Receives toClose from the tv_close button and toMore when the panel expands; it stays null
     * until a non-null listener is set.
     */
    private OnIndexInfoViewListener onIndexInfoViewListener;
    /**
     * Both gesture listeners gate updateQuoteWrap: if either is null or reports a visible
     * highlight, pushed quotes are dropped so the selected chart point's values stay on screen.
     */
    private KlineChartGestureListener avgChartGestureListener;
    private KlineChartGestureListener klineChartGestureListener;
    /**
     * Bound from whichever stub layout initView picked; if that layout lacks it, a panel click
     * only reports the click to tracking.
     */
    private ExpandableLinearLayout expandableLinearLayout;
    private AppCompatImageView ivLatestQuoteExpandArrow;

    private RelativeLayout rlBaseContractTag;               //品种相关视图容器
    private TextView tvBaseContractName;                    //品种名称
    private TextView tvBaseContractCode;                    //品种代码
    private TextView tvBaseRong;                    //融
    private ViewGroup vgBaseContractLatestQuote;            //实时行情相关的ViewGroup
    private TextView tvBaseLatestValue;                     //最新
    private TextView tvBaseProfitLossValue;                 //涨跌
    private TextView tvBaseProfitLossPercentValue;          //涨跌幅
    private TextView tvBaseOpenValue;                       //今开
    private TextView tvBaseHighValue;                       //最高
    private TextView tvBaseLowValue;                        //最低
    private TextView tvBasePreCloseValue;                   //昨收
    private TextView tvBaseVolumeValue;                     //总手
    private TextView tvBaseTurnoverValue;                   //成交额
    private TextView tvBaseChangePercentValue;              //换手率
    private TextView tvBaseAvgValue;                        //均价
    private TextView tvBaseTotalMarketValue;                //总市值
    private TextView tvBasePEDValue;                        //市盈动
    private TextView tvBaseAmplitudeValue;                  //振幅
    private TextView tvBaseCirculationMarketValue;          //流通市值
    private TextView tvBasePESValue;                        //市盈静
    private TextView tvBasePEValue;                         //市盈
    private TextView tvBaseTotalStockValue;                 //总股本
    private TextView tvBaseUpLimitValue;                    //涨
    private TextView tvBaseDownLimitValue;                  //跌
    private TextView tvBaseCirculationStockValue;           //流通股
    private TextView tvBaseInnerDiskValue;                  //内盘
    private TextView tvBaseOuterDiskValue;                  //外盘
    private TextView tvBaseVolumeRatioValue;                //量比
    private TextView tvBaseCommitteeValue;                  //委比

    private TextView tvBaseUpValue;                         //上涨
    private TextView tvBaseEqualValue;                      //持平
    private TextView tvBaseDownValue;                       //下跌

    /**
     * Each stub is looked up and inflated at most once, and its inflated root is kept, so
     * switching between stock and non-stock contracts only swaps visibility.
     */
    private ViewStub mIndexStubStock;
    private ViewStub mIndexStubBZ;
    private View mIndexStubStockView;
    private View mIndexStubBzView;


    //行情信息更新回调
    public IQuoteListener quoteListener = new AbstractQuoteListener() {

        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            // Incomplete wraps are dropped here and checked again in updateQuoteWrap; post queues
            // the update on the UI thread, where view text may be changed.
            if (quoteWrap.isDataComplete()) {
                post(() -> updateQuoteWrap(quoteWrap));
            }
        }
    };


    /**
     * The two shorter constructors chain here; the base layout is inflated at construction, but no
     * stub is inflated until initView runs.
     */
    public LatestQuoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lay_latest_quote, this);
    }

    public LatestQuoteView(Context context) {
        this(context, null);
    }

    public LatestQuoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A null argument is ignored, so an already set listener cannot be cleared through this
     * method.
     */
    public void setOnIndexInfoViewListener(OnIndexInfoViewListener onIndexInfoViewListener) {
        if (onIndexInfoViewListener != null){
            this.onIndexInfoViewListener = onIndexInfoViewListener;
        }
    }

    /**
     * 初始化
     *
     * @param contractMarket 合约所属市场id
     * @param contractCode   合约id
     * @param avgListener    分时图事件回调
     * @param klineListener  k线图事件回调
     */
    public void init(String contractMarket, String contractCode,
                     KlineChartGestureListener avgListener,
                     KlineChartGestureListener klineListener) {

        // Unsubscribing first uses the previous market and code, so switching contracts removes
        // the old subscription before these fields are overwritten.
        unSubscribeQuote();

        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.avgChartGestureListener = avgListener;
        this.klineChartGestureListener = klineListener;

        // initView binds the views for the new contract's layout before subscribeQuote starts
        // pushes for it.
        initView();
        subscribeQuote();
    }

    @Override
    protected void onAttachedToWindow() {
        // Resubscribes when the view returns to a window, using the last contract given to init;
        // before init both fields are null and nothing is subscribed.
        subscribeQuote();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        unSubscribeQuote();
        super.onDetachedFromWindow();
    }

    public void subscribeQuote() {
        // Skipping while detached keeps the subscription tied to attachment; an init made before
        // attach relies on onAttachedToWindow to subscribe later.
        if (!isAttachedToWindow()) return;

        if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode)) {
            QuoteService.getInstance().subscribe(contractMarket, contractCode, quoteListener);
        }
    }

    /**
     * Unlike subscribeQuote, this does not check attachment, so init and onDetachedFromWindow both
     * reach QuoteService whenever market and code are non-empty.
     */
    public void unSubscribeQuote() {
        if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode)) {
            QuoteService.getInstance().unSubscribe(contractMarket, contractCode, quoteListener);
        }
    }

    public void initView() {
        View indexViewStub = null;
        // MarketUtil.isCommonStock picks the layout: lay_latest_quote_stock for common stocks,
        // lay_latest_quote_bz otherwise; the other layout, if already inflated, is hidden.
        if (MarketUtil.isCommonStock(contractMarket, contractCode)) {
            if (mIndexStubStock == null) {
                mIndexStubStock = findViewById(R.id.stub_index_stock);
                mIndexStubStock.setLayoutResource(R.layout.lay_latest_quote_stock);
                mIndexStubStockView = mIndexStubStock.inflate();
            }
            indexViewStub = mIndexStubStockView;
            ViewUtils.setVisibility(mIndexStubStock,View.VISIBLE);
            ViewUtils.setVisibility(mIndexStubBzView,View.GONE);
        } else {
            if (mIndexStubBZ == null) {
                mIndexStubBZ = findViewById(R.id.stub_index_bz);
                mIndexStubBZ.setLayoutResource(R.layout.lay_latest_quote_bz);
                mIndexStubBzView =  mIndexStubBZ.inflate();
            }
            indexViewStub = mIndexStubBzView;
            ViewUtils.setVisibility(mIndexStubBzView,View.VISIBLE);
            ViewUtils.setVisibility(mIndexStubStockView,View.GONE);
        }


        // Every field below is rebound from the chosen layout on each call, so the getters and
        // update methods then point at that layout's views; ids the layout lacks come back null.
        if (indexViewStub == null) return;
        tvBaseContractName = indexViewStub.findViewById(R.id.tv_base_contract_name);
        tvBaseContractCode = indexViewStub.findViewById(R.id.tv_base_contract_code);
        rlBaseContractTag = indexViewStub.findViewById(R.id.rl_base_contract_tag);
        vgBaseContractLatestQuote = indexViewStub.findViewById(R.id.vg_base_contract_latest_quote);
        tvBaseLatestValue = indexViewStub.findViewById(R.id.tv_base_latest_value);

        tvBaseProfitLossValue = indexViewStub.findViewById(R.id.tv_base_profit_loss_value);
        tvBaseProfitLossPercentValue = indexViewStub.findViewById(R.id.tv_base_profit_loss_percent_value);
        tvBaseRong = indexViewStub.findViewById(R.id.tv_base_rong);
        tvBaseOpenValue = indexViewStub.findViewById(R.id.tv_base_open_value);
        tvBaseHighValue = indexViewStub.findViewById(R.id.tv_base_high_value);
        tvBaseLowValue = indexViewStub.findViewById(R.id.tv_base_low_value);
        tvBasePreCloseValue = indexViewStub.findViewById(R.id.tv_base_pre_close_value);
        tvBaseVolumeValue = indexViewStub.findViewById(R.id.tv_base_volume_value);
        tvBaseTurnoverValue = indexViewStub.findViewById(R.id.tv_base_turnover_value);
        tvBaseChangePercentValue = indexViewStub.findViewById(R.id.tv_base_change_percent_value);
        expandableLinearLayout = indexViewStub.findViewById(R.id.expandableLinearLayout);
        tvBaseAvgValue = indexViewStub.findViewById(R.id.tv_base_avg_value);
        tvBaseTotalMarketValue = indexViewStub.findViewById(R.id.tv_base_total_market_value);
        tvBasePEDValue = indexViewStub.findViewById(R.id.tv_base_ped_value);
        tvBaseAmplitudeValue = indexViewStub.findViewById(R.id.tv_base_amplitude_value);
        tvBaseCirculationMarketValue = indexViewStub.findViewById(R.id.tv_base_circulation_market_value);

        tvBasePESValue = indexViewStub.findViewById(R.id.tv_base_pes_value);
        tvBasePEValue = indexViewStub.findViewById(R.id.tv_base_pe_value);
        tvBaseUpLimitValue = indexViewStub.findViewById(R.id.tv_base_up_limit_value);

        tvBaseTotalStockValue = indexViewStub.findViewById(R.id.tv_base_total_stock_value);
        tvBaseDownLimitValue = indexViewStub.findViewById(R.id.tv_base_down_limit_value);

        tvBaseCirculationStockValue = indexViewStub.findViewById(R.id.tv_base_circulation_stock_value);
        tvBaseInnerDiskValue = indexViewStub.findViewById(R.id.tv_base_inner_disk_value);
        tvBaseVolumeRatioValue = indexViewStub.findViewById(R.id.tv_base_volume_ratio_value);

        tvBaseCommitteeValue = indexViewStub.findViewById(R.id.tv_base_committee_value);
        tvBaseOuterDiskValue = indexViewStub.findViewById(R.id.tv_base_outer_disk_value);
        tvBaseUpValue = indexViewStub.findViewById(R.id.tv_base_up_value);
        tvBaseEqualValue = indexViewStub.findViewById(R.id.tv_base_equal_value);
        tvBaseDownValue = indexViewStub.findViewById(R.id.tv_base_down_value);

        ivLatestQuoteExpandArrow = indexViewStub.findViewById(R.id.iv_latest_quote_expand_arrow);

        ViewUtils.setOnClickListener(indexViewStub.findViewById(R.id.tv_close), v -> {
            if (onIndexInfoViewListener != null) {
                onIndexInfoViewListener.toClose();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //展开收起实时行情
        ViewUtils.setOnClickListener(this, v -> {
            // With no expandable layout there is nothing to toggle, but the click is still
            // reported to SensorsData tracking.
            if (expandableLinearLayout == null){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (expandableLinearLayout.isExpanded()) {
                expandableLinearLayout.toggle(0,null);
            } else {
                expandableLinearLayout.expand(0,null);
                if (onIndexInfoViewListener != null) {
                    onIndexInfoViewListener.toMore();
                }
            }
            ViewUtils.setImageResource(ivLatestQuoteExpandArrow, expandableLinearLayout.isExpanded()
                    ? R.drawable.ic_dyna_up : R.drawable.ic_dyna_down);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * 更新报价
     *
     * @param quoteWrap 相关的报价字段
     */

    public void updateQuoteWrap(QuoteWrap quoteWrap) {
        // Besides the complete-data check, updates are skipped whenever either chart listener is
        // missing or showing a highlight, so values written by refreshAvgTop or refreshKlineTop
        // stay until the highlight ends.
        if (quoteWrap == null || !quoteWrap.isDataComplete()) return;
        if (avgChartGestureListener == null || avgChartGestureListener.isShowingHighlight())
            return;
        if (klineChartGestureListener == null || klineChartGestureListener.isShowingHighlight())
            return;
        DynaOuterClass.Dyna dyna = quoteWrap.dyna;

        // tvBaseRong is shown when either getIsCrdBuyUnderlying or getIsCrdSellUnderlying equals
        // 1, and hidden otherwise.
        ViewUtils.setVisibility(tvBaseRong, quoteWrap.staticData.getIsCrdBuyUnderlying() == 1
                || quoteWrap.staticData.getIsCrdSellUnderlying() == 1 ? VISIBLE : GONE);

        // prePrice is the reference passed to each price setter and the base for change and change
        // percent; decimalNum sets the shown precision.
        double prePrice = ProtoUtil.getPreSettlementOrClosePrice(quoteWrap.statistics);
        Double lastPrice = quoteWrap.getLastPrice();
        int decimalNum = quoteWrap.getDecimalNum();

        DataHelper.setText(tvBaseContractName, quoteWrap.getInstrumentName());
        String exchangeID = quoteWrap.getExchangeID();

        // Code suffix: instrument 600000 with exchange sh shows as 600000.SH, while exchange
        // AHZSECTOR in any letter case shows the bare instrument ID, and an empty exchange adds no
        // suffix.
        if (!TextUtils.isEmpty(exchangeID) && TextUtils.equals("AHZSECTOR",exchangeID.toUpperCase())){
            DataHelper.setText(tvBaseContractCode, quoteWrap.getInstrumentID());
        }else {
            DataHelper.setText(tvBaseContractCode, quoteWrap.getInstrumentID()
                    + (TextUtils.isEmpty(exchangeID) ? "" : "." + exchangeID.toUpperCase()));
        }

        DataHelper.setValueNum(tvBaseLatestValue, lastPrice, decimalNum, prePrice, true);
        DataHelper.setProfitLoss(tvBaseProfitLossValue, lastPrice, prePrice, 0, true);
        DataHelper.setProfitLossPercent(tvBaseProfitLossPercentValue, lastPrice, prePrice, 0, true);
        DataHelper.setValueNum(tvBaseHighValue, dyna.getHighestPrice(), decimalNum, prePrice, true);
        DataHelper.setValueNum(tvBaseOpenValue, quoteWrap.getOpenPrice(), decimalNum, prePrice, true);
        DataHelper.setValueNum(tvBaseLowValue, dyna.getLowestPrice(), decimalNum, prePrice, true);
        DataHelper.setValueNum(tvBasePreCloseValue, prePrice, decimalNum);
        DataHelper.setVolume(tvBaseVolumeValue, dyna.getVolume());
        DataHelper.setAmount(tvBaseTurnoverValue, dyna.getAmount());
        // Rates are scaled by 100 before display, so a turnover rate of 0.0123 is passed as 1.23;
        // getSA and getCommittee get the same scaling below.
        DataHelper.setRate(tvBaseChangePercentValue, dyna.getTurnoverRate() * 100.0);
        DataHelper.setValueNum(tvBaseAvgValue, dyna.getAveragePrice(), decimalNum, prePrice, true);
        DataHelper.setAmount(tvBaseTotalMarketValue, dyna.getTotVal());
        DataHelper.setValueFormatNum(tvBasePEDValue, dyna.getPERatio(), 2);

        DataHelper.setRate(tvBaseAmplitudeValue, dyna.getSA() * 100.0);
        DataHelper.setAmount(tvBaseCirculationMarketValue, dyna.getCirVal());
        DataHelper.setValueFormatNum(tvBasePESValue, dyna.getPES(), 2);
        DataHelper.setValueFormatNum(tvBasePEValue, dyna.getTTM(), 2);
        // Negative limit prices are passed as 0.0, not as the negative value.
        DataHelper.setValueNum(tvBaseUpLimitValue, dyna.getLimitUp() < 0 ? 0.0 : dyna.getLimitUp(), decimalNum, prePrice, true);
        // Share counts are multiplied by 10000 and truncated to long before setVolume formats
        // them; for example 12.5 becomes 125000.
        DataHelper.setVolume(tvBaseTotalStockValue, (long) (dyna.getTotStock() * 10000.0), false);
        DataHelper.setValueNum(tvBaseDownLimitValue, dyna.getLimitDown() < 0 ? 0.0 : dyna.getLimitDown(), decimalNum, prePrice, true);

        DataHelper.setVolume(tvBaseCirculationStockValue, (long) (dyna.getCirStock() * 10000.0), false);
        DataHelper.setVolume(tvBaseOuterDiskValue, (long) dyna.getWP());
        DataHelper.setFormatNum(tvBaseVolumeRatioValue, Double.valueOf(dyna.getRatio()), 2);
        DataHelper.setRate(tvBaseCommitteeValue, dyna.getCommittee() * 100.0, 0, true);
        DataHelper.setVolume(tvBaseInnerDiskValue, (long) dyna.getNP());
        // Each count gets a reference relative to itself: Double.MIN_VALUE sits below any positive
        // count, the count itself is its own reference, and Double.MAX_VALUE sits above any count.
        DataHelper.setNum(tvBaseUpValue, Double.valueOf(dyna.getZ()), 0, Double.MIN_VALUE, true);
        DataHelper.setNum(tvBaseEqualValue, Double.valueOf(dyna.getP()), 0, dyna.getP(), true);
        DataHelper.setNum(tvBaseDownValue, Double.valueOf(dyna.getD()), 0, Double.MAX_VALUE, true);

    }

    /**
     * These getters return views from the layout bound by the last initView call, and null before
     * initView.
     */
    public ViewGroup getLatestQuoteView() {
        return vgBaseContractLatestQuote;
    }

    public RelativeLayout getContractTag() {
        return rlBaseContractTag;
    }

    public TextView getContractName() {
        return tvBaseContractName;
    }


    /**
     * 刷新分时图上面实时行情数据
     *
     * @param entry     选中的数据点
     * @param avgChartView 分时图
     */
    public void refreshAvgTop(Entry entry, AvgChartView avgChartView) {
        // Only the latest, change, change percent, volume and turnover views are rewritten; the
        // other fields keep their last values.
        if (entry == null || avgChartView == null) return;

        // The entry's x index selects a point on the CLOSE line, and that point's data is cast to
        // QuoteData.
        int position = entry.getXIndex();
        AvgLineChartData<DataEntry> avgLineChartData = avgChartView.getData();
        Line<DataEntry> line = avgLineChartData.getLineByLabel(Label.CLOSE);
        List<DataEntry> quoteDatas = line == null ? null : line.getPoints();
        if (ArrayUtils.isEmpty(quoteDatas)) return;

        DataEntry dataEntry = quoteDatas.get(position);
        QuoteData quoteData = dataEntry == null ? null : (QuoteData) dataEntry.data;
        if (quoteData == null) return;
        // Change is measured against the chart's prePrice, and the price shown is the point's y
        // value rather than a QuoteData field.
        float prePrice = avgLineChartData.getPrePrice();
        float lastPrice = dataEntry.yValue;
        DataHelper.setValueNum(tvBaseLatestValue, Float.valueOf(lastPrice), (double) prePrice, true);
        DataHelper.setProfitLoss(tvBaseProfitLossValue, (double) lastPrice, prePrice, 0, true);
        DataHelper.setProfitLossPercent(tvBaseProfitLossPercentValue, (double) lastPrice, prePrice, 0, true);

        // Volume and amount are cumulative within a trading day, so the point's own share is its
        // total minus the previous point's. For example, 1500 after 1200 on the same day gives
        // 300. The first point, or the first point of a new trading day, keeps its raw total.
        QuoteData lastQuoteData = position == 0 ? null : (QuoteData) quoteDatas.get(position - 1).data;
        long volume;
        float amount;
        if(lastQuoteData == null || quoteData.getTradingDay() != lastQuoteData.getTradingDay()){
            volume = quoteData.getVolume();
            amount = quoteData.getAmount();
        }else{
            volume = quoteData.getVolume() - lastQuoteData.getVolume();
            amount = quoteData.getAmount() - lastQuoteData.getAmount();
        }
        // A negative difference is clamped to 0 rather than shown.
        volume = volume < 0 ? 0 : volume;
        amount = amount < 0 ? 0 : amount;
        DataHelper.setVolume(tvBaseVolumeValue, volume);
        DataHelper.setAmount(tvBaseTurnoverValue, amount);
    }


    /**
     * 刷新k线图上面实时行情数据
     *
     * @param entry         选中的点
     * @param klineChartView k线图
     */
    public void refreshKlineTop(Entry entry, BaseKlineChartView klineChartView) {
        // Unlike refreshAvgTop, this rewrites open, high, low and pre-close as well, all from the
        // selected candle.
        if (entry == null || klineChartView == null) return;
        int position = entry.getXIndex();

        QuoteData quoteData = (QuoteData) entry.getData();
        if (quoteData == null) return;

        float prePrice;
        // The first candle has no predecessor, so its own open is the reference. Otherwise the
        // previous candle's close is used: a previous close of 10.2 and a close of 10.5 give a
        // change of +0.3.
        if(position == 0){
            prePrice = quoteData.getOpen();
        }else{
            prePrice = ((QuoteData) klineChartView.getCandleData().getDataSetByIndex(0)
                    .getEntryForXIndex(position - 1).getData()).getClose();
        }
        DataHelper.setValueNum(tvBaseLatestValue, Float.valueOf(quoteData.getClose()), (double) prePrice, true);
        DataHelper.setValueNum(tvBaseOpenValue, Float.valueOf(quoteData.getOpen()), (double) prePrice, true);
        DataHelper.setValueNum(tvBaseHighValue, Float.valueOf(quoteData.getHigh()), (double) prePrice, true);
        DataHelper.setValueNum(tvBaseLowValue, Float.valueOf(quoteData.getLow()), (double) prePrice, true);
        DataHelper.setProfitLoss(tvBaseProfitLossValue, quoteData.getClose(), prePrice, 0, true);
        DataHelper.setProfitLossPercent(tvBaseProfitLossPercentValue, quoteData.getClose(), prePrice, 0, true);
        DataHelper.setVolume(tvBaseVolumeValue, quoteData.getVolume());
        DataHelper.setAmount(tvBaseTurnoverValue, quoteData.getAmount());
        // Pre-close shows the chosen reference, so it equals the open for the first candle.
        DataHelper.setValueNum(tvBasePreCloseValue, Float.valueOf(prePrice));
    }


    /**
     * 清除所有数据
     */
    public void clear() {
        // Blanks every text field and hides tvBaseRong; the contract tag, subscription and
        // listeners are left as they are, so the next complete push that passes the highlight
        // check refills the fields.
        DataHelper.setText(tvBaseContractName, "");
        DataHelper.setText(tvBaseContractCode, "");
        ViewUtils.setVisibility(tvBaseRong, GONE);
        DataHelper.setText(tvBaseLatestValue, "");
        DataHelper.setText(tvBaseProfitLossValue, "");
        DataHelper.setText(tvBaseProfitLossPercentValue, "");
        DataHelper.setText(tvBaseAvgValue, "");
        DataHelper.setText(tvBaseUpValue, "");
        DataHelper.setText(tvBaseEqualValue, "");
        DataHelper.setText(tvBaseDownValue, "");
        DataHelper.setText(tvBaseHighValue, "");
        DataHelper.setText(tvBaseLowValue, "");
        DataHelper.setText(tvBaseOpenValue, "");
        DataHelper.setText(tvBaseTotalMarketValue, "");
        DataHelper.setText(tvBasePreCloseValue, "");
        DataHelper.setText(tvBasePEDValue, "");
        DataHelper.setText(tvBasePESValue, "");
        DataHelper.setText(tvBasePEValue, "");
        DataHelper.setText(tvBaseVolumeValue, "");
        DataHelper.setText(tvBaseChangePercentValue, "");
        DataHelper.setText(tvBaseTurnoverValue, "");
        DataHelper.setText(tvBaseTotalStockValue, "");
        DataHelper.setText(tvBaseInnerDiskValue, "");
        DataHelper.setText(tvBaseCommitteeValue, "");
        DataHelper.setText(tvBaseUpLimitValue, "");
        DataHelper.setText(tvBaseDownLimitValue, "");
        DataHelper.setText(tvBaseVolumeRatioValue, "");
        DataHelper.setText(tvBaseOuterDiskValue, "");
        DataHelper.setText(tvBaseCirculationStockValue, "");
        DataHelper.setText(tvBaseCirculationMarketValue, "");
        DataHelper.setText(tvBaseAmplitudeValue, "");
    }

}
