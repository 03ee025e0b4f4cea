/*
 * Opens a PDF from a URL passed in the launch intent, shows it in a PdfView and puts the passed
 * title in the toolbar. start writes the url and title extras. In onCreate, ARouter.inject copies
 * them into the url and title fields, and only after that is the url checked and loaded. An empty
 * url shows an error toast and closes the screen.
 */
package com.dx168.efsmobile.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.view.PdfView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class PdfDetailActivity extends BaseActivity {

    /**
     * Extra keys; they must match the keys the injector class reads.
     */
    private static final String TITLE = "title";
    private static final String URL = "jumpUrl";
    public NBSTraceUnit _nbs_trace;

    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, PdfDetailActivity.class)
                .putExtra(TITLE, title)
                .putExtra(URL, url));
    }
    /**
     * Package-private so the injector class in this package can assign them; they stay null until
     * inject runs.
     */
    @Autowired(name = URL) String url;
    @Autowired(name = TITLE) String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Must run before url is read below; otherwise url is still null and the screen would
        // close.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_report_pdf_detail);

        PdfView pdfView = findViewById(R.id.pdf_view);
        // A null url and an empty url both take the error path.
        if (!TextUtils.isEmpty(url)) {
            Log.v("ReportPdfDetailActivity", "---------------------------url: " + url);
            pdfView.loadUrl(url);
        } else {
            ToastUtil.getInstance().showToast("参数错误");
            // finish only schedules closing; the rest of onCreate still runs.
            finish();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        // Falls back to a fixed default title when none was passed.
        setTitle(TextUtils.isEmpty(title) ? "详情" : title);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the remaining overrides only wrap the base lifecycle with monitoring agent
        // calls.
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
