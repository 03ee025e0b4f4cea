/*
 * Maps a notification's type to the dialog class, title and button texts that
 * NotificationDialogActivity uses. Several types share a dialog class. Any type not listed falls
 * back to the common dialog and, for the title, to the type's own description.
 */
package com.dx168.efsmobile.notification;

import android.text.TextUtils;

import com.nortevio.notification.NotificationMessage;
import com.nortevio.notification.NotificationType;
import com.dx168.efsmobile.notification.dialog.CommonNotificationDialog;
import com.dx168.efsmobile.notification.dialog.CustomAbnormalNotificationDialog;
import com.dx168.efsmobile.notification.dialog.NewsNotificationDialog;
import com.dx168.efsmobile.notification.dialog.NoticeWarninglNotificationDialog;
import com.dx168.efsmobile.notification.dialog.QuoteWaringlNotificationDialog;
import com.dx168.efsmobile.notification.dialog.StrategyNotificationDialog;

public class NotificationDialogStyle {
    /**
     * The returned class is instantiated reflectively with a Context argument, so each class here
     * needs such a public constructor.
     */
    public static Class getDialogType(NotificationMessage message) {
        switch (message.type) {
            case QUOTEWARNING:
                return QuoteWaringlNotificationDialog.class;
            case NOTICEWARNING:
                return NoticeWarninglNotificationDialog.class;
            case CUSTOM_ABNORMAL:
            case MAGIC_SIGNAL:
                return CustomAbnormalNotificationDialog.class;
            case STRATEGY_NOTIFY:
                return StrategyNotificationDialog.class;
            case NEWS_MOVE:
            case SYSTEM_NOTIFY:
            case LIVE_NOTIFY:
                return NewsNotificationDialog.class;

            //common style
            case NOTE_RESPONSE:
            default:
                return CommonNotificationDialog.class;
        }
    }

    public static String getTitle(NotificationMessage message) {
        switch (message.type) {
            case NEWS_MOVE:
                // Without a column name the type description is used. Otherwise a name longer than
                // 8 characters is cut to its first 8 plus "...": a 10-character name keeps 8,
                // while an 8-character name is kept whole.
                if(message.json == null || TextUtils.isEmpty(message.json.getColumnName())) {
                    return NotificationType.NEWS_MOVE.getDesc();
                }
                return String.format("【%s】文章提醒", message.json.getColumnName().length()>8?message.json.getColumnName().substring(0,8)+"...":message.json.getColumnName());
            case STRATEGY_NOTIFY:
                // The message's own title wins when it is non-empty; otherwise the type
                // description is used.
                return !TextUtils.isEmpty(message.title)? message.title: NotificationType.STRATEGY_NOTIFY.getDesc();
            case NOTE_RESPONSE:
                return "纸条回复通知";
            case CUSTOM_ABNORMAL:
                return "自选异动提醒";

            default:
                return message.type.getDesc();
        }
    }

    /**
     * Every type gets the same cancel text; the case label only groups CUSTOM_ABNORMAL with
     * default, as in getConfirmText.
     */
    public static String getCancelText(NotificationMessage message) {
        switch (message.type) {
            case CUSTOM_ABNORMAL:
            default:
                return "我知道了";
        }
    }

    public static String getConfirmText(NotificationMessage message) {
        switch (message.type) {
            case CUSTOM_ABNORMAL:
            default:
                return "去看看";
        }
    }
}
