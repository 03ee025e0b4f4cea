// Stand-in for Weex's WXRenderStrategy: how an instance delivers its render.
package org.apache.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC
}
