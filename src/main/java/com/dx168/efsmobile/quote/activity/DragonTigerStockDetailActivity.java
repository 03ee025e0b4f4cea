/*
 * Shows a single DragonTigerStockDetailFragment for one stock code, name and date. initIntent
 * copies these three values from the launching Intent's extras into fields. onCreate then repacks
 * them into the fragment's argument Bundle under the same TAG_ keys, so the fragment reads them by
 * those names. The back arrow calls onBackPressed, and the other overrides only add tracing
 * instrumentation around the superclass lifecycle calls.
 */
package com.dx168.efsmobile.quote.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.nortevio.base.base.BaseActivity;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.fragment.DragonTigerStockDetailFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DragonTigerStockDetailActivity extends BaseActivity {
    /**
     * Each key is used both for the launching Intent extras and for the fragment arguments, so
     * both sides depend on the same strings.
     */
    public static final String TAG_NAME = "tagName";
    public static final String TAG_CODE = "tagCode";
    public static final String TAG_DATE = "tagDate";
    public NBSTraceUnit _nbs_trace;

    /**
     * These are filled only by initIntent and stay null when the Intent or its extras are missing.
     */
    private String code;
    private String name;
    private String currentDate;
    /**
     * This field is assigned only in the savedInstanceState == null branch of onCreate.
     */
    DragonTigerStockDetailFragment tigerStockDetailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dragon_tiger);
        setStatusBarColor(Color.WHITE, false);

        // This must run before the argument Bundle is built, because the Bundle copies these
        // fields.
        initIntent();

        // A new fragment with arguments is created only on a fresh start, not when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) {
            tigerStockDetailFragment = new DragonTigerStockDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString(TAG_CODE,code);
            bundle.putString(TAG_DATE, currentDate);
            bundle.putString(TAG_NAME,name);
            tigerStockDetailFragment.setArguments(bundle);
        }
        pushFragment(tigerStockDetailFragment);

        // The listener checks the view id, so only the back arrow triggers onBackPressed; any
        // click it receives is still reported to analytics.
        View.OnClickListener onClickListener = v -> {
            if (v.getId() == R.id.iv_back) {
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        findViewById(R.id.iv_back).setOnClickListener(onClickListener);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads values through getExtras() rather than getStringExtra, so the Bundle itself needs a
     * null check. If the Intent or its extras are null, all three fields keep their previous
     * values, which are null on first creation.
     */
    private void initIntent(){
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            code = intent.getExtras().getString(TAG_CODE);
            name = intent.getExtras().getString(TAG_NAME);
            currentDate = intent.getExtras().getString(TAG_DATE);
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
