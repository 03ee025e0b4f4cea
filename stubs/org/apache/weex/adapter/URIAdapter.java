// Stand-in for Weex's URIAdapter: the kinds of URI a WXSDKInstance rewrites.
package org.apache.weex.adapter;

public interface URIAdapter {
    String IMAGE = "image";
}
