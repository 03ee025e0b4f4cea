/*
 * Builds the dragon-tiger overview screen. It has two grid child fragments under the sh and sz
 * titles, two WinnersListFragment children, and two "more" rows that open DailyWinnerListActivity
 * for one market. requestSHSZRankData fetches one ranking response. On success it stores the
 * response date, writes titles without the year, and passes up to six stocks per market to each
 * grid. Loading runs 500ms after view creation, on every resume and on pull-to-refresh. onPause
 * and onDestroyView cancel pending subscriptions, and NBS calls bracket the lifecycle methods for
 * tracing.
 */
package com.dx168.efsmobile.quote.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.tools.BusProvider;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.activity.DailyWinnerListActivity;
import com.dx168.efsmobile.quote.enums.PlateRankType;
import com.dx168.efsmobile.quote.widget.DragonTigerGridViewFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

public class DragonTigerFragment extends BaseFragment {
    private static final String TAG = "DragonTigerFragment";

    /**
     * The pull-to-refresh container, looked up in onCreateView.
     */
    SmartRefreshLayout mSwipeRefreshLayout;
    private DragonTigerGridViewFragment shRankFragment;
    private DragonTigerGridViewFragment szRankFragment;
    private WinnersListFragment individualWinners;
    private WinnersListFragment institutionWinners;

    /**
     * RxJava 1 subscription set, created in initExpand. stopDataTask checks it for null because it
     * is only set once initExpand runs.
     */
    private CompositeSubscription compositeDisposable;
    /**
     * Holds the ranking request subscription so that pause and view teardown can cancel it. clear,
     * unlike dispose, keeps the container usable for the next resume.
     */
    private final CompositeDisposable rankDisposables = new CompositeDisposable();

    private TextView shTitleText;
    private TextView szTitleText;

