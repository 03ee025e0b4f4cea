/*
 * Shows one market's stock rankings, using the RankTypeBean passed in the launch intent, as six
 * MarketAllFragment tabs for rise, fall, turnover, speed, amplitude and volume ratio. Selecting a
 * tab sends that tab's tracking key and calls loadOnceData on its fragment. The back and search
 * buttons share one click listener. The bean is kept in a field because onPause needs its
 * simpleName for the page-view end event that pairs with the start event sent in onResume.
 */
package com.dx168.efsmobile.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.PageChangeListener;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.quote.entity.RankTypeBean;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketAllActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Read once in onCreate from the "bean" extra. onCreate and onPause both dereference it, so
     * the activity relies on startMarketAll supplying it.
     */
    private RankTypeBean mRankTypeBean;

    /**
     * selectIndex is the initial tab; onCreate reads it as 0 when absent.
     */
    public static void startMarketAll(Context context, RankTypeBean rankTypeBean, int selectIndex) {
        context.startActivity(new Intent(context, MarketAllActivity.class)
                .putExtra("bean", rankTypeBean)
                .putExtra("index", selectIndex));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_all);
        setStatusBarColor(Color.WHITE, false);
        Intent intent = getIntent();
        mRankTypeBean = (RankTypeBean) intent.getSerializableExtra("bean");
        int selectIndex = intent.getIntExtra("index", 0);
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(mRankTypeBean.name);

        // List order is the tab order and must match the title list and the key array. The first
        // two pages share type "UPDOWN" and differ only in the boolean passed to newInstance.
        List<MarketAllFragment> fragments = new ArrayList<>();
        fragments.add(MarketAllFragment.newInstance(false, mRankTypeBean, "UPDOWN"));
        fragments.add(MarketAllFragment.newInstance(true, mRankTypeBean, "UPDOWN"));
        fragments.add(MarketAllFragment.newInstance(false, mRankTypeBean, "TURNRATE"));
        fragments.add(MarketAllFragment.newInstance(false, mRankTypeBean, "UPDOWNSPEED"));
        fragments.add(MarketAllFragment.newInstance(false, mRankTypeBean, "AMPLITUDE"));
        fragments.add(MarketAllFragment.newInstance(false, mRankTypeBean, "VOLUMERATIO"));

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("涨幅榜", "跌幅榜", "换手榜", "涨速榜", "振幅榜", "量比榜")));
        // An offscreen limit equal to the tab count keeps all six pages alive once created.
        viewPager.setOffscreenPageLimit(fragments.size());
        //日志埋点
        viewPager.addOnPageChangeListener(new PageChangeListener() {
            String[] key = new String[]{"market_increase", "market_decrease", "market_turnover", "market_fastincrease","market_amplitude","market_qr"};
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                SensorsAnalyticsData.sensorsCommonClick(MarketAllActivity.this, key[position]);
                // Loading follows selection: each tab fetches through loadOnceData when it becomes
                // the current page.
                fragments.get(position).loadOnceData();
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });

        SlidingTabLayout tab = findViewById(R.id.tab_layout);
        tab.setViewPager(viewPager);
        // Switches without smooth scrolling. With selectIndex 0 the pager is already on that page,
        // so onPageSelected does not fire and the listener sends neither its key nor its
        // loadOnceData call. With 3, the listener runs once with position 3.
        viewPager.setCurrentItem(selectIndex, false);

        // One listener serves both header icons and dispatches on view id; the auto-track call
        // after the switch runs for either icon.
        View.OnClickListener listener = v -> {


            switch (v.getId()) {
                case R.id.iv_back:
                    onBackPressed();
                    break;
                case R.id.iv_search:
                    //日志埋点
                    SensorsAnalyticsData.sensorsCommonClick(this, "market_search");
                    // Opens search on the tab whose index SearchTypeEnum.Multiple reports.
                    startActivity(new Intent(v.getContext(), SearchActivity.class)
                            .putExtra("tab_index", SearchTypeEnum.Multiple.getIndex()));
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };


        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.iv_search).setOnClickListener(listener);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        // After the superclass resume, starts the "market_page" timing that onPause closes, so
        // each resume/pause pair yields one page view.
        super.onResume();
        //日志埋点
        SensorsAnalyticsData.sensorsPageScreenStart(this, "market_page");
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {
        // The end event carries the market's simpleName as its "market" parameter, which is why
        // mRankTypeBean must still be set here.
        super.onPause();
        //日志埋点
        SensorsAnalyticsData.sensorsPageScreenEnd(this, "market_page", new JsonObjBuilder().withParam("market", mRankTypeBean.simpleName).build());

    }
    /**
     * Sent on every destroy, whichever path finishes the activity.
     */
    @Override
    protected void onDestroy() {
        //日志埋点
       SensorsAnalyticsData.sensorsCommonClick(this,"market_back");

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The remaining lifecycle overrides bracket the superclass calls with tracing hooks keyed by
     * the class name.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
