/*
 * ARouter provider interface, routed by PATH, that builds a quote view of a given view type, sets
 * its data and font, and is told when the activity starts and stops.
 */
package com.obnoria.weex.component.provider;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SimpleQuoteComponentProvider<V extends View> extends IProvider {
    String PATH = "/yskj/weex/component/simplequote";

    V getSimpleQuoteView(Context context, int viewType);

    void setData(V view, String marketType, String stockName, String stockCode);

    void setFontFamily(V view, String fontFamily);

    void setFontSize(V view, int fontSize);

    void onActivityStop(V view);

    void onActivityStart(V view);
}
