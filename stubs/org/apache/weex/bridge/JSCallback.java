// Stand-in for Weex's JSCallback: the script function a native method answers through.
package org.apache.weex.bridge;

public interface JSCallback {
    /** Answers once; the script side drops the callback afterwards. */
    void invoke(Object data);

    /** Answers and keeps the callback for later answers. */
    void invokeAndKeepAlive(Object data);
}
