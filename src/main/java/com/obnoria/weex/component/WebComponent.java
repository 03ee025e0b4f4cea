/*
 * Weex component that hosts a JS-bridge web container. The wxUrl prop loads a page, the data prop
 * passes a string to the page through the bridge, and the goBack prop steps back in the page
 * before falling back to the activity.
 */
package com.obnoria.weex.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dx168.efsmobile.webview.JsBridgeWebContainer;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class WebComponent extends WXComponent<JsBridgeWebContainer> {


    public WebComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public WebComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected JsBridgeWebContainer initComponentHostView(Context context) {
        return new JsBridgeWebContainer(context);
    }

    @WXComponentProp(name = "wxUrl")
    public void loadUrl(String url) {
        getHostView().load(url);
    }


    @WXComponentProp(name = "data")
    public void setData(String args) {
        // The string from Weex goes to callHandler with no callback and with the fixed "ytx:chart"
        // argument.
        getHostView().getWebView().callHandler(args, null, "ytx:chart");

    }

    @WXComponentProp(name = "goBack")
    public void goBack(int goback) {
            // Only a positive value acts. For example, goBack 1 when handleBack returns false lets
            // an AppCompatActivity host handle back itself. A value of 0 or less does nothing.
            if(goback >0 && !getHostView().handleBack()){
                if(getContext() instanceof AppCompatActivity){
                    ((AppCompatActivity)getContext()).onBackPressed();
                }
            }
    }
}
