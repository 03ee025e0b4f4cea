/*
 * Wraps the SensorsDataAPI analytics SDK in static helpers that register super properties, send
 * named events and end timed events. Device and app properties are registered through
 * sensorsSuperProperties. Login properties are added by sensorsSuperPropertiesLogin and removed
 * key by key in unregisterSuperPropertiesLogin. The login helpers record an event first and then
 * re-register login properties from the current user held by UserHelper. Most helpers catch every
 * Exception and print it, so a tracking failure does not reach the caller; the two track overloads
 * have no such catch.
 */
package com.nortevio.tools;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.data.AESUtil;
import com.nortevio.data.qh.UserInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class SensorsAnalyticsData {

    /**
     * 注册公共属性
     * 业务：投教
     * 渠道号：serverId
     * 渠道名：channelName
     * appName
     * sid
     * reffer
     * ysUserId 唯一标识符
     * abi
     */
    public static void sensorsSuperProperties(Context context,String sid,String reffer,String channel,int serverId){
        // serverId is stored under "channel" and the channel name under "channelName". ysUserId
        // comes from TelephoneUtil.getUniqueId, which computes and caches a hashed device id on
        // its first call.
        try {
            JSONObject obj = new JSONObject();
            obj.put("biz", "投教");
            obj.put("org", "示例机构");
            obj.put("app", AppUtil.getAppName(context));
            obj.put("channel", serverId);
            obj.put("channelName", channel);
            obj.put("sid", sid);
            obj.put("reffer", reffer);
            obj.put("ysUserId", TelephoneUtil.getUniqueId(context));
            obj.put("abi", TelephoneUtil.queryABIVersion());

            // Any exception while building the object or registering it is printed and swallowed,
            // which leaves none of these properties registered.
            SensorsDataAPI.sharedInstance(context).registerSuperProperties(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sensorsSuperPropertiesLogin(Context context,String userid,String userName,String phone,String nickname,String unionid){
        try {
            JSONObject obj = new JSONObject();
            obj.put("userId", userid);
            obj.put("userName",userName);
            // A null or empty phone becomes an empty string in both keys; otherwise the phone is
            // sent only AES-encrypted and as a lowercase MD5 hex digest, not as plain text.
            obj.put("iphone", TextUtils.isEmpty(phone)?"":AESUtil.encrypt(phone));
            obj.put("iphone_md5",TextUtils.isEmpty(phone)?"":AESUtil.md5Hex(phone).toLowerCase());
            obj.put("nickname",nickname);
            obj.put("unionid",unionid);
            SensorsDataAPI.sharedInstance(context).registerSuperProperties(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes exactly the keys set by sensorsSuperPropertiesLogin. Keep the two lists in step.
     */
    public static void unregisterSuperPropertiesLogin(Context context){
        // All six calls share one try, so an exception in one skips the ones after it.
        try {
            SensorsDataAPI.sharedInstance(context).unregisterSuperProperty("userId");
            SensorsDataAPI.sharedInstance(context).unregisterSuperProperty("userName");
            SensorsDataAPI.sharedInstance(context).unregisterSuperProperty("iphone");
            SensorsDataAPI.sharedInstance(context).unregisterSuperProperty("iphone_md5");
            SensorsDataAPI.sharedInstance(context).unregisterSuperProperty("nickname");
            SensorsDataAPI.sharedInstance(context).unregisterSuperProperty("unionid");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each constant carries a display label returned by getType; the tracking methods in this file
     * take plain strings rather than these enums.
     */
    public enum UserType{
        VISITOR("游客"),//游客
        REGISTRAR("注册"),//注册
        OPEN_ACCOUNT("开户"),//开户
        ACTIVATION("激活");//激活

        private  String type;
        UserType(String loginType) {
            this.type = loginType;
        }

        public String getType() {
            return type;
        }
    }

    public enum LoginType{
        QUICK_LOGIN("账号快捷登录"),//账号快捷登录
        WECHAT("微信登录"),//微信登录
        QQ("QQ");//QQ
        private  String type;
        LoginType(String loginType) {
            this.type = loginType;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * 通用点击事件
     * @param context
     * @param propertyKey 事件名
     */
    public static void sensorsCommonClick(Context context,String propertyKey){
        try {
            JSONObject properties = new JSONObject();
            // The event name comes straight from the caller and is sent with an empty property
            // object.
            SensorsDataAPI.sharedInstance(context).track(propertyKey, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录接口
     * @param context
     * @param userType  用户类型（未上报）
     */
    public static void sensorsTrackLogin(Context context ,String userType,String loginType){
        // userType is accepted but not put into the event.
        try {
            JSONObject properties = new JSONObject();
            properties.put("login_type", loginType);//登录方式
            SensorsDataAPI.sharedInstance(context).track("login", properties);


            // Runs after track, so an exception while reading the user still leaves the login
            // event sent.
            UserInfo info = UserHelper.getInstance().getUserInfo();
            // The user's nickname fills the userName slot and the WeChat nickname fills nickname.
            // The phone is passed decrypted so that sensorsSuperPropertiesLogin can encrypt and
            // hash it itself.
            sensorsSuperPropertiesLogin(
                    context,
                    info.getUserId(),
                    info.getNickname(),
                    info.getDecryptPhone(),
                    info.getWechatNickname(),
                    info.getUnionid());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as sensorsTrackLogin, but the event is named "login_callback".
     */
    public static void sensorsTrackLoginCallBack(Context context ,String userType,String loginType){
        try {
            JSONObject properties = new JSONObject();
            properties.put("login_type", loginType);//登录方式
            SensorsDataAPI.sharedInstance(context).track("login_callback", properties);

            UserInfo info = UserHelper.getInstance().getUserInfo();
            sensorsSuperPropertiesLogin(
                    context,
                    info.getUserId(),
                    info.getNickname(),
                    info.getDecryptPhone(),
                    info.getWechatNickname(),
                    info.getUnionid());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * userType is unused, and the platform is stored under the key "share".
     */
    public static  void sensorsShare(Context context ,String userType,String platform,String pageName,String shareTitle,String shareUrl){
        try {
            JSONObject properties = new JSONObject();
            properties.put("share", platform);//platform
            properties.put("page_name", pageName);//pageName
            properties.put("share_title", shareTitle);//shareTitle
            properties.put("share_url", shareUrl);//shareUrl
            SensorsDataAPI.sharedInstance(context).track("share_app", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * app启动统计
     * @param context
     * @param isFirstStart
     */
    public static void sensorsAppStart(Context context,boolean isFirstStart,String channel_id){
        try {
            JSONObject properties = new JSONObject();
            properties.put("is_first_start", isFirstStart);//是否首次启动
            properties.put("channel_id",channel_id);//软件发布渠道
            SensorsDataAPI.sharedInstance(context).track("activate_app", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts an SDK timer under key. It is ended by sensorsPageScreenEnd or by the fixed-name end
     * helpers, which must use exactly the same key.
     */
    public static void sensorsPageScreenStart(Context context,String key){
        try {
            SensorsDataAPI.sharedInstance(context).trackTimerStart(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //登录页浏览时长统计
    public static void sensorsLoginPageScreen(Context context){
        try {
            JSONObject properties = new JSONObject();
            // Ends the "page_login" timer, which only matches a start made with that same key.
            SensorsDataAPI.sharedInstance(context).trackTimerEnd("page_login", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sensorsForgetPageScreen(Context context){
        try {
            JSONObject properties = new JSONObject();
            // The key must match the start key character for character, spelling included.
            SensorsDataAPI.sharedInstance(context).trackTimerEnd("page_foerget_password", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Delegates with an empty property object.
     */
    public static void sensorsPageScreenEnd(Context context,String key){
        sensorsPageScreenEnd(context,key,new JSONObject());
    }

    public static void sensorsPageScreenEnd(Context context,String key, JSONObject properties){
        try {
            SensorsDataAPI.sharedInstance(context).trackTimerEnd(key, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * track通用接口
     * @param context
     * @param key
     */
    public static void track (Context context,String key){
        // Drops null or empty keys without sending. With no try/catch here, SDK exceptions reach
        // the caller.
        if(TextUtils.isEmpty(key)) return;
        if(SensorsDataAPI.sharedInstance(context) != null){
            SensorsDataAPI.sharedInstance(context).track(key);
        }

    }
    public static void track (Context context,String key,JSONObject jsonObject){
        if(TextUtils.isEmpty(key)) return;
        if(SensorsDataAPI.sharedInstance(context) != null){
            SensorsDataAPI.sharedInstance(context).track(key,jsonObject);
        }

    }

}
