/*
 * Shows a chart in a bridge web view loaded from the bundled echarts.html and hands it the option
 * string set from Weex. The page asks for the option through the ytx:chart handler. Whichever
 * comes first, the page's request or the option, the other side completes the exchange, so the
 * order of page load and prop setting does not matter.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.jsbridge.BridgeWebView;
import com.obnoria.jsbridge.CallBackFunction;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

/**
 * Chart
 */
public class ChartComponent extends WXComponent {
    private String option;
    /**
     * Set only when the page asked before any option existed. It is kept afterwards, so every
     * later setOption is also sent through it.
     */
    private CallBackFunction callBackFunction;

    public ChartComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public ChartComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected View initComponentHostView(Context context) {
        BridgeWebView bridgeWebView = new BridgeWebView(context);
        bridgeWebView.loadUrl("file:///android_asset/echarts.html");
        SensorsDataAutoTrackHelper.loadUrl2(bridgeWebView,"file:///android_asset/echarts.html");
        bridgeWebView.registerHandler("ytx:chart", (data, function) -> {
            if (null == this.option) {
                this.callBackFunction = function;
                return;
            }
            function.onCallBack(option);
        });


        return bridgeWebView;
    }

    @WXComponentProp(name = "option")
    public void setOption(String option) {
        this.option = option;
        if (null != callBackFunction) {
            callBackFunction.onCallBack(option);
        }
    }

}
