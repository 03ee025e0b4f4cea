/*
 * Throws the exception the caller built beforehand, but only when the object is null.
 */
package com.obnoria.weex.util;

public class AssertUtil {
    public static void throwIfNull(Object object, RuntimeException exception) {
        if (object == null) {
            throw exception;
        }
    }
}
