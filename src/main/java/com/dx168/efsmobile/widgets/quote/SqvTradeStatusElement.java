/*
 * Shows an instrument's trading status through the subclass's updateTradeStatus. feedData first
 * shows any status already cached by the data provider, then attaches a listener to the data
 * center for that market and code; pushed statuses are posted to the UI thread. init must run
 * before feedData so the listener exists, and start and stop subscribe or unsubscribe the data
 * center only after feedData has created it. release detaches the listener and forgets the data
 * center.
 */
package com.dx168.efsmobile.widgets.quote;

import android.util.Log;
import android.view.View;

import com.nortevio.chart.dataCenter.ExtraDataCenter;
import com.nortevio.chart.dataCenter.ExtraDataCenterFactory;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.InstStatusDataProvider;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.tools.UIHandler;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.Sysalarm;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.util.List;

/**
 * 交易状态的模块，实现抽象方法updateTradeStatus，自定义交易状态的文案显示
 */

public abstract class SqvTradeStatusElement implements SqvCustomizeElement {
    private ExtraDataCenter dataCenter;
    private IExtraResponseListener tradeStatusListener;

    @Override
    public void init(View parentLayout) {
        // The listener is created once and reused across instruments; errors are ignored and a
        // null status is skipped.
        tradeStatusListener = new IExtraResponseListener() {
            @Override
            public void processSuccessResponse(List<QuoteTradeData> quotes, List<Sysalarm.SysAlarm> sysAlarmList, Inststatus.TypeInstStatus tradeStatus, Service.SubType subType, String marketType, String stockCode) {
                if (tradeStatus != null) {
                    // Responses may arrive off the UI thread, so the view update is posted to it.
                    UIHandler.get().post(() -> updateTradeStatus(tradeStatus));
                }
            }

            @Override
            public void processErrorResponse(Throwable e, String marketType, String stockCode) {

            }
        };
    }

    @Override
    public void feedData(String stockName, String marketType, String stockCode) {
        // Detaches the listener from the previous instrument's data center before switching;
        // release ignores the arguments passed here.
        if (dataCenter != null) {
            release(stockName, marketType, stockCode);
        }

        // The provider returned for the INSTSTATUS type is cast to InstStatusDataProvider, and its
        // cached status is shown at once so the view need not wait for a push.
        Inststatus.TypeInstStatus tradeStatus = ((InstStatusDataProvider) ExtraDataProviderFactory.getDataProvider(marketType, stockCode, SubscribeType.INSTSTATUS)).getData();
        if (tradeStatus != null) {
            updateTradeStatus(tradeStatus);
        }

        // Only registers the listener; data flows after start calls subscribeQuote.
        dataCenter = ExtraDataCenterFactory.getDataCenter(marketType, stockCode, SubscribeType.INSTSTATUS);
        dataCenter.addExtraResponseListener(tradeStatusListener);
    }

    @Override
    public void refreshDefaultStatus() {

    }

    @Override
    public void onQuoteUpdate(QuoteWrap quoteWrap) {

    }

    /**
     * Does nothing before feedData, since dataCenter is still null.
     */
    @Override
    public void start() {
        Log.i(getClass().getSimpleName(), "start: ");
        if (dataCenter != null) {
            dataCenter.subscribeQuote();
        }
    }

    @Override
    public void stop() {
        Log.i(getClass().getSimpleName(), "stop: ");
        if (dataCenter != null) {
            dataCenter.unSubscribeQuote();
        }
    }

    /**
     * After this, start and stop do nothing until the next feedData.
     */
    @Override
    public void release(String stockName, String marketType, String stockCode) {
        if (dataCenter != null) {
            dataCenter.removeExtraResponseListener(tradeStatusListener);
        }
        dataCenter = null;
    }

    /**
     * Called on the UI thread with a non-null status, from feedData or from a posted listener
     * update.
     */
    protected abstract void updateTradeStatus(Inststatus.TypeInstStatus typeInstStatus);
}
