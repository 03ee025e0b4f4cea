/*
 * Keeps one WebSocket open to a server that pushes JS bundle updates, and hands each update to
 * registered listeners on the main thread. connect registers a listener, builds the request from
 * the server id and the current username, closes any socket already open, and opens a new one
 * through the shared OkHttp client. The socket is recorded only when the handshake completes. Text
 * frames are parsed as WsResult<WeexBundle>, and only the "WEEX_JSBUNDLE_CMD" command is delivered
 * to listeners.
 */
package com.obnoria.weex.navigate;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nortevio.data.GsonUtil;
import com.nortevio.data.WsResult;
import com.nortevio.data.weex.WeexBundle;
import com.nortevio.tools.UserHelper;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.obnoria.weex.Weex;
import com.belromex.library.provider.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class HotRefreshManager {

    private static final String TAG = "HotRefreshManager";
    private static final long RECONNECT_DELAY_MS = 5000;

    private static HotRefreshManager hotRefreshInstance = new HotRefreshManager();

    /**
     * Set only in onOpen, so it is null between connect and the handshake. It goes back to null
     * when that same socket closes or fails.
     */
    private WebSocket mWebSocket = null;
    /**
     * connect adds without checking for duplicates, so a listener registered twice receives each
     * bundle twice.
     */
    private List<WsMessageListener> listeners;
    /**
     * One listener instance serves every socket, which is why its callbacks compare the socket
     * argument with mWebSocket.
     */
    private WXWebSocketListener webSocketListener;
    /**
     * Bound to the main looper because OkHttp runs listener callbacks on its own threads.
     */
    private Handler handler;
    /**
     * Kept from the last connect so that reconnect can open a socket with the same URL and header.
     */
    private Request request;

    public static HotRefreshManager getInstance() {
        return hotRefreshInstance;
    }

    private HotRefreshManager() {
        listeners = new ArrayList<>();
        webSocketListener = new WXWebSocketListener();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Code 1000 is a normal closure. The method returns true in every case.
     */
    public boolean disConnect() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "activity finish!");
        }
        listeners.clear();
        return true;
    }

    public void connect(WsMessageListener listener) {
        listeners.add(listener);

        OkHttpClient client = RetrofitFactory.getOkHttpClient();
        String url = getWsUrl();
        logI("url:" + url);
        request = new Request.Builder().url(url)
                .addHeader("sec-websocket-protocol", "echo-protocol")
                .build();
        // The old socket is closed here, but the new one is not assigned until onOpen runs.
        if (mWebSocket != null) {
            mWebSocket.close(1000, "new connection");
            mWebSocket = null;
        }
        client.newWebSocket(request, webSocketListener);
    }

    /**
     * Does not close or check any current socket. It is called from onFailure after mWebSocket has
     * been cleared.
     */
    public void reconnect() {
        logI("reconnect...");
        RetrofitFactory.getOkHttpClient().newWebSocket(request, webSocketListener);
    }

    private String getWsUrl() {
        return "?serverId=" + Weex.SERVER_ID
                + "&username=" + UserHelper.getInstance().getUserInfo().getUsername();
    }

    private void logI(String msg) {
        if (Weex.IS_DEBUG) {
            Log.i(TAG, msg);
        }
    }

    private void logE(String msg) {
        if (Weex.IS_DEBUG) {
            Log.e(TAG, msg);
        }
    }

    class WXWebSocketListener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            logI("open");
            mWebSocket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            logI("onMessage-text->" + text);

            WsResult<WeexBundle> result = null;
            try {
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds data as
                // a WeexBundle.
                result = GsonUtil.getGson().fromJson(text, new TypeToken<WsResult<WeexBundle>>(
                ) {
                }.getType());
            } catch (JsonSyntaxException e) {
                logE(e.getMessage());
            }
            // A frame that fails to parse leaves result null and is dropped, as is any other
            // command.
            if (result == null
                    || !result.cmd.equals("WEEX_JSBUNDLE_CMD")) {
                return;
            }

            WsResult<WeexBundle> finalResult = result;
            // Listeners run, and the list is iterated, on the main thread.
            handler.post(() -> {
                for (WsMessageListener listener : listeners) {
                    listener.onMessage(finalResult.data);
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            logI("onMessage-byte->" + bytes.toString());
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            logE("closed-->code:" + code + "  reason:" + reason);
            // The guard stops a late close of an older socket from clearing a newer one.
            if (mWebSocket == webSocket) {
                mWebSocket = null;
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
            logE("onFailure-->" + t.getMessage());
            if (mWebSocket == webSocket) {
                mWebSocket = null;
            }
            // Each failure opens a new socket with the stored request after a pause, as long as
            // someone still listens; disConnect clears the listeners and so ends the retries.
            handler.postDelayed(() -> {
                if (!listeners.isEmpty()) {
                    reconnect();
                }
            }, RECONNECT_DELAY_MS);
        }
    }

    /**
     * Called on the main thread with the pushed bundle data.
     */
    public interface WsMessageListener {
        void onMessage(WeexBundle data);
    }
}
