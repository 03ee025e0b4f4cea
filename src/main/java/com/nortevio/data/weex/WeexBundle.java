package com.nortevio.data.weex;

public class WeexBundle {
    private String bundleId;
    private String bundleV;
    private String bundleUrl;
    private int loadType;

    public String getBundleId() {
        return bundleId;
    }

    public String getBundleV() {
        return bundleV;
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    public int getLoadType() {
        return loadType;
    }
}
