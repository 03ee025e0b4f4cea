/*
 * Shows a debug screen with four buttons: one posts a bottom tab bar toggle event on the shared
 * bus, one posts a sensor toggle event and flips a stored analysis flag, one clears cached JS
 * bundles, and one opens WxActivity as a suggest page. Each click handler reports the click to the
 * analytics helper after its action. Lifecycle methods carry the same monitoring agent calls as
 * WxActivity.
 */
package com.obnoria.weex.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SharedPreferenceUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.weex.R;
import com.obnoria.weex.data.WeexArgs;
import com.obnoria.weex.data.WxEvent;
import com.obnoria.weex.navigate.WeexBundleManager;

public class WxDebugToolsActivity extends AppCompatActivity {

    /**
     * Preference key for the flag flipped by the sensor button; it reads as false when never
     * saved, so the first click stores true.
     */
    public static final String WEEX_SHOW_ANALYSE = "WEEX_SHOW_ANALYSE";
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_debug_tools);
        Button toggleBottomTabBar = (Button) findViewById(R.id.toggle_bottom_bar);
        toggleBottomTabBar.setOnClickListener(v -> {
            // WxActivity instances registered on the bus receive this event in toggleBottomBar.
            BusProvider.getInstance().post(new WxEvent.ToggleBottomTabBar());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        Button toggleSensorButton = (Button) findViewById(R.id.toggle_sensor_btn);
        toggleSensorButton.setOnClickListener(v -> {
            BusProvider.getInstance().post(new WxEvent.ToggleSensorButton());
            // read the current value on each click so the stored flag flips every time
            boolean weexShowAnalyse = SharedPreferenceUtil.getBoolean(this, WEEX_SHOW_ANALYSE, false);
            SharedPreferenceUtil.saveBoolean(this, WEEX_SHOW_ANALYSE, !weexShowAnalyse);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        Button clearJsbundleCache = (Button) findViewById(R.id.btn_clear_jsbundle);
        clearJsbundleCache.setOnClickListener(v -> {
            WeexBundleManager.getInstance().clearJsbundles(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        Button goSuggestPage = findViewById(R.id.go_suggest_page);
        goSuggestPage.setOnClickListener(v -> {
            // The suggest_page type steers WxActivity.onCreate to the FragmentProvider's suggest
            // fragment, with this fixed URL as the page URL; the empty bundle id is not used on
            // that branch, and orientation stays portrait.
            WeexArgs weexArgs = new WeexArgs();
            weexArgs.setPageType("suggest_page");
            WxActivity.start(this, "", "http://172.16.35.112:8081/dist/index.js", null, weexArgs, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,WxDebugToolsActivity.this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Brackets super.onRestart with the monitoring agent's begin and end calls, as onResume does
     * below; onStart and onStop also report to the app state monitor.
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
        // Tells the state monitor the activity stopped before the base class stops it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
