/*
 * Hosts a BridgeWebView page loaded from the URL argument, with a token query string added and the
 * host rewritten when needed. An error overlay is shown while loads fail. onViewCreated first
 * registers bridge handlers and the chrome client, then sets the page listener, then loads. The
 * stock-search handlers keep the page's callback in searchCallback and answer it with JSON from
 * onActivityResult. A video handler relays status updates from an activity-scoped view model. The
 * fragment subscribes to the event bus between onCreateView and onDestroyView, and reloads the
 * current page after a login event.
 */
package com.dx168.efsmobile.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.data.GsonUtil;
import com.nortevio.data.VideoDataInfo;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.YsLog;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.H5VideoViewModel;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.me.MeEvent;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.squareup.otto.Subscribe;
import com.obnoria.jsbridge.BridgeEventBusHelper;
import com.obnoria.jsbridge.BridgeHandler;
import com.obnoria.jsbridge.BridgeWebView;
import com.obnoria.jsbridge.CallBackFunction;
import com.altavex.app.DynamicURLConfigHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView
 */
public class WebviewFragment extends BaseFragment {

    public static final String TAG = WebviewFragment.class.getSimpleName();

    //search stock
    private static final int REQUEST_SEARCH = 0x96;
    /**
     * The request code tells the two search results apart in onActivityResult.
     */
    private static final int REQUEST_MULTIPLE_SEARCH = 0xA0;
    /**
     * Holds the callback of the latest search request from the page; both search handlers
     * overwrite it, and it is nulled once answered.
     */
    private CallBackFunction searchCallback;


    private Unbinder unbinder;


    /**
     * Created in bindHandlers; it is given every activity result before the search branches run.
     */
    private WebFileUploadHandler uploadHandler;

    public static final String FRAGMENT_URL_KEY = "fragment_url_key";

    /**
     * Starts as the argument URL; reload replaces it with the page's current URL.
     */
    protected String url = "";


    @BindView(R.id.pb_loading)
    protected ProgressBar pbLoading;

    @BindView(R.id.web_view)
    protected BridgeWebView webView;

    @BindView(R.id.tv_progress_error_text)
    TextView tvErrorText;

    @BindView(R.id.error_view)
    View errorView;

    /**
     * Set by onError so the next onPageFinished keeps the overlay visible instead of hiding it.
     */
    private boolean isError;

    /**
     * The URL travels in the arguments bundle, which onViewCreated reads.
     */
    public static WebviewFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        WebviewFragment webviewFragment = new WebviewFragment();
        bundle.putString(WebviewFragment.FRAGMENT_URL_KEY, url);
        webviewFragment.setArguments(bundle);
        return webviewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Any failure to register is only printed, so view creation still completes.
        try {
            BusProvider.getInstance().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is assumed non-null, which newInstance ensures; a missing key gives "".
        url = getArguments().getString(FRAGMENT_URL_KEY, "");
        bindHandlers();
        initWebView();
        loadPage();
    }


