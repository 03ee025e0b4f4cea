/*
 * One course unit: its id, its name and the list of its chapters.
 */
package com.nortevio.data;

import java.util.List;

public class VideoUnitBean {
    public int id;
    public String unitName;
    public List<VideoChapterBean> chapterList;
}
