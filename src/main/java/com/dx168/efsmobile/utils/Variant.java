/*
 * Defines the build flavor constant and a lookup that finds it by its flavor name.
 */
package com.dx168.efsmobile.utils;

import android.text.TextUtils;

public enum Variant {
    TDCF("TDCF");

    private String flavorName;

    Variant(String flavorName) {
        this.flavorName = flavorName;
    }

    /**
     * Scans every constant for the flavor name "TDCF". With only TDCF declared, it returns TDCF,
     * and it returns null only if no constant matches.
     */
    public static Variant get() {
        for (Variant variant : values()) {
            if (TextUtils.equals(variant.flavorName, "TDCF")) {
                return variant;
            }
        }
        return null;
    }
}
