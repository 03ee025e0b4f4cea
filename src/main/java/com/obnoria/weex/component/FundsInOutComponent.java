/*
 * Weex component for today's fund flow whose view comes from a provider found through ARouter. The
 * codeWithMarket prop is split into market and code and passed to the provider with the host view.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.FundsInOutComponentProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

/**
 * 资金流向 weex组件
 */
public class FundsInOutComponent<V extends View> extends WXComponent<V> {
    public static final String TAG = "FundsInOutComponent";
    /**
     * Looked up once per component while its fields initialise, and cast without a check to the
     * view type.
     */
    private FundsInOutComponentProvider<V> provider = (FundsInOutComponentProvider<V>) ARouter.getInstance().build("/yskj/weex/component/fundsInOut").navigation();

    public FundsInOutComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public FundsInOutComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected V initComponentHostView(Context context) {
        return provider.getView(context);
    }

    @WXComponentProp(name = "codeWithMarket")
    public void setCodeWithMarket(String codeWithMarket) {
        if (TextUtils.isEmpty(codeWithMarket)) {
            return;
        }
        // The first two characters are the market and the rest the code, e.g. SH600000 gives
        // market SH and code 600000. An empty value is skipped, but a one-character value makes
        // substring throw.
        String market = codeWithMarket.substring(0, 2);
        String code = codeWithMarket.substring(2);
        Log.i(TAG, "market:" + market + " code:" + code);
        provider.setData(getHostView(), market, code);
    }

}