    private void initWebView() {
        WebviewUtil.init(activity, webView);
        webView.setBridgeWebViewListener(new BridgeWebView.BridgeWebViewListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return WebviewUtil.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Views are nulled by unbinder.unbind() in onDestroyView, so page callbacks
                // arriving later return here.
                if (errorView == null) {
                    return;
                }
                if (errorView.getVisibility() == View.VISIBLE) {
                    // During a retry, the existing overlay shows a loading text until
                    // onPageFinished decides whether to hide it.
                    tvErrorText.setText("加载中，请稍候...");
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (errorView == null) return;
                // For example, after a failure onError makes the overlay visible and sets isError;
                // onPageFinished then keeps the overlay and resets the flag; the next successful
                // load hides it.
                if (!isError) {
                    errorView.setVisibility(View.GONE);
                } else {
                    isError = false;
                }
            }

            @Override
            public void onError(WebView view, int errorCode, String description, String failingUrl) {
                if (errorView == null) return;
                errorView.setVisibility(View.VISIBLE);
                tvErrorText.setText("网络偷懒了，再刷新试试");
                isError = true;
            }
        });
    }

    @OnClick(R.id.tv_refresh)
    public void onTvRefreshClick() {
        loadPage();
    }

    public void loadPage() {
        // The progress bar is hidden by the chrome client once progress reaches 100.
        pbLoading.setVisibility(View.VISIBLE);
        String finalUrl = UrlUtil.addTokenQueryString(getActivity(), this.url);
        finalUrl = DynamicURLConfigHelper.getInstance().changeIfNeed(finalUrl);
        Log.d(TAG, "---------------------------url: " + finalUrl);
        webView.loadUrl(finalUrl);
    }

    private void bindHandlers() {
        // Handlers are registered before the first loadUrl, so the first page can already call
        // them.
        WebviewUtil.registerHandlers(activity, webView);
        BridgeEventBusHelper.getInstance().bindWebview(webView);
        uploadHandler = new WebFileUploadHandler(activity, this);
        webView.setWebChromeClient(new NBSChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100 && pbLoading != null) {
                    pbLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadHandler.openFileChooser(valueCallback, acceptType, capture);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return uploadHandler.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Full-screen video switches to landscape only from portrait, hides the page, and
                // moves the video view into the container from WebviewUtil.buildVideoContainer.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                webView.setVisibility(View.GONE);
                WebviewUtil.buildVideoContainer(activity).setVisibility(View.VISIBLE);
                WebviewUtil.buildVideoContainer(activity).addView(view);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Leaving full screen always forces portrait, whatever the orientation was before.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                webView.setVisibility(View.VISIBLE);
                WebviewUtil.buildVideoContainer(activity).setVisibility(View.GONE);
                WebviewUtil.buildVideoContainer(activity).removeAllViews();
            }
        });

        webView.registerHandler("yskj:search_stock", (data, function) -> {
            searchCallback = function;
            Intent intent2 = new Intent(activity, SearchActivity.class);
            intent2.putExtra("tag_result", true);
            intent2.putExtra("flag_search_mode", SearchTypeEnum.Stock.getFlag());

            // Started through the fragment, so the result comes back to this fragment's
            // onActivityResult under REQUEST_SEARCH.
            startActivityForResult(intent2, REQUEST_SEARCH);
        });

        webView.registerHandler("yskj:multiple_search_stock", (data, function) -> {
            searchCallback = function;
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("tag_multiple_result", true);
            intent.putExtra("flag_search_mode", SearchTypeEnum.StockAndPlate.getFlag());

            // Started through the activity, so the result goes to the activity's onActivityResult
            // first.
            activity.startActivityForResult(intent, REQUEST_MULTIPLE_SEARCH);
        });

        webView.registerHandler("yskj:play_video", new BridgeHandler() {

            CallBackFunction callBackFunction;

            // The view model is scoped to the activity. The instance initializer subscribes for
            // the view's lifetime and pushes each video status as JSON to the callback of the
            // latest play_video call; nothing is sent before the first call.
            final H5VideoViewModel videoViewModel = ViewModelCreator.create(requireActivity(), H5VideoViewModel.class);

            {
                videoViewModel.observeVideoStatus(getViewLifecycleOwner(), videoStatusInfo -> {
                    if (callBackFunction != null) {
                        callBackFunction.onCallBack(GsonUtil.getGson().toJson(videoStatusInfo));
                    }
                });
            }

            @Override
            public void handler(String data, CallBackFunction function) {
                callBackFunction = function;
                Gson gson = new Gson();
                VideoDataInfo info = gson.fromJson(data, VideoDataInfo.class);
                videoViewModel.updateVideo(info);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload handler sees every result, whatever the request code.
        uploadHandler.onActivityResult(requestCode, resultCode, data);

        // On RESULT_OK the page gets an object with stockCode, stockName and market from the
        // extras; any other result gives "{}". Nulling the callback keeps a later result from
        // answering twice.
        if (requestCode == REQUEST_SEARCH && searchCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                LinkedTreeMap<String, String> dataValue = new LinkedTreeMap<>();
                String searchCode = data.getStringExtra("result_code");
                String searchName = data.getStringExtra("result_name");
                String searchMarket = data.getStringExtra("result_market");

                dataValue.put("stockCode", searchCode);
                dataValue.put("stockName", searchName);
                dataValue.put("market", searchMarket);
                searchCallback.onCallBack(new Gson().toJson(dataValue));
            } else {
                searchCallback.onCallBack("{}");
            }
            Log.d(TAG, "onActivityResult: search = " + (resultCode == Activity.RESULT_OK));
            searchCallback = null;
        }

        //混合搜索股票和板块
        if (requestCode == REQUEST_MULTIPLE_SEARCH && searchCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Each "name,code,market" entry becomes one object, kept in insertion order by
                    // LinkedTreeMap. For example, "N,600000,SH" gives
                    // [{"stockName":"N","stockCode":"600000","market":"SH"}].
                    ArrayList<String> multipleSearch = data.getStringArrayListExtra("result_multiple_search");
                    List<LinkedTreeMap<String, String>> list = new ArrayList<>();
                    String[] split;
                    LinkedTreeMap<String, String> map;
                    for (String s : multipleSearch) {
                        split = s.split(",");
                        map = new LinkedTreeMap<>();
                        map.put("stockName", split[0]);
                        map.put("stockCode", split[1]);
                        map.put("market", split[2]);
                        list.add(map);
                    }

                    searchCallback.onCallBack(GsonUtil.getGson().toJson(list));
                } catch (Exception e) {
                    YsLog.e.log(TAG, "REQUEST_MULTIPLE_SEARCH error:" + Log.getStackTraceString(e));
                    searchCallback.onCallBack("{}");
                }
            } else {
                searchCallback.onCallBack("{}");
            }
            Log.d(TAG, "onActivityResult:multiple search = " + (resultCode == Activity.RESULT_OK));
            searchCallback = null;
        }


    }

    @Subscribe
    public void onLoginResultEvent(MeEvent.LoginEvent event) {
        reload();
    }

    /**
     * Reloads the page the user has navigated to rather than the starting URL; loadPage adds the
     * token query string again.
     */
    protected void reload() {
        String newUrl = webView.getUrl();
        if (!TextUtils.isEmpty(newUrl)) {
            url = newUrl;
        }
        loadPage();
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // webView is null after onDestroyView, so visibility changes then are ignored.
        if (webView != null) {
            WebviewUtil.notifyWebVisibleChange(webView, true);
            webView.onResume();
        }
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        if (webView != null) {
            WebviewUtil.notifyWebVisibleChange(webView, false);
            webView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bridge is unbound from the event bus before the WebView is destroyed.
        BridgeEventBusHelper.getInstance().unBindWebview(webView);
        try {
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (webView != null) {
            // The WebView is destroyed only while it has a parent. All of the parent's children
            // are removed, and the field is nulled so later callbacks see null.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeAllViews();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        }
        // Unbinding last nulls the bound views, which the page listener checks for.
        unbinder.unbind();
    }

    @Override
    public boolean handleBack() {
        // Back first steps through the WebView's history and only falls back to the default when
        // there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.handleBack();
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    /**
     * Subclasses may supply another layout, but it must contain the bound ids.
     */
    public int getFragmentLayoutId() {
        return R.layout.fragment_web_view;
    }


}
