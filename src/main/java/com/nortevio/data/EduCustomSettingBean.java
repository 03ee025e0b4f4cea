package com.nortevio.data;

import java.util.List;

/**
 * Alert push settings; the two push switches are 1 for on.
 */
public class EduCustomSettingBean {
    public String serverId;
    public String userId;
    public List<String> pushTypes;
    public int channelPush;
    public int jzSignalPush;
}
