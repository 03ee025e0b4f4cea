/*
 * Page-open request from the web bridge: URL, title, three display flags and share data.
 */
package com.nortevio.data.bridge;

public class JsOpenUrl {
    public String url;
    public String title;
    public boolean hideTitlebar;
    public boolean addCommonParams;
    public boolean transparent;
    public JsShare share;
}
