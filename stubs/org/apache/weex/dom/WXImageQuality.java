// Stand-in for Weex's WXImageQuality: the quality asked of the image loader adapter.
package org.apache.weex.dom;

public enum WXImageQuality {
    AUTO
}
