/*
 * Shows the user's courses on two swipeable pages, ongoing and expired, each backed by a
 * CourseStudyStateFragment of the matching type, with a tab strip bound to the pager. Tab
 * selections and the all-courses button send click events to Sensors analytics. The all-courses
 * button also opens a web page in WebViewActivity. The lifecycle overrides place NBS
 * instrumentation calls around each super call, so the agent records create, start, resume,
 * restart and stop timing.
 */
package com.dx168.efsmobile.me;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.nortevio.tools.widget.listener.OnTabSelectListener;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.webview.UrlUtil;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDeadLineActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so layout inflation and view binding fall inside
        // the span that activityCreateEndIns closes at the end of this method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_deadline);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated; initView then relies on tabLayout and viewPager being non-null.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        List<CourseStudyStateFragment> fragmentList = new ArrayList<>();
        CourseStudyStateFragment studyingFragment = CourseStudyStateFragment.build(CourseStudyStateFragment.TYPE_STUDYING);
        CourseStudyStateFragment endedFragment = CourseStudyStateFragment.build(CourseStudyStateFragment.TYPE_STUDY_ENDED);
        fragmentList.add(studyingFragment);
        fragmentList.add(endedFragment);
        // Titles are matched to fragments by list index, so the studying fragment is tab 0 and the
        // ended fragment is tab 1; the key mapping in onTabSelect below depends on this order.
        FragmentAdapter<CourseStudyStateFragment> fragmentAdapter = new FragmentAdapter<>(getSupportFragmentManager(), fragmentList, Arrays.asList("进行中", "已到期"));
        viewPager.setAdapter(fragmentAdapter);
        // The pager needs its adapter before it is handed to the tab layout, which builds its tabs
        // from the adapter's titles.
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0 reports the expired-tab key; with two tabs, that means
                // position 1.
                String key = position == 0 ? "course_jxztab" : "course_expiredtab";
                SensorsAnalyticsData.sensorsCommonClick(CourseDeadLineActivity.this, key);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick(R.id.iv_title_left_image)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_all_course)
    public void allCourse() {
        SensorsAnalyticsData.sensorsCommonClick(this, "all_course");
        Map<String, String> parameters = new HashMap<>();
        // The status bar height in dp goes as a string query parameter, together with type=course,
        // onto the ALL_COURSE domain followed by the teacher path.
        parameters.put("barHeight", "" + SysUtils.getStatusBarDpHeight(this));
        parameters.put("type", "course");
        String url = PageDomain.get(PageDomainType.ALL_COURSE) + "teacher";
        url = UrlUtil.appendQueryParameters(url, parameters);
        startActivity(WebViewActivity.buildIntent(CourseDeadLineActivity.this, url));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key code to NBS and then returns the default handling's result unchanged.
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
        // The state monitor is told before super.onStart and before super.onStop, so the agent
        // sees each transition as it begins.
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
