// Stand-in for BindingX's Weex plugin: its expression bindings run inside the JavaScript engine, which is not rebuilt,
// so registering it adds nothing to the engine stand-in.
package com.alibaba.android.bindingx.plugin.weex;

import org.apache.weex.common.WXException;

public class BindingX {
    public static void register() throws WXException {
    }
}
