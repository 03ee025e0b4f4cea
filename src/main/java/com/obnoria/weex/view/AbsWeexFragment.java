/*
 * Hosts a Weex page inside a fragment. It owns one WxSdkInstance, passes the fragment lifecycle
 * and visibility on to it, and renders a bundle URL into a container view that subclasses must
 * supply through setContainer before loading. A call to loadUrl stores the URL and raw parameters.
 * renderPage then runs the pre-render hook, builds an options map of device, app and user data,
 * lets handleOptions add entries, and starts an asynchronous append render. When the page view
 * arrives, onViewCreated swaps it into the container, and loading again after a render first
 * replaces the instance with a fresh one.
 */
package com.obnoria.weex.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.tools.TelephoneUtil;
import com.obnoria.weex.Weex;
import com.obnoria.weex.WxSdkInstance;
import com.obnoria.weex.data.WeexArgs;
import com.obnoria.weex.providers.ApiProvider;
import com.obnoria.weex.providers.UserInfoProvider;
import com.obnoria.weex.util.AssertUtil;
import com.obnoria.weex.util.NotchScreenUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXRenderStrategy;

public abstract class AbsWeexFragment extends BaseFragment implements IWXRenderListener {
    public final static String TAG = "AbsWeexFragment";
    /**
     * 页面名称
     */
    private String mPageName = TAG;
    /**
     * url 地址
     */
    private String mUrl;
    /**
     * Raw extra parameters from loadUrl; renderPageByURL parses them into the exParams render
     * option.
     */
    private String mParams;

    /**
     * 渲染的容器
     */
    private ViewGroup mContainer;
    /**
     * weex实例
     */
    public WxSdkInstance mInstance;

    /**
     * Optional page arguments; a positive Weex width here adds the scaled weexWidth option, and
     * subclasses read the rest when adding options.
     */
    protected WeexArgs args;

    /**
     * Set by the first render request, so a later loadUrl builds a new instance instead of reusing
     * one that already holds a page.
     */
    private boolean isRendered = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance must exist before onActivityCreated, which calls into it without a null
        // check.
        createWeexInstance();
    }


    protected void createWeexInstance() {
        // Any previous instance is torn down first, so calling this twice never leaves an old
        // instance alive or still registered.
        destroyWeexInstance();
        mInstance = new WxSdkInstance(requireContext());
        mInstance.registerRenderListener(this);
    }


    protected void destroyWeexInstance() {
        if (mInstance != null) {
            // Detaching this fragment before destroying keeps the old instance from calling
            // onViewCreated on it afterwards.
            mInstance.registerRenderListener(null);
            mInstance.destroy();
            mInstance = null;
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        FragmentManager fm = getChildFragmentManager();
        // Hands this fragment's child fragment manager to the rendered root component.
        instance.getRootComponent().updateExtra(fm);
        if (mContainer != null) {
            // Clearing first keeps only the latest page view in the container; with no container
            // set, the view is simply not attached.
            mContainer.removeAllViews();
            mContainer.addView(view);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mInstance.onActivityCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mInstance != null) {
            mInstance.onActivityStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInstance != null) {
            mInstance.onActivityResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mInstance != null) {
            mInstance.onActivityPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mInstance != null) {
            mInstance.onActivityStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInstance != null) {
            mInstance.onActivityDestroy();
        }
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        if (mInstance != null) {
            mInstance.onViewAppear();
        }
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        if (mInstance != null) {
            mInstance.onViewDisappear();
        }
    }

    public void loadUrl(String pageUrl, String params) {
        // The first load reuses the instance made in onCreate; every later load gets a new one.
        if (isRendered) {
            createWeexInstance();
        }
        this.mUrl = pageUrl;
        this.mParams = params;
        renderPage();
    }

    /**
     * 渲染页面
     */
    protected void renderPage() {
        // Subclasses can hook in before and after the URL render; both hooks are empty here.
        preRenderPage();
        renderPageByURL(mUrl);
        postRenderPage();
    }

    protected void preRenderPage() {
    }

    protected void postRenderPage() {
    }

    /**
     * 根据Url 渲染页面
     */
    protected void renderPageByURL(String url) {
        renderPageByURL(url, null);
    }


    protected void renderPageByURL(String url, String jsonInitData) {
        // setContainer must have been called before any render, otherwise this throws.
        AssertUtil.throwIfNull(mContainer, new RuntimeException("Can't render page, container is null"));
        // 设置加载参数
        Map<String, Object> options = new HashMap<>();
        options.put("bundleUrl", url);
        options.put("isTestEnv", Weex.IS_DEBUG);
        options.put("statusBarHeight", SysUtils.getStatusBarHeight(getContext()));
        options.put("appInfo", ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").navigation()).dataAppInfo());
        options.put("userInfo", ((UserInfoProvider) ARouter.getInstance().build("/yskj/weex/userinfo").navigation()).getUserInfo());
        options.put("hasNotch", NotchScreenUtil.hasNotchScreen(requireActivity()));
        options.put("exParams", parseExParams(mParams));
        options.put("deviceIDFA",TelephoneUtil.getUniqueId(requireContext()));
        if (args != null && args.getWeexWidth()>0){
            // Scales the screen width onto a 750-unit width; for example 1080 px with a Weex width
            // of 375 gives 1080 * 750 / 375 = 2160.
            options.put("weexWidth",(int)((getResources().getDisplayMetrics().widthPixels)*750d/args.getWeexWidth()));
        }
        // Runs after all built-in keys are in the map, so a subclass can add keys or overwrite any
        // of them.
        handleOptions(options);
        mInstance.renderByUrl(mPageName, url, options, jsonInitData, WXRenderStrategy.APPEND_ASYNC);
        // Set only once renderByUrl returns; if anything above throws, the flag keeps its old
        // value.
        isRendered = true;
    }

    private Object parseExParams(@Nullable String params) {
        // Null or empty params give null; text that fails to parse is passed on unchanged as the
        // raw string.
        if (TextUtils.isEmpty(params)) return null;
        Object jsonObj = params;
        try {
            jsonObj = JSON.parse(params);
        } catch (Exception e) {
        }
        return jsonObj;
    }

    /**
     * 设置容器, 必须进行设置
     */
    protected final void setContainer(ViewGroup container) {
        this.mContainer = container;
    }

    /**
     * Empty hook where subclasses add or change render options just before the instance renders.
     */
    protected void handleOptions(Map<String, Object> options) {

    }


}
