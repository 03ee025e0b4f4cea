/*
 * Weex quote component whose wxName and wxCode props together drive the provider's setData. Either
 * prop may arrive first. Each setter stores its value and feeds data only once both values are
 * non-empty, passing a null market so the provider falls back to MARKET_CN.
 */
package com.obnoria.weex.component;

import android.text.TextUtils;
import android.view.View;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class SimpleQuoteHotComponent<V extends View> extends BaseSimpleQuoteComponent<V> {

    private String name;
    private String code;

    public SimpleQuoteHotComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SimpleQuoteHotComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @WXComponentProp(name = "wxName")
    public void setName(String name) {
        this.name = name;
        // For example, wxName arriving while code is still null does nothing, and the later wxCode
        // call then feeds both values.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
            provider.setData(getHostView(), null, name, code);
        }
    }

    @WXComponentProp(name = "wxCode")
    public void setCode(String code) {
        this.code = code;
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
            provider.setData(getHostView(), null, name, code);
        }
    }


    @Override
    protected int getViewType() {
        // 4 selects the provider's layout whose label shows an up or down prompt, coloured by
        // comparison with the previous close.
        return 4;
    }
}
