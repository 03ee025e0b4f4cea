// Stand-in for Weex's WXComponent: a native view that a page's element is made of. The engine creates it for its
// registered tag, builds its host view, sets its attributes through its @WXComponentProp setters and hands on the
// host activity's lifecycle.
package org.apache.weex.ui.component;

import android.content.Context;
import android.view.View;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.utils.WXReflectionUtils;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class WXComponent<T extends View> {
    private final WXSDKInstance mInstance;
    private final BasicComponentData mBasicComponentData;
    private T mHost;

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        this.mInstance = instance;
        this.mBasicComponentData = basicComponentData;
    }

    /** The view this component shows; none unless a subclass makes one. */
    protected T initComponentHostView(Context context) {
        return null;
    }

    public void createView() {
        if (mHost == null) {
            mHost = initComponentHostView(getContext());
        }
    }

    public T getHostView() {
        return mHost;
    }

    public WXSDKInstance getInstance() {
        return mInstance;
    }

    public Context getContext() {
        return mInstance.getContext();
    }

    public String getRef() {
        return mBasicComponentData.getRef();
    }

    /** Sets each attribute through the public setter marked @WXComponentProp with its name; others are ignored. */
    public void updateAttrs(Map<String, Object> attrs) {
        for (Map.Entry<String, Object> attr : attrs.entrySet()) {
            for (Method method : getClass().getMethods()) {
                WXComponentProp prop = method.getAnnotation(WXComponentProp.class);
                if (prop != null && prop.name().equals(attr.getKey()) && method.getParameterTypes().length == 1) {
                    WXReflectionUtils.invoke(this, method,
                            WXReflectionUtils.parseArguments(method, new Object[]{attr.getValue()}));
                    break;
                }
            }
        }
    }

    public void fireEvent(String type) {
        fireEvent(type, null);
    }

    public void fireEvent(String type, Map<String, Object> params) {
        mInstance.fireEvent(getRef(), type, params);
    }

    /** Template data for a recycled component; this engine does not recycle components. */
    public void bindData(WXComponent component) {
    }

    /** Extra render data the page hands to its root; no component of this engine reads it. */
    public void updateExtra(Object extra) {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
    }
}
