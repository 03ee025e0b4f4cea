/*
 * Holds a contract's market id, code and optional name as an IContractInfo that can travel through
 * an Android Parcel. writeToParcel and the Parcel constructor use the same field order, so CREATOR
 * rebuilds an equal bean on the other side. Equality and hashing look only at market id and code,
 * so the name plays no part in identity in sets or maps. convertFromOther copies any other
 * IContractInfo into this form.
 */
package com.nortevio.data.quote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class BriefContractBean implements IContractInfo, Parcelable {
    private String marketId;
    private String contractCode;
    private String contractName;


    /**
     * Leaves contractName null; such a bean still equals one built with a name for the same market
     * and code.
     */
    public BriefContractBean(String marketId, String contractCode) {
        this.marketId = marketId;
        this.contractCode = contractCode;
    }

    public BriefContractBean(String marketId, String contractCode, String contractName) {
        this.marketId = marketId;
        this.contractCode = contractCode;
        this.contractName = contractName;
    }

    /**
     * Reads market id, code and name in the order writeToParcel writes them; changing one order
     * without the other shifts values into the wrong fields.
     */
    protected BriefContractBean(Parcel in) {
        marketId = in.readString();
        contractCode = in.readString();
        contractName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(marketId);
        dest.writeString(contractCode);
        dest.writeString(contractName);
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getMarketId() {
        return marketId;
    }

    /**
     * The name is left out, so beans that differ only in contractName compare equal; hashCode
     * hashes the same two fields to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BriefContractBean that = (BriefContractBean) o;
        return Objects.equals(marketId, that.marketId) &&
                Objects.equals(contractCode, that.contractCode);
    }

    @Override
    public int hashCode() {

        return Objects.hash(marketId, contractCode);
    }

    /**
     * Copies the three getter values into a new bean; a null iInfo fails on the first getter call.
     */
    public static BriefContractBean convertFromOther(IContractInfo iInfo){
        return new BriefContractBean(iInfo.getMarketId(), iInfo.getContractCode(), iInfo.getContractName());
    }

    public static final Creator<BriefContractBean> CREATOR = new Creator<BriefContractBean>() {
        @Override
        public BriefContractBean createFromParcel(Parcel in) {
            return new BriefContractBean(in);
        }

        @Override
        public BriefContractBean[] newArray(int size) {
            return new BriefContractBean[size];
        }
    };
}
