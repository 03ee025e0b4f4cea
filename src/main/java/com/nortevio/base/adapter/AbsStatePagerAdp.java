package com.nortevio.base.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager adapter the quote tabs extend, in the role of AbsFragmentStatePagerAdapter: subclasses
 * fill titles and fragments, entry i of each describing page i.
 */
public abstract class AbsStatePagerAdp extends AbsFragmentStatePagerAdapter {

    protected Context context;
    protected String[] titles = new String[0];
    protected List<Fragment> fragments = new ArrayList<>();

    public AbsStatePagerAdp(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.length ? titles[position] : null;
    }

    public String[] getTitles() {
        return titles;
    }
}
