/*
 * ARouter provider interface, routed by PATH, that makes a chart view for a Weex instance and
 * starts it for a market type and stock id.
 */
package com.obnoria.weex.component.provider;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.apache.weex.WXSDKInstance;

public interface GoldBsChartComponentProvider<V extends View> extends IProvider {
    String PATH = "/yskj/weex/component/goldbs";

    V getView(WXSDKInstance instance, Context context);

    void start(V view, String marketType, String stockId);
}
