/*
 * Shows interval price-change rankings: a horizontal list of markets from
 * RankTypeBean.getIntervalRankType() sits above a tabbed pager of eight IntervalChildFragment
 * pages, one per ranking type from "UPDOWNSPEED" to "UPDOWNCURRYEAR". The activity owns the
 * selected market in marketIndex and exposes it through getMarketType. The page listener compares
 * that value with each fragment's getMarket to choose between loadOnceData and a forced
 * getInstrumentList(true). Market clicks, page changes and the refresh button all end in a
 * fragment reload, and each one is reported to the analytics tracker under a fixed event key.
 */
package com.dx168.efsmobile.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.PageChangeListener;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.entity.RankTypeBean;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

public class IntervalUpdownActivity extends BaseActivity implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * Position of the highlighted market in viewAdapter's data. convert reads it to mark the
     * selected row and getMarketType reads it to pick the market, so it must stay within the
     * adapter's item count.
     */
    private int marketIndex;
    /**
     * Fixed-size list in pager order: index n is pager position n, the nth tab title and keys[n]
     * in the page listener.
     */
    private  List<IntervalChildFragment> fragments;
    private ViewPager viewPager;
    private BaseRecyclerViewAdapter<RankTypeBean> viewAdapter;


    /**
     * selectIndex becomes the initial marketIndex and timeIndex the initial pager page; onCreate
     * reads each as 0 when the extra is missing.
     */
    public static void startIntervalUpdown(Context context, int selectIndex, int timeIndex) {
        context.startActivity(new Intent(context, IntervalUpdownActivity.class)
                .putExtra("marketIndex", selectIndex)
                .putExtra("timeIndex", timeIndex));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE, false);
        setContentView(R.layout.activity_interval_updown);
        RecyclerView recyclerView = findViewById(R.id.recycler_market);
        Intent intent = getIntent();
        marketIndex = intent.getIntExtra("marketIndex", 0);
        int index = intent.getIntExtra("timeIndex", 0);
        SensorsAnalyticsData.track(this, "qjzfxqy");
        viewAdapter = new BaseRecyclerViewAdapter<RankTypeBean>(R.layout.item_interval_market) {
            @Override
            protected void convert(BaseViewHolder holder, RankTypeBean item) {
                // A row is highlighted when its layout position equals marketIndex, so moving the
                // selection only needs the old and new rows rebound.
                int position = holder.getLayoutPosition();
                TextView textView = holder.getView(R.id.tvName);
                textView.setText(item.name);
                textView.setSelected(position == marketIndex);
            }
        };
        recyclerView.setAdapter(viewAdapter);
        fragments = getFragments();

        viewPager = findViewById(R.id.view_pager);
        final String[] qjzfBk = new String[]{"mket_qjzf_hsall", "mket_qjzf_hsmain", "mket_qjzf_kc", "mket_qjzf_cy"};
        // Moves the selection and rebinds both affected rows so the highlight follows; e.g. with
        // marketIndex 0 and a click at 2, rows 0 and 2 are rebound and getMarketType then returns
        // item 2's market. selectIndex also indexes qjzfBk, whose four keys follow the market list
        // order. Only the visible page is forced to reload; the other pages keep their old market
        // until onPageSelected finds the mismatch.
        viewAdapter.setOnItemClickListener((adapter, itemView, selectIndex) -> {
            int tempIndex = marketIndex;
            marketIndex = selectIndex;
            //数据埋点
            SensorsAnalyticsData.sensorsCommonClick(itemView.getContext(), qjzfBk[selectIndex]);
            adapter.notifyItemChanged(tempIndex);
            adapter.notifyItemChanged(selectIndex);
            IntervalChildFragment fragment = fragments.get(viewPager.getCurrentItem());
            fragment.getInstrumentList(true);
        });


        // Only the market-0 case gets an entry event here; later changes are reported by the click
        // listener.
        if (marketIndex == 0){//补充第一次进入页面数据埋点
            SensorsAnalyticsData.sensorsCommonClick(this, qjzfBk[0]);
        }
        // Data must be in place before setCurrentItem below, because a page change runs
        // onPageSelected, which reads getMarketType and therefore
        // viewAdapter.getItem(marketIndex).
        viewAdapter.setDatas(RankTypeBean.getIntervalRankType());
        SlidingTabLayout tab = findViewById(R.id.tab_layout);
        tab.setTextFamily(FontCustomUtil.getDinMediumFont(this));

        // Eight titles in the same order as getFragments and the keys array, so a given position
        // means the same interval in all three.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("3分", "5日", "10日", "20日", "60日", "120日", "250日", "年初至今")));


        tab.setViewPager(viewPager);
        // ViewPager keeps pages within this distance of the current one, so with the full count no
        // page is destroyed when it goes off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        //埋点
        viewPager.addOnPageChangeListener(new PageChangeListener() {
            // One key per page, indexed by the selected position.
            String[] keys = new String[]{"mket_qjzf_3m", "mket_qjzf_5d", "mket_qjzf_10d", "mket_qjzf_20d", "mket_qjzf_60d"
                    , "mket_qjzf_120d", "mket_qjzf_250d", "mket_qjzf_YTD"};

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                //数据埋点
                SensorsAnalyticsData.sensorsCommonClick(viewPager.getContext(), keys[position]);
                IntervalChildFragment fragment = fragments.get(position);
                String market = fragment.getMarket();
                // A fragment already on the selected market only does its one-time load. One left
                // on an older market is forced to fetch again, because market clicks reload only
                // the visible page.
                if(TextUtils.equals(market, getMarketType())) {
                    fragments.get(position).loadOnceData();
                }else {
                    fragment.getInstrumentList(true);
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
        // The pager already sits on page 0, so setCurrentItem(0) fires no onPageSelected; that
        // entry event is therefore sent by hand here.
        if(index == 0) {//用于第一次时的数据埋点
            SensorsAnalyticsData.sensorsCommonClick(viewPager.getContext(), "mket_qjzf_3m");
        }
        viewPager.setCurrentItem(index);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_refresh).setOnClickListener(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The list order fixes the page order. Arrays.asList returns a fixed-size list, so pages
     * cannot be added or removed later.
     */
    private List<IntervalChildFragment> getFragments() {
        return Arrays.asList(
                IntervalChildFragment.newInstance("UPDOWNSPEED"),
                IntervalChildFragment.newInstance("UPDOWN5D"),
                IntervalChildFragment.newInstance("UPDOWN10D"),
                IntervalChildFragment.newInstance("UPDOWN20D"),
                IntervalChildFragment.newInstance("UPDOWN60D"),
                IntervalChildFragment.newInstance("UPDOWN120D"),
                IntervalChildFragment.newInstance("UPDOWN250D"),
                IntervalChildFragment.newInstance("UPDOWNCURRYEAR")
        );
    }

    /**
     * Resolves marketIndex against the adapter's data, so it depends on setDatas having run and on
     * marketIndex being a valid index.
     */
    public String getMarketType(){
        return viewAdapter.getItem(marketIndex).market;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Refresh reloads only the page on screen, using the same forced call as a market
            // click.
            case R.id.iv_refresh:
                SensorsAnalyticsData.sensorsCommonClick(this, "mket_qjzf_refresh");
                IntervalChildFragment fragment = fragments.get(viewPager.getCurrentItem());
                fragment.getInstrumentList(true);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // Sent on every destroy, whichever path finishes the activity, not only after iv_back.
        SensorsAnalyticsData.sensorsCommonClick(this, "mket_qjzf_back");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override brackets the superclass call with tracing hooks keyed by the class
     * name.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
