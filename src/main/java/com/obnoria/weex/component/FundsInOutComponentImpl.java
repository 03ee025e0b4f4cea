/*
 * Loads today's capital flow for a stock through QuoteCapitalFlowPresenter and shows it in a
 * TodayFundsInOutView. setData builds a fresh presenter for each call, with a view callback that
 * only handles showDatas. That callback merges the latest record's four size bands into two big
 * and two small totals.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.data.quote.CapitalFlowData;
import com.dx168.efsmobile.stock.presenter.QuoteCapitalFlowPresenter;
import com.dx168.efsmobile.stock.widgets.TodayFundsInOutView;
import com.obnoria.weex.component.provider.FundsInOutComponentProvider;

import java.util.List;

/**
 * One provider serves every fund-flow component, so each setData loads into the view it is given.
 */
public class FundsInOutComponentImpl implements FundsInOutComponentProvider{
    @Override
    public void init(Context context) {
    }

    @Override
    public View getView(Context context) {
        return new TodayFundsInOutView(context);
    }

    @Override
    public void setData(View view, String market, String code) {
        // The view passed in is captured and must be the TodayFundsInOutView made by getView,
        // because showDatas casts it.
        QuoteCapitalFlowPresenter presenter = new QuoteCapitalFlowPresenter(new IView<CapitalFlowData>() {
            @Override
            public void showLoading(MessageType messageType, LoadType loadType) {

            }

            @Override
            public void showDatas(MessageType messageType, LoadType loadType, List<CapitalFlowData> list) {
                // Only the last entry is used, so the list must not be empty; an empty list makes
                // get(-1) throw.
                CapitalFlowData data = list.get(list.size() - 1);
                // Extra-big and big amounts form the big totals, mid and little the small ones.
                // For example, extra-big inflow 1.5 plus big inflow 2.0 gives 3.5.
                float flowInBigCapital = data.FlowInExtraBigCapital + data.FlowInBigCapital;
                float flowOutBigCapital = data.FlowOutExtraBigCapital + data.FlowOutBigCapital;
                float flowInLittleCapital = data.FlowInMidCapital + data.FlowInLittleCapital;
                float flowOutLittleCapital = data.FlowOutMidCapital + data.FlowOutLittleCapital;
                ((TodayFundsInOutView) view).setData(flowInBigCapital, flowOutBigCapital, flowInLittleCapital, flowOutLittleCapital);
            }

            @Override
            public void showData(MessageType messageType, LoadType loadType, CapitalFlowData capitalFlowData) {

            }

            @Override
            public void showError(MessageType messageType, LoadType loadType) {

            }

            @Override
            public void showEmpty(MessageType messageType, LoadType loadType) {

            }
        }, MessageType.TYPE_TODAY);
        // With an empty market or code the presenter is built but never loads, so the view is left
        // unchanged.
        if (!TextUtils.isEmpty(market) && !TextUtils.isEmpty(code)) {
            presenter.setMarketAndCode(market, code);
            presenter.loadNormal();
        }
    }
}
