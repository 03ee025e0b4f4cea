/*
 * Implements the page service by passing fragment visibility changes to the shared SensorPageUtil
 * INSTANCE, while init and lazyLoad do nothing.
 */
package com.dx168.efsmobile.utils.sensor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.nortevio.provider.SensorPageService;

public class SensorPageImpl implements SensorPageService{
  @Override
  public void init(Context context) {
    
  }

  @Override
  public void lazyLoad(Fragment fragment) {
    
  }

  @Override
  public void onFragmentInvisible(Fragment fragment) {
    SensorPageUtil.INSTANCE.onFragmentInvisible(fragment);
    
  }

  @Override
  public void onFragmentVisible(Fragment fragment) {
    SensorPageUtil.INSTANCE.onFragmentVisible(fragment);
  }
}
