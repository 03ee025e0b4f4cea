package com.dx168.efsmobile.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with page titles from a list of the same order
 * (or none).
 */
public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> fragments;
    private final List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public T getItem(int position) {
        return fragments.get(position);
    }

    /** After the screen is recreated the pager hands back the fragments it restored: the list then holds those. */
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        fragments.set(position, (T) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
