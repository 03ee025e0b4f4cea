package com.nortevio.data;

/**
 * pushType holds the alert types joined by commas.
 */
public class EduAbnormalSettingBean {
    public String serverId;
    public String userId;
    public String pushType;
}
