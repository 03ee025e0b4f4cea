/*
 * Supplies the comparison chart view and starts it once both a stock code and a market are known
 * for that same view. Code and market are normalized before being stored. Each setter then checks
 * whether the other value is already stored for that view, and if so starts the chart.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.WeakHashMap;

import com.nortevio.base.constant.Market;
import com.dx168.efsmobile.chart.TrendVsChart;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.obnoria.weex.component.provider.MarketVSStockProvider;

/**
 * Keeps the last code and market it received for each chart view. The chart starts only once both are non-empty, so
 * the props can arrive in either order.
 */
public class MarketVSStockProviderImp implements MarketVSStockProvider {

    /**
     * Last normalized values from any view. The per-view maps, not these fields, decide when a
     * chart starts.
     */
    private String stockCode;
    private String market;
    /**
     * Weak keys let an entry disappear once its chart view is no longer referenced elsewhere.
     */
    private final Map<View, String> stockCodes = new WeakHashMap<>();
    private final Map<View, String> markets = new WeakHashMap<>();

    @Override
    public void init(Context context) {

    }

    @Override
    public FrameLayout getChartView(Context context) {
        return new TrendVsChart(context);
    }

    @Override
    public void setCode(View view, String code) {
        // The code loses its prefix before storage, so refreshData is always called with the bare
        // code, whichever setter triggers it.
        stockCode = QuoteUtil.getStockCodeWithouPre(code);
        stockCodes.put(view, stockCode);
        String viewMarket = markets.get(view);
        if (!TextUtils.isEmpty(viewMarket) && !TextUtils.isEmpty(stockCode)) {
            refreshData(view, viewMarket, stockCode);
        }
    }

    @Override
    public void setMarket(View view, String market) {
        // The incoming market is mapped to its Market entry's marketType, and that mapped value is
        // what gets stored and passed on.
        this.market = Market.getMarketByType(market).marketType;
        markets.put(view, this.market);
        String viewCode = stockCodes.get(view);
        if (!TextUtils.isEmpty(this.market) && !TextUtils.isEmpty(viewCode)) {
            refreshData(view, this.market, viewCode);
        }
    }

    @Override
    public void refreshData(View view, String marketType, String stockCode) {
        ((TrendVsChart) view).start(marketType, stockCode);
    }
}
