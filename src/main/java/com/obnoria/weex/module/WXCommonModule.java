/*
 * Bridges Weex JavaScript calls to native services; most methods resolve an ARouter provider by
 * path ("/yskj/weex/request" or "/yskj/weex/common") and forward their arguments and callback to
 * it. The constructor registers the module on the event bus, and the @Subscribe handlers push
 * updates through callbacks that JS stored earlier, on permission changes, tab refresh clicks and
 * native alert closes. JS therefore has to call a registration method before the matching event to
 * receive anything. onActivityDestroy unregisters from the bus, drops every stored callback and
 * unsubscribes each code that was subscribed with isOnce false.
 */
package com.obnoria.weex.module;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.nortevio.chart.permission.Event;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.data.UserPermission;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.squareup.otto.Subscribe;
import com.obnoria.weex.data.WxEvent;
import com.obnoria.weex.providers.ApiProvider;
import com.obnoria.weex.providers.CommonProvider;
import com.obnoria.weex.view.WxActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;

/**
 * 通用方法
 */

public class WXCommonModule extends WXModule {
    /**
     * Codes subscribed with isOnce false, kept so onActivityDestroy can unsubscribe each one; a
     * code subscribed twice is stored twice.
     */
    private List<String> codes = new ArrayList<>();
    /**
     * Single-slot callbacks: each registration method overwrites the previous value, so only the
     * most recent JS caller receives pushed updates.
     */
    private JSCallback permissionNumCallback;
    private JSCallback anyonePermissionChangeCallback;
    private JSCallback nativeAlertHasClosedCallback;
    private JSCallback tabRefreshClickCallback;
    /**
     * One pair per getUserPermissionByType call, duplicates included; onPermissionChange re-checks
     * the type of each pair and notifies its callback.
     */
    private List<Pair<String,JSCallback>> permissionCallbacks = new ArrayList<>();

    public WXCommonModule(){
        // Without this registration the @Subscribe handlers below never run; it is paired with the
        // unregister in onActivityDestroy.
        BusProvider.getInstance().register(this);
    }

    @JSMethod
    public void isTestEnv(JSCallback jsCallback) {
        // Stored preference "key_saveDebug", read as false when it has never been written.
        boolean isTestEnv = SharedPreferenceUtil.getBoolean(mWXSDKInstance.getContext(),"key_saveDebug",false);
        // Plain invoke, so the answer is delivered once and is not pushed again.
        jsCallback.invoke(isTestEnv);
    }

