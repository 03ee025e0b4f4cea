/*
 * Declares an ARouter provider, reached at the route in PATH, that builds a big-event FrameLayout
 * for a given FragmentActivity.
 */
package com.obnoria.weex.component.provider;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface BigEventComponentProvider extends IProvider {
    String PATH = "/yskj/weex/component/bigevent";

    FrameLayout getBigEvent(FragmentActivity activity);
}
