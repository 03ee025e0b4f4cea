/*
 * A web view screen for one plate, built on WebViewActivity with its own layout. buildIntent packs
 * the page URL, the optional title and share data, and the plate code into the intent.
 * handleIntent lets the parent read its extras and then keeps the plate code. The right text view
 * opens the plate's quote detail page with that code and the page title, and the title-bar back
 * image logs an event before going back. Resume and pause open and close an analytics page-view
 * span.
 */
package com.dx168.efsmobile.quote.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortevio.base.base.NavHelper;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.share.ShareData;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CloudPlateWebViewActivity extends WebViewActivity {
    private static final String TAG = CloudPlateWebViewActivity.class.getSimpleName();
    /**
     * Extra key written by buildIntent and read back in handleIntent.
     */
    private static final String PLATE_CODE = "plate_code";
    public NBSTraceUnit _nbs_trace;
    /**
     * Null when the intent carried no plate code.
     */
    private String plateCode;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // The parent handles its extras first; the plate code is then read from the same intent.
        plateCode = intent.getStringExtra(PLATE_CODE);
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Opens the detail page with the fixed market "AHZSECTOR", this plate's code and
                // the inherited title as the name; a missing plate code is passed on as null.
                NavHelper.launchFrag(CloudPlateWebViewActivity.this, QuoteDetailFrag.class.getName(),
                    NavHelper.obtainArg("", "CONTRACT_MARKET", "AHZSECTOR", "CONTRACT_CODE", plateCode, "CONTRACT_NAME", title));
                break;
            default:
                break;
        }
    }

    /**
     * Same as the five-argument overload with no share data.
     */
    public static Intent buildIntent(Context context, String jumpUrl, String title, String plateCode){
        return buildIntent(context, jumpUrl, title, null, plateCode);
    }

    public static Intent buildIntent(Context context, String jumpUrl, String title, ShareData shareData, String plateCode) {
        Intent intent = new Intent(context, CloudPlateWebViewActivity.class);
        intent.putExtra("jumpUrl", jumpUrl);
        // A null or empty title writes no title extra at all.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        if(shareData != null) {
            intent.putExtra("share_data", shareData);
        }
        // Always written, even when plateCode is null.
        intent.putExtra(PLATE_CODE, plateCode);
        return intent;
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        SensorsAnalyticsData.sensorsPageScreenStart(this, "dpyt_detail_page");
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SensorsAnalyticsData.sensorsPageScreenEnd(this, "dpyt_detail_page");
    }

    @Override
    protected void handleExtraViewListeners() {
        super.handleExtraViewListeners();
        // The parent's setup runs first; setting this listener replaces any earlier one on the
        // back image.
        findViewById(R.id.iv_title_left_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                SensorsAnalyticsData.track(CloudPlateWebViewActivity.this, "dpyt_detail_back");
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        // handleExtraViewListeners looks up iv_title_left_image by id, so this layout must contain
        // that view or the lookup returns null.
        return R.layout.activity_web_view_cloud_plate;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to the tracing agent; default key handling is kept.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super so the timed span covers the superclass's work.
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
