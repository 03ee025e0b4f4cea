// Stand-in for Weex's WXException: a registration the engine refuses.
package org.apache.weex.common;

public class WXException extends Exception {
    public WXException(String msg) {
        super(msg);
    }
}
