/*
 * ARouter provider interface, routed by PATH, that builds a fund bar chart container and fills a
 * given view with one stock's data.
 */
package com.obnoria.weex.component.provider;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.apache.weex.WXSDKInstance;

public interface FundBarComponentProvider extends IProvider {
    String PATH = "/yskj/weex/component/fundbar";

    FrameLayout getFundBarChart(Context context);

    void setData(View fundBar, WXSDKInstance instance, String stockCode);
}
