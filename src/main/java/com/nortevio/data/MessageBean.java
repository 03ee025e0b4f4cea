/*
 * Holds one message whose ext field carries JSON that is parsed on demand into ExtBean.
 */
package com.nortevio.data;

import android.text.TextUtils;

import com.google.gson.Gson;

public class MessageBean {

    public int total;
    public String appId;
    public String content;
    public String imgUrl;
    public String ext;
    public String title;
    public int dataType;
    public String username;
    public long createTime;

    /**
     * Returns an empty string when there is no ExtBean, otherwise its pushId, which may still be
     * null.
     */
    public String getPushId() {
        ExtBean extBean = getExtBean();
        if (extBean == null) {
            return "";
        } else {
            return extBean.pushId;
        }
    }

    /**
     * Parses ext anew on every call. An empty or null ext yields null, as does JSON that fails to
     * parse, after its stack trace is printed.
     */
    public MessageBean.ExtBean getExtBean() {
        if (!TextUtils.isEmpty(ext)) {
            try {
                Gson gson = GsonUtil.getGson();
                return gson.fromJson(ext,ExtBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static class ExtBean {

        public String pushId;
        public GetuiMessage.ApsBean.JsonBean json;
        public String dataType;
    }
}
