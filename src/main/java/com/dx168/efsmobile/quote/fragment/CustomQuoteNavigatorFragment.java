/*
 * Hosts a tab strip and a view pager showing a single page, a `CustomQuoteWrapperFragment` titled
 * "自选", plus search and settings buttons. Butter Knife binds the views in `onCreateView` and
 * unbinds them in `onDestroyView`. `initView` builds the `titles` and `fragments` lists, which the
 * inner adapter reads by position, so the two lists must keep the same length and order.
 * `handleTabSelect` maps a nav tab to a page through its title.
 */
package com.dx168.efsmobile.quote.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.CustomSettingActivity;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.utils.tabnav.NavTab;
import com.dx168.efsmobile.utils.tabnav.TabNavFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class CustomQuoteNavigatorFragment extends TabNavFragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * Defaults to 0 and is applied again in `initView` each time the view is created.
     */
    private int currentTab;
    private static final int REQUEST_MULTIPLE_SEARCH = 160;
    /**
     * Index-aligned with `fragments`: the page count comes from `titles`, while the page content
     * comes from `fragments`.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    private Unbinder bind;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private NavigatorFragmentAdapter fragmentAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment", container);
        View view = inflater.inflate(R.layout.fragment_custom_expand_new_navigator, container, false);
        // The returned `Unbinder` is kept for `onDestroyView`.
        bind = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Sends an analytics event each time the view is created.
        SensorsAnalyticsData.sensorsCommonClick(getActivity(), "Zx_Tab");
    }

    private void initView() {
        titles = new ArrayList<String>() {
            {
                add("自选");
            }
        };

        // A new wrapper is made on every view creation. `FragmentPagerAdapter` calls `getItem`
        // only when the child manager holds no fragment for that position.
        CustomQuoteWrapperFragment customQuoteWrapperFragment = new CustomQuoteWrapperFragment();
        fragments = new ArrayList<Fragment>() {
            {
                add(customQuoteWrapperFragment);
            }
        };
        fragmentAdapter = new NavigatorFragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count, so every page stays alive; with one page the limit is
        // 1.
        mViewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setViewPager(mViewPager);
        // Runs after the tab layout is tied to the pager, so the stored tab can be selected.
        switchFragment(currentTab);
        // Passes the top activity tracked by `LifecycleCallBacks`, not necessarily this fragment's
        // host.
        Util.showQuoteRiskDialog(LifecycleCallBacks.getTopActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the Butter Knife bindings after the base class tears down the view.
        bind.unbind();
    }

    @OnClick({R.id.iv_search, R.id.iv_custom_setting})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_custom_setting:
                // `activity` comes from the base class.
                startActivity(new Intent(activity, CustomSettingActivity.class));
                break;
            case R.id.iv_search:
                SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_Search");
                Intent intent = new Intent(activity, SearchActivity.class);
                // The search screen opens on the stock tab index.
                intent.putExtra("tab_index", SearchTypeEnum.Stock.getIndex());
                startActivity(intent);
                break;
        }
    }

    private void switchFragment(int currentTab) {
        this.currentTab = currentTab;
        tabLayout.setCurrentTab(currentTab);
    }

    @Override
    protected void handleTabSelect(NavTab navTab) {
        try {
            // A tab name not found in `titles` gives -1, which is passed on as is. Any exception
            // while switching is printed and swallowed.
            int i = titles.indexOf(navTab.getTabName());
            switchFragment(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * An inner class that reads the outer `titles` and `fragments` fields directly.
     */
    class NavigatorFragmentAdapter extends FragmentPagerAdapter {

        public NavigatorFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position must be below the size of `fragments`.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from `titles`, so `fragments` needs at least as many entries.
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
