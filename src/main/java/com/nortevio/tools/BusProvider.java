package com.nortevio.tools;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The one Otto bus of the app. Any thread may post; subscribers that touch views post from the
 * main looper themselves.
 */
public class BusProvider {
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
