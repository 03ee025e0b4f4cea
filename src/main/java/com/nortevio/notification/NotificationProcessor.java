package com.nortevio.notification;

import android.content.Context;

import com.nortevio.tools.LifecycleCallBacks;

import java.util.Arrays;
import java.util.List;

/**
 * Hands each push to the first handler that takes it: the in-app dialog (ForegroundHandler) for
 * types that have a dialog, then the system notification (CommonHandler). Checkers added here
 * go to both handlers.
 */
public class NotificationProcessor {
    private static NotificationProcessor instance;

    private final List<NotificationHandler> handlers;

    private NotificationProcessor(Context context) {
        handlers = Arrays.asList(ForegroundHandler.getInstance(context), CommonHandler.getInstance(context));
    }

    public static synchronized NotificationProcessor getInstance() {
        if (instance == null) {
            instance = new NotificationProcessor(LifecycleCallBacks.getInstance().getApplication());
        }
        return instance;
    }

    /**
     * A message of no known type is dropped. True when a handler took it.
     */
    public boolean processNotification(NotificationMessage message) {
        if (message == null || message.type == null) return false;
        for (NotificationHandler handler : handlers) {
            if (handler instanceof ForegroundHandler && !NotificationType.shouldHandleDialog(message.type)) {
                continue;
            }
            if (handler.canHandle(message.type)) {
                handler.handle(message);
                return true;
            }
        }
        return false;
    }

    public void addHandleChecker(NotificationHandler.HandleChecker checker) {
        for (NotificationHandler handler : handlers) {
            handler.addHandleChecker(checker);
        }
    }

    public void removeHandleChecker(NotificationHandler.HandleChecker checker) {
        for (NotificationHandler handler : handlers) {
            handler.removeHandleChecker(checker);
        }
    }
}
