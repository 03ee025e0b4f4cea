/*
 * ARouter IProvider contract that supplies a Fragment chosen by a type string and an id.
 */
package com.obnoria.weex.providers;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FragmentProvider extends IProvider {
    String PATH = "/yskj/weex/fragment";
    Fragment getSuggestFragment(String type, String id);
}
