package com.obnoria.weex.data;

/**
 * Bus events between the native shell and the Weex pages.
 */
public class WxEvent {
    public static class TabRefreshClickEvent {
    }

    public static class ToggleBottomTabBar {
    }

    public static class ToggleSensorButton {
    }

    public static class NativeAlertClosedEvent {
    }
}
