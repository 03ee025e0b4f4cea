/*
 * Builds a six-tab ranking screen for one market type, with a pull-to-refresh wrapper and two
 * clickable header areas. Each tab is an HsListFragment with a different RankType. All setup
 * happens in lazyLoad rather than when the view is created: it finds the views, creates the pages
 * and calls initRankPager, which binds the adapter, the tab strip and the page-change listener.
 * The page list, header texts, tab titles and analytics keys are parallel lists matched by page
 * index, so adding or reordering a page means editing all of them together.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.HsListFragment;
import com.dx168.efsmobile.home.MarketAllActivity;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.PageChangeListener;
import com.dx168.efsmobile.quote.entity.RankTypeBean;
import com.dx168.efsmobile.quote.enums.RankType;
import com.dx168.efsmobile.webview.UrlUtil;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HsKcbFragment extends BaseFragment implements View.OnClickListener {

    private SlidingTabLayout tabLayout;
    private TextView tvName1;
    private TextView tvName2;

    private ViewPager viewPager;

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_hs_kcb;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        View view = getView();
        tabLayout = view.findViewById(R.id.tab_layout);
        // viewPager must be assigned here before initRankPager runs, because that method sets its
        // adapter and the click and refresh handlers read its current item.
        viewPager = view.findViewById(R.id.view_pager);

        List<HsListFragment> list = new ArrayList<>();
        list.add(HsListFragment.newInstance(false, RankTypeBean.SHSZKCB, RankType.UPDOWN));
        // Same market and ranking as the first page; it differs only by the boolean argument.
        list.add(HsListFragment.newInstance(true, RankTypeBean.SHSZKCB, RankType.UPDOWN));
        list.add(HsListFragment.newInstance(false, RankTypeBean.SHSZKCB, RankType.TURNRATE));
        list.add(HsListFragment.newInstance(false, RankTypeBean.SHSZKCB, RankType.UPDOWNSPEED));
        list.add(HsListFragment.newInstance(false, RankTypeBean.SHSZKCB, RankType.AMPLITUDE));
        list.add(HsListFragment.newInstance(false, RankTypeBean.SHSZKCB, RankType.VOLUMERATIO));
        initRankPager(view, list);

        view.findViewById(R.id.cl_title).setOnClickListener(this);
        view.findViewById(R.id.cl_learn).setOnClickListener(this);

        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads only the page on screen. The current pager index picks the matching
            // fragment from list, whose order equals the adapter's page order.
            list.get(viewPager.getCurrentItem()).getInstrumentList(true);
            // The refresh indicator is closed with a 2000 ms delay.
            refreshLayout.finishRefresh(2000);
        });
    }

    private void initRankPager(View view, List<HsListFragment> list) {
        tvName1 = view.findViewById(R.id.tv_name1);
        tvName2 = view.findViewById(R.id.tv_name2);
        // Header text for the first value column, by page index. Pages 0 and 1 share the same
        // label.
        List<String> data = Arrays.asList("涨幅", "涨幅", "换手率", "涨速", "振幅", "量比");
        List<String> pageTitle = Arrays.asList("涨幅榜", "跌幅榜", "换手榜", "涨速榜", "振幅榜", "量比榜");
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), list, pageTitle);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);

        // A limit of 5 with six pages keeps every page created, so switching tabs does not rebuild
        // their lists.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new PageChangeListener() {
            String[] keys = {"mket_kc_zfb", "mket_kc_dfb", "mket_kc_hsb", "mket_kc_zsb", "mket_kc_amplitude", "mket_kc_lbb"};

            @Override public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                tvName1.setText(data.get(position));
                // The first two pages (indexes 0 and 1) get one second-column label; pages 2 to 5
                // get the other.
                if (position < 2) {
                    tvName2.setText("涨跌");
                } else {
                    tvName2.setText("涨幅");
                }
                // keys has one entry per page. A position past index 5 would throw
                // ArrayIndexOutOfBoundsException.
                SensorsAnalyticsData.sensorsCommonClick(getContext(), keys[position]);
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
        // ViewPager does not call onPageSelected for the page shown at start, so the first page's
        // event is sent here once.
        SensorsAnalyticsData.sensorsCommonClick(getContext(), "mket_kc_zfb");
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.cl_title:
                SensorsAnalyticsData.sensorsCommonClick(getActivity(), "mket_kc_more");
                // Passes the current page index to the full-list screen along with the market
                // type.
                MarketAllActivity.startMarketAll(v.getContext(), RankTypeBean.SHSZKCB, viewPager.getCurrentItem());
                break;
            case R.id.cl_learn:
                SensorsAnalyticsData.sensorsCommonClick(getActivity(), "mket_kc_about");
                // Opens the in-app web view at a page URL looked up by domain type, with the
                // server id appended.
                startActivity(WebViewActivity.buildIntent(v.getContext(), UrlUtil.appendServerId(PageDomain.get(PageDomainType.KCB_QUICK))));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
