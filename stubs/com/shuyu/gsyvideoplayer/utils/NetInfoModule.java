// Stand-in for GSYVideoPlayer's NetInfoModule: the current connection type, and a listener told when it changes.
package com.shuyu.gsyvideoplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetInfoModule {
    public static final String CONNECTION_TYPE_NONE = "NONE";
    public static final String CONNECTION_TYPE_UNKNOWN = "UNKNOWN";

    public interface NetChangeListener {
        void changed(String state);
    }

    private final Context mContext;
    private final NetChangeListener mListener;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener hears of every connectivity broadcast here, including the sticky one
            // delivered right at registration, even when the type has not changed; the library's
            // module reports only a change of type.
            if (mListener != null) mListener.changed(getCurrentConnectionType());
        }
    };
    private boolean mRegistered;

    public NetInfoModule(Context context, NetChangeListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void onHostResume() {
        if (mRegistered) return;
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        mRegistered = true;
    }

    public void onHostPause() {
        if (!mRegistered) return;
        mContext.unregisterReceiver(mReceiver);
        mRegistered = false;
    }

    /** "NONE" without a connection, else the network's type name (e.g. "WIFI", "MOBILE"). */
    @SuppressWarnings("deprecation")
    public String getCurrentConnectionType() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return CONNECTION_TYPE_NONE;
        String name = info.getTypeName();
        return name == null ? CONNECTION_TYPE_UNKNOWN : name.toUpperCase();
    }
}
