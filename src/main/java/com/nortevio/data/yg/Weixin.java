package com.nortevio.data.yg;

/**
 * WeChat user info; errcode is set only on failure.
 */
public class Weixin {
    private int errcode;
    private String errmsg;
    private String openid;
    private String unionid;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private String language;

    public boolean isSuccess() {
        return errcode == 0;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getLanguage() {
        return language;
    }
}
