/*
 * Hosts a single fragment that shows a fuller list for one type and selection, both delivered as
 * intent extras by startThis. onCreate inflates the layout, pushes the fragment built from those
 * extras on first creation only, and wires the back icon. The remaining overrides add tracing
 * around the superclass lifecycle calls.
 */
package com.dx168.efsmobile.quote.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.nortevio.base.base.BaseActivity;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.entity.SingleSelectBean;
import com.dx168.efsmobile.quote.fragment.WinnerListMoreFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WinnerrListMoreActivity extends BaseActivity {
    /**
     * Extras read in onCreate: an int type, which defaults to -1 when absent, and a parcelable
     * SingleSelectBean.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_DATA = "key_data";
    public NBSTraceUnit _nbs_trace;

    /**
     * Puts the type and the selected item under KEY_TYPE and KEY_DATA, the same keys that onCreate
     * reads back.
     */
    public static void startThis(Activity context, int type, SingleSelectBean currentSelectBean) {
        Intent intent = new Intent(context, WinnerrListMoreActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_DATA, currentSelectBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dragon_tiger_more);
        setStatusBarColor(Color.WHITE, false);
        // Skipped when restoring from saved state, so a recreated activity pushes no second
        // fragment.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                // When the data extra is absent, getParcelableExtra yields null and that null is
                // passed on to the fragment.
                WinnerListMoreFragment frag = WinnerListMoreFragment.newInstance(intent.getIntExtra(KEY_TYPE, -1),
                        (SingleSelectBean) intent.getParcelableExtra(KEY_DATA));
                pushFragment(frag);
            }
        }

        // One shared listener: only the back icon triggers navigation, while every click is
        // reported to click analytics.
        View.OnClickListener onClickListener = v -> {
            if (v.getId() == R.id.iv_back) {
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        findViewById(R.id.iv_back).setOnClickListener(onClickListener);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for tracing before the normal key handling.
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
