/*
 * Base fragment that holds a contract's market and code from its arguments and keeps a quote
 * subscription open only while it is visible. The listener splits each received wrap into static,
 * statistics and dynamic parts and posts each one to an overridable hook. The whole wrap is posted
 * only when its data is complete.
 */
package com.nortevio.chart.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.nortevio.base.base.AbsFrag;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.IQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;

/**
 * 合约Frag基类
 */
abstract public class AbsQuoteFrag extends AbsFrag{

    public String contractMarket;
    public String contractCode;

    /**
     * Expects a non-null bundle; a subclass may override this without calling it.
     */
    @Override
    protected void parseArgument(Bundle data) {
        contractMarket = data.getString("CONTRACT_MARKET");
        contractCode = data.getString("CONTRACT_CODE");
    }

    @Override
    protected void onFragmentVisible() {
        subscribeQuote();
    }

    @Override
    protected void onFragmentInvisible() {
        unSubscribeQuote();
    }

    /**
     * Either value empty means no subscription, and unSubscribeQuote skips under the same
     * condition.
     */
    protected void subscribeQuote() {
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode))
            return;
        QuoteService.getInstance().subscribe(contractMarket, contractCode, quoteListener);
    }

    protected void unSubscribeQuote() {
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode))
            return;
        QuoteService.getInstance().unSubscribe(contractMarket, contractCode, quoteListener);
    }

    /** 以下回调数据都是在子线程*/
    protected IQuoteListener quoteListener = new AbstractQuoteListener() {
        // Parts are captured into finals and posted separately, in the order static, statistics,
        // dynamic, then the whole wrap. The hooks therefore run as later posted tasks rather than
        // on the receiving thread.
        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            final StaticOuterClass.Static aStaticData = quoteWrap.staticData;
            if (aStaticData != null) {
                AbsQuoteFrag.this.post(()-> AbsQuoteFrag.this.updateStatic(aStaticData));
            }
            final StatisticsOuterClass.Statistics aStatistics = quoteWrap.statistics;
            if (aStatistics != null) {
                AbsQuoteFrag.this.post(()-> AbsQuoteFrag.this.updateStatistics(aStatistics));
            }
            final DynaOuterClass.Dyna aDyna = quoteWrap.dyna;
            if (aDyna != null) {
                AbsQuoteFrag.this.post(()-> AbsQuoteFrag.this.updateDyna(aDyna));
            }
            if (quoteWrap.isDataComplete()) {
                AbsQuoteFrag.this.post(() -> AbsQuoteFrag.this.updateQuoteWrap(quoteWrap));
            }
        }
    };

    /**
     * These hooks do nothing here, so subclasses override only the parts they need.
     */
    protected void updateStatic(StaticOuterClass.Static aStatic){

    }

    protected void updateStatistics(StatisticsOuterClass.Statistics aStatistic){

    }

    protected void updateDyna(DynaOuterClass.Dyna aDyna){

    }

    protected void updateQuoteWrap(QuoteWrap quoteWrap){

    }


}
