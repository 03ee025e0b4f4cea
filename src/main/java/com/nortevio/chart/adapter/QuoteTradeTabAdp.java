/*
 * Builds a two-page pager of trade fragments for one contract: a trade-detail page followed by a
 * trade-statistics page. Each page has a title in the same order. Both fragments get arguments
 * carrying the market and the contract code under "CONTRACT_MARKET" and "CONTRACT_CODE".
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nortevio.base.adapter.AbsStatePagerAdp;
import com.nortevio.base.base.NavHelper;
import com.nortevio.chart.fragment.QuoteTradeDetailFrag;
import com.nortevio.chart.fragment.QuoteTradeStatisticsFrag;
import com.google.common.collect.Lists;

public class QuoteTradeTabAdp extends AbsStatePagerAdp {

    public QuoteTradeTabAdp(FragmentManager fm, Context context, String contractMarket, String contractCode) {
        super(fm, context);
        // Titles pair with fragments by index, so both arrays must keep the same order.
        titles = new String[]{"成交明细", "成交统计"};

        QuoteTradeDetailFrag tradeDetailFrag = new QuoteTradeDetailFrag();
        // Each fragment gets its own Bundle, built with the same keys and values.
        Bundle args1 = NavHelper.obtainArg("", "CONTRACT_MARKET", contractMarket, "CONTRACT_CODE", contractCode);
        tradeDetailFrag.setArguments(args1);

        QuoteTradeStatisticsFrag tradeStatisticsFrag = new QuoteTradeStatisticsFrag();
        Bundle args2 = NavHelper.obtainArg("", "CONTRACT_MARKET", contractMarket, "CONTRACT_CODE", contractCode);
        tradeStatisticsFrag.setArguments(args2);

        fragments = Lists.newArrayList(new Fragment[]{tradeDetailFrag, tradeStatisticsFrag});
    }
}
