/*
 * Feeds an average-price line from the live push stream only. A request just subscribes: the
 * inherited packet listener is added to the quote proxy, then the avg subscription is switched on.
 * Unsubscribing switches it off first and only then drops the listener.
 */
package com.nortevio.chart.dataCenter;

import com.nortevio.chart.api.QuoteSubscribeHelper;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.alvelor.quote.Service;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

public class AvgQuoteDataCenter extends QuoteDataCenter {

    AvgQuoteDataCenter(String contractMarket, String contractCode, LineType lineType) {
        super(contractMarket, contractCode, lineType);
    }

    @Override
    protected void getRequestObservable(QueryType queryType) {
        subscribeQuote();//注册
    }

    @Override
    public void subscribeQuote() {
        // The listener is registered before SubOn so packets pushed right after the request
        // already have a receiver.
        QuoteProxy.getInstance().addListener(quotePacketListener);
        QuoteSubscribeHelper.subscribeAvg(Service.SubType.SubOn, contractMarket, contractCode, lineType);
    }

    @Override
    public void unSubscribeQuote() {
        QuoteSubscribeHelper.subscribeAvg(Service.SubType.SubOff, contractMarket, contractCode, lineType);
        QuoteProxy.getInstance().removeListener(quotePacketListener);
    }

}
