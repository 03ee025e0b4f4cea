/*
 * Describes one advertisement entry decoded from JSON by Gson and passed between Android
 * components as a Parcel. Gson maps the annotated fields from the JSON keys named in
 * SerializedName and the other fields by their own names. Because a no-argument constructor
 * exists, the field defaults survive when a key is absent. The nested VisiblePermission and
 * AccessPermission interfaces name the accepted values of visiblePermission and accessPermission.
 * writeToParcel and the Parcel constructor must list all eighteen fields in the same order.
 */
package com.nortevio.data.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * allowSkip and clickButtonImg have no initializer, so unlike the other strings they stay null
 * when the JSON omits them.
 */
public class
AdBanner implements Parcelable {
    //界面跳转链接
    @SerializedName("jumpLink")
    public String jumpUrl = "";

    //广告封面图片
    @SerializedName("coverImage")
    public String photoUrl = "";

    //iphoneX等底部无按钮手机广告封面图片
    @SerializedName("coverImageIphonex")
    public String iphoneXphotoUrl = "";

    //广告位标识
    @SerializedName("adSeatCode")
    public String seat = "";

    //跳转小程序id
    @SerializedName("appletId")
    public String smallRoutineId = "";

    //跳转小程序界面路径
    @SerializedName("appletPath")
    public String smallRoutineUrl = "";

    //广告视频地址
    @SerializedName("videoUrl")
    public String videoUrl = "";

    //图文链接广告标题
    @SerializedName("adTitle")
    public String textChainAdTitle = "";

    //系统时间
    @SerializedName("publishTime")
    public long systemTime;

    //广告展示时间(秒)
    public int showTime;

    //广告是否允许跳过（1允许；0不允许）
    public String allowSkip;

    //按钮广告的图片
    public String clickButtonImg;

    //全面屏(底部按钮高度占位比例)
    public float buttonHighFull = 0.67f;

    //不是全面屏(底部按钮高度占位比例)
    public float buttonHigh = 0.67f;

    //底部按钮宽度占位比例
    public float buttonWidth = 0.5f;

    /**
     * 访问权限，取值见AccessPermission
     */
    public int accessPermission = 0;

    /**
     * 可见权限
     * "0"：对全部用户可见。
     * "1"：对登录用户可见。
     * "2"：对有子栏目访问权限用户可见。
     * "3"：对没有子栏目访问权限的用户可见。
     * "4"：对没有开户用户可见。
     * "5"：对已开户无资金的用户可见。
     * "6"：对已出资用户可见。
     */
    public String visiblePermission = "0";

    //广告位要求最低app版本
    public String minAppVer = "";

    /**
     * These constants are strings, so compare them to visiblePermission with equals rather than
     * ==; the field defaults to PER_ALL, "0".
     */
    public interface VisiblePermission {
        /**
         * 所有用户可见
         */
        String PER_ALL = "0";

        /**
         * 登录用户可见
         */
        String PER_LOGIN = "1";

        /**
         * 有子栏目权限
         */
        String PER_PERMISSION = "2";

        /**
         * 无子栏目权限
         */
        String PER_NO_PERMISSION = "3";

        /**
         * 未开户用户
         */
        String PER_NO_OPEN = "4";

        /**
         * 已开户无资金用户
         */
        String PER_OPENACCOUNT = "5";

        /**
         * 已出资用户
         */
        String PER_CHARGE = "6";
    }

    /**
     * Int codes for accessPermission, which defaults to PER_ALL, 0; only two values are defined
     * here.
     */
    public interface AccessPermission {
        /**
         * 所有用户可访问
         */
        int PER_ALL = 0;

        /**
         * 登录用户可访问
         */
        int PER_LOGIN = 1;
    }


    /**
     * Used by Gson and by code building a banner by hand; it keeps the initializer defaults, such
     * as empty strings and button ratios of 0.67, 0.67 and 0.5.
     */
    public AdBanner() {
    }

    /**
     * Reads in write order, which differs from declaration order: visiblePermission is read before
     * accessPermission. Swapping those two reads, or the matching writes, would misread both
     * values and every field after them.
     */
    protected AdBanner(Parcel in) {
        jumpUrl = in.readString();
        photoUrl = in.readString();
        iphoneXphotoUrl = in.readString();
        seat = in.readString();
        smallRoutineId = in.readString();
        smallRoutineUrl = in.readString();
        videoUrl = in.readString();
        textChainAdTitle = in.readString();
        systemTime = in.readLong();
        showTime = in.readInt();
        allowSkip = in.readString();
        clickButtonImg = in.readString();
        buttonHighFull = in.readFloat();
        buttonHigh = in.readFloat();
        buttonWidth = in.readFloat();
        visiblePermission = in.readString();
        accessPermission = in.readInt();
        minAppVer = in.readString();
    }


    /**
     * Required by the Parcelable contract under this exact name; createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<AdBanner> CREATOR = new Creator<AdBanner>() {
        @Override
        public AdBanner createFromParcel(Parcel in) {
            return new AdBanner(in);
        }

        @Override
        public AdBanner[] newArray(int size) {
            return new AdBanner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the read order in the Parcel constructor, including visiblePermission before
     * accessPermission; null strings such as an unset allowSkip come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jumpUrl);
        dest.writeString(photoUrl);
        dest.writeString(iphoneXphotoUrl);
        dest.writeString(seat);
        dest.writeString(smallRoutineId);
        dest.writeString(smallRoutineUrl);
        dest.writeString(videoUrl);
        dest.writeString(textChainAdTitle);
        dest.writeLong(systemTime);
        dest.writeInt(showTime);
        dest.writeString(allowSkip);
        dest.writeString(clickButtonImg);
        dest.writeFloat(buttonHighFull);
        dest.writeFloat(buttonHigh);
        dest.writeFloat(buttonWidth);
        dest.writeString(visiblePermission);
        dest.writeInt(accessPermission);
        dest.writeString(minAppVer);
    }
}
