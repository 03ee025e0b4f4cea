/*
 * ARouter provider interface, routed by PATH, that makes a view of type V and loads it for a
 * market and code.
 */
package com.obnoria.weex.component.provider;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FundsInOutComponentProvider<V extends View> extends IProvider {
    String PATH = "/yskj/weex/component/fundsInOut";

    V getView(Context context);

    void setData(V view, String market, String code);
}