    @JSMethod
    public void getAppInfo(JSCallback jsCallback) {
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                navigation()).getAppInfo(jsCallback);
    }

    @JSMethod
    @Deprecated
    public void fetchStockCustom(Boolean ignoreInternetPref,JSCallback jsCallback) {
        // A null argument from JS is treated as false.
        Boolean isIgnore = false;
        if (ignoreInternetPref != null){
            isIgnore = ignoreInternetPref.booleanValue();
        }
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                navigation()).fetchStockCustom(mWXSDKInstance.getContext(),isIgnore,jsCallback);
    }

    @JSMethod
    public void subscribeStockStatus(String identifier,JSCallback jsCallback){
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                navigation()).subscribeStockStatus(identifier,jsCallback);
    }

    @JSMethod
    public void fetchQuoteToken(JSCallback jsCallback) {
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                navigation()).fetchQuoteToken(jsCallback);
    }

    /**
     * @param param 分享参数的 JSON 字符串
     */
    @JSMethod
    public void shareWithQrCard(String param) {
        try {
            // Malformed JSON or a failed provider lookup throws, and the exception is only logged
            // below; this method has no callback to report errors to JS.
            Map<String, String> map = JSON.parseObject(param, Map.class);
            CommonProvider shareProvider = ((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation());
            shareProvider.share(mWXSDKInstance.getContext(), map);
        }catch (Exception e) {
            Log.e("WXCommonModule", "shareWithQrCard: "+e.getMessage() );
        }
    }

    @JSMethod
    public void setTabRefreshClickCallback(JSCallback jsCallback){
        // Stored callback that fires with an empty string on every TabRefreshClickEvent.
        tabRefreshClickCallback = jsCallback;
    }

    @Subscribe
    public void tabRefreshClickEvent(WxEvent.TabRefreshClickEvent tabRefreshClickEvent){
        if (tabRefreshClickCallback != null){
            // invokeAndKeepAlive lets the same callback fire again on every later click.
            tabRefreshClickCallback.invokeAndKeepAlive("");
        }
    }

    @JSMethod
    public void changeStatusBarStyle(String status){
        // Works only when the top activity is a WxActivity; otherwise the call does nothing.
        if (LifecycleCallBacks.getTopActivity() instanceof WxActivity){
            WxActivity wxActivity = (WxActivity)LifecycleCallBacks.getTopActivity();
            // "light" passes true and "dark" passes false, both with colour 0; any other value,
            // null included, leaves the bar unchanged.
            if ("light".equals(status)){
                wxActivity.setStatusBarColor(0,true);
            }else if ("dark".equals(status)){
                wxActivity.setStatusBarColor(0,false);
            }
        }
    }

    @JSMethod
    public void addOption(Map<String,String> map,JSCallback jsCallback){
        // The value returned by addCustomStock is passed straight back to JS as a one-shot result.
        jsCallback.invoke(((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation()).addCustomStock(mWXSDKInstance.getContext(), map));
    }

    @JSMethod
    public void isOption(String code,String marketIndex,JSCallback jsCallback){
        jsCallback.invoke(((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation()).isCustomStock(mWXSDKInstance.getContext(), code, marketIndex));
    }

    //@ApiManager 获取用户权限中心里有多少权限
    @JSMethod
    public void getUserPermissionNum(JSCallback jsCallback) {
        // Kept so onPermissionChange can push a fresh count; the current count is sent immediately
        // below.
        this.permissionNumCallback = jsCallback;
        jsCallback.invokeAndKeepAlive(getUserPermissionCount());
    }

    /**
     * Returns the number of cached permissions. In the com.obnoria.finance app one HZFW.cgkj entry is
     * left out, so 5 cached entries including it give 4. The loop stops at the first match, so at
     * most one is subtracted.
     */
    private int getUserPermissionCount(){
        // Counts come from the cached permission list of the top activity.
        List<UserPermission> userPermissions = UserPermissionHelper.getUserPermissionCache(LifecycleCallBacks.getTopActivity());
        if ("com.obnoria.finance".equals(AppUtil.getAppApplicationId(LifecycleCallBacks.getTopActivity()))){
            boolean hasCgkj = false;
            for (UserPermission permission : userPermissions){
                if ("HZFW.cgkj".equals(permission.func)){
                    hasCgkj = true;
                    break;
                }
            }
            //不计入 cgkj 权限
                if (hasCgkj){
                    return userPermissions.size()-1;
                }
        }
        return userPermissions.size();
    }

    //@ApiManager 获取用户单一权限
    @JSMethod
    public void getUserPermissionByType(String type, JSCallback jsCallback) {
        // The pair is stored before the activity check, so even with no activity on top this
        // callback still gets answers from later change events.
        this.permissionCallbacks.add(new Pair(type,jsCallback));
        if( LifecycleCallBacks.getTopActivity() != null ){
            // The first answer is sent only when an activity is on top; otherwise JS waits for the
            // next PermissionChangeEvent.
            jsCallback.invokeAndKeepAlive(UserPermissionHelper.hasPermission(LifecycleCallBacks.getTopActivity(),type));
        }

    }

    //	getUserPermissionAnyoneCallback 只要有任一权限返回true 否则返回false
    @JSMethod
    public void getUserPermissionAnyoneCallback(JSCallback jsCallback){
        // Replaces any earlier callback; it receives the "HZFW" check now and again on each
        // permission change.
        anyonePermissionChangeCallback = jsCallback;
        if( LifecycleCallBacks.getTopActivity() != null ){
            boolean hasPermission = UserPermissionHelper.hasOnePermission(LifecycleCallBacks.getTopActivity(), "HZFW");
            jsCallback.invokeAndKeepAlive(hasPermission);
        }
    }

    @Subscribe
    public void onPermissionChange(Event.PermissionChangeEvent event){
        // With no activity on top, the whole event is skipped and no stored callback is refreshed.
        if( LifecycleCallBacks.getTopActivity() != null ){
            if( anyonePermissionChangeCallback != null ){
                boolean hasPermission = UserPermissionHelper.hasOnePermission(LifecycleCallBacks.getTopActivity(),  "HZFW");
                anyonePermissionChangeCallback.invokeAndKeepAlive(hasPermission);
            }
            // Callbacks are notified in a fixed order: the "HZFW" check first, then each type
            // callback in registration order, then the count.
            if( permissionCallbacks != null ){
                for( Pair<String,JSCallback> item : permissionCallbacks){
                    boolean hasPermission = UserPermissionHelper.hasPermission(LifecycleCallBacks.getTopActivity(), item.first);
                    item.second.invokeAndKeepAlive(hasPermission);
                }
            }
            if( permissionNumCallback != null ){
                int count = getUserPermissionCount();
                permissionNumCallback.invokeAndKeepAlive(count);
            }
        }
    }

    //@ApiManager 上一个 alert 视窗被关闭时回调
    @JSMethod
    public void nativeAlertHasClosed(JSCallback jsCallback) {
        // Stored until a NativeAlertClosedEvent arrives; a later registration replaces it.
        nativeAlertHasClosedCallback = jsCallback;
    }

    @Subscribe
    public void onNativeAlertClosedEvent(WxEvent.NativeAlertClosedEvent event){
        if (nativeAlertHasClosedCallback != null){
            // Uses invoke, not invokeAndKeepAlive, so Weex treats the callback as one-shot and JS
            // registers again to hear a later close.
            nativeAlertHasClosedCallback.invoke(null);
        }
    }

    //@ApiManager 拨打电话，无法跳转时提示号码
    @JSMethod
    public void callPhoneNum(String client_tel) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + client_tel);
        intent.setData(data);
        // Fallback order: the top activity, then the Weex context if it is an Activity, otherwise
        // a toast that shows the number.
        Activity topActivity = LifecycleCallBacks.getTopActivity();
        if (topActivity == null){
            if (mWXSDKInstance.getContext() instanceof Activity){
                topActivity = (Activity)mWXSDKInstance.getContext();
            }else{
                ToastUtil.getInstance().showToast("请拨打电话"+client_tel);
                return;
            }
        }
        // Starting from an Activity context means no new-task flag is required.
        topActivity.startActivity(intent);
    }

    //@ApiManager 通知当前界面 alert 的显示状态
    @JSMethod
    public void nativeAlertVisibilityChanged(boolean show) {
         ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                 navigation()).nativeAlertVisibilityChanged(show);
    }

    //@ApiManager 查询录音权限
    @JSMethod
    public void recordPermissions(JSCallback jsCallback) {
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                navigation()).recordPermissions(jsCallback);
    }

    //@ApiManager 开始录音
    @JSMethod
    public void startRecord(JSCallback jsCallback) {
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                navigation()).startRecord();
    }

    //@ApiManager 停止录音
    @JSMethod
    public void stopRecord(JSCallback jsCallback) {
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                navigation()).stopRecord();
    }

    //@ApiManager 播放
    @JSMethod
    public void play(JSCallback jsCallback) {
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                navigation()).play(jsCallback);
    }

    //@ApiManager 暂停
    @JSMethod
    public void pause(JSCallback jsCallback) {
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                navigation()).pause();
    }

    //@ApiManager 上传语音
    @JSMethod
    public void recordUpload(JSCallback jsCallback) {
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").
                navigation()).recordUpload(jsCallback);
    }

    /**
     * The provider receives the Weex context along with the callback.
     */
    @JSMethod
    public void getOptionStockPercentInfo(JSCallback jsCallback){
        ((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation()).getOptionStockPercentInfo(mWXSDKInstance.getContext(),jsCallback);
    }

    @JSMethod
    public void subscribeCode(String code,boolean isOnce,JSCallback jsCallback) {
        // Only persistent subscriptions are tracked for cleanup; a one-time subscription is passed
        // on without being recorded.
        if (!isOnce){
            this.codes.add(code);
        }
        ((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation()).subscribeCode(isOnce,code, jsCallback);
    }

    @JSMethod
    public void unSubscribeCode(String code) {
        ((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation()).unSubscribeCode(code);
    }

    @JSMethod
    public void hasNewMsg(JSCallback jsCallback) {
        ((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation()).needShowRedDot(jsCallback);
    }

    @JSMethod
    public void setLoadMoreStatus(int status) {
        ((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation()).setLoadMoreStatus(status);
    }

    /**
     * @param visiblePermission 广告可见的权限
     * @param minAppVer 最小的App版本
     * @param jsCallback
     */
    @JSMethod
    public void adVisiblePermission(String visiblePermission,String minAppVer,JSCallback jsCallback) {
        ((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation()).adVisiblePermission(visiblePermission,minAppVer, jsCallback);
    }

    /**
     * description：显示Alert
     */
    @JSMethod
    public void showAlert(String title,String msg,String confirmBtnTitle,String cancelBtnTitle, JSCallback jsCallback) {
        ((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation()).showAlert(title, msg,confirmBtnTitle,cancelBtnTitle, jsCallback);
    }

    @Override
    public void onActivityDestroy() {
        // The bus is unregistered first, so no handler can run against the fields nulled below;
        // each tracked code is then unsubscribed.
        super.onActivityDestroy();
        BusProvider.getInstance().unregister(this);
        this.permissionCallbacks = null;
        this.permissionNumCallback = null;
        this.anyonePermissionChangeCallback = null;
        this.nativeAlertHasClosedCallback = null;
        this.tabRefreshClickCallback = null;
        for (String code : codes){
            ((CommonProvider) ARouter.getInstance().build("/yskj/weex/common").navigation()).unSubscribeCode(code);
        }
    }

    @JSMethod
    public void getCurrentThemeModel(JSCallback jsCallback){
    }

    @JSMethod
    public void toggleTabRefreshIcon(String item,boolean showOrHide){
    }
}
