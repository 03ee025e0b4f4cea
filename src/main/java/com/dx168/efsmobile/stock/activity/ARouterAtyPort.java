/*
 * Turns a routed launch into a quote-detail fragment screen. onCreate first has ARouter inject the
 * four route extras into the fields. It then repacks them under the fragment's own keys into an
 * argument Bundle and replaces the activity's intent with one naming QuoteDetailFrag and carrying
 * that Bundle. Only then does it call the superclass onCreate, so the superclass sees the new
 * intent rather than the route's. The other lifecycle overrides only wrap the superclass calls
 * with NBS tracing hooks.
 */
package com.dx168.efsmobile.stock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.base.NavHelper;
import com.nortevio.chart.util.IndexHelper;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ARouterAtyPort extends AtyEmptyPort {
    public NBSTraceUnit _nbs_trace;

    // Filled from the route extras "market", "code", "lineTypeValue", "mainKlineIndex"
    String contractMarket;

    String contractCode;

    String lineTypeValue;

    String mainKlineIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        // Must run before the fields are read below; otherwise all four still hold their default
        // null.
        ARouter.getInstance().inject(this);

        String fragName = QuoteDetailFrag.class.getName();
        String fragArgs = "";
        String market_key = "CONTRACT_MARKET";
        String market_value = contractMarket;
        String code_key = "CONTRACT_CODE";
        String code_value = contractCode;
        String lineTypekey = "CONTRACT_LINE_TYPE";
        String lineTypeValue = this.lineTypeValue;
        String mainKlineIndexKey = "INDEX_MAIN_KLINE";
        // Only this value is translated, from a route tag to an index name, before being passed
        // on; the other three go through as received.
        String mainKlineIndexValue = IndexHelper.getIndexNameByArouterTag(mainKlineIndex);

        // Keys and values follow fragArgs as alternating pairs, in the order the fragment-side key
        // constants are listed above.
        Bundle args = NavHelper.obtainArg(fragArgs,
                market_key, market_value,
                code_key, code_value,
                lineTypekey, lineTypeValue,
                mainKlineIndexKey, mainKlineIndexValue);
        Intent intent = new Intent();
        intent.putExtra("KEY_FRAG_ARG", args);
        intent.putExtra("KEY_FRAG_NAME", fragName);
        // Replacing the intent drops the route's own extras, so anything not copied into args
        // above is gone for later getIntent() reads.
        setIntent(intent);

        // Called after setIntent so the superclass setup reads the fragment name and arguments
        // instead of the routed extras.
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket the superclass call so the traced span covers it.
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
