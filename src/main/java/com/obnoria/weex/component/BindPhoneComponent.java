/*
 * Puts a BindPhoneView into a Weex page and tells the page's script, through a component event,
 * when a phone number has been bound.
 */
package com.obnoria.weex.component;

import android.content.Context;

import com.dx168.efsmobile.mvvm.view.BindPhoneView;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXVContainer;

/**
 * Weex wrapper around BindPhoneView. A successful bind is sent to JS as the "bindSuccess" event.
 */
public class BindPhoneComponent extends WXComponent<BindPhoneView> {

    /**
     * Both constructors only pass Weex's arguments on to WXComponent; the second also carries the
     * component type.
     */
    public BindPhoneComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public BindPhoneComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected BindPhoneView initComponentHostView(Context context) {
        BindPhoneView bindPhoneView = new BindPhoneView(context);
        // Set while the host view is created, so each view made for this component reports to this
        // component's fireEvent.
        bindPhoneView.setBindPhoneListener(() -> fireEvent("bindSuccess"));
        return bindPhoneView;
    }
}
