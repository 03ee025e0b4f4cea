// Stand-in for Weex's WXModule: a native module a page's script calls; one per instance, or one shared when registered global.
package org.apache.weex.common;

import org.apache.weex.WXSDKInstance;

public abstract class WXModule {
    /** The instance whose page made the current call. */
    public WXSDKInstance mWXSDKInstance;

    public void onActivityDestroy() {
    }
}
