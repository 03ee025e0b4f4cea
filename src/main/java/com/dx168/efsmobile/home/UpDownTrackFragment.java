/*
 * Shows a three-page pager of limit-up or limit-down stock tabs, chosen by a boolean argument,
 * plus a summary list comparing today's and yesterday's counts. Each tab is a child fragment that
 * reports data back through onHandle, which rebuilds the three summary rows only for the visible
 * page. A radio group and the pager are kept in step in both directions, and every page change
 * fires an analytics click and asks that page to load. Lifecycle overrides wrap the superclass
 * calls with instrumentation begin and end hooks.
 */
package com.dx168.efsmobile.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.javabean.UpDownBean;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.PageChangeListener;
import com.dx168.efsmobile.home.listener.QuoteListener;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpDownTrackFragment extends BaseFragment implements QuoteListener<UpDownBean.InfoBean> {

    public NBSTraceUnit _nbs_trace;
    /**
     * Read from the arguments in onViewCreated; it picks row colours, titles, analytics keys and
     * row labels.
     */
    private boolean isDown = false;
    private ViewPager viewPager;
    /**
     * Kept across view re-creation, so index i always holds the tab built with index i.
     */
    List<UpDownTrackTabFragment> fragments = new ArrayList<>();
    private BaseRecyclerViewAdapter<Bean> viewAdapter;
    /**
     * Three analytics keys indexed by pager position, rebuilt on each view creation.
     */
    private List<String> sensorsKeys;

    /**
     * Store the flag in the arguments, not a field, so it is restored when the system re-creates
     * the fragment.
     */
    public static UpDownTrackFragment newInstance(boolean isDown) {
        UpDownTrackFragment fragment = new UpDownTrackFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDown", isDown);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.home.UpDownTrackFragment", container);
        View view = inflater.inflate(R.layout.fragment_up_down_track, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.home.UpDownTrackFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            isDown = bundle.getBoolean("isDown");
        }

        RecyclerView rc = view.findViewById(R.id.recycler);
        // Each row tints both counts green for the down variant and red for the up variant, then
        // writes the name and the two integers as plain text.
        rc.setAdapter(viewAdapter = new BaseRecyclerViewAdapter<Bean>(R.layout.item_up_down_track) {
            @Override
            protected void convert(BaseViewHolder holder, Bean bean) {
                TextView today = holder.<TextView>getView(R.id.tv_price_today);
                TextView yesterday = holder.<TextView>getView(R.id.tv_price_yesterday);
                if (isDown) {
                    today.setTextColor(getResources().getColor(R.color.common_quote_green));
                    yesterday.setTextColor(getResources().getColor(R.color.common_quote_green));
                } else {
                    today.setTextColor(getResources().getColor(R.color.common_quote_red));
                    yesterday.setTextColor(getResources().getColor(R.color.common_quote_red));
                }
                holder.setText(R.id.tv_name, bean.name);
                today.setText(Integer.toString(bean.today));
                yesterday.setText(Integer.toString(bean.yesterday));
            }
        });
        viewPager = view.findViewById(R.id.view_pager);
        final String[] types = new String[]{"typeToday", "typeContinuity", "typeOpen"};
        // Starting at the current list size means a second onViewCreated adds no duplicate tabs;
        // on the first call it builds indices 0, 1 and 2 with the matching type string.
        for (int i = fragments.size(); i < 3; i++) {
            fragments.add(UpDownTrackTabFragment.newInstance(isDown, i, types[i]).setListener(this));
        }
        FragmentAdapter<UpDownTrackTabFragment> adapter = new FragmentAdapter<>(getChildFragmentManager(), fragments, Arrays.asList("今日涨停", "连续涨停", "涨停打开"));
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both other pages alive, so all three tabs stay attached at once.
        viewPager.setOffscreenPageLimit(2);
        final RadioGroup radioGroup = view.findViewById(R.id.radio_group);

        // Button order matches page order, so an index in this list is a page position.
        final List<Integer> ids = Arrays.asList(R.id.rb_left, R.id.rb_center, R.id.rb_right);
        List<String> titles = new ArrayList<>();

        sensorsKeys = new ArrayList<>();
        if (isDown) {
            titles.addAll(Arrays.asList("今日跌停", "连续跌停", "跌停打开"));
            sensorsKeys.addAll(Arrays.asList("ztzz_dt_today", "ztzz_dt_continuous", "ztzz_dt_open"));
        } else {
            titles.addAll(Arrays.asList("今日涨停", "连续涨停", "涨停打开"));
            sensorsKeys.addAll(Arrays.asList("ztzz_zt_today", "ztzz_zt_continuous", "ztzz_zt_open"));
        }

        // Titles and ids line up by index; this needs three buttons in the layout.
        for (int i = 0; i < ids.size(); i++) {
            RadioButton rb = view.findViewById(ids.get(i));
            rb.setText(titles.get(i));
        }

        // Maps the checked button id back to its page index; for example, rb_center gives index 1,
        // which selects the middle page.
        final RadioGroup.OnCheckedChangeListener listener = (group, checkedId) -> {
            viewPager.setCurrentItem(ids.indexOf(checkedId));
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        };
        radioGroup.setOnCheckedChangeListener(listener);

        viewPager.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Position indexes sensorsKeys directly, so there must be one key per page.
                SensorsAnalyticsData.sensorsCommonClick(UpDownTrackFragment.this.getContext(), sensorsKeys.get(position));
                // Detach the listener so syncing the radio group does not move the pager again
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.check(ids.get(position));
                // Re-attach only after check() so later user taps move the pager again.
                radioGroup.setOnCheckedChangeListener(listener);
                // Asks the newly shown tab to load.
                fragments.get(position).loadOnceData();
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    /**
     * Only valid after onViewCreated, because viewPager is assigned there.
     */
    public void loadData() {

        fragments.get(viewPager.getCurrentItem()).loadOnceData();
    }

    @Override
    public void onHandle(int type, UpDownBean.InfoBean infoBean, boolean isFragVisible) {
        // Results are used only when their type equals the visible page index; for example, with
        // page 1 shown, a callback with type 0 is dropped and the rows stay as they were.
        if (viewPager.getCurrentItem() == type) {
            // Always three rows, board, continued and opened, each pairing today's count with
            // yesterday's.
            List<Bean> data = new ArrayList<>();
            if (isDown) {
                data.add(new Bean("跌停板", infoBean.boardToday, infoBean.boardYesterday));
                data.add(new Bean("连续跌停", infoBean.continuedToday, infoBean.continuedYesterday));
                data.add(new Bean("跌停打开", infoBean.openToday, infoBean.openYesterday));
            } else {
                data.add(new Bean("涨停板", infoBean.boardToday, infoBean.boardYesterday));
                data.add(new Bean("连续涨停", infoBean.continuedToday, infoBean.continuedYesterday));
                data.add(new Bean("涨停打开", infoBean.openToday, infoBean.openYesterday));
            }
            // Replaces the whole list rather than merging with earlier rows.
            viewAdapter.setDatas(data);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the whole creation is timed, and ends after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Reports the pause with current visibility before the superclass pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin and end hooks bracket super.onResume so the resume work sits between them.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.home.UpDownTrackFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.home.UpDownTrackFragment");
    }

    @Override
    public void onStart() {
        // Same bracketing pattern as onResume, around super.onStart.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.home.UpDownTrackFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.home.UpDownTrackFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards the visibility change to instrumentation before the superclass records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Immutable row for the summary list: a label and two counts, set once in the constructor.
     */
    private static class Bean {
        private final String name;
        private final int today;
        private final int yesterday;

        private Bean(String name, int today, int yesterday) {
            this.name = name;
            this.today = today;
            this.yesterday = yesterday;
        }
    }
}
