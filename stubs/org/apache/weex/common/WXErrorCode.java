// Stand-in for Weex's WXErrorCode: the codes an instance reports through IWXRenderListener.onException.
package org.apache.weex.common;

/**
 * Only five codes exist in this stub; the Weex enum has many more.
 */
public enum WXErrorCode {
    WX_DEGRAD_ERR_INSTANCE_CREATE_FAILED("-1001", "instance could not be created"),
    WX_DEGRAD_ERR_NETWORK_BUNDLE_DOWNLOAD_FAILED("-1002", "bundle could not be read"),
    WX_RENDER_ERR_JS_CREATE_INSTANCE("-9600", "bundle holds no script"),
    WX_RENDER_ERR_JS_CREATE_INSTANCE_CONTEXT("-9611", "instance context could not be created"),
    WX_KEY_EXCEPTION_NO_BUNDLE_TYPE("-9801", "bundle type unknown");

    private final String errorCode;
    private final String errorMsg;

    WXErrorCode(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
