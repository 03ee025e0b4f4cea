/*
 * Pager adapter for the guide: the page count is the size of GuidePageFragment.guideBgList, and
 * each position gets a fragment built for that index.
 */
package com.dx168.efsmobile.application.guide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * One guide page for each guide image.
 */
public class GuidePagerAdapter extends FragmentStatePagerAdapter {

    public GuidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return GuidePageFragment.build(position);
    }

    @Override
    public int getCount() {
        return GuidePageFragment.guideBgList.size();
    }
}
