/*
 * Quote component that takes name, market and code together as one JSON string prop. It passes all
 * three to the inherited provider in a single call. The market is lowercased first, and the parsed
 * values are logged under TAG.
 */
package com.obnoria.weex.component;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

/**
 * 普通行情组件
 */
public class QuoteComponent<V extends View> extends BaseSimpleQuoteComponent<V> {

    public final static String TAG = "QuoteComponent";

    public QuoteComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public QuoteComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @WXComponentProp(name = "codeWithMarket")
    public void setCodeWithMarket(String codeWithMarket) {
        if (TextUtils.isEmpty(codeWithMarket)) {
            return;
        }
        // Expects an object with string fields name, market and code. For example
        // {"name":"A","market":"SH","code":"600000"} gives market sh. The market field must be
        // present, since it is lowercased.
        Map map = JSON.parseObject(codeWithMarket, Map.class);
        String name = (String) map.get("name");
        String marketType = ((String) map.get("market")).toLowerCase();
        String code = (String) map.get("code");
        Log.i(TAG, "name:" + name + " market:" + marketType + " code:" + code);
        provider.setData(getHostView(), marketType, name, code);
    }

    @Override
    protected int getViewType() {
        // This differs from the 1 and 5 returned by the sibling quote components.
        return 6;
    }
}
