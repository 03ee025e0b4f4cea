// Stand-in for Tingyun APM's NBSFragmentSession: fragment lifecycle hooks that record nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateEnd(String fragmentName) {
    }

    public static void fragmentOnCreateViewBegin(String fragmentName, String declaringName, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String fragmentName, String declaringName) {
    }

    public static void fragmentSessionResumeBegin(String fragmentName, String declaringName) {
    }

    public static void fragmentSessionResumeEnd(String fragmentName, String declaringName) {
    }

    public static void fragmentStartEnd(String fragmentName, String declaringName) {
    }

    public static void setUserVisibleHint(boolean isVisibleToUser, String fragmentName) {
    }

    public void fragmentSessionStarted(String fragmentName, String declaringName) {
    }

    public void fragmentSessionPause(String fragmentName, boolean visible) {
    }
}
