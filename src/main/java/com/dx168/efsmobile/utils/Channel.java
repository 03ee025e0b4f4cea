/*
 * Builds one lazily created, shared Channel from the channel string read from the installed
 * package. The string has the form "id,sid,reffer" with an optional fourth field. A missing or
 * unreadable string, or one with fewer than three fields, falls back to a built-in default.
 */
package com.dx168.efsmobile.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class Channel {


    private static Channel instance;

    /**
     * The context is read only on the first call, and later calls return the stored instance.
     */
    public static Channel getInstance(Context context) {
        if (instance == null) {
            String channel = "";
            try {
                channel = ChannelReaderUtil.getChannel(context.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(channel)
                    || (channel != null && channel.split(",").length < 3)) {
                channel = "TDCF-Android,6001001,4001001";
            }

            // For example, "abc, 12, 34, AUDIT" gives channelId "abc", sid 12, reffer 34 and
            // isAuditPack true. A non-numeric second or third field makes parseInt throw.
            String[] array = channel.split(",");
            instance = new Channel(array[0].trim(),
                    Integer.parseInt(array[1].trim()),
                    Integer.parseInt(array[2].trim()));
            if (array.length >= 4) {
                instance.isAuditPack = "AUDIT".equals(array[3].trim());
            }
        }

        return instance;
    }

    private Channel() {

    }

    public Channel(String channelId, int sid, int reffer) {
        this.channelId = channelId;
        this.sid = sid;
        this.reffer = reffer;
    }

    public boolean isAuditPack() {
        return isAuditPack;
    }

    private boolean isAuditPack;

    private String channelId;

    private int sid;

    private int reffer;


    public String getChannelId() {
        return channelId;
    }


    public int getSid() {
        return sid;
    }


    public int getReffer() {
        return reffer;
    }

}
