/*
 * Drives a screen of plate rankings for three types, industry, concept and district. It holds
 * three child PlateContentFragment lists and feeds a pager of fund summaries itself. Setup runs in
 * lazyLoad, which wires pull-to-refresh, the child fragments, the pager adapter and the "more"
 * rows, then schedules a first load. quertAllData is the single refresh path: it fetches the three
 * fund rankings into the pager adapter and posts a PlateContentRefreshEvent on the bus. While the
 * fragment is visible, a 10-second timer repeats that refresh; becoming invisible or being
 * destroyed cancels the timer and pending requests through the shared CompositeDisposable.
 */
package com.dx168.efsmobile.quote.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.activity.PlateListActivity;
import com.dx168.efsmobile.quote.adapter.MainNetInflowPagerAdapter;
import com.dx168.efsmobile.quote.enums.PlateRankType;
import com.dx168.efsmobile.quote.widget.PlateContentFragment;
import com.dx168.efsmobile.quote.widget.QuotePagerView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlateFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    private MainNetInflowPagerAdapter mainNetInflowPagerAdapter;
    private SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the timer and every fund request so stopDataTask can cancel them together. It is null
     * until initExpand creates it, and the add calls below skip tracking while it is null.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * The current polling timer, kept so it can be disposed directly; it is also added to
     * compositeDisposable.
     */
    private Disposable timerDisposable;
    private PlateContentFragment industryFragment;
    private PlateContentFragment conceptFragment;
    private PlateContentFragment districtFragment;

    private QuotePagerView chooseView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.PlateFragment", container);
        View contentView = inflater.inflate(R.layout.fragment_plate, container, false);
        // Registered with the bus here and unregistered in onDestroyView, so registration lasts as
        // long as the view.
        BusProvider.getInstance().register(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.PlateFragment");
        return contentView;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // getView() is used directly, so lazyLoad must only run after onCreateView has returned a
        // view.
        mSwipeRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.swipe_container_view);
        mSwipeRefreshLayout.setOnRefreshListener(refreshlayout -> {
            quertAllData();
            // The refresh header closes after 3000 ms whether or not the queries started above
            // have finished, since nothing here waits on their results.
            mSwipeRefreshLayout.finishRefresh(3000, true, true);
        });
        initExpand();
        initData();
    }

    private void initData() {
        if (getView() != null) {
            // The first load starts 500 ms after setup; if the view is already gone, nothing is
            // scheduled.
            getView().postDelayed(() -> quertAllData(), 500);
        }
    }

    private void initExpand() {
        compositeDisposable = new CompositeDisposable();
        // Each child list is reused if the child FragmentManager already holds one in that
        // container, as after a state restore, and is created only otherwise.
        industryFragment = (PlateContentFragment) getChildFragmentManager().findFragmentById(R.id.industry_fragment);
        if (industryFragment == null) {
            industryFragment = PlateContentFragment.newInstance(PlateRankType.INDUSTRY);
        }
        conceptFragment = (PlateContentFragment) getChildFragmentManager().findFragmentById(R.id.concept_fragment);
        if (conceptFragment == null) {
            conceptFragment = PlateContentFragment.newInstance(PlateRankType.CONCEPT);
        }
        districtFragment = (PlateContentFragment) getChildFragmentManager().findFragmentById(R.id.district_fragment);
        if (districtFragment == null) {
            districtFragment = PlateContentFragment.newInstance(PlateRankType.DISTRICT);
        }
        pushFragment(industryFragment, R.id.industry_fragment);
        pushFragment(conceptFragment, R.id.concept_fragment);
        pushFragment(districtFragment, R.id.district_fragment);

        // The pager is looked up in the host activity's view tree, not this fragment's, so the
        // activity layout must contain quote_choose_view and the rl_*_more rows below.
        chooseView = (QuotePagerView) getActivity().findViewById(R.id.quote_choose_view);
        mainNetInflowPagerAdapter = new MainNetInflowPagerAdapter(getActivity(), getChildFragmentManager());
        chooseView.setAdapter(mainNetInflowPagerAdapter);

        // Each "more" row logs its own analytics key and opens PlateListActivity on a tab index:
        // industry 0, concept 1, district 2.
        getActivity().findViewById(R.id.rl_concept_more).setOnClickListener(v -> {
            SensorsAnalyticsData.track(getActivity(), "mket_conceptall");
            Intent intent = new Intent(getContext(), PlateListActivity.class);
            intent.putExtra("tab_index", 1);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getActivity().findViewById(R.id.rl_industry_more).setOnClickListener(v -> {
            SensorsAnalyticsData.track(getActivity(), "mket_industryall");
            Intent intent = new Intent(getContext(), PlateListActivity.class);
            intent.putExtra("tab_index", 0);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getActivity().findViewById(R.id.rl_district_more).setOnClickListener(v -> {
            SensorsAnalyticsData.track(getActivity(), "mket_regionall");
            Intent intent = new Intent(getContext(), PlateListActivity.class);
            intent.putExtra("tab_index", 2);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        Utils.init(getActivity());
    }

    private void refreshDataTask() {
        // interval(0, 10, SECONDS) fires at once and then every 10 seconds. Showing the fragment
        // therefore triggers an immediate refresh, then one every 10 s until stopDataTask.
        final Disposable disposable = timerDisposable = Observable
                .interval(0, 10, TimeUnit.SECONDS)
                // the refresh event reaches the child lists' views: posted on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> quertAllData());

        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    private void queryPlateFund() {
        // zip emits only after all three requests return, so the pager gets one combined update.
        // If any request fails, the empty error consumer below swallows it and the pager keeps its
        // previous content.
        Disposable fundDisposable = Observable.zip(QuoteApiFactory.getQuoteValueAddedApi().getPlateFundData("SECTORAHY", "bigIn", "desc"),
                QuoteApiFactory.getQuoteValueAddedApi().getPlateFundData("SECTORAGN", "bigIn", "desc"),
                QuoteApiFactory.getQuoteValueAddedApi().getPlateFundData("SECTORADY", "bigIn", "desc"),
                (industryResult, conceptResult, districtResult) -> {
                    // For each plate type keep the top three and the bottom three entries
                    List list = new ArrayList<>();
                    // A type with fewer than six entries is left out, so the result can hold fewer
                    // than three groups and later groups shift down. For size 10, the kept indices
                    // are 0, 1, 2, then subList(7, 9) gives 7 and 8 and get(9) adds 9: six entries
                    // in list order.
                    if (industryResult.datas.size() >= 6) {
                        List plateDatas = new ArrayList<>();
                        plateDatas.addAll(industryResult.datas.subList(0, 3));
                        plateDatas.addAll(industryResult.datas.subList(industryResult.datas.size() - 3, industryResult.datas.size() - 1));
                        plateDatas.add(industryResult.datas.get(industryResult.datas.size() - 1));
                        list.add(plateDatas);
                    }
                    if (conceptResult.datas.size() >= 6) {
                        List plateDatas = new ArrayList<>();
                        plateDatas.addAll(conceptResult.datas.subList(0, 3));
                        plateDatas.addAll(conceptResult.datas.subList(conceptResult.datas.size() - 3, conceptResult.datas.size() - 1));
                        plateDatas.add(conceptResult.datas.get(conceptResult.datas.size() - 1));
                        list.add(plateDatas);
                    }
                    if (districtResult.datas.size() >= 6) {
                        List plateDatas = new ArrayList<>();
                        plateDatas.addAll(districtResult.datas.subList(0, 3));
                        plateDatas.addAll(districtResult.datas.subList(districtResult.datas.size() - 3, districtResult.datas.size() - 1));
                        plateDatas.add(districtResult.datas.get(districtResult.datas.size() - 1));
                        list.add(plateDatas);
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plateDatas -> {
                    mainNetInflowPagerAdapter.setContent(plateDatas);
                }, throwable -> {

                });
        if (compositeDisposable != null) {
            compositeDisposable.add(fundDisposable);
        }
    }

    private void quertAllData() {
        // The initial load, pull-to-refresh and the timer all come through here. The pager data
        // comes from queryPlateFund, and the child lists are signalled through the posted event.
        queryPlateFund();
        BusProvider.getInstance().post(new Event.PlateContentRefreshEvent());
    }

    private void stopDataTask() {
        // clear() rather than dispose() cancels the timer and in-flight fund requests but leaves
        // compositeDisposable usable, so polling can start again on the next onFragmentVisible.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // Polling runs only while the fragment is visible; onFragmentInvisible stops it.
        refreshDataTask();
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        stopDataTask();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This and the later lifecycle overrides only bracket the superclass calls with NBS
        // session tracing keyed by class name; they add no screen logic.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onDestroyView() {
        BusProvider.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cancels polling and pending requests even if the fragment was never marked invisible.
        stopDataTask();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.PlateFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.PlateFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.quote.fragment.PlateFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.quote.fragment.PlateFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
