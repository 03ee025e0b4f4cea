package com.obnoria.weex.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.nortevio.base.constant.Market;
import com.dx168.efsmobile.chart.TrendVsChart;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.obnoria.weex.component.provider.MarketVSStockProvider;

/**
 * Keeps the last code and market it received. The chart starts only once both are non-empty, so
 * the props can arrive in either order.
 */
public class MarketVSStockProviderImp implements MarketVSStockProvider {

    private String stockCode;
    private String market;

    @Override
    public void init(Context context) {

    }

    @Override
    public FrameLayout getChartView(Context context) {
        TrendVsChart trendVsChart = new TrendVsChart(context);
        return trendVsChart;
    }

    @Override
    public void setCode(View view, String code) {
        // The code is stored in the form returned by getStockCodeWithouPre, not as passed in.
        stockCode = QuoteUtil.getStockCodeWithouPre(code);
        if (!TextUtils.isEmpty(market) && !TextUtils.isEmpty(stockCode)) {
            refreshData(view, market, stockCode);
        }
    }

    @Override
    public void setMarket(View view, String market) {
        // Only the mapped marketType is kept, and refreshData receives that value.
        this.market = Market.getMarketByType(market).marketType;
        if (!TextUtils.isEmpty(this.market) && !TextUtils.isEmpty(stockCode)) {
            refreshData(view, this.market, stockCode);
        }
    }

    @Override
    public void refreshData(View view, String marketType, String stockCode) {
        ((TrendVsChart) view).start(marketType, stockCode);
    }
}
