package com.nortevio.chart.permission;

/**
 * Bus events of the permission helpers.
 */
public class Event {
    /** Posted when the stored user permissions changed or were cleared. */
    public static class PermissionChangeEvent {
    }
}
