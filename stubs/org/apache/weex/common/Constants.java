// Stand-in for Weex's Constants: the URI schemes components recognise.
package org.apache.weex.common;

public class Constants {
    public interface Scheme {
        String LOCAL = "local";
    }
}
