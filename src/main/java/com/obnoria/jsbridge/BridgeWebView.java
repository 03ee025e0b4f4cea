/*
 * Connects page scripts and app code over one JavaScript interface. init enables JavaScript,
 * exposes NativeSide and installs the client that injects BRIDGE_JS after each page load. Messages
 * from the page go from NativeSide to handleMessageFromPage on the main thread. There they either
 * complete a pending callHandler through responseCallbacks or run a registered BridgeHandler. App
 * calls and replies leave through dispatchToPage. Pages should wait for the
 * WebViewJavascriptBridgeReady event, because the bridge exists only after injection.
 */
package com.obnoria.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a JavaScript bridge. Pages get window.WebViewJavascriptBridge (injected when a
 * page finishes loading) with registerHandler(name, fn(data, reply)) and callHandler(name, data,
 * onReply). Messages are JSON: a call {handlerName, data, callbackId}, a reply {responseId,
 * responseData}. Page calls reach the BridgeHandler registered under their name; the app calls
 * the page's handlers with callHandler. Page events go to the BridgeWebViewListener.
 */
public class BridgeWebView extends WebView {

    static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";
    /**
     * The guard keeps a second injection into the same page from replacing the handlers and
     * pending callbacks already set up there.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m){window." + NATIVE_NAME + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){var id='cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c)c(m.responseData);return;}"
            + "var r=m.callbackId?function(d){send({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=handlers[m.handlerName];if(h)h(m.data,r);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Pending calls from the app to the page, keyed by callback id; each entry is removed when its
     * reply arrives.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeWebViewListener bridgeWebViewListener;
    /**
     * Read and incremented only under the responseCallbacks lock.
     */
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // The bridge script posts every message through this name, so it must match NATIVE_NAME as
        // used in BRIDGE_JS.
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient());
    }

    public void setBridgeWebViewListener(BridgeWebViewListener listener) {
        this.bridgeWebViewListener = listener;
    }

    /**
     * A second registration under the same name replaces the first.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName != null && handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /**
     * Calls the page's handler handlerName with data; the page's reply, if it sends one, goes to
     * responseCallback.
     */
    public void callHandler(String data, CallBackFunction responseCallback, String handlerName) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            // Without a callback no id is sent, and the page's handler gets a reply function that
            // does nothing.
            if (responseCallback != null) {
                String callbackId;
                synchronized (responseCallbacks) {
                    // The counter keeps ids unique within this view, and the java_cb_ prefix keeps
                    // them apart from the page's own cb_ ids.
                    callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                    responseCallbacks.put(callbackId, responseCallback);
                }
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        dispatchToPage(message);
    }

    /**
     * One message from the page: a reply to a call of the app, or a call of a registered handler.
     * A call of an unknown handler is dropped.
     */
    void handleMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        // A message with a responseId is a reply and is never also treated as a call.
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callback;
            synchronized (responseCallbacks) {
                // Removing under the lock makes each callback fire at most once, even if the page
                // repeats a reply.
                callback = responseCallbacks.remove(responseId);
            }
            if (callback != null) {
                // A JSON null or a missing field gives null. Other values arrive as text: the
                // number 5 arrives as "5", and an object as its JSON string.
                callback.onCallBack(message.isNull("responseData") ? null : message.optString("responseData"));
            }
            return;
        }
        BridgeHandler handler = messageHandlers.get(message.optString("handlerName"));
        if (handler == null) return;
        final String callbackId = message.optString("callbackId", null);
        // The reply wraps data in a response carrying the page's callbackId, which the page script
        // uses to find its pending callback.
        CallBackFunction reply = callbackId == null ? data -> { } : data -> {
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException e) {
                return;
            }
            dispatchToPage(response);
        };
        handler.handler(message.isNull("data") ? null : message.optString("data"), reply);
    }

    private void dispatchToPage(JSONObject message) {
        // quote turns the JSON text into a JavaScript string literal, which the page script parses
        // back with JSON.parse.
        String script = "WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");";
        // evaluateJavascript must run on the main thread, so calls from other threads are posted,
        // such as a handler replying later from a worker.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /**
     * The object the page's bridge script posts its messages to; they arrive on a JavaBridge
     * thread and are handled on the main thread.
     */
    private class NativeSide {
        @JavascriptInterface
        public void send(String json) {
            // Posting moves handling to the main thread, where dispatchToPage can evaluate replies
            // directly.
            mainHandler.post(() -> handleMessageFromPage(json));
        }
    }

    private class BridgeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // With no listener this returns false, so the WebView loads the URL itself.
            return bridgeWebViewListener != null && bridgeWebViewListener.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (bridgeWebViewListener != null) bridgeWebViewListener.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Injection happens on every finished load because each navigation starts with a fresh
            // window.
            view.evaluateJavascript(BRIDGE_JS, null);
            if (bridgeWebViewListener != null) bridgeWebViewListener.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only failures of the main document are reported; failed images, scripts and other
            // subresources are not.
            if (request.isForMainFrame() && bridgeWebViewListener != null) {
                bridgeWebViewListener.onError(view, error.getErrorCode(), String.valueOf(error.getDescription()),
                        request.getUrl().toString());
            }
        }
    }

    public interface BridgeWebViewListener {
        boolean shouldOverrideUrlLoading(WebView webView, String url);

        void onPageStarted(WebView webView, String url, Bitmap favicon);

        void onPageFinished(WebView webView, String url);

        void onError(WebView webView, int errorCode, String description, String failingUrl);
    }
}
