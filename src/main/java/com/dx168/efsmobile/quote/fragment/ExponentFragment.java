/*
 * Shows two swipeable pages of fixed quote entries with a page indicator beneath them.
 * onViewCreated takes the nested lists from getData, wraps each inner list of three QuoteBean
 * objects in its own HsStockFragment, and gives those pages to a FragmentAdapter on the ViewPager.
 * Before use, every entry's price fields are set to NaN, so the pages start with no price value.
 * The other lifecycle overrides only wrap the superclass call in performance-tracing calls.
 */
package com.dx168.efsmobile.quote.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.javabean.QuoteBean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.HsStockFragment;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExponentFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.ExponentFragment", container);
        View view = inflater.inflate(R.layout.frag_exponent, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.ExponentFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getData builds new QuoteBean objects on each call, so each view creation starts from
        // fresh NaN-priced entries.
        List<List<QuoteBean>> data = getData();
        final int n = data.size();
        List<Fragment> fragments = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            List<QuoteBean> rawData = data.get(i);
            // Each page gets its own ArrayList copy of the inner list rather than the fixed-size
            // list returned by Arrays.asList.
            fragments.add(HsStockFragment.newInstance(new ArrayList<>(rawData)));
        }
        ViewPager viewPager = view.findViewById(R.id.view_pager2);
        // Null is passed where page titles would go. The child fragment manager keeps the pages
        // scoped to this fragment.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments, null);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 2 with only two pages keeps both pages created while the user swipes between
        // them.
        viewPager.setOffscreenPageLimit(2);

        PageIndicator pageIndicator = view.findViewById(R.id.pager_indicator);
        // The indicator is bound after setAdapter, so the pager already has its pages when the
        // indicator attaches.
        pageIndicator.setViewPager(viewPager);
    }

    private List<List<QuoteBean>> getData() {
        // Two pages of three entries each. The outer list order is the page order, and each inner
        // order is the entry order within a page.
        List<List<QuoteBean>> data = Arrays.asList(
                Arrays.asList(new QuoteBean("sh", "000001"),new QuoteBean("sz", "399001"),new QuoteBean("sz", "399006")),
                Arrays.asList(new QuoteBean("sz", "399005"),new QuoteBean("sh", "000300"),new QuoteBean("sh", "000016"))
        );

        for (List<QuoteBean> quoteBeans : data) {
            for (QuoteBean quoteBean : quoteBeans) {
                // The prices are set to NaN explicitly instead of keeping the double default of
                // 0.0.
                quoteBean.updownPrice = Double.NaN;
                quoteBean.updown = Double.NaN;
                quoteBean.lastPrice = Double.NaN;
            }
        }

        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the matching end call follows it, so the traced
        // span covers the superclass work. The other lifecycle overrides follow the same begin,
        // super, end order.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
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
                "com.dx168.efsmobile.quote.fragment.ExponentFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.ExponentFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.quote.fragment.ExponentFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.quote.fragment.ExponentFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
