/*
 * Weex component for the quote view whose profit-percent label flashes on each price change. It
 * forwards the font and code props to the provider. getViewType returns 3, which is the provider's
 * type for that view.
 */
package com.obnoria.weex.component;

import android.view.View;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class SimpleQuoteUpdownComponent<V extends View> extends BaseSimpleQuoteComponent<V> {


    public SimpleQuoteUpdownComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SimpleQuoteUpdownComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @WXComponentProp(name = "androidFontSize")
    public void setFontSize(int fontSize) {
        // In the provider this has effect only while its last built view is of type 3.
        provider.setFontSize(getHostView(), fontSize);
    }

    @WXComponentProp(name = "fontFamily")
    public void setFontFamily(String fontFamily) {
        // SimpleQuoteComponentProviderImpl does nothing with the family value.
        provider.setFontFamily(getHostView(), fontFamily);
    }

    @WXComponentProp(name = "code")
    public void setStockCode(String stockCode) {
        // Passes an empty name and a null market, and that provider maps the null market to
        // MARKET_CN.
        provider.setData(getHostView(), null, "", stockCode);
    }


    @Override
    protected int getViewType() {
        return 3;
    }
}
