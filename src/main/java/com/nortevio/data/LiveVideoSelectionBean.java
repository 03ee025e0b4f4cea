package com.nortevio.data;

public class LiveVideoSelectionBean {
    /**
     * baseView : 1
     * coverImage :
     * id : 1
     * introduction :
     * recordingBeginTime : 1589438754000
     * recordingEndTime : 1589446979000
     * roomNo : tz-1
     * teacherName :
     * updateTime : 1589337220000
     * videoName :
     * videoSource :
     * videoType : MP4
     * week : 星期四
     */

    public int baseView;
    public String coverImage;
    public int id;
    public String introduction;
    /**
     * The times are longs because the sample values above have 13 digits. For example,
     * 1589438754000 would overflow an int, whose limit is about 2.1 billion.
     */
    public long recordingBeginTime;
    public long recordingEndTime;
    public String roomNo;
    public String teacherName;
    public long updateTime;
    public String videoName;
    public String videoSource;
    public String videoType;
    public String week;
    /**
     * aliVideoSource does not appear in the sample above.
     */
    public String aliVideoSource;
}
