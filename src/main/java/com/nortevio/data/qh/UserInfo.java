/*
 * Holds the logged-in user's profile, with private fields named after the keys of the login
 * response shown above. Getters that read the nested wechat object check it for null and return an
 * empty string when it is absent. getPhone returns the stored phone text as is, while
 * getDecryptPhone runs it through AESUtil.decrypt. toString writes the whole object as JSON using
 * a new Gson.
 */
package com.nortevio.data.qh;

import com.nortevio.data.AESUtil;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

/**
 /paopao/api/login/smsLogin
 {
 "code":1,
 "msg":"操作成功",
 "user":{
 "loginToken":"...",
 "loginTokenExpiredTime":"...",
 "merchantCode":0,
 "platform":"pc",
 "serverId":"...",
 "userId":"...",
 "wechat":{
 "unionid":"",
 "headImg":"",
 "nickname":""
 }
 }
 }
 */
public class UserInfo {
    /**
     * Named values for accUserType.
     */
    public interface AccountType {
        int TYPE_NORMAL = 0;
        int TYPE_OPENACCOUNT = 1;
        int TYPE_CHARGE = 2;
    }

    /**
     * Named values for userType; only 1 and 3 are defined here.
     */
    public interface UserType {
        int TYPE_NORMAL = 1;
        int TYPE_ACTIVE = 3;
    }


    //用户登陆后返回的，用来区分不同用户的标识
    private String userId = "";

    private String userName = "";

    //用户昵称
    private String nickname = "";

    private String headImg = "";

    //标识该用户归属的用户组，按照不同用户组来进行权限控制, 用户类型 1:普通用户 3:活动用户
    private int userType;

    //标识该用户的客户身份，用来区分不同的用户群体, 用户类型 0:普通  1:开户客户  2:充值客户
    private int accUserType;

    // 用户类型的字符串形式
    public String getUserTypeString() {
        // Gives the decimal text of the int, for example userType 3 yields "3".
        return String.valueOf(userType);
    }

    private String serverId = "";

    private UserWechat wechat;

    public Integer getMessageCheckFlag() {
        // A null flag is reported as 0, so callers never receive null, for example when the
        // response had no messageCheckFlag.
        return messageCheckFlag != null ? messageCheckFlag : 0;
    }

    public void setMessageCheckFlag(Integer messageCheckFlag) {
        this.messageCheckFlag = messageCheckFlag;
    }

    /**
     * Declared as Integer rather than int, so an unset value stays null until the getter maps it
     * to 0.
     */
    private Integer messageCheckFlag;

    //机构代码
    private Integer merchantCode;

    @Override
    public String toString(){
        // Creates a new Gson on each call and serializes all fields, including private ones and
        // the nested wechat object.
        return NBSGsonInstrumentation.toJson(new Gson(), this);
    }

    public void setHeadImage(String headImage) {
        // Writes the headImg field despite the different method name, and getHeadImage reads the
        // same field.
        headImg = headImage;
    }

    public String getHeadImage() {
        return headImg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    private String phone = "";

    public String getPhone() {
        return phone;
    }

    public String getDecryptPhone() {
        return AESUtil.decrypt(phone);
    }

    public String getServerId() {
        return serverId;
    }

    public String getUnionid() {
        // Returns "" only when wechat itself is null; if wechat exists but its unionid is null,
        // null is returned.
        return wechat != null ? wechat.getUnionid() : "";
    }

    /**
     * Non-static inner class holding the nested wechat part of the login response; it is reached
     * through getWechat and setWechat or the null-checked helper getters.
     */
    class UserWechat {
        private String unionid;

        private String nickname;

        private String headImg;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername(){
        return userId;
    }

    public int getUserType(){return userType;}

    public String getWechatNickname() {
        return wechat != null ? wechat.getNickname() : "";
    }

    public String getWechatHeadImg() {
        return wechat != null ? wechat.getHeadImg() : "";
    }

    public int getAccUserType() {
        return accUserType;
    }

    public UserWechat getWechat() {
        return wechat;
    }

    public void setWechat(UserWechat wechat) {
        this.wechat = wechat;
    }

    public void setPhone(String newPhone) {
        phone = newPhone;
    }
}
