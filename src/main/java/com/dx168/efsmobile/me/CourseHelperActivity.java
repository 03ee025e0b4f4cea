/*
 * Entry screen of the course assistant. On creation it logs a page event to Sensors analytics. It
 * makes the notice row open CourseDeadLineActivity and makes the title back icon finish this
 * activity. Each click handler reports the clicked view to SensorsDataAutoTrackHelper after its
 * action. The remaining overrides only place NBS instrumentation calls around the default
 * lifecycle and key handling.
 */
package com.dx168.efsmobile.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CourseHelperActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_helper);
        // The page event is sent through the click helper on every onCreate, so recreating the
        // activity, for example after a rotation, logs it again.
        SensorsAnalyticsData.sensorsCommonClick(this, "my_course_assistant_page");
        findViewById(R.id.rl_course_notice).setOnClickListener(view -> {
            // The due-reminder click is logged before the deadline screen starts.
            SensorsAnalyticsData.sensorsCommonClick(CourseHelperActivity.this, "due_reminder");
            startActivity(new Intent(CourseHelperActivity.this, CourseDeadLineActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        findViewById(R.id.iv_title_left_image).setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Closes the create span that startTracing opened at the top of onCreate.
        NBSAppInstrumentation.activityCreateEndIns();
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
