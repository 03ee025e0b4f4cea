/*
 * Extends Weex's WXSDKInstance to load network images through ImageAdapter and to pass the page's
 * appear and disappear transitions to script and to registered listeners. onViewAppear and
 * onViewDisappear each record the transition for APM and fire the matching event on the root
 * component, notifying every listener in mVisibleListeners. Both return early when a given caller
 * name is found on the stack. The flag they set is what isViewDisAppear returns.
 */
package com.obnoria.weex;

import android.content.Context;

import com.obnoria.weex.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.component.WXComponent;

public class WxSdkInstance extends WXSDKInstance {
    
    private boolean isViewDisAppear = false;

    /**
     * Listeners are notified in the order they were added, and only when a root component exists.
     */
    private List<OnInstanceVisibleListener> mVisibleListeners = new ArrayList<>();

    public WxSdkInstance(Context context) {
        super(context);
        //注册下图片加载
        this.setImageNetworkHandler(ImageAdapter.imageNetworkHandler);
    }

    @Override
    public void onViewAppear() {
        // Reads the method name at stack depth 3 and skips all work when it is onActivityResume.
        // Other callers get the full appear handling.
        String functionName = Thread.currentThread().getStackTrace()[3].getMethodName();
        if("onActivityResume".equals(functionName)){
            return ;
        }
        isViewDisAppear = true;
        getApmForInstance().onAppear();
        WXComponent component = getRootComponent();
        // Without a root component, no event fires and no listener is called, although APM has
        // already recorded the appear.
        if(component != null){
            fireEvent(component.getRef(),"viewappear",null,null);
            for(OnInstanceVisibleListener listener : mVisibleListeners){
                listener.onAppear();
            }
        }
    }

    @Override
    public void onViewDisappear() {
        String functionName = Thread.currentThread().getStackTrace()[3].getMethodName();
        if("onActivityPause".equals(functionName)){
            return ;
        }
        isViewDisAppear = false;
        getApmForInstance().onDisAppear();
        WXComponent component = getRootComponent();
        if(component != null){
            fireEvent(component.getRef(),"viewdisappear",null,null);
            for(OnInstanceVisibleListener listener : mVisibleListeners){
                listener.onDisappear();
            }
        }
    }

    @Override
    public boolean isViewDisAppear() {
        return isViewDisAppear;
    }

    @Override
    public void addOnInstanceVisibleListener(OnInstanceVisibleListener listener){
        mVisibleListeners.add(listener);
    }

    @Override
    public void removeOnInstanceVisibleListener(OnInstanceVisibleListener listener){
        mVisibleListeners.remove(listener);
    }

}
