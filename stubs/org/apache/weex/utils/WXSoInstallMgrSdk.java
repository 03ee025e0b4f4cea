// Stand-in for Weex's WXSoInstallMgrSdk: this engine has no native library, so every CPU is supported.
package org.apache.weex.utils;

public class WXSoInstallMgrSdk {
    public static boolean isCPUSupport() {
        return true;
    }
}
