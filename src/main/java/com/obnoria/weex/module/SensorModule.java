/*
 * Lets a Weex script report an analytics event: the JSON text is parsed into an org.json object
 * and passed with the event key and the instance's context to SensorsAnalyticsData.
 */
package com.obnoria.weex.module;

import com.nortevio.tools.SensorsAnalyticsData;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据统计模块
 */
public class SensorModule extends WXModule {

    // 埋点统计
    public static final String weex_load_success = "weex_load_success";
    public static final String weex_render_error = "weex_render_error";

    @JSMethod
    public void trackEvent(final String key, final String jsonMessage) {
        // If jsonMessage is not valid JSON the error is printed and the event is still tracked,
        // with a null properties object.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsAnalyticsData.track(mWXSDKInstance.getContext(), key, jsonObject);
    }

}
