/*
 * Loads the four bundled font assets by path on first request and keeps each Typeface in a static
 * map, so later calls get the same instance. The four getters differ only in the path they pass.
 */
package com.nortevio.base.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's number fonts, loaded once each from assets/fonts and shared.
 */
public class FontCustomUtil {
    static final String DIN_MEDIUM = "fonts/DIN-Medium.ttf";
    static final String DIN_BOLD = "fonts/DIN-Bold.ttf";
    static final String DIN_REGULAR = "fonts/DIN-Regular.ttf";
    static final String HELVETICA_BOLD = "fonts/Helvetica-Bold.ttf";

    /**
     * Never evicted; through these getters it holds at most four entries.
     */
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontCustomUtil() {
    }

    public static Typeface getDinMediumFont(Context context) {
        return load(context, DIN_MEDIUM);
    }

    public static Typeface getDinBoldFont(Context context) {
        return load(context, DIN_BOLD);
    }

    public static Typeface getDinRegularFont(Context context) {
        return load(context, DIN_REGULAR);
    }

    public static Typeface getHelveticaBoldFont(Context context) {
        return load(context, HELVETICA_BOLD);
    }

    /**
     * Synchronized so that concurrent first calls create each font only once. It uses the
     * application context's assets, so the cache does not depend on the caller's context.
     */
    private static synchronized Typeface load(Context context, String path) {
        Typeface typeface = CACHE.get(path);
        if (typeface == null) {
            // A missing asset makes createFromAsset throw, and nothing is cached for that path.
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
            CACHE.put(path, typeface);
        }
        return typeface;
    }
}
