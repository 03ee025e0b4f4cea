/*
 * ARouter service, looked up by PATH, that navigates natively with a scale and shows or hides the
 * home bar.
 */
package com.obnoria.weex.providers;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UINativeProvider extends IProvider {
    String PATH = "/yskj/uinative";

    void navigation(Context context, float scale);

    void showHomeNaviBar(Context context, boolean show);
}
