/*
 * Moves a share's title, description, link, image URL and optional Card between components by
 * writing them to a Parcel and rebuilding them through CREATOR. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them: title, desc, link, imgUrl, then card.
 * Card follows the same rule for its single long. None of the constructors sets card, so it stays
 * null unless it is assigned later.
 */
package com.dx168.efsmobile.share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a share carries: title, description, link and image, and for an image card its Card.
 * Parsed by Gson from the H5 and Weex share messages and passed in intents.
 */
public class ShareData implements Parcelable {
    public String title;
    public String desc;
    public String link;
    public String imgUrl;
    public Card card;

    public ShareData() {
    }

    public ShareData(String title, String desc, String link) {
        // Delegates with a null image URL, so imgUrl stays null, and writeString/readString carry
        // that null through a parcel round trip.
        this(title, desc, link, null);
    }

    public ShareData(String title, String desc, String link, String imgUrl) {
        this.title = title;
        this.desc = desc;
        this.link = link;
        this.imgUrl = imgUrl;
    }

    protected ShareData(Parcel in) {
        title = in.readString();
        desc = in.readString();
        link = in.readString();
        imgUrl = in.readString();
        // Passing Card's class loader lets the Parcel find the Card class while unparcelling; a
        // null card that was written comes back as null.
        card = in.readParcelable(Card.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(link);
        dest.writeString(imgUrl);
        // The flags are passed on to the nested Card, and a null card may be written here.
        dest.writeParcelable(card, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<ShareData> CREATOR = new Creator<ShareData>() {
        @Override
        public ShareData createFromParcel(Parcel in) {
            return new ShareData(in);
        }

        @Override
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    };

    /**
     * The image card of a flash-news share: the time of the news.
     */
    public static class Card implements Parcelable {
        public long time;

        public Card(long time) {
            this.time = time;
        }

        protected Card(Parcel in) {
            // Must mirror Card.writeToParcel, which writes only the time.
            time = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Card> CREATOR = new Creator<Card>() {
            @Override
            public Card createFromParcel(Parcel in) {
                return new Card(in);
            }

            @Override
            public Card[] newArray(int size) {
                return new Card[size];
            }
        };
    }
}
