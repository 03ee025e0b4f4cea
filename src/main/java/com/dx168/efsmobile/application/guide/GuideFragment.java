/*
 * Shows the guide screen as a swipeable ViewPager of pages with a dot indicator tied to it, and
 * lets the back key step through those pages. onCreateView inflates the layout, binds the pager
 * and indicator through ButterKnife, fills the pager from GuidePagerAdapter and attaches the
 * indicator. The fragment registers on the shared event bus in onViewCreated and unregisters in
 * onDestroyView, so the registration lasts exactly as long as the view. The other lifecycle
 * overrides wrap their super calls in NBSFragmentSession and NBSTraceEngine begin and end calls.
 */
package com.dx168.efsmobile.application.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.GapCirclePageIndicator;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 引导页Fragment
 */
public class GuideFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * Filled by ButterKnife.bind in onCreateView; it is not usable before binding or after
     * onDestroyView unbinds it.
     */
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.indicator_guide)
    GapCirclePageIndicator indicatorGuide;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.application.guide.GuideFragment", container);
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        // The Unbinder is kept so onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view);

        // Keeps up to three pages on each side of the current one alive, so swiping back and forth
        // does not recreate the neighbouring page fragments.
        vpGuide.setOffscreenPageLimit(3);
        // The child fragment manager nests the page fragments inside this fragment, so they follow
        // its lifecycle rather than the activity's.
        GuidePagerAdapter adapter = new GuidePagerAdapter(getChildFragmentManager());
        vpGuide.setAdapter(adapter);

        // The indicator is attached only after the adapter is set on the pager.
        indicatorGuide.setViewPager(vpGuide);
        // The 11 dp gap is converted to pixels for the current screen, for example 33 px at a
        // density of 3.
        indicatorGuide.setCirclePadding(DensityUtil.convertDpToPx(getActivity(), 11));

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.application.guide.GuideFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView pairs the bus registration with the
        // view's lifetime.
        BusProvider.getInstance().register(this);
    }

    @Override
    public boolean handleBack() {
        if (vpGuide.getCurrentItem() == 0) {
            getActivity().finish();
        } else {
            vpGuide.setCurrentItem(vpGuide.getCurrentItem() - 1);
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Unbinding and unregistering happen before super.onDestroyView, while the fragment is
        // still fully in place.
        unbinder.unbind();
        BusProvider.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is reported together with whether the fragment is currently visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // super.onResume is bracketed by begin and end calls so its duration is measured.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.application.guide.GuideFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.application.guide.GuideFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.application.guide.GuideFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.application.guide.GuideFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is reported to the session before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
