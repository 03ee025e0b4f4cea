// Stand-in for Weex's WXInstanceApm: the per-instance performance recorder; it records nothing here.
package org.apache.weex.performance;

public class WXInstanceApm {
    public void onAppear() {
    }

    public void onDisAppear() {
    }
}
