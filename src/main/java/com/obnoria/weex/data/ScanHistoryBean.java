package com.obnoria.weex.data;

/**
 * A scanned Weex page URL with the name the user gave it (empty when none).
 */
public class ScanHistoryBean {
    public String name;
    public String url;

    public ScanHistoryBean() {
    }

    public ScanHistoryBean(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
