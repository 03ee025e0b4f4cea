/*
 * Hosts one list fragment for a market type and a date. Callers open it through startThis, which
 * puts both strings into the launching Intent under KEY_MARKET_TYPE and KEY_DATE. onCreate reads
 * them back and passes them to DailyWinnerListFragment.newInstance. The lifecycle overrides only
 * wrap the superclass calls with tracing instrumentation that marks where create, start, resume
 * and restart begin or end.
 */
package com.dx168.efsmobile.quote.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.nortevio.base.base.BaseActivity;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.fragment.DailyWinnerListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DailyWinnerListActivity extends BaseActivity {
    /**
     * These two keys are the only link between startThis and onCreate; changing a value on one
     * side alone makes onCreate read null.
     */
    public static final String KEY_MARKET_TYPE = "key_market_type";
    public static final String KEY_DATE = "ket_date";
    public NBSTraceUnit _nbs_trace;

    /**
     * Builds an explicit Intent for this activity and starts it from the caller. Either string may
     * be null and then reaches the fragment as null.
     */
    public static void startThis(Activity activity, String marketType, String date) {
        Intent intent = new Intent(activity, DailyWinnerListActivity.class);
        intent.putExtra(KEY_MARKET_TYPE, marketType);
        intent.putExtra(KEY_DATE, date);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing opens before super.onCreate and closes with activityCreateEndIns at the end, so
        // the measured span covers layout inflation and fragment setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dragon_tiger_more);
        setStatusBarColor(Color.WHITE, false);
        // The fragment is pushed only on a fresh creation. When the activity is recreated with
        // saved state, the fragment manager restores the fragment it already held, so the push is
        // skipped.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                // If an extra is absent, getStringExtra returns null and the fragment receives
                // null for it.
                pushFragment(DailyWinnerListFragment.newInstance(intent.getStringExtra(KEY_MARKET_TYPE),
                        intent.getStringExtra(KEY_DATE)));
            }
        }

        // The back arrow acts like the system back key, and the click is reported to analytics
        // after the back handling runs.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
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
        // The stop is reported to the state monitor before the superclass call, mirroring onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
