/*
 * Loads the magic signal pool and splits it across two child pages, one per direction. requestData
 * fetches the detail list and moves the loading widget to content or empty. It then sorts signals
 * by the sign of Direction, groups each side by TradingDay in first-seen order, and hands the two
 * groups to the child fragments with their description strings. The requesting flag and the single
 * Disposable guard against overlapping calls. The toolbar's rotating refresh icon, pull-to-refresh
 * and the error view all lead into requestData.
 */
package com.dx168.efsmobile.stock.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.data.Result;
import com.nortevio.data.quote.MagicSignalData;
import com.nortevio.data.quote.ResultMagicSignal;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class MagicSignalWarnFrag extends AbsFrag implements View.OnClickListener {
    /**
     * Index 0 is the page created with down true and receives the bottom groups (negative
     * Direction); index 1 receives the rest.
     */
    private List<MagicSignalWarnChildFrag> frags;

    private SmartRefreshLayout refreshLayout;

    private ProgressWidget progressWidget;

    private Disposable disposable;

    private ObjectAnimator animator;

    /**
     * Set when a request starts and cleared once a response reaches the filter or the error
     * consumer runs. Refresh clicks and pull-to-refresh do nothing while it is set.
     */
    private boolean requesting;


    private String bottomDesc;


    private String upDesc;


    @Override protected int getFragLayoutId() {
        return R.layout.frag_magic_signal_warn;
    }

    @Override protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        super.stepAllViews(rootView, savedInstanceState);
        SensorsAnalyticsData.track(mContext, "sqjz_xhc");
        initToolbar();
        bottomDesc = rootView.getResources().getString(R.string.magic_signal_bottom);
        upDesc = rootView.getResources().getString(R.string.magic_signal_up);
        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        refreshLayout = rootView.findViewById(R.id.refresh);
        frags = Arrays.asList(MagicSignalWarnChildFrag.create(true), MagicSignalWarnChildFrag.create(false));
        viewPager.setAdapter(new FragmentAdapter<>(getChildFragmentManager(), frags, Arrays.asList("下跌九结构", "上涨九结构")));
        // A limit of 2 keeps both child pages alive, so the page that is off screen still has its
        // adapter when data arrives.
        viewPager.setOffscreenPageLimit(2);
        SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        tabLayout.setViewPager(viewPager);
        progressWidget = rootView.findViewById(R.id.progress_widget);
        //下拉刷新监听
        refreshLayout.setOnRefreshListener(refreshLayout -> requestData());
        progressWidget.setOnClickListener(this);
        progressWidget.setOnErrorViewClickListener(v -> {
            progressWidget.showProgress();
            requestData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private void initToolbar() {
        View toolbar = LayoutInflater.from(mContext).inflate(R.layout.toolbar_quote_detail, null);
        ImageView switchQuote = (ImageView) toolbar.findViewById(R.id.iv_toolbar_contract_search);
        ViewUtils.setVisibility(toolbar.findViewById(R.id.tv_toolbar_contract_code), View.GONE);
        ViewUtils.setVisibility(toolbar.findViewById(R.id.ll_toolbar_contract_top_show), View.GONE);
        ViewUtils.setImageResource(switchQuote, R.drawable.ic_refresh);
        ViewUtils.setOnClickListener(switchQuote, v -> {
            // A click while the icon is spinning or a request is pending is only tracked, so
            // repeated taps cannot start a second rotation or request.
            if (animator.isRunning() || requesting) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            animator.start();
            requestData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ViewUtils.setOnClickListener(toolbar.findViewById(R.id.iv_toolbar_contract_back), v -> {
            finishActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        DataHelper.setText((TextView) toolbar.findViewById(R.id.tv_toolbar_contract_name), "神奇九转信号池");
        setToolbarCustomView(toolbar);
        // Built after the click listener is registered but before any click can reach it. It
        // repeats without end until the request path cancels it.
        animator = ObjectAnimator.ofFloat(switchQuote, "rotation", 0f, 360f).setDuration(300);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    @Override
    protected void parseArgument(Bundle arguments) {
        super.parseArgument(arguments);
        // The first load shows the progress view so the filter can later swap it for content or
        // empty. Later refreshes leave the current view alone, because they skip that branch.
        progressWidget.showProgress();
        requestData();

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.iv_toolbar_contract_search) {
            if (animator.isRunning() || requesting) {
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            animator.start();
            requestData();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the looping animator and disposing the request stops callbacks into views
        // that are being torn down.
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
                animator.removeAllListeners();
            }
        }
        unDispose();
    }

    private void unDispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private static class MagicData {
        private final List<MagicSignalData> bottom = new ArrayList<>();
        private final List<MagicSignalData> up = new ArrayList<>();

    }

    /**
     * Same split as MagicData, but each side is keyed by TradingDay. LinkedHashMap keeps days in
     * the order first seen, which fixes the order of headers in the child pages.
     */
    private static class SignalData {
        private final LinkedHashMap<String, List<MagicSignalData>> bottom = new LinkedHashMap<>();
        private final LinkedHashMap<String, List<MagicSignalData>> up = new LinkedHashMap<>();

    }

    private void requestData() {
        if (requesting) {
            return;
        }
        requesting = true;
        unDispose();
        disposable = QuoteApiFactory.getQuoteMagicSignalApi().querySelectDetail("cn", 0)

            .filter(new Predicate<Result<ResultMagicSignal>>() {
                @Override public boolean test(Result<ResultMagicSignal> result) throws Exception {
                    requesting = false;
                    boolean hasData = result.data.Data != null && !result.data.Data.isEmpty();

                    refreshLayout.post(() -> {
                        if (progressWidget.isProgressDisplayed()) {
                            if (hasData) {

                                progressWidget.showContent();

                            } else {
                                progressWidget.showEmpty();
                            }
                        }
                        refreshLayout.finishRefresh(true);
                        animator.cancel();
                    });
                    return hasData;
                }
            })
            .map(new Function<Result<ResultMagicSignal>, List<MagicSignalData>>() {
                @Override public List<MagicSignalData> apply(Result<ResultMagicSignal> result) throws Exception {

                    return result.data.Data;
                }
            })
            .collect(MagicData::new, new BiConsumer<MagicData, List<MagicSignalData>>() {
                @Override public void accept(MagicData pair, List<MagicSignalData> datas) throws Exception {
                    for (MagicSignalData data : datas) {
                        // For example, Direction -1 goes to bottom, while 0 and any positive value
                        // go to up.
                        if (data.Direction < 0) {
                            pair.bottom.add(data);
                        } else {
                            pair.up.add(data);
                        }
                    }

                }
            })
            .map(new Function<MagicData, SignalData>() {
                @Override public SignalData apply(MagicData listPair) throws Exception {
                    SignalData data = new SignalData();
                    // Each signal is appended under its TradingDay, and the list is created on the
                    // first occurrence. With days D1, D2, D1 the map holds D1 with two entries,
                    // then D2 with one.
                    for (MagicSignalData d : listPair.bottom) {
                        if (data.bottom.containsKey(d.TradingDay)) {
                            data.bottom.get(d.TradingDay).add(d);
                        } else {
                            List<MagicSignalData> value = new ArrayList<>();
                            value.add(d);
                            data.bottom.put(d.TradingDay, value);
                        }
                    }
                    for (MagicSignalData d : listPair.up) {
                        if (data.up.containsKey(d.TradingDay)) {
                            data.up.get(d.TradingDay).add(d);
                        } else {
                            List<MagicSignalData> value = new ArrayList<>();
                            value.add(d);
                            data.up.put(d.TradingDay, value);
                        }
                    }
                    return data;
                }
            })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<SignalData>() {
                @Override public void accept(SignalData result) throws Exception {
                    // observeOn already delivers this on the main thread; the post defers the
                    // child updates to a later pass of the main looper.
                    progressWidget.post(() -> {
                        frags.get(0).updateData(bottomDesc, result.bottom);
                        frags.get(1).updateData(upDesc, result.up);
                    });
                }
            }, new Consumer<Throwable>() {
                @Override public void accept(Throwable throwable) throws Exception {
                    // An error replaces only the initial progress view. On a later refresh the
                    // previous content stays, and only the spinner and the icon stop.
                    if (progressWidget.isProgressDisplayed()) {
                        progressWidget.showError();
                    }
                    requesting = false;
                    refreshLayout.finishRefresh(false);
                    animator.cancel();
                }
            });
    }
}
