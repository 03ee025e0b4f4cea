/*
 * Quote component fed by a single code prop, which it forwards to the inherited provider together
 * with no market and an empty name.
 */
package com.obnoria.weex.component;

import android.view.View;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

/**
 * 后台行情组件
 */
public class QuoteBackComponent<V extends View> extends BaseSimpleQuoteComponent<V> {

    public QuoteBackComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public QuoteBackComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @WXComponentProp(name = "code")
    public void setStockCode(String stockCode) {
        // Only the code is known here, so the provider gets null for the market and an empty name,
        // and the host view must already exist.
        provider.setData(getHostView(), null, "", stockCode);
    }

    @Override
    protected int getViewType() {
        // The sibling quote components return 1 and 6, so 5 marks this variant apart.
        return 5;
    }
}
