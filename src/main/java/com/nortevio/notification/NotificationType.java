/*
 * Maps integer notification codes to a display description and two flags for red-dot and dialog
 * handling. fromInt finds a constant by its code and returns null for an unknown code. The static
 * shouldHandle helpers accept that null and answer false, so callers can pass the fromInt result
 * straight in. toString returns the description rather than the constant name.
 */
package com.nortevio.notification;

public enum NotificationType {
    NEWS_MOVE(11, "文章提醒"),
    MAGIC_SIGNAL(60, "九转点金"),
    QUOTEWARNING(25, "预警推送"),
    NOTICEWARNING(26, false, false, "公告提醒"),
    CUSTOM_ABNORMAL(57, "自选异动"),
    NOTE_RESPONSE(70, false, true, "纸条回复"),
    STRATEGY_NOTIFY(19, "策略推送"),
    SYSTEM_NOTIFY(2, "系统通知"),
    LIVE_NOTIFY(33, "直播提醒");

    private int value;
    private boolean needHandleRedDots;
    private boolean needHandleDialog;
    private String desc;

    public String getDesc() {
        return desc;
    }

    /**
     * Defaults both flags to true; the three-argument form defaults only the dialog flag to true,
     * so NOTICEWARNING turns both off and NOTE_RESPONSE keeps only the dialog.
     */
    NotificationType(int value, String desc) {
        this(value, true, desc);
    }

    NotificationType(int value, boolean needHandleDot, String desc) {
        this(value, needHandleDot, true,desc);
    }

    NotificationType(int value, boolean needHandleDot, boolean needHandleDialog, String desc) {
        this.value = value;
        this.needHandleRedDots = needHandleDot;
        this.needHandleDialog = needHandleDialog;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public boolean isNeedHandleRedDots() {
        return needHandleRedDots;
    }

    public boolean isNeedHandleDialog() {
        return needHandleDialog;
    }

    /**
     * Linear scan over values(); every code here is distinct, so at most one constant can match,
     * e.g. 26 gives NOTICEWARNING and 99 gives null.
     */
    public static NotificationType fromInt(int value) {
        for (NotificationType notificationType : NotificationType.values()) {
            if (notificationType.getValue() == value) {
                return notificationType;
            }
        }
        return null;
    }

    /**
     * 是否需要处理红点
     */
    public static boolean shouldHandleRedDot(NotificationType tag) {
        return tag != null && tag.isNeedHandleRedDots();
    }

    /**
     * 是否需要处理消息对话框
     */
    public static boolean shouldHandleDialog(NotificationType tag) {
        return tag != null && tag.isNeedHandleDialog();
    }

    @Override
    public String toString() {
        return desc;
    }
}
