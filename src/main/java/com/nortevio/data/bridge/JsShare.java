/*
 * Share data for a page: title, description, link and image URL.
 */
package com.nortevio.data.bridge;

public class JsShare {
    public String title;
    public String desc;
    public String link;
    public String imgUrl;
}
