/*
 * Launches and hosts web pages for articles and stock news. The static builders put a page URL
 * with query parameters into the "jumpUrl" extra of an intent aimed at this activity, and the
 * inherited WebViewActivity behaviour then displays it. The class supplies its own layout and an
 * animated loading image. Each lifecycle callback is wrapped in trace instrumentation calls placed
 * before and after the super call.
 */
package com.dx168.efsmobile.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.nortevio.tools.GlideApp;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.HashMap;

/**
 * 文章详情
 */
public class ArticleWebViewActivity extends WebViewActivity {
    /**
     * Passed as the position argument of buildIntent, it is sent as the query parameter
     * position=1.
     */
    public static final int POSITION_COMMENTS = 1;
    public NBSTraceUnit _nbs_trace;

    /**
     * Same as the three-argument builder with a null position, so the URL carries only id and
     * phoneNum.
     */
    public static Intent buildIntent(Context context, final long id) {
        return buildIntent(context, id, null);
    }

    public static Intent buildIntent(Context context, final long id, final Integer position) {
        // The base address comes from the configured ARTICLE_URL page domain, and UrlUtil appends
        // the query string to it.
        String dstLink = PageDomain.get(PageDomainType.ARTICLE_URL);

        // An anonymous HashMap subclass fills the parameters in its initializer, and string
        // concatenation turns the id into text. For example, id 42 with position 1 gives id=42,
        // phoneNum set to the current user's phone, and position=1.
        String urlWithParams = UrlUtil.appendQueryParameters(dstLink, new HashMap<String, String>() {
            {
                put("id", "" + id);
                put("phoneNum", UserHelper.getInstance().getUserInfo().getPhone());
                if (position != null) {
                    put("position", position.toString());
                }
            }
        });
        Intent intent = new Intent(context, ArticleWebViewActivity.class);
        intent.putExtra("jumpUrl", urlWithParams);
        return intent;
    }

    /**
     * Unlike the article builder, this one sends no phone number, and the intent also gets the
     * style extras from buildIntentStyle.
     */
    public static Intent buildStockNewsIntent(Context context, final long id, final String market, final String stockCode) {
        String dstLink = PageDomain.get(PageDomainType.STOCK_NEWS);

        String urlWithParams = UrlUtil.appendQueryParameters(dstLink, new HashMap<String, String>() {
            {
                put("id", "" + id);
                put("market", market);
                put("stockCode", stockCode);
            }
        });
        Intent intent = new Intent(context, ArticleWebViewActivity.class);
        intent.putExtra("jumpUrl",urlWithParams);
        buildIntentStyle(intent);
        return intent;
    }


    /**
     * Adds two boolean extras, show_title_bar false and force_hidden_back true; of the builders
     * here, only the stock-news one calls it.
     */
    protected static void buildIntentStyle(Intent intent) {
        intent.putExtra("show_title_bar",false);
        intent.putExtra("force_hidden_back",true);
    }

    @BindView(R.id.iv_loading)
    ImageView loadingIv;

    @Override
    protected void setLoadingVisible(boolean visible) {
        // loadingIv is bound with findOptionalViewAsType, so it can be null when the layout lacks
        // iv_loading or after unbind; the check skips all work then.
        if (loadingIv != null) {
            if (visible) {
                loadingIv.setVisibility(View.VISIBLE);
                // The GIF is loaded again each time the indicator is shown.
                GlideApp.with(this).load(R.drawable.loading_gif).into(loadingIv);
            } else {
                loadingIv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_web_view_articel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the whole creation is measured, and the end
        // marker is recorded after it.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
