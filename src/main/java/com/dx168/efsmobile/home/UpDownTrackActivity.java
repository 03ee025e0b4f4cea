/*
 * Hosts two pages in a ViewPager with a sliding tab strip, titled 涨停池 and 跌停池, each an
 * UpDownTrackFragment. Selecting a page logs that page's analytics key and calls loadData on its
 * fragment. Page view time is tracked between onResume and onPause, and the toolbar is styled
 * white with a bold title.
 */
package com.dx168.efsmobile.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.PageChangeListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpDownTrackActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_down_tract);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        final List<Fragment> fragments = new ArrayList<>();
        // i = 0 gives newInstance(false) and i = 1 gives newInstance(true). This index order must
        // match the tab titles and the keys array below.
        for (int i = 0; i < 2; i++) {
            fragments.add(UpDownTrackFragment.newInstance(i != 0));
        }
        viewPager.setAdapter(new FragmentAdapter<>(getSupportFragmentManager(), fragments, Arrays.asList("涨停池", "跌停池")));
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new PageChangeListener() {
            // Indexed by page position, so it needs one entry for each fragment.
            String []keys = new String[]{"ztzz_zt", "ztzz_dt"};

            // ViewPager does not call this for the page shown first, so page 0 gets no loadData
            // call or event from here until the user returns to it.
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                SensorsAnalyticsData.sensorsCommonClick(UpDownTrackActivity.this, keys[position]);
                ((UpDownTrackFragment) fragments.get(position)).loadData();
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Runs the base setup first, then overrides the title, colours, typeface and navigation icon.
     */
    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle("涨停追踪");
        setStatusBarColor(Color.WHITE, false);
        TextView title = toolbar.findViewById(R.id.common_toolbar_title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(ContextCompat.getColor(this, R.color.home_funcs_text));
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Paired with the end call in onPause under the same page name.
        SensorsAnalyticsData.sensorsPageScreenStart(this, "ztzz_page");
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsAnalyticsData.sensorsPageScreenEnd(this, "ztzz_page");
    }

    @Override
    protected void onDestroy() {
        // Logged on every destroy, not only on a back press.
        SensorsAnalyticsData.sensorsCommonClick(this, "ztzz_back");
        super.onDestroy();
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
