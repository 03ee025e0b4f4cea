package com.nortevio.tools;

import android.content.Context;

/**
 * Back twice to exit: the first request only shows a hint, a second one within two seconds is
 * granted.
 */
public class ExitController {
    static final long EXIT_INTERVAL = 2000L;
    private long lastRequestTime;

    public boolean requestExit(Context context) {
        long now = System.currentTimeMillis();
        if (lastRequestTime > 0 && now - lastRequestTime <= EXIT_INTERVAL) {
            lastRequestTime = 0;
            return true;
        }
        lastRequestTime = now;
        ToastUtil.getInstance().showToast("再按一次退出程序");
        return false;
    }
}
