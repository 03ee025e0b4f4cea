/*
 * ARouter provider interface, routed by PATH, that only builds a status view for a context.
 */
package com.obnoria.weex.component.provider;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface StatusQuoteComponentProvider extends IProvider {
    String PATH = "/yskj/weex/component/statusquote";

    View getStatusView(Context context);
}
