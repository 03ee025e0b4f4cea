/*
 * Routes navigation requests from JS by flags in the param map: "wh_weex" opens a Weex page in
 * WxActivity, "web" is ignored, and anything else goes to the "/yskj/navigator" provider together
 * with the scheme and callback.
 */
package com.obnoria.weex.module;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.obnoria.weex.providers.WxRouterProvider;
import com.obnoria.weex.view.WxActivity;

import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.apache.weex.utils.WXLogUtils;

public class WxRouterModule extends WXModule {
    public static final String LZCJ = "LZCJ://";
    public static final String PAGE_WEEX = "wh_weex";
    public static final String BUNDLE_ID = "bundle_id";
    public static final String TAG = "WxRouterModule";

    /**
     * The "wh_weex" and "web" values are cast to boolean, so JS must send real booleans.
     */
    @JSMethod
    public void routerWithURLStr(String scheme, Map<String, Object> param, JSCallback jsCallback) {
        // 判断是否为 weex 页面
        if(param.containsKey(PAGE_WEEX) && (boolean) param.get(PAGE_WEEX)) {
            // Both flags are removed from the caller's map so they stay out of the page
            // parameters; the map is changed in place.
            param.remove(PAGE_WEEX);
            if(!param.containsKey(BUNDLE_ID)) {
                // With no bundle id the request is dropped and the callback is never invoked.
                return;
            }
            String id = (String) param.get(BUNDLE_ID);
            WXLogUtils.i(TAG, "跳转 weex 页面--->bundle id:" + id);
            param.remove(BUNDLE_ID);
            // For example, {wh_weex:true, bundle_id:"a", x:1} opens bundle "a" with paramStr
            // {"x":1}.
            String paramStr = new JSONObject(param).toJSONString();
            WxActivity.startWithId(mWXSDKInstance.getContext(), id, paramStr);
        } else if(param.containsKey("web") && (Boolean) param.get("web")) {
            // web 页面不做处理
        }else{
            ((WxRouterProvider) ARouter.getInstance().build("/yskj/navigator").
                    navigation()).navigation(mWXSDKInstance.getContext(), scheme, param, jsCallback);
        }
    }
}
