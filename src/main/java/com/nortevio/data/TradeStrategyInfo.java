/*
 * Describes one trading strategy issued in a room: entry and exit prices, stop-loss and
 * take-profit points, order and strategy state codes, the teachers involved and timestamps. The
 * integer state fields hold the codes listed in the comments beside them, and the constants give
 * names to two of those 0/1 code pairs. The class is Parcelable and writes its fields in a fixed
 * sequence that the Parcel constructor mirrors.
 */
package com.nortevio.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeStrategyInfo implements Parcelable {

    // 0 卖 1 买
    public static final int BUY = 1;
    public static final int SELL = 0;
    // 0 开单策略 1平仓策略
    public static final int CREATE_ORDER = 0;
    public static final int CLOSE_ORDER = 1;

    public String info;
    public String categoryName;
    public String code;
    public int companyId;
    public long createTime;
    public int direction;
    public String ext1;
    public int id;
    public double initPrice;
    public String initTeacherNo;
    public int isDelete;
    //止损点数
    public int losePoint;
    public String orderCategory;
    public String parentCode;
    public String photoUrl;
    public int position;//订单状态 0-待开单 1-已开单 2-已平仓 4-已撤单
    public int profitPoint;//止盈点数
    public String remark;
    public String roomName;
    public String roomNo;
    public double sellPrice;
    public String sellTeacherNo;
    public String sellTime;
    //策略状态 0-进行中 1-停用 2-已平仓 3-已撤单（暂时弃用）
    public int status;
    public String teacherName;
    //策略类型 0-开单策略 1-平单
    public int type;
    public long updateTime;
    public String updateUser;
    public String time;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryName);
        dest.writeString(this.code);
        dest.writeInt(this.companyId);
        dest.writeLong(this.createTime);
        dest.writeInt(this.direction);
        dest.writeString(this.ext1);
        dest.writeInt(this.id);
        dest.writeDouble(this.initPrice);
        dest.writeString(this.initTeacherNo);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.losePoint);
        dest.writeString(this.orderCategory);
        dest.writeString(this.parentCode);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.position);
        dest.writeInt(this.profitPoint);
        dest.writeString(this.remark);
        dest.writeString(this.roomName);
        dest.writeString(this.roomNo);
        dest.writeDouble(this.sellPrice);
        dest.writeString(this.sellTeacherNo);
        dest.writeString(this.sellTime);
        dest.writeInt(this.status);
        dest.writeString(this.teacherName);
        dest.writeInt(this.type);
        dest.writeLong(this.updateTime);
        dest.writeString(this.updateUser);
        dest.writeString(this.time);
    }

    /**
     * No-arg constructor for building an instance directly; fields keep their Java defaults (null,
     * 0, 0.0).
     */
    public TradeStrategyInfo() {
    }

    /**
     * Reads the same 28 values back in the identical order; adding a field means putting it at the
     * matching position in both methods, or every later read takes the wrong data.
     */
    protected TradeStrategyInfo(Parcel in) {
        this.categoryName = in.readString();
        this.code = in.readString();
        this.companyId = in.readInt();
        this.createTime = in.readLong();
        this.direction = in.readInt();
        this.ext1 = in.readString();
        this.id = in.readInt();
        this.initPrice = in.readDouble();
        this.initTeacherNo = in.readString();
        this.isDelete = in.readInt();
        this.losePoint = in.readInt();
        this.orderCategory = in.readString();
        this.parentCode = in.readString();
        this.photoUrl = in.readString();
        this.position = in.readInt();
        this.profitPoint = in.readInt();
        this.remark = in.readString();
        this.roomName = in.readString();
        this.roomNo = in.readString();
        this.sellPrice = in.readDouble();
        this.sellTeacherNo = in.readString();
        this.sellTime = in.readString();
        this.status = in.readInt();
        this.teacherName = in.readString();
        this.type = in.readInt();
        this.updateTime = in.readLong();
        this.updateUser = in.readString();
        this.time = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TradeStrategyInfo> CREATOR = new Parcelable.Creator<TradeStrategyInfo>() {
        @Override
        public TradeStrategyInfo createFromParcel(Parcel source) {
            return new TradeStrategyInfo(source);
        }

        @Override
        public TradeStrategyInfo[] newArray(int size) {
            return new TradeStrategyInfo[size];
        }
    };
}
