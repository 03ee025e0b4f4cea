/*
 * Re-declares the three fragment lifecycle callbacks on an ARouter IProvider, so one service
 * looked up through ARouter receives lazy-load and visibility events for each fragment.
 */
package com.nortevio.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.nortevio.base.interfaces.CustomFragmentLifecycleCallBack;

/**
 * @description: 自动化埋点service
 */
public interface SensorPageService extends IProvider, CustomFragmentLifecycleCallBack {
    @Override
    void lazyLoad(Fragment fragment);

    @Override
    void onFragmentInvisible(Fragment fragment);

    @Override
    void onFragmentVisible(Fragment fragment);
}
