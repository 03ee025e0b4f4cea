package com.dx168.efsmobile.application;

/**
 * Bus events for MainActivity.
 */
public class MainEvent {

    /**
     * Switch to a bottom tab; args, when given, are handed to the tab's page (HOME and STUDY).
     */
    public static class NavigateEvent {
        public final MainActivity.NavigateType type;
        public final Object args;

        public NavigateEvent(MainActivity.NavigateType type) {
            this(type, null);
        }

        public NavigateEvent(MainActivity.NavigateType type, Object args) {
            this.type = type;
            this.args = args;
        }
    }
}
