/*
 * Hosts three plate rank lists (industry, concept and district) in a ViewPager with sliding tabs,
 * plus back and refresh icons. The same three fragments are also kept in listeners in page order,
 * so the current page index picks the fragment to reload when refresh is tapped. That fragment
 * receives this activity as its EndListener, and endLoading stops the refresh icon's spin. The
 * starting tab comes from the TAB_INDEX extra in onCreate and again in onNewIntent. Page
 * selections and icon clicks are reported to analytics.
 */
package com.dx168.efsmobile.quote.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.LoadingListener;
import com.dx168.efsmobile.quote.enums.PlateRankType;
import com.dx168.efsmobile.quote.fragment.PlateQuoteListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlateListActivity extends BaseActivity implements LoadingListener.EndListener {

    /**
     * Extra key for the starting tab; without extras tabIndex keeps its previous value, which
     * starts at 0.
     */
    public static final String TAB_INDEX = "tab_index";

    public NBSTraceUnit _nbs_trace;
    private ViewPager viewPager;
    private ImageView ivRefresh;

    /**
     * Index-aligned with the pager's pages (0 industry, 1 concept, 2 district). It is filled after
     * the click handler is built, but before any click can reach it.
     */
    private List<LoadingListener.StartListener> listeners = new ArrayList<>();
    private ObjectAnimator animator;
    private int tabIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_list);
        setStatusBarColor(Color.WHITE, false);
        handleIntent();
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        List<Fragment> items = new ArrayList<>();
        PlateQuoteListFragment industry = PlateQuoteListFragment.newInstance(false, PlateRankType.INDUSTRY.getType());
        PlateQuoteListFragment concept = PlateQuoteListFragment.newInstance(false, PlateRankType.CONCEPT.getType());
        PlateQuoteListFragment district = PlateQuoteListFragment.newInstance(false, PlateRankType.DISTRICT.getType());
        items.add(industry);
        items.add(concept);
        items.add(district);
        viewPager.setAdapter(new FragmentAdapter<Fragment>(getSupportFragmentManager(), items, Arrays.asList("行业", "概念", "地域")));
        // A limit of 3 keeps all three pages created while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        tabLayout.setViewPager(viewPager);
        ivRefresh = (ImageView) findViewById(R.id.iv_refresh);
        // Thirteen keyframes from 0° to 1080° in 90° steps over 1000 ms make three full turns in
        // one second. The animator does not repeat, so the spin stops by itself after a second
        // unless endLoading cancels it sooner.
        animator = ObjectAnimator.ofFloat(ivRefresh, "rotation", 0f, 90f, 180f, 270f, 360f, 450f, 540f, 630f, 720f, 810f, 900f, 990f, 1080f).setDuration(1000);
        View.OnClickListener click = v -> {
            switch (v.getId()) {
                case R.id.iv_back:
                    SensorsAnalyticsData.track(this, "hsplate_back");
                    onBackPressed();
                    break;
                case R.id.iv_refresh:
                    SensorsAnalyticsData.track(this, "hsplate_refresh");
                    // Taps while the icon is still spinning are ignored, so each spin triggers one
                    // reload.
                    if (!animator.isRunning()) {
                        animator.start();
                        // The current page selects its fragment; for example, page 1 reloads the
                        // concept list.
                        LoadingListener.StartListener listener = listeners.get(viewPager.getCurrentItem());
                        if (listener != null) {
                            // Passes this activity, an EndListener, so the fragment can stop the
                            // spin through endLoading.
                            listener.startLoading(this);
                        }
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        findViewById(R.id.iv_back).setOnClickListener(click);
        ivRefresh.setOnClickListener(click);
        listeners.addAll(Arrays.asList(industry, concept, district));
        // The start tab is applied before the page-change listener is attached, so this initial
        // selection sends no analytics event.
        viewPager.setCurrentItem(tabIndex);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Each tab position maps to its own analytics event: 0 industry, 1 concept, 2
                // area.
                switch (position) {
                    case 0:
                        SensorsAnalyticsData.track(PlateListActivity.this, "hsplate_industry");
                        break;
                    case 1:
                        SensorsAnalyticsData.track(PlateListActivity.this, "hsplate_concept");
                        break;
                    case 2:
                        SensorsAnalyticsData.track(PlateListActivity.this, "hsplate_area");
                        break;
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void handleIntent() {
        Intent intent = getIntent();
        // Extras are required; a missing bundle leaves tabIndex unchanged.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            tabIndex = bundle.getInt(TAB_INDEX, 0);
        }
    }

    /**
     * 延迟停止刷新动画
     * @param time 延迟多久后停止
     */
    private void cancelLoading(long time) {
        ivRefresh.postDelayed(() -> {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }, time);
    }

    @Override
    public void endLoading() {
        // Stops the spin immediately when the fragment reports that loading has ended.
        animator.cancel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent first, because handleIntent reads getIntent() and would
        // otherwise see the old tab index.
        setIntent(intent);
        handleIntent();
        // Moves to the requested tab when the activity is reused; viewPager is set in onCreate, so
        // the check covers a call before it.
        if (viewPager != null) {
            viewPager.setCurrentItem(tabIndex);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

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
