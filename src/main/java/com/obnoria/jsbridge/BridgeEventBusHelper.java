/*
 * Relays events between bound bridge web views through one process-wide instance. bindWebview
 * registers a publish handler on each web view. Every published payload is first offered to the
 * registered interceptors, and only if none claims it is it broadcast to every bound web view
 * through the subscribe handler. Web views are held weakly, so they drop out after garbage
 * collection even without unBindWebview.
 */
package com.obnoria.jsbridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * webview 之间的事件总线：
 * 收到 yskj:event_pub 事件后交给拦截器处理，没有拦截器处理时转发给所有已绑定的 webview
 */
public class BridgeEventBusHelper {

    private static final String EVENT_PUB_HANDLER = "yskj:event_pub";
    private static final String EVENT_SUB_HANDLER = "yskj:event_sub";

    /**
     * 事件拦截器
     */
    public static interface Eventinterceptor {
        public String handleEvent(String data);

        public boolean intercept(String data, BridgeEventBusHelper eventFactory);

        public void callHandler(String home);
    }

    /**
     * The holder class delays creating the instance until getInstance is first called, and class
     * initialisation guarantees it is created once.
     */
    private static class SingletonHolder {
        private static final BridgeEventBusHelper INSTANCE = new BridgeEventBusHelper();
    }

    /**
     * Interceptors are asked in insertion order. Duplicates are allowed, and each copy is asked.
     */
    private final List<Eventinterceptor> eventInterceptors = new ArrayList<BridgeEventBusHelper.Eventinterceptor>();

    /**
     * 已绑定的 webview（弱引用）
     */
    private WeakHashMap<BridgeWebView, Object> webviewReferences = new WeakHashMap<BridgeWebView, Object>();

    /**
     * 获取单例
     */
    public static BridgeEventBusHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private BridgeEventBusHelper() {
    }

    /**
     * 绑定webview，并注册事件发布的处理
     */
    public void bindWebview(BridgeWebView webview) {
        if (webview == null) {
            return;
        }
        webview.registerHandler(EVENT_PUB_HANDLER, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Every interceptor that claims the data handles it, because the loop never exits
                // early. Empty data skips the interceptors and is broadcast as it is. The return
                // value of handleEvent and the bridge callback function are not used.
                boolean hasInterceptor = false;
                if (!TextUtils.isEmpty(data)) {
                    for (Eventinterceptor eventinterceptor : eventInterceptors) {
                        if (eventinterceptor.intercept(data, BridgeEventBusHelper.this)) {
                            hasInterceptor = true;
                            eventinterceptor.handleEvent(data);
                        }
                    }
                }
                if (!hasInterceptor) {
                    sendEvent(data);
                }
            }
        });
        // The value is unused; the map only acts as a weak set. Binding the same view again keeps
        // one entry but registers the handler again.
        webviewReferences.put(webview, null);
    }

    /**
     * 解绑webview
     */
    public void unBindWebview(BridgeWebView webView) {
        webviewReferences.remove(webView);
    }

    /**
     * 获取所有webview引用
     */
    public WeakHashMap<BridgeWebView, Object> getWebviewReferences() {
        return webviewReferences;
    }


    /**
     * 把事件转发给所有已绑定的 webview
     */
    public void sendEvent(final String data) {
        // Sends to each bound web view, including the one that published, with no response
        // callback.
        for (BridgeWebView webView : webviewReferences.keySet()) {
            webView.callHandler(data, null, EVENT_SUB_HANDLER);
        }
    }

    public void removeEventInterceptor(Eventinterceptor eventinterceptor) {
        if (eventinterceptor != null) {
            eventInterceptors.remove(eventinterceptor);
        }
    }

    public void addEventInterceptor(Eventinterceptor eventinterceptor) {
        if (eventinterceptor != null) {
            eventInterceptors.add(eventinterceptor);
        }
    }
}
