/*
 * Hosts one Weex page: the static start helpers pack a bundle id or page URL, JSON params,
 * optional WeexArgs and an orientation flag into intent extras, and onCreate reads them back to
 * choose one fragment and add it to the container. With neither a bundle id nor a page URL, the
 * page URL comes from the intent's data URI instead and is saved to scan history. The activity
 * stays registered on the shared event bus from onCreate to onDestroy, relays permission results
 * as a local broadcast, and lets WXPageFragment take activity results first. Lifecycle methods are
 * wrapped with the monitoring agent's calls.
 */
package com.obnoria.weex.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.squareup.otto.Subscribe;
import com.obnoria.weex.R;
import com.obnoria.weex.data.WeexArgs;
import com.obnoria.weex.data.WxEvent;
import com.obnoria.weex.providers.FragmentProvider;
import com.obnoria.weex.util.ScanHistoryManager;

import org.apache.weex.utils.WXSoInstallMgrSdk;
import org.json.JSONException;
import org.json.JSONObject;

public class WxActivity extends BaseActivity {
    public static final String ARGS = "args";
    public static final String BUNDLE_ID = "bundleId";
    public static final String PAGE_URL = "page_url";
    public static final String PARAMS = "params";
    public static final String TITLE_NAME = "titleName";
    public static final String IS_PORTRAIT = "is_portrait";
    public static final String KEY_WEEX_SHOW_BOTTOM = "key_weex_show_bottom";
    public NBSTraceUnit _nbs_trace;
    private RelativeLayout bottomTabBarRl;

    public static void startWithId(Context context, String bundleId, String params) {
        startWithId(context, bundleId, params, null);
    }

    public static void startWithId(Context context, String bundleId, String params, WeexArgs weexArgs) {
        startWithId(context, bundleId, params, weexArgs, true);
    }

    public static void startWithId(Context context, String bundleId, String params, WeexArgs weexArgs, boolean isPortrait) {
        start(context, bundleId, null, params, weexArgs, isPortrait);
    }

    public static void startWithUrl(Context context, String pageUrl, String params) {
        startWithUrl(context, pageUrl, params, null);
    }

    public static void startWithUrl(Context context, String pageUrl, String params, WeexArgs weexArgs) {
        startWithUrl(context, pageUrl, params, weexArgs, true);
    }

    public static void startWithUrl(Context context, String pageUrl, String params, WeexArgs weexArgs, boolean isPortrait) {
        start(context, null, pageUrl, params, weexArgs, isPortrait);
    }

    public static void start(Context context, String bundleId, String url) {
        start(context, bundleId, url, null, null, true);
    }

    /**
     * Every startWithId, startWithUrl and start overload ends here; startWithId sends a null page
     * URL, startWithUrl a null bundle id, and the shorter overloads default weexArgs to null and
     * isPortrait to true.
     */
    public static void start(Context context, String bundleId, String pageUrl, String params, WeexArgs weexArgs, boolean isPortrait) {
        Intent intent = new Intent(context, WxActivity.class);
        intent.putExtra(BUNDLE_ID, bundleId);
        intent.putExtra(PAGE_URL, pageUrl);
        intent.putExtra(PARAMS, params);
        intent.putExtra(ARGS, weexArgs);
        intent.putExtra(IS_PORTRAIT, isPortrait);
        context.startActivity(intent);
    }

    /**
     * Package-private so the ARouter injector class in this package can assign it from the
     * bundleId extra.
     */
    String bundleId;

    String titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Must run before bundleId and titleName are read below, since it copies them from the
        // extras.
        ARouter.getInstance().inject(this);
        setStatusBarColor(0, false);
        setContentView(R.layout.activity_wx);
        BusProvider.getInstance().register(this);

        Intent intent = getIntent();
        // A false is_portrait extra gives 0, which is SCREEN_ORIENTATION_LANDSCAPE; a missing
        // extra means portrait.
        setRequestedOrientation(intent.getBooleanExtra(IS_PORTRAIT, true) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : 0);

