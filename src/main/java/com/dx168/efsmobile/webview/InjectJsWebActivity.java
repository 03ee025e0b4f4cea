/*
 * Web page activity that can inject a script chosen through the intent. handleIntent reads the
 * InjectJS constant and a track string. initWebView then loads the scripts, exposes a JavaScript
 * interface named app_inject, and starts a timer that asks the page every 500 ms to send its HTML
 * back through that interface. onDestroy cancels the timer.
 */
package com.dx168.efsmobile.webview;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 可注入 Javascript 的 Web 页面
 */
public class InjectJsWebActivity extends WebViewActivity {

    private static final String TAG = "InjectJsWebActivity";

    public static final String INTENT_INJECT = "intent_inject";
    public static final String INTENT_TRACK = "intent_track";

    private InjectJS injectJs;
    private String track = "";
    private Timer timer;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (intent == null) return;
        // The extra must hold an InjectJS value; when it is absent, injectJs stays null and
        // initWebView sets up no injection.
        injectJs = (InjectJS) intent.getSerializableExtra(INTENT_INJECT);
        track = intent.getStringExtra(INTENT_TRACK);
    }

    @Override
    protected void initWebView() {
        super.initWebView();
        if (injectJs != null) {
            // Script code is loaded here so that canInject and getJsCode see it before the first
            // timer tick.
            InjectJS.init(this);
            webView.addJavascriptInterface(new InJavaScriptLocalObj(), "app_inject");
            // 定时把页面 html 回传给 app_inject，判断是否可以注入
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // WebView calls must run on the UI thread, so the timer thread hands the
                    // loadUrl call over to it; the first run happens at once because the delay is
                    // 0.
                    runOnUiThread(() -> {
                        String javascript = "javascript:" +
                                "window.app_inject.injectJS(document.getElementsByTagName('html')[0].innerHTML)";
                        webView.loadUrl(javascript);
                        SensorsDataAutoTrackHelper.loadUrl2(webView,javascript);
                    });
                }
            }, 0, 500);
        }
    }

    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void injectJS(String html) {
            if (webView == null) return;
            if (injectJs.canInject(html) && !TextUtils.isEmpty(injectJs.getJsCode())) {
                webView.post(() -> {
                    Log.v(TAG, ">>>>>> " + injectJs.getFileName() + ": start");
                    if (injectJs != InjectJS.DIAGNOSE_STOCK) {
                        String javascript = "javascript:" + injectJs.getJsCode();
                        webView.loadUrl(javascript);
                        SensorsDataAutoTrackHelper.loadUrl2(webView,javascript);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
