/*
 * ARouter provider interface, routed by PATH, that builds a minute chart view and loads it from a
 * stock code.
 */
package com.obnoria.weex.component.provider;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MinuteQuoteComponentProvider extends IProvider {
    String PATH = "/yskj/weex/component/minutenquote";

    View getMinuteChart(Context context);

    void setData(View view, String stockCode);
}
