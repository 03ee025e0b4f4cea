// Stand-in for Weex's WXEnvironment: the engine-wide settings the app sets (debug proxy, global font).
package org.apache.weex;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class WXEnvironment {
    public static String sRemoteDebugProxyUrl = "";
    public static boolean sDebugServerConnectable;

    private static final Map<String, Typeface> sGlobalFonts = new HashMap<>();

    public static void setGlobalFontFamily(String fontFamilyName, Typeface typeface) {
        sGlobalFonts.put(fontFamilyName, typeface);
    }
}
