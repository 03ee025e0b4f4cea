/*
 * ARouter service, looked up by PATH, that opens a URL from a Weex page with parameters and a JS
 * callback.
 */
package com.obnoria.weex.providers;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

import org.apache.weex.bridge.JSCallback;

public interface WxRouterProvider extends IProvider {
    String PATH = "/yskj/navigator";

    void navigation(Context context, String url, Map<String, Object> param, JSCallback jsCallback);
}