        String params = intent.getStringExtra(PARAMS);

        // Without a params extra, a non-empty titleName is sent as params, in a JSON object string
        // under the titleName key; otherwise params stays as passed.
        if (TextUtils.isEmpty(params) && !TextUtils.isEmpty(titleName)) {
            JsonObjBuilder builder = new JsonObjBuilder().withParam("titleName", titleName);
            JSONObject object = builder.build();
            params = NBSJSONObjectInstrumentation.toString(object);
        }
        WeexArgs weexArgs = (WeexArgs) intent.getParcelableExtra(ARGS);
        String pageUrl = intent.getStringExtra(PAGE_URL);
        if (TextUtils.isEmpty(bundleId) && TextUtils.isEmpty(pageUrl)) {
            Uri uri = getIntent().getData();
            // Without data the text "{}" is used: it parses as a JSON object lacking WeexBundle,
            // so uri stays "{}" and getUrl returns it unchanged.
            if (uri == null) {
                uri = Uri.parse("{}");
            }
            // Data text that is a JSON object with a WeexBundle string is replaced by that string
            // as a URI; any other text throws JSONException, which is only logged and leaves uri
            // as it was.
            try {
                String weexBundle = new JSONObject(uri.toString()).optString("WeexBundle", null);
                if (weexBundle != null) {
                    uri = Uri.parse(weexBundle);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This return leaves the activity without a fragment, and it repeats the create-end
            // agent call that the end of the method would otherwise make.
            if (!WXSoInstallMgrSdk.isCPUSupport()) {
                NBSAppInstrumentation.activityCreateEndIns();
                return;
            }
            pageUrl = getUrl(uri);
            ScanHistoryManager.saveScanUrl(this, pageUrl);
        }
        Fragment f;
        // Null WeexArgs gives a WXPageFragment; page type "suggest_page" gets a suggest fragment
        // from the FragmentProvider at that ARouter path, given only the page URL; any other type
        // gives a WXPageEventFragment, which gets no page URL.
        if (weexArgs == null) {
            f = WXPageFragment.newInstance(bundleId, pageUrl, params);
        } else {
            if (weexArgs.getPageType().equals("suggest_page")) {
                f = ((FragmentProvider) ARouter.getInstance().build("/yskj/weex/fragment").navigation()).getSuggestFragment("", pageUrl);
            } else {
                f = WXPageEventFragment.newInstanceWithId(bundleId, params, weexArgs);
            }
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, f)
                .commit();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, ending event delivery to this activity.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Only a hierarchical http or https URI with a non-empty _wx_tpl query parameter is reduced to
     * that parameter's value; for example, an https URI with _wx_tpl=X returns X, while a file URI
     * returns its full text.
     */
    private String getUrl(Uri uri) {
        String weexUrl = uri.toString();
        String scheme = uri.getScheme();
        boolean canAddParams = uri.isHierarchical() && (TextUtils.equals(scheme, "http")
                || TextUtils.equals(scheme, "https"));
        if (canAddParams) {
            String wx_tpl = uri.getQueryParameter("_wx_tpl");
            weexUrl = (!TextUtils.isEmpty(wx_tpl) ? wx_tpl : weexUrl);
        }
        return weexUrl;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Relays the callback to local broadcast receivers of the "requestPermission" action, with
        // the request code, permissions and grant results as extras.
        Intent intent = new Intent("requestPermission");
        intent.putExtra("REQUEST_PERMISSION_CODE", requestCode);
        intent.putExtra("permissions", permissions);
        intent.putExtra("grantResults", grantResults);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result only when WXPageFragment.onResult returns false.
        if (!WXPageFragment.onResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,WxActivity.this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void toggleBottomBar(WxEvent.ToggleBottomTabBar bottomBar) {
    }

    /**
     * Brackets super.onRestart with the agent's begin and end calls; onResume and onStart follow
     * the same pattern, and onStop only reports to the monitor before calling super.
     */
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
