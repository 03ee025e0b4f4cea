/*
 * Abstract adapter over FragmentPagerAdapter that only forwards the fragment manager and an
 * optional behavior flag to the superclass. Subclasses still supply the pages and their count.
 */
package com.nortevio.base.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class AbsFragmentStatePagerAdapter extends FragmentPagerAdapter {

    public AbsFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public AbsFragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

}
