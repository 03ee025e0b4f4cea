/*
 * Quote component built from three separate props. marketType and stockName are only stored.
 * stockCode stores its value and also pushes all three values to the inherited provider, so the
 * provider is called only when the code arrives.
 */
package com.obnoria.weex.component;

import android.util.Log;
import android.view.View;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

/**
 * 精简行情组件
 */
public class SimpleQuoteComponent<V extends View> extends BaseSimpleQuoteComponent<V> {

    public final static String TAG = "SimpleQuoteComponent";

    /**
     * These are cached until stockCode triggers a push. If stockCode comes before them, the
     * provider gets null for the missing ones, and a later market or name change is not pushed
     * until the code is set again.
     */
    private String marketType;
    private String stockName;
    private String stockCode;

    public SimpleQuoteComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public SimpleQuoteComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @WXComponentProp(name = "marketType")
    public void setMarketType(String marketType) {
        Log.i(TAG, "marketType:" + marketType);
        this.marketType = marketType;
    }

    @WXComponentProp(name = "stockName")
    public void setStockName(String stockName) {
        Log.i(TAG, "stockName:" + stockName);
        this.stockName = stockName;
    }

    @WXComponentProp(name = "stockCode")
    public void setStockCode(String stockCode) {
        Log.i(TAG, "stockCode:" + stockCode);
        this.stockCode = stockCode;
        provider.setData(getHostView(), marketType, stockName, stockCode);
    }

    @Override
    protected int getViewType() {
        // This sets the variant apart from the 5 and 6 used by the sibling quote components.
        return 1;
    }
}
