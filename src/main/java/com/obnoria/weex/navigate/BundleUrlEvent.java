package com.obnoria.weex.navigate;

/**
 * Posted when a bundle version has been downloaded; loadType 2 asks for it to be loaded at once.
 */
public class BundleUrlEvent {
    public final String bundleId;
    public final String bundleV;
    public final int loadType;

    public BundleUrlEvent(String bundleId, String bundleV, int loadType) {
        this.bundleId = bundleId;
        this.bundleV = bundleV;
        this.loadType = loadType;
    }
}
