package com.nortevio.data;

import java.util.List;

/**
 * isFree is a String flag, so compare its text. unitList stays null when no units are given.
 */
public class VideoSelectionCourse {
    public int id;
    public String videoAddress; //视频地址
    public String currChaper; //当前视频章节名称
    public String currChaperId; //当前视频章节Id
    public String courseName; // 课程名称  历史记录后台接口字段名为 name
    public String courseType; //课程类型
    public String isFree; //是否收费
    public String videoPoint;  // 视频播放点
    public List<VideoUnitBean> unitList;//选辑课程单元列表
}
