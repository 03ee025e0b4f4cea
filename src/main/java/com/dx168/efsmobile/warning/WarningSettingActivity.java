/*
 * Hosts two tabbed pages, a warning-setup fragment and a my-warnings fragment, in a ViewPager
 * linked to a sliding tab bar. All intent extras become the setup fragment's arguments, and
 * KEY_INDEX picks the tab shown first. The activity registers on the event bus in onCreate and
 * unregisters in onDestroy. While registered, an edit event switches to the setup page and a
 * switch event to the my-warnings page. Page changes keep the tab bar in step and log one
 * analytics event per page.
 */
package com.dx168.efsmobile.warning;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.warning.fragment.MyWarningFragment;
import com.dx168.efsmobile.warning.fragment.SetWarningFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class WarningSettingActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * KEY_INDEX is read here as the starting tab; the other keys are not read here and reach the
     * setup fragment with the rest of the extras.
     */
    public static final String KEY_INDEX = "key_index";
    public static final String KEY_MARKET_ID = "key_market_id";
    public static final String KEY_STOCK_NAME = "key_stock_name";
    public static final String KEY_STOCK_CODE = "key_stock_code";

    public NBSTraceUnit _nbs_trace;

    private FragmentAdapter<Fragment> fragmentAdapter;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Adjust-resize lets the layout shrink for the keyboard, and the keyboard starts hidden
        // when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_warning_setting);
        setStatusBarColor(getResources().getColor(R.color.white), false);
        bind = ButterKnife.bind(this);
        // Registered after binding so bus events find the pager set; paired with unregister in
        // onDestroy.
        BusProvider.getInstance().register(this);
        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void init() {
        List<Fragment> fragments = new ArrayList<>();
        SetWarningFragment setWarningFragment = new SetWarningFragment();
        // Without extras the setup fragment gets no arguments at all.
        if (getIntent().getExtras() != null) {
            setWarningFragment.setArguments(getIntent().getExtras());
        }

        // This order fixes the page positions, 0 for setup and 1 for my warnings, which the
        // titles, the event handlers and the analytics branches all rely on.
        fragments.add(setWarningFragment);
        fragments.add(new MyWarningFragment());

        List<String> titles = new ArrayList<>();
        titles.add("设置预警");
        titles.add("我的预警");


        fragmentAdapter = new FragmentAdapter<>(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                if (WarningSettingActivity.this == null) {
                    NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                // Keeps the highlighted tab in step when the user swipes between pages.
                tabLayout.setCurrentTab(position);
                //神策埋点，设置预警&我的预警
                if (position == 0) {
                    SensorsAnalyticsData.track(WarningSettingActivity.this, "SCAN_WARNING_SETTING");
                } else if (position == 1) {
                    SensorsAnalyticsData.track(WarningSettingActivity.this, "SCAN_MY_WARNING");
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
        tabLayout.setViewPager(viewPager);
        // KEY_INDEX is a page position, 0 for setup and 1 for my warnings; when it is absent the
        // setup page opens.
        tabLayout.setCurrentTab(getIntent().getIntExtra(KEY_INDEX, 0));
    }

    @Subscribe
    public void onEditWarningEvent(WarningEvent.EditWarningEvent warningEvent) {
        // The null check covers an event arriving after unbind has cleared the view fields.
        if (viewPager != null)
            viewPager.setCurrentItem(0);
    }

    @Subscribe
    public void onSwitchMyWarningEvent(WarningEvent.SwitchMyWarningEvent event) {
        if (viewPager != null)
            viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * This and the lifecycle overrides below report to the tracing agent around the superclass
     * calls.
     */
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
