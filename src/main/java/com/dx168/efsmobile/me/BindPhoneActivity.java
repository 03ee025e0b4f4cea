/*
 * Hosts the phone-binding screen. start launches it, onCreate inflates the layout and adds a
 * BindPhoneFragment, and the toolbar gets a title and back icon. Leaving through the toolbar icon
 * and leaving through onBackPressed report the same click event. The other overrides only wrap the
 * base lifecycle calls in NBS instrumentation.
 */
package com.dx168.efsmobile.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.mvvm.view.BindPhoneFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BindPhoneActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    public static void start(Context context) {
        // No extras are put on the intent, so the screen takes nothing from the caller.
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        setStatusBarColor(Color.WHITE, false);
        // The fragment is added only on a fresh start. When the activity is recreated with saved
        // state, the fragment the system restores is left in place rather than stacking a new one
        // on top.
        if (savedInstanceState == null) {
            pushFragment(BindPhoneFragment.newInstance(false));
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override protected void onInitToolBar(Toolbar toolbar) {
        setTitle("绑定手机号");
        toolbar.setNavigationIcon(R.drawable.ic_web_back);
        toolbar.setNavigationOnClickListener(v -> {
                // The event goes out before finish and uses the same name as in onBackPressed, so
                // both ways out count as one action.
                SensorsAnalyticsData.sensorsCommonClick(BindPhoneActivity.this, "bdsjh_back");
                finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
    }

    @Override public void onBackPressed() {
        // The event is logged after super.onBackPressed, which has already started closing the
        // screen.
        super.onBackPressed();
        SensorsAnalyticsData.sensorsCommonClick(BindPhoneActivity.this, "bdsjh_back");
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
