/*
 * Hosts the three-tab market screen inside a tab-navigation fragment, with search and message
 * buttons and a red-dot badge. onCreateView only inflates the view binding. lazyLoad then builds
 * the pager with its three child fragments, wires the tab strip, buttons and analytics, registers
 * the red-dot observer and selects the stored tab. switchFragment records the requested tab in
 * currentTab and applies it at once only when the fragment is added and visible; otherwise
 * lazyLoad applies it later. onDestroyView removes the observer and drops the binding, so binding
 * is usable only between onCreateView and onDestroyView.
 */
package com.dx168.efsmobile.quote.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.utils.AvoidTooFastUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.databinding.FragmentQuoteNewBinding;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.PageChangeListener;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.me.MessageActivity;
import com.dx168.efsmobile.notification.RedDotHelper;
import com.dx168.efsmobile.utils.tabnav.NavTab;
import com.dx168.efsmobile.utils.tabnav.TabNavFragment;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;

public class NewQuoteFragment extends TabNavFragment {
    public NBSTraceUnit _nbs_trace;

    private FragmentQuoteNewBinding binding;
    private FragmentAdapter<BaseFragment> adapter;
    private Observer<Integer> redDotsObserver;
    /**
     * Requested page index. It stays 0 until switchFragment is called, so the first tab is shown
     * by default.
     */
    private int currentTab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.NewQuoteFragment", container);
        binding = FragmentQuoteNewBinding.inflate(getLayoutInflater(), container, false);
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.NewQuoteFragment");
        return root;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Titles are matched to pages by position and must keep the same count and order as the
        // fragment list.
        adapter = new FragmentAdapter<>(
                getChildFragmentManager(),
                Arrays.asList(new HsNewFragment(), new HsKcbFragment(), new PlateFragment()),
                Arrays.asList("沪深", "科创板", "板块"));
        binding.viewPager.setAdapter(adapter);

        binding.tabLayout.setViewPager(binding.viewPager);
        // The limit equals the page count, 3, so every tab stays created once loaded.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        binding.viewPager.addOnPageChangeListener(new PageChangeListener() {
            // One analytics key per page, in the same order as the adapter; a new page needs a key
            // here as well.
            String[] keys = {"mket_hs_tab", "mket_kc_tab", "mket_plate_tab"};

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                SensorsAnalyticsData.sensorsCommonClick(getActivity(), keys[position]);
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });

        // 搜索按钮
        binding.ivSearch.setOnClickListener(v -> {
            // Taps that AvoidTooFastUtil reports as too fast for the "quote_search" key open
            // nothing, but the click is still tracked before returning.
            if (AvoidTooFastUtil.isTooFast("quote_search")) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent intent = new Intent();
            // Uses the activity field inherited from the superclass as the Intent's context.
            intent.setClass(activity, SearchActivity.class);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 消息按钮
        binding.ivMsg.setOnClickListener(v -> {
            // The message screen is opened from the callback given to start, after the interceptor
            // has been given its login validator.
            VerifyInterceptor.create().addValidator(LoginValidator.create()).start(() -> {
                startActivity(new Intent(activity, MessageActivity.class));
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The badge is shown only for a non-null count above zero. Null, zero or negative counts
        // hide it with GONE.
        redDotsObserver = integer -> binding.ivReddot.setVisibility(integer != null && integer > 0 ? View.VISIBLE : View.GONE);
        // The observer is registered with this fragment as owner and kept in a field so that
        // onDestroyView can remove it.
        RedDotHelper.getInstance().ObserverRedDots(this, redDotsObserver);

        // Applies any tab recorded by switchFragment before the lazy load ran.
        binding.viewPager.setCurrentItem(currentTab);
    }

    @Override
    protected void handleTabSelect(NavTab tab) {

    }

    public void switchFragment(int current) {
        currentTab = current;
        if (!isAdded() || !isFragVisible) return;
        binding.viewPager.setCurrentItem(currentTab);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RedDotHelper.getInstance().removeObserver(redDotsObserver);
        // Set to null so the fragment holds no view references after its view is destroyed.
        binding = null;
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // Starts page-screen analytics for "mket_page". onFragmentInvisible ends the same name, so
        // the two calls pair up on each visibility change.
        SensorsAnalyticsData.sensorsPageScreenStart(getContext(), "mket_page");
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        SensorsAnalyticsData.sensorsPageScreenEnd(getContext(), "mket_page");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
                "com.dx168.efsmobile.quote.fragment.NewQuoteFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.NewQuoteFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.quote.fragment.NewQuoteFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.quote.fragment.NewQuoteFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
