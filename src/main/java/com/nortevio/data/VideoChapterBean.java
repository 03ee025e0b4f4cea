/*
 * One video chapter of a course unit: ids, title, video name, address, URL and cover, plus a
 * selection flag that starts false.
 */
package com.nortevio.data;

public class VideoChapterBean {
    public int id;
    public String title;
    public int unitId;
    public int courseId;
    public String videoName;
    public boolean isSelected = false;
    public String videoAddress;
    public String videoAddressUrl;
    public String videoCover;
}
