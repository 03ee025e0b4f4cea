/*
 * Builds the search screen's tab pager from the mode and result type passed in the arguments.
 * Stock-only modes get a single stock search page with the tab strip hidden, while any other mode
 * gets four pages: combined, stock, plate and article. Each stock or plate page is a
 * SearchStockFragment that is told its own mode through a "tag_search_mode_flag" argument. The
 * fragment registers on the shared event bus when its view is created, so a SearchTabChangeEvent
 * can switch pages, and it unregisters in onDestroy. Page selections in the multi-tab layout are
 * reported to analytics.
 */
package com.dx168.efsmobile.information.search.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.information.search.SearchResultType;
import com.dx168.efsmobile.information.search.SearchStockFragment;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.quote.Event;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class WholeSearchFragment extends BaseFragment {

    /**
     * Argument key for the result type; it is read here and forwarded under the same key to each
     * SearchStockFragment.
     */
    public static final String TAG_RESULT = "tag_result";
    /**
     * Argument key for the search mode flag; when it is absent, getInt returns 0, and that value
     * is compared against the enum flags like any other.
     */
    public static final String FLAG_SEARCH_MODE = "flag_search_mode";

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private FragmentAdapter<Fragment> fragmentAdapter;
    private int searchStockResultType;
    private int searchMode;
    /**
     * Page to show once the adapter is attached; both layouts pass it to setCurrentItem.
     */
    private int tabIndex;

    public static final String TAB_INDEX = "tab_index";

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_search_whole;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering before initView lets onSearchTabChange reach vpContent; the matching
        // unregister is in onDestroy.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            // Without arguments both fields stay 0; with arguments, a missing result type defaults
            // to SearchResultType.NONE.
            searchStockResultType = getArguments().getInt(TAG_RESULT, SearchResultType.NONE.getType());
            searchMode = getArguments().getInt(FLAG_SEARCH_MODE);
        }
        initView();
    }

    private void initView() {
        List<String> mTitles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Either stock mode takes the single-page path and forwards the original searchMode, so
        // the child can tell Stock from StockAndPlate.
        if (searchMode == SearchTypeEnum.Stock.getFlag() || searchMode == SearchTypeEnum.StockAndPlate.getFlag()) {
            mTitles.add(SearchTypeEnum.Stock.getTip());
            SearchStockFragment searchStockFragment = new SearchStockFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(TAG_RESULT, searchStockResultType);
            bundle.putInt("tag_search_mode_flag", searchMode);
            searchStockFragment.setArguments(bundle);
            fragments.add(searchStockFragment);
            fragmentAdapter = new FragmentAdapter<Fragment>(getChildFragmentManager(), fragments, mTitles);
            vpContent.setAdapter(fragmentAdapter);
            // A limit of 5 is more than the page count in both layouts, so every page stays alive
            // while swiping.
            vpContent.setOffscreenPageLimit(5);
            // The tab strip is bound to the pager before it is hidden, so it still exists but
            // takes no space when there is only one page.
            tab.setViewPager(vpContent);
            vpContent.setCurrentItem(tabIndex);
            tab.setVisibility(View.GONE);
            // Single-page mode has no page listener, so the stock view is tracked once here.
            SensorsAnalyticsData.track(getActivity(), "home_search_stock");
        } else {
            // 综合
            mTitles.add(SearchTypeEnum.Multiple.getTip());
            fragments.add(new MultipleSearchFragment());
            // 股票搜索
            mTitles.add(SearchTypeEnum.Stock.getTip());
            SearchStockFragment searchStockFragment = new SearchStockFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(TAG_RESULT, searchStockResultType);
            // The stock and plate pages share the same result type and differ only in the mode
            // flag they receive.
            bundle.putInt("tag_search_mode_flag", SearchTypeEnum.Stock.getFlag());
            searchStockFragment.setArguments(bundle);
            fragments.add(searchStockFragment);
            // 板块搜索
            mTitles.add(SearchTypeEnum.Plate.getTip());
            SearchStockFragment searchPlateFragment = new SearchStockFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt(TAG_RESULT, searchStockResultType);
            bundle1.putInt("tag_search_mode_flag", SearchTypeEnum.Plate.getFlag());
            searchPlateFragment.setArguments(bundle1);
            fragments.add(searchPlateFragment);
            // 文章搜索
            mTitles.add(SearchTypeEnum.Acticle.getTip());
            fragments.add(SearchActicleFragment.newInstance(SearchTypeEnum.Acticle.getIndex()));
            // Page positions follow the insertion order into fragments and mTitles, and the two
            // lists must stay the same length.
            fragmentAdapter = new FragmentAdapter<Fragment>(getChildFragmentManager(), fragments, mTitles);
            vpContent.setAdapter(fragmentAdapter);
            vpContent.setOffscreenPageLimit(5);
            tab.setViewPager(vpContent);
            vpContent.setCurrentItem(tabIndex);
            vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions follow the adapter's page order; for example, selecting the second
                    // page (position 1) tracks "home_search_stock".
                    switch (position) {
                        case 0:
                            SensorsAnalyticsData.track(getActivity(), "home_search_all");
                            break;
                        case 1:
                            SensorsAnalyticsData.track(getActivity(), "home_search_stock");
                            break;
                        case 2:
                            SensorsAnalyticsData.track(getActivity(), "home_search_article");
                            break;
                        case 3:
                            SensorsAnalyticsData.track(getActivity(), "home_search_topic");
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    @Subscribe
    public void onSearchTabChange(Event.SearchTabChangeEvent event) {
        if (event != null) {
            // The event's searchType is used directly as a page index, so it has to match the page
            // order built in initView.
            vpContent.setCurrentItem(event.searchType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching a fragment whose views are gone.
        BusProvider.getInstance().unregister(this);
    }
}
