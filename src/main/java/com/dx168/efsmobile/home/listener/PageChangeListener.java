package com.dx168.efsmobile.home.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager page listener with empty defaults, for callers that only want onPageSelected.
 */
public abstract class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
