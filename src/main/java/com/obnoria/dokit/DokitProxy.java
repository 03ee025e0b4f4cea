/*
 * Static init hook taking the Application; its empty body does nothing.
 */
package com.obnoria.dokit;

import android.app.Application;

public class DokitProxy {
    public static void init(Application app) {
    }
}
