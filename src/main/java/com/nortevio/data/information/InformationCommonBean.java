/*
 * Describes one information list item, filled from JSON through Gson SerializedName mappings and
 * passed between Android components as a Parcelable. The thumbnail is resolved lazily:
 * getThumbnailUrl falls back to the first homeImgs entry of the raw resourceDtos map and stores
 * the result in thumbnailUrl. writeToParcel and the protected constructor must keep the same field
 * order. resourceDtos is not parcelled, so a fallback thumbnail only reaches the copy if
 * getThumbnailUrl ran before writing.
 */
package com.nortevio.data.information;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class InformationCommonBean implements Parcelable {

    public long id;
    public long showTime;
    public int recommendModule;
    public String title;
    private String thumbnailUrl;
    @SerializedName("publishTime")
    public long createTime;
    public String summary;
    public int articleType;
    @SerializedName("clickCount")
    public long clickNumber;
    public String discussNickname;
    public String discussContent;
    @SerializedName("authorCode")
    public String teacherNo;
    public String teacherName;
    @SerializedName(value = "stockVoList", alternate = "stockBeanList")
    public List<StockBean> stockVoList;
    public long topTime;
    public int topFlag;
    public int informationType;//2 视频
    /**
     * Raw nested JSON kept as Gson's map type; getThumbnailUrl expects the shape homeImgs to list
     * to map holding resourceUrl.
     */
    private LinkedTreeMap<String, Object> resourceDtos;

    public boolean isVideo() {
        return 2 == informationType;
    }

    public InformationCommonBean() {
    }

    public String getThumbnailUrl() {
        // The fallback is tried only while no URL is set; TextUtils.isEmpty treats both null and
        // "" as unset.
        if (TextUtils.isEmpty(thumbnailUrl) && resourceDtos != null && resourceDtos.get("homeImgs") != null) {
            try {
                // The casts assume homeImgs is a list whose first element is a map; an empty list,
                // another type or a non-string resourceUrl throws, is caught, and leaves
                // thumbnailUrl unchanged, so the next call tries again.
                thumbnailUrl = (String) ((LinkedTreeMap) ((List) resourceDtos.get("homeImgs")).get(0)).get("resourceUrl");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return thumbnailUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.showTime);
        dest.writeInt(this.recommendModule);
        dest.writeString(this.title);
        dest.writeString(this.thumbnailUrl);
        dest.writeLong(this.createTime);
        dest.writeString(this.summary);
        dest.writeInt(this.articleType);
        dest.writeLong(this.clickNumber);
        dest.writeString(this.discussNickname);
        dest.writeString(this.discussContent);
        dest.writeString(this.teacherNo);
        dest.writeString(this.teacherName);
        // writeTypedList writes each StockBean through its own writeToParcel without class names;
        // the constructor reads it with createTypedArrayList, and a null list comes back as null.
        dest.writeTypedList(this.stockVoList);
        dest.writeLong(this.topTime);
        dest.writeInt(this.topFlag);
        dest.writeInt(this.informationType);
    }

    protected InformationCommonBean(Parcel in) {
        this.id = in.readLong();
        this.showTime = in.readLong();
        this.recommendModule = in.readInt();
        this.title = in.readString();
        this.thumbnailUrl = in.readString();
        this.createTime = in.readLong();
        this.summary = in.readString();
        this.articleType = in.readInt();
        this.clickNumber = in.readLong();
        this.discussNickname = in.readString();
        this.discussContent = in.readString();
        this.teacherNo = in.readString();
        this.teacherName = in.readString();
        this.stockVoList = in.createTypedArrayList(StockBean.CREATOR);
        this.topTime = in.readLong();
        this.topFlag = in.readInt();
        this.informationType = in.readInt();
    }

    public static final Parcelable.Creator<InformationCommonBean> CREATOR = new Parcelable.Creator<InformationCommonBean>() {
        @Override
        public InformationCommonBean createFromParcel(Parcel source) {
            return new InformationCommonBean(source);
        }

        @Override
        public InformationCommonBean[] newArray(int size) {
            return new InformationCommonBean[size];
        }
    };
}
