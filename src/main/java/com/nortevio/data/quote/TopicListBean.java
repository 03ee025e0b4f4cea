/*
 * Holds one entry of a topic list: author, content, praise state and publish time, plus a viewType
 * and optional header, teacher or untyped object payloads.
 */
package com.nortevio.data.quote;

public class TopicListBean {

    /**
     * Unlike showFront, isFront is private, and within this class only isFront() and setFront()
     * read or change it.
     */
    private boolean isFront;
    public long        publishTime;
    public String      content;
    public int         viewType;
    public int         praiseFlag;
    public String      headImg;
    public String      nickName;
    public Object      object;
    public boolean     isBlue;
    public TopicHeaderBean topicHeaderBean;
    public TeacherTopicBean teacherTopicBean;
    public boolean showFront;
    public String userName;
    public int id;
    public int         praiseNum;
    public boolean isOneself;

    public TopicListBean(int viewType) {

        this.viewType = viewType;
    }

    public TopicListBean() {

    }

    public boolean isFront() {

        return isFront;
    }

    public void setFront(boolean front) {

        isFront = front;
    }
}
