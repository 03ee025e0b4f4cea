/*
 * Handles font-size messages from the JS bridge and keeps the chosen size in shared preferences
 * under text_size_change_is_default. intercept stores the helper it receives and, for a message
 * whose type is fontsize, calls the subclass's needTextSizeChange and claims the message.
 * handleEvent can send a reply only after intercept has stored that helper. It either saves a sent
 * value or answers with the stored one. callHandler pushes a value to the bridge web views that
 * show the size control.
 */
package com.dx168.efsmobile.webview;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.tools.SharedPreferenceUtil;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.obnoria.jsbridge.BridgeEventBusHelper;
import com.obnoria.jsbridge.BridgeWebView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TextSizeEventInterceptor implements BridgeEventBusHelper.Eventinterceptor {

    private Context context;
    private BridgeEventBusHelper bridgeEventBusHelper;

    public TextSizeEventInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public String handleEvent(String data) {
        // An absent or empty value is a query: the stored size, default 0, is returned and also
        // sent back as a copy of the message with its value replaced. Example: with 2 stored,
        // {"type":"fontsize","value":""} sends {"type":"fontsize","value":"2"} and returns "2".
        String value = getValue(data);
        if(TextUtils.isEmpty(value)){
            String defaultValue = "" + SharedPreferenceUtil.getInt(context, "text_size_change_is_default", 0);
            if(null != bridgeEventBusHelper)
                bridgeEventBusHelper.sendEvent(getSendData(data, defaultValue));
            return defaultValue;
        } else {
            // A value that is not an integer makes parseInt throw, and this method does not catch
            // it.
            SharedPreferenceUtil.saveInt(context, "text_size_change_is_default", Integer.parseInt(value));
            return null;
        }
    }

    @Override
    public boolean intercept(String data, final BridgeEventBusHelper bridgeEventBusHelper) {
        this.bridgeEventBusHelper = bridgeEventBusHelper;
        String type = getType(data);
        if ("fontsize".equals(type)) {
            needTextSizeChange();
            return true;
        }
        return false;
    }

    @Override
    public void callHandler(String value) {
        if(null != bridgeEventBusHelper){
            for(BridgeWebView bridgeWebView : bridgeEventBusHelper.getWebviewReferences().keySet()){
                // Only web views hosted in a WebViewActivity with showTextSizeChange set get the
                // value; other views registered with the helper are skipped.
                if(bridgeWebView != null && bridgeWebView.getContext()!= null
                        &&bridgeWebView.getContext() instanceof WebViewActivity
                        && ((WebViewActivity) bridgeWebView.getContext()).showTextSizeChange){
                    bridgeWebView.callHandler(value, null, "yskj:event_sub");
                }
            }
        }
    }

    public abstract void needTextSizeChange();

    /**
     * 获取 type 字段
     */
    public String getType(String data) {
        String type = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("type")) {
                type = jsonObject.getString("type");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * 获取值
     */
    public String getValue(String data) {
        String value = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("value")) {
                // Android's getString turns a number into text, so a value of 2 comes back as "2".
                value = jsonObject.getString("value");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    public String getSendData(String source, String value) {
        String result = null;
        try {
            JSONObject sourceJsonObject = new JSONObject(source);
            // Null is returned when the source has no value key or fails to parse; handleEvent
            // then passes that null to sendEvent.
            if (sourceJsonObject.has("value")) {
                sourceJsonObject.put("value", value);
                result = (sourceJsonObject instanceof JSONObject) ? NBSJSONObjectInstrumentation.toString(sourceJsonObject) : sourceJsonObject.toString();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
