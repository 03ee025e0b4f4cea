/*
 * Exposes three Weex JS methods that write a script's message to Android's log under the "WeexLog"
 * tag, at info, error and verbose level.
 */
package com.obnoria.weex.module;

import android.util.Log;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;

public class LogModule extends WXModule {

    public static final String TAG = "WeexLog";

    @JSMethod
    public void logi(String msg) {
        Log.i(TAG, msg);
    }

    @JSMethod
    public void loge(String msg) {
        Log.e(TAG, msg);
    }

    @JSMethod
    public void logv(String msg) {
        Log.v(TAG, msg);
    }
}
