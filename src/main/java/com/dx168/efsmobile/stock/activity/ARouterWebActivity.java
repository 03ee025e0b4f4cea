/*
 * Rewrites a contract-based launch into a web page launch before the WebViewActivity setup runs.
 * When the incoming intent has both CONTRACT_MARKET and CONTRACT_CODE, it maps VC_INDEX to a page
 * domain type and builds a URL with buildVipUrl. It then swaps in the intent
 * WebViewActivity.buildIntent makes for that URL. If either contract value is empty, or the URL
 * comes back empty, the original intent is kept. The lifecycle overrides only add NBS tracing
 * around the superclass calls.
 */
package com.dx168.efsmobile.stock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.nortevio.base.utils.MarketUtil;
import com.nortevio.chart.util.IndexHelper;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.belromex.library.provider.pageConfig.PageDomainType;

public class ARouterWebActivity extends WebViewActivity {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        Intent intent = getIntent();
        if (intent != null) {
            String contractMarket = intent.getStringExtra("CONTRACT_MARKET");
            String contractCode = intent.getStringExtra("CONTRACT_CODE");
            // Both values are required; TextUtils.isEmpty treats null and "" alike, so a missing
            // extra skips the rewrite.
            if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode)) {
                String indexName = intent.getStringExtra("VC_INDEX");

                boolean isCommon = MarketUtil.isCommonStock(contractMarket, contractCode);
                PageDomainType pageDomainType = IndexHelper.getPageDomainTypeByIndexName(indexName);
                // HJBS pages for non-common stocks are opened without a contract
                boolean isHJBS = !isCommon && PageDomainType.HJBS_INFO == pageDomainType;
                // Example: a non-common stock whose VC_INDEX maps to HJBS_INFO gives buildVipUrl
                // two empty strings. A common stock, or any other domain type, passes the real
                // market and code.
                String url = buildVipUrl(isHJBS ? "" : contractMarket, isHJBS ? "" : contractCode, pageDomainType);

                // An empty URL leaves the launch intent exactly as received.
                if (!TextUtils.isEmpty(url)) {
                    intent = WebViewActivity.buildIntent(this, url);
                    setIntent(intent);
                }
            }
        }

        // Runs after the intent swap so the superclass setup sees the built URL intent.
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
