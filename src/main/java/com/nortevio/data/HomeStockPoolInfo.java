/*
 * Models a response with a status code, a message and a list of rooms, where each room lists its
 * chosen stocks and each stock lists its comments, four Parcelable levels deep. Every level writes
 * its scalar fields and hands its child list to writeTypedList. It reads that list back with
 * createTypedArrayList and the child type's CREATOR, so a whole tree is copied in one pass. Each
 * reading constructor must mirror its writer's order exactly, including where the list sits among
 * the other fields.
 */
package com.nortevio.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeStockPoolInfo implements Parcelable {


    public int code;
    public String message;
    public List<DataBean> data;

    /**
     * One room entry: teacher and title details, two totals kept as strings, and the room's stock
     * list.
     */
    public static class DataBean implements Parcelable {


        public String roomNo;
        public String teacherName;
        public String title;
        public String teacherPhoto;
        public String totalStock;
        public String totalComment;
        public List<StockPoolVoListBean> stockPoolVoList;

        /**
         * One chosen stock with its price, the time it was chosen and its comments.
         */
        public static class StockPoolVoListBean implements Parcelable {


            public int id;
            public String stockName;
            public String stockCode;
            public String marketStockCode;
            public double chosenPrice;
            public long chosenTime;
            public List<StockCommentItem> stockCommentList;

            /**
             * One comment on a stock. It declares no constructor other than the Parcel one.
             */
            public static class StockCommentItem implements Parcelable {
                public int id;
                public int stockId;
                public String strategyComment;

                public String stockCode;
                public String roomNo;
                /**
                 * createTime is a long but updateTime is a String, so each goes through a
                 * different Parcel call in both the reading and writing methods.
                 */
                public long createTime;
                public String updateTime;
                public int status;

                protected StockCommentItem(Parcel in) {
                    id = in.readInt();
                    stockId = in.readInt();
                    strategyComment = in.readString();
                    stockCode = in.readString();
                    roomNo = in.readString();
                    createTime = in.readLong();
                    updateTime = in.readString();
                    status = in.readInt();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(id);
                    dest.writeInt(stockId);
                    dest.writeString(strategyComment);
                    dest.writeString(stockCode);
                    dest.writeString(roomNo);
                    dest.writeLong(createTime);
                    dest.writeString(updateTime);
                    dest.writeInt(status);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<StockCommentItem> CREATOR = new Creator<StockCommentItem>() {
                    @Override
                    public StockCommentItem createFromParcel(Parcel in) {
                        return new StockCommentItem(in);
                    }

                    @Override
                    public StockCommentItem[] newArray(int size) {
                        return new StockCommentItem[size];
                    }
                };
            }

            protected StockPoolVoListBean(Parcel in) {
                id = in.readInt();
                stockName = in.readString();
                stockCode = in.readString();
                // chosenPrice and chosenTime are read as a double and a long, matching writeDouble
                // and writeLong. Reading either with another type would shift every later field.
                chosenPrice = in.readDouble();
                chosenTime = in.readLong();
                // The comment list sits before marketStockCode in both directions. A null list is
                // written as a count of -1 and comes back as null, and an empty list comes back as
                // an empty ArrayList.
                stockCommentList = in.createTypedArrayList(StockCommentItem.CREATOR);
                marketStockCode = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(stockName);
                dest.writeString(stockCode);
                dest.writeDouble(chosenPrice);
                dest.writeLong(chosenTime);
                dest.writeTypedList(stockCommentList);
                dest.writeString(marketStockCode);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<StockPoolVoListBean> CREATOR = new Creator<StockPoolVoListBean>() {
                @Override
                public StockPoolVoListBean createFromParcel(Parcel in) {
                    return new StockPoolVoListBean(in);
                }

                @Override
                public StockPoolVoListBean[] newArray(int size) {
                    return new StockPoolVoListBean[size];
                }
            };
        }

        protected DataBean(Parcel in) {
            roomNo = in.readString();
            teacherName = in.readString();
            title = in.readString();
            teacherPhoto = in.readString();
            // The stock list is read between teacherPhoto and totalStock, the same slot
            // writeTypedList fills. Moving either call without the other would misread totalStock
            // and totalComment.
            stockPoolVoList = in.createTypedArrayList(StockPoolVoListBean.CREATOR);
            totalStock = in.readString();
            totalComment = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(roomNo);
            dest.writeString(teacherName);
            dest.writeString(title);
            dest.writeString(teacherPhoto);
            dest.writeTypedList(stockPoolVoList);
            dest.writeString(totalStock);
            dest.writeString(totalComment);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // Writing the data list calls each DataBean's writeToParcel, which in turn writes its
        // stocks and their comments.
        dest.writeTypedList(this.data);
    }

    /**
     * Leaves code at 0 and message and data null.
     */
    public HomeStockPoolInfo() {
    }

    protected HomeStockPoolInfo(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // Reading the list rebuilds rooms, stocks and comments recursively through each nested
        // CREATOR.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android looks up this public CREATOR to unmarshal the top level. Each nested type has its
     * own.
     */
    public static final Parcelable.Creator<HomeStockPoolInfo> CREATOR = new Parcelable.Creator<HomeStockPoolInfo>() {
        @Override
        public HomeStockPoolInfo createFromParcel(Parcel source) {
            return new HomeStockPoolInfo(source);
        }

        @Override
        public HomeStockPoolInfo[] newArray(int size) {
            return new HomeStockPoolInfo[size];
        }
    };
}
