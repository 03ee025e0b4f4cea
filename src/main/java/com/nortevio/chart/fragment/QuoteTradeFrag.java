/*
 * Hosts the order-book screen for one contract. A custom toolbar shows the name, code, last price
 * and change. A tabbed ViewPager switches between the trade-detail and statistics pages.
 * stepAllViews builds the toolbar views that updateQuoteWrap later fills. parseArgument then wires
 * the pager, the tabs and this fragment as page listener. Each page selection is reported as an
 * analytics event.
 */
package com.nortevio.chart.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.QuoteTradeTabAdp;
import com.nortevio.tools.SensorsAnalyticsData;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.util.ProtoUtil;

/**
 * 行情>盘口
 */

public class QuoteTradeFrag extends AbsQuoteFrag implements ViewPager.OnPageChangeListener {

    public static final int PAGE_QUOTE_TRADE_DETAIL = 0;//明细
    public static final int PAGE_QUOTE_TRADE_STATISTICS = 1;//统计

    private AppCompatTextView tvToolbarContractName;
    private AppCompatTextView tvToolbarContractCode;
    private AppCompatTextView tvToolbarContractLatestValue;
    private AppCompatTextView tvToolbarContractProfitLossValue;
    private AppCompatTextView tvToolbarContractProfitLossPercentValue;

    private XTabLayout tlQuoteTrade;
    private ViewPager vpQuoteTrade;

    @Override
    protected void updateQuoteWrap(QuoteWrap quoteWrap) {
        // Does nothing until the quote has complete data, so the toolbar never shows partial
        // values.
        if(quoteWrap==null||!quoteWrap.isDataComplete())return;
        DynaOuterClass.Dyna dyna = quoteWrap.dyna;
        StatisticsOuterClass.Statistics statistics = quoteWrap.statistics;
        DataHelper.setText(tvToolbarContractName, quoteWrap.getInstrumentName());
        // For the AHZSECTOR market only the code is shown, as "(abc)"; any other market is
        // appended in upper case, so code abc on market xy shows "(abc.XY)".
        if(TextUtils.equals("AHZSECTOR",contractMarket.toUpperCase())){
            DataHelper.setText(tvToolbarContractCode, "("+contractCode+")");
        }else{
            DataHelper.setText(tvToolbarContractCode, "("+contractCode+"."+contractMarket.toUpperCase()+")");
        }
        // The last price, the change and the change percent are all measured against the previous
        // settlement or close price chosen by ProtoUtil.
        double preSettlementOrClosePrice = ProtoUtil.getPreSettlementOrClosePrice(statistics);
        double lastPrice = dyna.getLastPrice();
        DataHelper.setValueNum(tvToolbarContractLatestValue, lastPrice, preSettlementOrClosePrice, true);
        DataHelper.setProfitLoss(tvToolbarContractProfitLossValue, lastPrice, preSettlementOrClosePrice, 0.0, true);
        DataHelper.setProfitLossPercent(tvToolbarContractProfitLossPercentValue, lastPrice, preSettlementOrClosePrice, 0.0, true);

    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_trade;
    }

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        // Creates the toolbar text views first, so they exist before any quote update reaches
        // updateQuoteWrap.
        initToolbar();
        tlQuoteTrade = (XTabLayout) view.findViewById(R.id.tl_quote_trade);
        vpQuoteTrade = (ViewPager) view.findViewById(R.id.vp_quote_trade);
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        super.parseArgument(bundle);
        if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode) ) {
            // STOCK_PAGE picks the starting tab and defaults to the detail page.
            int stockPage = bundle.getInt("STOCK_PAGE", PAGE_QUOTE_TRADE_DETAIL);//看此页面
            QuoteTradeTabAdp adp =
                new QuoteTradeTabAdp(getChildFragmentManager(), mContext,
                    contractMarket, contractCode);
            int pageSize = adp.getTitles().length;
            vpQuoteTrade.setAdapter(adp);
            // A non-default index is applied only if it is below the tab count: with two titles, 1
            // opens statistics and 5 leaves the pager on detail.
            if(stockPage!=PAGE_QUOTE_TRADE_DETAIL&&stockPage<pageSize){//指定其它页面
                vpQuoteTrade.setCurrentItem(stockPage);
            }
            // Keeps up to pageSize pages alive on each side of the current one, so switching tabs
            // does not destroy and rebuild the pages.
            vpQuoteTrade.setOffscreenPageLimit(pageSize);
            tlQuoteTrade.setupWithViewPager(vpQuoteTrade);
            // Removing before adding keeps this fragment registered only once if parseArgument
            // runs again.
            vpQuoteTrade.removeOnPageChangeListener(this);
            vpQuoteTrade.addOnPageChangeListener(this);
        }
    }

    private void initToolbar() {
        // Inflated without a parent and handed to the base class through setToolbarCustomView.
        View toolbarView = LayoutInflater.from(mContext).inflate(R.layout.toolbar_quote_trade, null);
        tvToolbarContractName = (AppCompatTextView) toolbarView.findViewById(R.id.tv_toolbar_contract_name);
        tvToolbarContractCode = (AppCompatTextView) toolbarView.findViewById(R.id.tv_toolbar_contract_code);
        tvToolbarContractLatestValue = (AppCompatTextView) toolbarView.findViewById(R.id.tv_toolbar_contract_latest_value);
        tvToolbarContractProfitLossValue = (AppCompatTextView) toolbarView.findViewById(R.id.tv_toolbar_contract_profit_loss_value);
        tvToolbarContractProfitLossPercentValue = (AppCompatTextView) toolbarView.findViewById(R.id.tv_toolbar_contract_profit_loss_percent_value);


        View ivToolbarContractBack = toolbarView.findViewById(R.id.iv_toolbar_contract_back);
        // The back button closes the hosting activity and then records the click for analytics.
        ViewUtils.setOnClickListener(ivToolbarContractBack, v -> {
            finishActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setToolbarCustomView(toolbarView);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // The page-selection handling runs between the instrumentation enter and exit calls.
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // Positions match the PAGE_ constants; other positions send no analytics event.
        switch(position){
            case PAGE_QUOTE_TRADE_DETAIL:
                //神策事件：盘口-明细
                SensorsAnalyticsData.track(mContext, "stock_voldetail_page");
                break;
            case PAGE_QUOTE_TRADE_STATISTICS:
                //神策事件：盘口-统计
                SensorsAnalyticsData.track(mContext, "stock_volsummary_page");
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
