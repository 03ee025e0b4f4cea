/*
 * Fetches main-fund data for a stock and draws it into a RecentFundLayout, keeping at most one
 * request pending per view. setData strips the stock code prefix, cancels any earlier request for
 * the same view, and starts a new one. On a usable result it updates the view and fires a
 * recentFund event to the page. Finished or failed requests are dropped from the map.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.nortevio.data.CustomResult;
import com.nortevio.data.FundResult;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.widgets.RecentFundLayout;
import com.obnoria.weex.component.provider.FundBarComponentProvider;
import com.belromex.library.provider.ApiFactory;

import java.util.HashMap;

import org.apache.weex.WXSDKInstance;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FundBarComponentProviderImp implements FundBarComponentProvider {
    // Pending request for each fund bar; a newer request for the same view replaces it.
    private final HashMap<View, Subscription> mSubscriptions = new HashMap<>();
    @Override
    public FrameLayout getFundBarChart(Context context) {
        // Views handed out here are the ones setData later casts to RecentFundLayout.
        return new RecentFundLayout(context);
    }

    @Override
    public void setData(final View fundBar, final WXSDKInstance wxSDKInstance, String stockCode) {
        final String code = QuoteUtil.getStockCodeWithouPre(stockCode);//去除前缀的code
        // Fetched on an IO thread, with results delivered on the main thread because they update
        // the view. An earlier request still pending for the same view is cancelled first.
        Subscription previous = mSubscriptions.get(fundBar);
        if (previous != null) {
            // Unsubscribing stops a stale response from overwriting a newer one. Its callbacks no
            // longer run, so it cannot remove the newer entry.
            previous.unsubscribe();
        }
        mSubscriptions.put(fundBar, ApiFactory.getAiStockApi().getMainFund(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomResult<FundResult>>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(fundBar);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are ignored apart from this cleanup: the view keeps what it last
                        // showed and no event is sent.
                        mSubscriptions.remove(fundBar);
                    }

                    @Override
                    public void onNext(CustomResult<FundResult> result) {
                        // A result counts only when it is non-null, reports success and carries
                        // data with a fund list; anything else changes nothing.
                        if (result != null && result.isSucces() && result.data != null && result.data.dateFundBeanList != null) {
                            ((RecentFundLayout) fundBar).setData(result.data);

                            HashMap<String, Object> params = new HashMap<>();
                            params.put("eventType","recentFund");
                            params.put("summaryStr5",result.data.summaryStr5);
                            params.put("summaryStr20",result.data.summaryStr20);
                            wxSDKInstance.fireGlobalEventCallback("WeexEvent", params);
                        }
                    }
                }));
    }

    @Override
    public void init(Context context) {

    }
}
