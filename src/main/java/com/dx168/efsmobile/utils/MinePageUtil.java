/*
 * Lazily created singleton that registers a handle checker with NotificationProcessor while the
 * nickname dialog is shown and removes it on dismiss. It can also post a native-alert-closed event
 * for logged-in users.
 */
package com.dx168.efsmobile.utils;

import com.nortevio.notification.CommonHandler;
import com.nortevio.notification.NotificationHandler;
import com.nortevio.notification.NotificationProcessor;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.UserHelper;
import com.obnoria.weex.data.WxEvent;

public class MinePageUtil {
    /**
     * Holds only the latest checker, so each nicknameDialogShow should be paired with one
     * nicknameDialogDismiss before the next show.
     */
    private NotificationHandler.HandleChecker dialogChecker;
    private static MinePageUtil minePageUtil;

    public static MinePageUtil getInstance() {
        if (minePageUtil == null) {
            minePageUtil = new MinePageUtil();
        }

        return minePageUtil;
    }

    public void nicknameDialogShow() {
        // The checker matches any handler that is a CommonHandler, whatever the data type.
        dialogChecker = (handler, dataType) -> handler instanceof CommonHandler;
        NotificationProcessor.getInstance().addHandleChecker(dialogChecker);
    }

    public void nicknameDialogDismiss() {
        NotificationProcessor.getInstance().removeHandleChecker(dialogChecker);
    }

    public void nicknameDialogStart() {
        // When no user is logged in, no event is posted.
        if (!UserHelper.getInstance().isLogin()) {
            return;
        }
        BusProvider.getInstance().post(new WxEvent.NativeAlertClosedEvent());
    }
}
