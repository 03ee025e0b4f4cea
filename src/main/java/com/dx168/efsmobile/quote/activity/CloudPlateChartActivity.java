/*
 * Shows three web chart pages, one per plate type, in a swipeable pager kept in step with a
 * segmented tab bar. The data type and starting tab come from the intent. handleIntent stores them
 * and publishes the data type in the shared CloudChartInPlateNavigagte.opt field, and only then
 * are the page URLs built from it. The pager and the tab bar each update the other when the user
 * changes one, and each page change logs an analytics event. A new intent with a different data
 * type rewrites every page's URL and reloads pages whose views exist, then moves to the requested
 * tab.
 */
package com.dx168.efsmobile.quote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.data.CloudChartInPlateNavigagte;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.webview.WebviewFragment;
import com.dx168.efsmobile.widgets.SegmentedGroup;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.ArrayList;
import java.util.List;

public class CloudPlateChartActivity extends BaseActivity {

    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Extra key for the starting page; it is also sent to PlateListActivity from onRightClicked.
     */
    public static final String TAB_INDEX = "tab_index";
    public static final String DATA_TYPE = "data_type";
    public static final String INTENT_TRACK = "intent_track";
    public NBSTraceUnit _nbs_trace;
    private FragmentAdapter<Fragment> fragmentAdapter;
    @BindView(R.id.tv_right)
    TextView viewRight;

    /**
     * Page to show, 0 to 2; it stays 0 when the creating intent has no extras.
     */
    private int tabIndex;
    /**
     * Sent as the opt query value of every page URL.
     */
    private int dataTypeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_plate_chart);
        // Views must be bound before the pager and tab setup below use them.
        ButterKnife.bind(this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.white), false);
        // Registered here and unregistered in onDestroy.
        BusProvider.getInstance().register(this);
        // handleIntent must run before init, since the page URLs built there embed dataTypeValue.
        handleIntent();
        init();
        // The starting page can only be selected once init has set the adapter.
        viewPager.setCurrentItem(tabIndex);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void init() {
        List<Fragment> list = new ArrayList<>();
        // Page i gets PlateType i+1, the same rule onNewIntent uses when it rebuilds the URLs.
        list.add(WebviewFragment.newInstance(buildUrlWithParams("1",dataTypeValue)));
        list.add(WebviewFragment.newInstance(buildUrlWithParams("2",dataTypeValue)));
        list.add(WebviewFragment.newInstance(buildUrlWithParams("3",dataTypeValue)));
        fragmentAdapter = new FragmentAdapter<>(getSupportFragmentManager(), list, null);
        viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // reload their web content.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                if (CloudPlateChartActivity.this == null) {
                    NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                if (segmentGroup != null){
                    // Checking the matching tab fires the tab listener below, which sets the same
                    // page again; ViewPager does not report selecting the page already shown, so
                    // the two listeners stop there.
                    segmentGroup.check(segmentGroup.getChildAt(position).getId());
                }
                // Positions other than 0 to 2 log nothing.
                switch (position) {
                    case 0:
                        SensorsAnalyticsData.track(CloudPlateChartActivity.this, "dpyt_industry");
                        break;
                    case 1:
                        SensorsAnalyticsData.track(CloudPlateChartActivity.this, "dpyt_concept");
                        break;
                    case 2:
                        SensorsAnalyticsData.track(CloudPlateChartActivity.this, "dpyt_area");
                        break;
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }
        });
        segmentGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (segmentGroup != null){
                // Tab order matches page order, so the index of the checked child is the page
                // index.
                for (int i = 0; i < segmentGroup.getChildCount(); i++){
                    if (segmentGroup.getChildAt(i).getId() == checkedId){
                        viewPager.setCurrentItem(i);
                        break;
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }


    @OnClick(R.id.icon_back)
    public void onBackClicked() {
        SensorsAnalyticsData.track(this, "dpyt_back");
        finish();
    }

    @OnClick(R.id.tv_right)
    public void onRightClicked() {
        SensorsAnalyticsData.track(this, "dpyt_list");
        Intent intent = new Intent(CloudPlateChartActivity.this, PlateListActivity.class);
        // The page now shown decides which tab the list screen opens on.
        intent.putExtra(TAB_INDEX, viewPager.getCurrentItem());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * With a base URL B, plateType "2" and opt 1 give B?PlateType=2&opt=1.
     */
    public String buildUrlWithParams(String plateType,int opt) {
        String urlPath = PageDomain.get(PageDomainType.CLOUD_CHART);
        StringBuilder builder = new StringBuilder(urlPath);
        builder.append("?").append("PlateType").append("=").append(plateType);
        builder.append("&").append("opt").append("=").append(opt);
        return builder.toString();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so handleIntent reads the new intent rather than the one that
        // created the activity.
        setIntent(intent);
        // Kept to compare with the value handleIntent writes next.
        int oldDataTypeValue = dataTypeValue;
        handleIntent();
        if (viewPager != null) {
            if (dataTypeValue != oldDataTypeValue) {
                // The page URLs embed the data type: each page gets its new URL, and a page whose
                // view exists is detached and attached again so that it loads that URL.
                for (int i = 0; i < fragmentAdapter.getCount(); i++) {
                    Fragment page = fragmentAdapter.getItem(i);
                    // Uses the same i+1 PlateType rule as init and stores the URL in the
                    // fragment's arguments under WebviewFragment.FRAGMENT_URL_KEY.
                    page.getArguments().putString(WebviewFragment.FRAGMENT_URL_KEY, buildUrlWithParams(String.valueOf(i + 1), dataTypeValue));
                    if (page.isAdded()) {
                        // commitNow finishes the detach and reattach before setCurrentItem runs
                        // below.
                        getSupportFragmentManager().beginTransaction().detach(page).attach(page).commitNow();
                    }
                }
            }
            // Moves to the requested tab even when the data type is unchanged.
            viewPager.setCurrentItem(tabIndex);
        }
    }

    private void handleIntent() {
        Intent intent = getIntent();
        // Without extras both fields keep their previous values, which are 0 on first creation.
        if (intent != null && intent.getExtras() != null) {
            tabIndex = intent.getExtras().getInt(TAB_INDEX, 0);
            dataTypeValue = intent.getExtras().getInt(DATA_TYPE, 0);
        }
        // Written on every call, including when the intent carries no extras.
        CloudChartInPlateNavigagte.opt = dataTypeValue + "";
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The page-view span starts on resume and ends in onPause under the same event name.
        SensorsAnalyticsData.sensorsPageScreenStart(this, "dpyt_page");
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SensorsAnalyticsData.sensorsPageScreenEnd(this, "dpyt_page");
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
