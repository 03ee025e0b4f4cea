/*
 * Adds a room number, a room name and a nullable state to CommonSetting.
 */
package com.nortevio.data;

public class PushRoom extends CommonSetting {
    // state表示该直播间是否需要主动push消息，0：不需要、1：需要，2:订阅，3:退订
    public Integer state;
    public String roomNo;
    public String roomName;
}
