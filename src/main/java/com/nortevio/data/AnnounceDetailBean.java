/*
 * Announcement fields; publishTime is a long that stays 0 when unset.
 */
package com.nortevio.data;

public class AnnounceDetailBean {
    public String title;
    public String content;
    public String pdfLink;
    public long publishTime;
}
