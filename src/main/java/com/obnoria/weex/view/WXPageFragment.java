/*
 * Hosts one Weex page inside a fragment, opened either by a bundle id that the bundle manager
 * turns into a URL and version, or by a direct page URL. The URL is rendered once both it and the
 * view exist, and events fired before a root component exists are cached and replayed on the first
 * successful render. Render failures either schedule retries with a growing delay, occasionally
 * re-initialising the engine, or switch to a standby bundle version. When the debug flag is
 * observed as true, a floating menu offers refresh, reload, QR scanning and tool screens, and scan
 * results are routed by the static onResult.
 */
package com.obnoria.weex.view;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.nortevio.base.interfaces.IRefreshable;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.base.widget.ProgressWidget;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.UIHandler;
import com.nortevio.tools.YsLog;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.obnoria.weex.R;
import com.obnoria.weex.Weex;
import com.obnoria.weex.data.WxEvent;
import com.obnoria.weex.navigate.WeexBundleManager;
import com.obnoria.weex.util.WeexDebugViewModel;
import com.obnoria.weex.util.WxConstants;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.weex.InitConfig;
import org.apache.weex.WXEnvironment;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXErrorCode;
import org.apache.weex.ui.component.NestedContainer;

public class WXPageFragment extends AbsWeexFragment
        implements WXSDKInstance.NestedInstanceInterceptor, IRefreshable {

    public interface OnPageChangeListener {
        void onChange(boolean visible, String url);
    }

    public static final String TAG = "WXPageFragment";

    /**
     * Key for a Parcelable that onCreate copies into the inherited args field before handleArgs
     * runs; the other three keys are written by newInstance.
     */
    protected static final String ARGS = "args";
    public static final String BUNDLE_ID = "bundle_id";
    public static final String PAGE_URL = "page_url";
    public static final String PARAMS = "params";
    private static final String EVENT_SENSOR = "sensor";
    public static final String EVENT_JUMP = "jump";

    public NBSTraceUnit _nbs_trace;
    /**
     * Events fired before the root component exists, keyed by event name, so a later event with
     * the same name replaces the earlier one; each map also carries an "isGlobal" flag for replay.
     */
    private Map<String, Map> events;
    private ProgressWidget mProgressWidget;
    private FloatingActionButton mRefreshBtn;
    private String bundleId;
    /**
     * Version of the loaded bundle, taken from the bundle manager callback or from a
     * "bundleVersion" query parameter; empty when unknown, and shown as the refresh button title.
     */
    private String bundleV = "";
    private List<OnPageChangeListener> pageChangeListeners;
    private String pageUrl;
    private String params;
    /**
     * True between a render failure that asked for a retry and the next successful render; every
     * delayed or visibility-triggered refresh checks it first.
     */
    private boolean needRefresh;
    /**
     * Pending retry timer; while it is not disposed, further failures add no second timer.
     */
    private Disposable delaySub;
    /**
     * Consecutive instance failures since the last successful render; it drives both the retry
     * delay and when the engine is re-initialised.
     */
    private int recreateInstanceCount;

    public static WXPageFragment newInstanceWithId(String bundleId, String params) {
        return newInstance(bundleId, "", params);
    }

    public static WXPageFragment newInstanceWithUrl(String pageUrl, String params) {
        return newInstance("", pageUrl, params);
    }

    /**
     * Stores all three values as arguments so they survive fragment recreation; an empty bundle id
     * means the page is opened by URL.
     */
    public static WXPageFragment newInstance(String bundleId, String url, String params) {
        WXPageFragment f = new WXPageFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_ID, bundleId);
        args.putString(PAGE_URL, url);
        args.putString(PARAMS, params);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
        // A non-empty bundle id takes priority, and the URL is handed to the bundle manager along
        // with it; only without an id is the URL used directly, with its version parsed from the
        // query.
        Bundle args = getArguments();
        pageChangeListeners = new ArrayList<>();
        if (args != null) {
            this.args = args.getParcelable(ARGS);
            handleArgs();
            bundleId = args.getString(BUNDLE_ID);
            params = args.getString(PARAMS);
            String url = args.getString(PAGE_URL, "");
            if (!TextUtils.isEmpty(bundleId)) {
                load(bundleId, url);
            } else if (!TextUtils.isEmpty(url)) {
                bundleV = getBundleVersion(url);
                pageUrl = url;
            }
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * The callback may run before or after the view exists: with no view yet it only stores
     * pageUrl, and onViewCreated renders it later. Results for a different id than the current
     * bundleId are ignored, but the version is stored and shown either way.
     */
    private void load(String bundleId, String url) {
        WeexBundleManager.getInstance().load(bundleId, url, (id, version, bundleUrl) -> {
            if (!TextUtils.isEmpty(bundleId)) {
                if (id.equals(this.bundleId)) {
                    pageUrl = bundleUrl;
                    if (getView() != null) {
                        loadUrl(pageUrl, params);
                    }
                }
            }
            bundleV = version;
            if (mRefreshBtn != null) {
                mRefreshBtn.setTitle(version);
            }
        });
    }

    /**
     * Opaque URIs such as "mailto:x" are skipped because Android's getQueryParameter rejects them;
     * a missing or empty parameter yields "".
     */
    private String getBundleVersion(String pageUrl) {
        Uri uri = Uri.parse(pageUrl);
        String bundleVersion = uri.isOpaque() ? null : uri.getQueryParameter("bundleVersion");
        if (!TextUtils.isEmpty(bundleVersion)) {
            return bundleVersion;
        }
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.obnoria.weex.view.WXPageFragment",
                container);
        View view = inflater.inflate(R.layout.fragment_wxpage, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.obnoria.weex.view.WXPageFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContainer(view.findViewById(R.id.container));
        initProgressWidget(view);
        initDebugView(view);
        // pageUrl is still null when a bundle id is given and the bundle manager has not answered
        // yet; its callback renders the page in that case.
        if (pageUrl != null) {
            // 加载 JS
            loadUrl(pageUrl, params);
        }
    }

    @Override
    protected void fragVisibleMayChange(boolean visible) {
        super.fragVisibleMayChange(visible);
        // The listener list is only created in onCreate, so visibility changes reported earlier
        // are dropped.
        if (pageChangeListeners == null) {
            return;
        }
        for (OnPageChangeListener pageChangeListener : pageChangeListeners) {
            pageChangeListener.onChange(visible, pageUrl);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pageChangeListeners != null) {
            // Clears every listener when the view goes away; listeners must register again for a
            // new view.
            Iterator<OnPageChangeListener> it = pageChangeListeners.iterator();
            while (it.hasNext()) {
                it.remove();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // Drops the pending bundle-manager callback for this id so it no longer reaches this
        // fragment.
        WeexBundleManager.getInstance().removeCallback(bundleId);
    }

    private void initProgressWidget(View view) {
        mProgressWidget = view.findViewById(R.id.progress_widget);
        mProgressWidget.showContent();
        // 点击后延迟刷新页面
        mProgressWidget.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            mProgressWidget.showProgress();
            UIHandler.get().postDelayed(() -> {
                if (isAdded() && needRefresh) {
                    doRefresh();
                }
            }, 1000);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        YsLog.v.log(TAG, "onRenderSuccess");
        // Success ends any retry cycle: needRefresh is cleared so pending timers do nothing, and
        // cached events are replayed now that a root component exists.
        mProgressWidget.showContent();
        needRefresh = false;
        if (events != null) {
            for (Map.Entry<String, Map> e : events.entrySet()) {
                fireEvent(e.getKey(), e.getValue(), (Boolean) e.getValue().get("isGlobal"));
            }
            events = null;
        }
        SensorsAnalyticsData.track(getContext(), "weex_load_success",
                new JsonObjBuilder().withParam("bundleId", bundleId)
                        .withParam("bundleVersion", bundleV)
                        .withParam("recreateInstanceCount", recreateInstanceCount)
                        .build());
        // Reset after reporting, so the analytics event records how many recreations this success
        // needed and the next failure starts again at a one-second delay.
        recreateInstanceCount = 0;
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        YsLog.v.log(TAG, "onRefreshSuccess");
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        YsLog.e.logArgs(TAG, "on Exception", "errorCode", errCode, "message", msg);
        // Handles the error first, then reports it with the updated recreateInstanceCount.
        handleError(errCode, msg);
        SensorsAnalyticsData.track(getContext(), "weex_render_error",
                new JsonObjBuilder().withParam("errcode", errCode)
                        .withParam("errmsg", msg)
                        .withParam("bundleId", bundleId)
                        .withParam("recreateInstanceCount", recreateInstanceCount)
                        .build());
    }

    @SuppressLint("PrivateApi")
    private void handleError(String errCode, String msg) {
        // Only these two codes are treated as a lost instance to retry; any other code is checked
        // against the degrade list.
        boolean instanceDestroy = WXErrorCode.WX_DEGRAD_ERR_INSTANCE_CREATE_FAILED.getErrorCode().equals(errCode)
                || WXErrorCode.WX_RENDER_ERR_JS_CREATE_INSTANCE_CONTEXT.getErrorCode().equals(errCode);
        if (instanceDestroy) {
            // 实例销毁，显示进度条，重新刷新
            mProgressWidget.showProgress();
            needRefresh = true;
            // 每 5 次重试中的第 3 次，通过反射重新初始化引擎
            if (++recreateInstanceCount % 5 == 3) {
                try {
                    Method method = WXSDKEngine.class.getDeclaredMethod("doInitInternal", Application.class, InitConfig.class);
                    method.setAccessible(true);
                    //noinspection ConstantConditions
                    method.invoke(null, getActivity().getApplication(), Weex.initConfig);
                } catch (Exception e) {
                    YsLog.e.withThrowable(e).log(TAG, "WXSDKEngine#doInitInternal 反射调用失败！");
                }
            }
            // Only one timer is pending at a time; later failures still raise the counter and may
            // re-initialise, but wait for the existing timer.
            if (delaySub != null && !delaySub.isDisposed()) {
                return;
            }
            // 间隔性重试，间隔时间递增，最长60s
            delaySub = Single.timer(Math.min((int) Math.pow(2, (recreateInstanceCount / 5)), 60), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                                // 尝试重新刷新
                                if (isAdded() && needRefresh) {
                                    YsLog.e.logFormat(TAG, "errCode: %s,第%s次尝试重新加载...", errCode, recreateInstanceCount);
                                    doRefresh();
                                }
                            },
                            throwable -> {
                            });
        } else if (WxConstants.DEGRADE_ERROR_CODES.contains(errCode)) {
            // 若有备用版本，则加载备用版本，并将当前版本标记为不稳定版本
            String standbyVersion = WeexBundleManager.getInstance().getStandbyVersion(bundleId);
            // Without a standby version nothing happens and the error only reaches the log and
            // analytics.
            if (!TextUtils.isEmpty(standbyVersion)) {
                String newUrl = WeexBundleManager.getInstance().getBundleUrl(bundleId, standbyVersion);
                pageUrl = newUrl;
                loadUrl(newUrl, params);
                // bundleV still names the version that just failed when it is marked unstable.
                WeexBundleManager.getInstance().markThisVersionUnstable(bundleId, bundleV);
            }
        }
    }

    /**
     * Runs the inherited createWeexInstance and renderPage in that order with the current pageUrl;
     * it is the retry path, unlike doReload, which asks the bundle manager again.
     */
    public void doRefresh() {
        YsLog.d.log(TAG, "onRefresh");
        createWeexInstance();
        renderPage();
    }

    /**
     * Does nothing for pages opened only by URL; otherwise it re-runs the bundle lookup, whose
     * callback renders the returned URL.
     */
    private void doReload() {
        if (TextUtils.isEmpty(bundleId)) return;
        load(bundleId, "");
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // A retry that was skipped while the fragment was hidden runs as soon as it becomes
        // visible.
        if (needRefresh) {
            doRefresh();
        }
    }

    /**
     * Once a root component exists, the event goes either to global listeners or to the root
     * component. Otherwise it is cached: a null param becomes a new map, and the "isGlobal" flag
     * is written into the given map itself.
     */
    public void fireEvent(String event, Map<String, Object> param, boolean isGlobal) {
        if (mInstance != null && mInstance.getRootComponent() != null) {
            if (isGlobal) {
                mInstance.fireGlobalEventCallback(event, param);
            } else {
                mInstance.fireEvent(mInstance.getRootComponent().getRef(), event, param);
            }
        } else {
            // cache 起来
            if (events == null) {
                events = new HashMap<>();
            }
            if (param == null) {
                param = new HashMap<>();
            }
            param.put("isGlobal", isGlobal);
            events.put(event, param);
        }
    }

    public void jump(Map<String, Object> param) {
        fireEvent(EVENT_JUMP, param, false);
    }

    /**
     * Wraps the index as {"index": index} and sends it as a non-global jump event.
     */
    public void jump(Object index) {
        fireEvent(EVENT_JUMP, new HashMap<String, Object>() {{
            put("index", index);
        }}, false);
    }

    /**
     * A null result means the request was not a scan and false is returned; a scan with no
     * contents shows "Cancelled" and also returns false.
     */
    public static boolean onResult(Context context, int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(context, "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                return handleDecodeInternally(context, result.getContents());
            }
        }
        return false;
    }

    /**
     * Returns false only for empty text; every non-empty value starts an activity or a debug
     * reload and returns true.
     */
    private static boolean handleDecodeInternally(Context context, String data) {
        if (!TextUtils.isEmpty(data)) {
            Uri uri = Uri.parse(data);
            String path = uri.getPath();
            // Checked in order: a dynamic-replace path, then a devtool link, and anything else is
            // opened as a Weex page. A value such as "WIFI:S:home;;" has neither path nor query.
            if (path != null && path.contains("dynamic/replace")) {
                Intent intent = new Intent("weex.intent.action.dynamic", uri);
                intent.addCategory("weex.intent.category.dynamic");
                context.startActivity(intent);
                return true;
            }
            // getQueryParameterNames also rejects opaque URIs, so they get an empty set and fall
            // through to the page case.
            Set<String> names = uri.isOpaque() ? Collections.emptySet() : uri.getQueryParameterNames();
            if (names.contains("_wx_devtool")) {
                String wxDevtool = uri.getQueryParameter("_wx_devtool");
                // Points the engine's remote debugger at the proxy URL taken from the query, then
                // reloads the engine so it connects.
                WXEnvironment.sRemoteDebugProxyUrl = wxDevtool;
                WXEnvironment.sDebugServerConnectable = true;
                WXSDKEngine.reload();
                Toast.makeText(context, "devtool", Toast.LENGTH_SHORT).show();
                return true;
            }

            // Any other text is stored under "WeexBundle" in a JSON object, and the JSON string
            // itself becomes the intent data for WxActivity.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("WeexBundle", Uri.parse(data).toString());
            Intent intent = new Intent(context, WxActivity.class);
            intent.setData(Uri.parse(jsonObject.toString()));
            context.startActivity(intent);
            return true;
        }
        return false;
    }


    /**
     * Null listeners are ignored and duplicates are kept; the list exists only after onCreate.
     */
    public void addPageChangeListener(OnPageChangeListener listener) {
        if (listener != null) {
            pageChangeListeners.add(listener);
        }
    }

    public void removePageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.remove(listener);
    }

    private void initDebugView(View parent) {
        WeexDebugViewModel model = ViewModelCreator.create(WeexDebugViewModel.class);
        // The menu is shown or hidden on each change, but the buttons are wired only the first
        // time it is shown, since mRefreshBtn stays set afterwards.
        model.observeShowDebugBtn(this, showDebugBtn -> {
            FloatingActionsMenu actionsMenu = parent.findViewById(R.id.float_btn);
            if (showDebugBtn) {
                actionsMenu.setVisibility(View.VISIBLE);
                // 避免重复初始化
                if (mRefreshBtn == null) {
                    // Read once when the buttons are wired; the same value decides whether each
                    // later refresh tap also fires the sensor event.
                    boolean showAnalyse = SharedPreferenceUtil.getBoolean(requireContext(), "WEEX_SHOW_ANALYSE", false);
                    if (showAnalyse) {
                        // This event is usually cached until the first render succeeds, since
                        // fireEvent needs a root component.
                        fireEvent(EVENT_SENSOR, null, false);
                    }
                    mRefreshBtn = parent.findViewById(R.id.refresh_btn);
                    final FloatingActionButton scanBtn = parent.findViewById(R.id.scan_btn);
                    final FloatingActionButton scanHistoryBtn = parent.findViewById(R.id.scan_history_btn);
                    final FloatingActionButton toolsBtn = parent.findViewById(R.id.tools_btn);
                    mRefreshBtn.setTitle(bundleV);
                    scanBtn.setOnClickListener((v) -> {
                        IntentIntegrator integrator = new IntentIntegrator(getActivity());
                        //扫描二维码
                        integrator.setDesiredBarcodeFormats("QR_CODE");
                        //屏幕提示
                        integrator.setPrompt("Scan a barcode");
                        //声音提示
                        integrator.setBeepEnabled(true);
                        //设置用户是否可以手动旋转方向
                        integrator.setOrientationLocked(false);
                        //设置扫描结果，将会同时返回bitmap缩略图
                        integrator.setBarcodeImageEnabled(true);
                        // 设置提示词
                        integrator.setPrompt(getString(R.string.capture_qrcode_prompt));
                        integrator.initiateScan();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    mRefreshBtn.setOnClickListener(v -> {
                        doRefresh();
                        if (showAnalyse) {
                            fireEvent(EVENT_SENSOR, null, false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    // Returning true consumes the long press, so it reloads the bundle without
                    // also firing the click refresh.
                    mRefreshBtn.setOnLongClickListener(v -> {
                        doReload();
                        return true;
                    });

                    scanHistoryBtn.setOnClickListener(v -> {
                        startActivity(new Intent(getContext(), ScanHistoryActivity.class));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    toolsBtn.setOnClickListener(v -> {
                        startActivity(new Intent(getContext(), WxDebugToolsActivity.class));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            } else {
                actionsMenu.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Delivered through the Otto bus, which this fragment joins in onCreate and leaves in
     * onDestroy.
     */
    @Subscribe
    public void toggleSensorButton(WxEvent.ToggleSensorButton event) {
        fireEvent(EVENT_SENSOR, null, false);
    }

    /**
     * Nested instances are left unchanged.
     */
    @Override
    public void onCreateNestInstance(WXSDKInstance instance, NestedContainer container) {

    }

    /**
     * The refreshable contract maps to doReload, which fetches the bundle again, not to the retry
     * refresh.
     */
    @Override
    public void onRefresh() {
        doReload();
    }

    /**
     * Called in onCreate after the Parcelable args are copied and before bundle id, params and URL
     * are read; empty here.
     */
    protected void handleArgs() {
    }

    @Override
    public void onPause() {
        // Each lifecycle override wraps the superclass call in the tracing session calls, keeping
        // them before and after it.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.obnoria.weex.view.WXPageFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.obnoria.weex.view.WXPageFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.obnoria.weex.view.WXPageFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.obnoria.weex.view.WXPageFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
