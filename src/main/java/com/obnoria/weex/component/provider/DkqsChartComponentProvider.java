/*
 * Declares an ARouter provider at PATH: getView creates a chart view of type V for a Weex
 * instance, and start feeds it a stock market and code.
 */
package com.obnoria.weex.component.provider;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.apache.weex.WXSDKInstance;

public interface DkqsChartComponentProvider<V extends View> extends IProvider {
    String PATH = "/yskj/weex/component/dkqs";

    V getView(final WXSDKInstance instance, final Context context);

    void start(final V view, String stockMarket, String stockCode);
}