    /**
     * Date of the last successful ranking response, handed to the "more" screens. It stays null
     * until a response with a date arrives.
     */
    private String mCurrentDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);


        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end markers bracket the view creation. An early return between them would
        // leave the traced span unended.
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.DragonTigerFragment", container);
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_dragon_tiger, container, false);
        mSwipeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.swipe_container_view);
        // A pull starts a new query and closes the header after a fixed 3000 ms, marked
        // successful, whatever the response does.
        mSwipeRefreshLayout.setOnRefreshListener(refreshlayout -> {
            queryAllData();
            mSwipeRefreshLayout.finishRefresh(3000, true, true);
        });
        // Registered here and unregistered in onDestroyView, so bus registration follows the
        // view's lifetime.
        BusProvider.getInstance().register(this);
        shTitleText = (TextView) rootView.findViewById(R.id.sh_title);
        szTitleText = (TextView) rootView.findViewById(R.id.sz_title);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.DragonTigerFragment");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragments are set up before initData schedules the query whose results call
        // refreshData on them.
        initExpand();
        initData();
    }

    private void initData() {
        if (getView() != null) {
            // onResume also calls queryAllData right after this is posted, so a first display
            // issues the request twice, 500ms apart.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryAllData();
                }
            },500);
        }
    }

    private void initExpand() {
        compositeDisposable = new CompositeSubscription();
        // A child already in the container, as after recreation, is reused, and a new one is
        // created only when none is found.
        shRankFragment = (DragonTigerGridViewFragment) getChildFragmentManager().findFragmentById(R.id.sh_fragment);
        if (shRankFragment == null) {
            shRankFragment = DragonTigerGridViewFragment.newInstance(PlateRankType.INDUSTRY);
        }
        szRankFragment = (DragonTigerGridViewFragment) getChildFragmentManager().findFragmentById(R.id.sz_fragment);
        if (szRankFragment == null) {
            szRankFragment = DragonTigerGridViewFragment.newInstance(PlateRankType.CONCEPT);
        }

        // These fields survive view recreation while the fragment instance lives, so the same
        // children are pushed again.
        if (individualWinners == null) {
            individualWinners = WinnersListFragment.newInstance(1);
        }

        if (institutionWinners == null) {
            institutionWinners = WinnersListFragment.newInstance(2);
        }


        pushFragment(shRankFragment, R.id.sh_fragment);
        pushFragment(szRankFragment, R.id.sz_fragment);
        pushFragment(individualWinners, R.id.container_individual_stocks);
        pushFragment(institutionWinners, R.id.container_institution_stocks);

        // The "more" rows are looked up in the activity's views. Each opens the daily list for one
        // market with whatever mCurrentDate holds at tap time.
        getActivity().findViewById(R.id.rl_sz_more).setOnClickListener((v) -> {
            DailyWinnerListActivity.startThis(getActivity(), DailyWinnerListFragment.MARKET_SZ, mCurrentDate);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getActivity().findViewById(R.id.rl_sh_more).setOnClickListener((v) -> {
            DailyWinnerListActivity.startThis(getActivity(), DailyWinnerListFragment.MARKET_SH, mCurrentDate);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        Utils.init(getActivity());
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.DragonTigerFragment");
        super.onResume();
        // Every resume reloads the ranking, including a return from the "more" screens.
        refreshDataTask();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.DragonTigerFragment");
    }

    private void refreshDataTask() {
        queryAllData();
    }


    private void queryAllData() {
        requestSHSZRankData();
    }


    public void requestSHSZRankData() {
        // This subscription is kept in rankDisposables, so stopDataTask cancels it. The
        // getActivity check guards against results that arrive after detach.
        rankDisposables.add(ApiFactory.getDragonTigerApi()
                .dragonTigerHSSZRank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resultList) -> {
                    if (getActivity() == null) {
                        return;
                    }
                    // Nothing is updated unless the call succeeded and carries a non-empty date.
                    // Otherwise the titles and grids keep their old content.
                    if (resultList.isSuccess() && resultList.data != null && !TextUtils.isEmpty(resultList.data.getDate())) {
                        mCurrentDate = resultList.data.getDate();
                        // The titles drop the year, so a yyyy-MM-dd date is shown as MM-dd
                        // followed by the market label.
                        shTitleText.setText(handleWithoutYearDate(resultList.data.getDate()) + "沪市上榜");
                        szTitleText.setText(handleWithoutYearDate(resultList.data.getDate()) + "深市上榜");
                        if (resultList.data.getShStockList() != null && !resultList.data.getShStockList().isEmpty()) {
                            // Each grid shows at most six stocks. Longer lists are cut to the
                            // first six and copied, since subList is a view backed by the response
                            // list. An empty list leaves the grid unchanged.
                            if (resultList.data.getShStockList().size() > 6) {
                                shRankFragment.refreshData(new ArrayList<>(resultList.data.getShStockList().subList(0, 6)));
                            } else {
                                shRankFragment.refreshData(resultList.data.getShStockList());
                            }
                        }
                        if (resultList.data.getSzStockList() != null && !resultList.data.getSzStockList().isEmpty()) {
                            if (resultList.data.getSzStockList().size() > 6) {
                                szRankFragment.refreshData(new ArrayList<>(resultList.data.getSzStockList().subList(0, 6)));
                            } else {
                                szRankFragment.refreshData(resultList.data.getSzStockList());
                            }
                        }
                    }
                }, (throwable) -> {
                    if (getView() == null) {

                    }
                }));
    }

    /**
     * clear cancels pending requests but keeps both containers reusable, so onResume can add a new
     * request afterward.
     */
    private void stopDataTask() {
        rankDisposables.clear();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());

        super.onPause();
        // Cancelling on pause stops a response from updating views while the fragment is paused,
        // and onResume requests the data again.
        stopDataTask();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        // Clearing again on view teardown covers requests started after the last pause, and
        // clearing an empty set does nothing.
        stopDataTask();
    }

    /**
     * Drops everything up to and including the first '-', so yyyy-MM-dd becomes MM-dd and "a-b-c"
     * becomes "b-c". A date without '-' comes back unchanged. A null date throws inside the try,
     * and the method returns null after logging.
     */
    private String handleWithoutYearDate(String date) {
        try {
            if (date.contains("-")) {
                return date.substring(date.indexOf("-") + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.DragonTigerFragment");
        super.onStart();

        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.DragonTigerFragment");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


    public NBSTraceUnit _nbs_trace;
}
