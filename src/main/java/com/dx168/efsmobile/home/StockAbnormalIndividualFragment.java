/*
 * Hosts the individual-stock movement screen: a chart on top and a three-page pager of movement
 * lists titled 全部, 科创板 and 自选. Each child list reports the stock it wants charted through
 * onHandle, and the chart follows only the page currently shown. Outside loading requests go to
 * the current page through startLoading. A movement-settings event reloads the current page at
 * once and flags the other pages to reload when next selected; otherwise selecting a page only
 * redraws its chart.
 */
package com.dx168.efsmobile.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.chart.entity.AbnormalBean;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.AlarmIndividualChart;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.LoadingListener;
import com.dx168.efsmobile.home.listener.PageChangeListener;
import com.dx168.efsmobile.home.listener.QuoteListener;
import com.dx168.efsmobile.quote.Event;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.squareup.otto.Subscribe;

import java.util.Arrays;
import java.util.List;

/**
 * @desc: 个股异动
 */
public class StockAbnormalIndividualFragment extends BaseFragment implements QuoteListener<AbnormalBean>, LoadingListener.StartListener {

    public NBSTraceUnit _nbs_trace;
    private ViewPager viewPager;
    /**
     * One flag per page, in pager order; true means the page missed a settings change and must
     * reload when it is next selected.
     */
    private boolean[] updateStatus;
    private AlarmIndividualChart alarmIndividualChart;
    /**
     * The same three children as in fragments, in the same order, typed as start listeners so that
     * loads can be routed by pager position.
     */
    private List<LoadingListener.StartListener> listeners;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.home.StockAbnormalIndividualFragment", container);
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists; handleEvent needs viewPager, listeners and updateStatus, which
        // onViewCreated sets.
        BusProvider.getInstance().register(this);
        View view = inflater.inflate(R.layout.fragment_stock_abnormal_individual, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.home.StockAbnormalIndividualFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        alarmIndividualChart = view.findViewById(R.id.alarmIndividualChart);
        viewPager = view.findViewById(R.id.view_pager);
        // Each child gets its pager position as its index and this fragment as its handler, so
        // onHandle can match that index against the current item.
        StockAbnormalListFragment otherFragment = StockAbnormalOtherListFragment.newInstance(0).setHandleListener(this);
        StockAbnormalListFragment kcbFragment = StockAbnormalKcbListFragment.newInstance(1).setHandleListener(this);
        StockAbnormalListFragment customFragment = StockAbnormalCustomListFragment.newInstance(2).setHandleListener(this);
        listeners = Arrays.asList(otherFragment, kcbFragment, customFragment);
        List<StockAbnormalListFragment> fragments = Arrays.asList(otherFragment, kcbFragment, customFragment);
        // All flags start false, so the first selection of each page only redraws the chart.
        updateStatus = new boolean[fragments.size()];
        viewPager.setAdapter(new FragmentAdapter<>(getChildFragmentManager(), fragments, Arrays.asList("全部", "科创板", "自选")));
        // A limit of 2 on either side keeps all three pages alive whichever one is shown.
        viewPager.setOffscreenPageLimit(2);
        SlidingTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new PageChangeListener() {
            // Analytics keys, index-aligned with the three pages.
            final String[] keys = {"hqyd_stock_all", "hqyd_stock_kcb", "hqyd_stock_zx"};

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                SensorsAnalyticsData.sensorsCommonClick(getContext(), keys[position]);
                // A page flagged by handleEvent reloads once and its flag is cleared; a page that
                // is up to date only redraws the chart from its current data.
                if (updateStatus[position]) {
                    updateStatus[position] = false;
                    listeners.get(position).startLoading(null);
                } else {
                    fragments.get(position).updateChart();
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            int childIndex = bundle.getInt("childIndex", 0);
            // Only values 0 to 3 are passed to setCurrentItem; any other childIndex leaves the
            // pager on its first page.
            if (childIndex > -1 && childIndex < 4) {
                viewPager.setCurrentItem(childIndex);
            }
        }
    }

    @Override
    public void onHandle(int index, AbnormalBean bean, boolean visible) {
        if (bean == null) {
            alarmIndividualChart.clear();
        } else if (viewPager.getCurrentItem() == index) {
            alarmIndividualChart.start(bean.Market, bean.Instrument, visible);
        }
    }

    /**
     * Forwards the request, with its end listener, to whichever page is shown.
     */
    @Override
    public void startLoading(LoadingListener.EndListener listener) {
        listeners.get(viewPager.getCurrentItem()).startLoading(listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void handleEvent(Event.AbnormalSetting event) {
        for (int i = 0; i < updateStatus.length; i++) {
            updateStatus[i] = i != viewPager.getCurrentItem();
        }
        listeners.get(viewPager.getCurrentItem()).startLoading(null);
    }

    /**
     * The chart's quote subscription follows this fragment's visibility; the null check skips
     * calls made before onViewCreated has found the chart.
     */
    @Override
    protected void onFragmentVisible() {
        if (alarmIndividualChart != null) {
            alarmIndividualChart.subscribeQuote();
        }
    }

    @Override
    protected void onFragmentInvisible() {
        if (alarmIndividualChart != null) {
            alarmIndividualChart.unSubscribeQuote();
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
                "com.dx168.efsmobile.home.StockAbnormalIndividualFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.home.StockAbnormalIndividualFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.dx168.efsmobile.home.StockAbnormalIndividualFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.home.StockAbnormalIndividualFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
