package com.nortevio.data.yg;

/**
 * WeChat OAuth token; errcode is set only on failure.
 */
public class WxAccessToken {
    public String access_token;
    public String openid;
    public int errcode;
    public String errmsg;

    public boolean isSuccess() {
        return errcode == 0 && access_token != null;
    }
}
