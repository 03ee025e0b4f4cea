// Stand-in for Weex's WXLogUtils: logging to android.util.Log.
package org.apache.weex.utils;

import android.util.Log;

public class WXLogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
