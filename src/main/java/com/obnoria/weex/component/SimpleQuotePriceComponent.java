/*
 * Weex component that shows a price-only quote view for a stock code. The provider is found
 * through ARouter in the constructor. Host view creation and the stockCode prop both go through
 * it, so it must be resolved before either runs.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.SimpleQuoteComponentProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class SimpleQuotePriceComponent<V extends View> extends WXComponent<V> {


    private SimpleQuoteComponentProvider<V> simpleQuoteComponentProvider;
    private String stockCode;

    public SimpleQuotePriceComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public SimpleQuotePriceComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
        // The cast is unchecked, so the ARouter route must map to an implementation of
        // SimpleQuoteComponentProvider.
        simpleQuoteComponentProvider = (SimpleQuoteComponentProvider<V>) ARouter.getInstance().build("/yskj/weex/component/simplequote").navigation();
    }


    @Override
    protected V initComponentHostView(Context context) {
        // Type 2 is below 3, so setData makes this view open the quote detail page on click.
        return simpleQuoteComponentProvider.getSimpleQuoteView(context, 2);
    }


    @WXComponentProp(name = "stockCode")
    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
        // Name and market are null, so the view gets no name and the market falls back to
        // MARKET_CN.
        simpleQuoteComponentProvider.setData(getHostView(), null, null, stockCode);
    }

}
