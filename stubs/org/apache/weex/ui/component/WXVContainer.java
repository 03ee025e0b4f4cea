// Stand-in for Weex's WXVContainer: a component that holds child components; its plain host is a FrameLayout
// (the "div" tag and an instance's root).
package org.apache.weex.ui.component;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;

import java.util.ArrayList;
import java.util.List;

public class WXVContainer<T extends ViewGroup> extends WXComponent<T> {
    private final List<WXComponent> mChildren = new ArrayList<>();

    public WXVContainer(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T initComponentHostView(Context context) {
        return (T) new FrameLayout(context);
    }

    public void addChild(WXComponent child) {
        mChildren.add(child);
        if (getHostView() != null && child.getHostView() != null) {
            getHostView().addView(child.getHostView());
        }
    }
}
