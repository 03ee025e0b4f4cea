/*
 * Holds a Gson-parsed financial-index response: eight per-indicator stock lists under keys Data1
 * to Data8, the indicator dates, an average, a status code and stock info. getIndexDataList uses
 * the code inside indexType to pick one of the eight lists, and isValid checks that this list is
 * non-empty. Numbers arrive as strings and are parsed on demand.
 */
package com.nortevio.data;

import android.text.TextUtils;

import com.nortevio.data.e.FinancialIndexType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuoteFinancialIndexResult implements Serializable {
    @SerializedName("Data1")
    public List<IndexData> pe;// 市盈率
    @SerializedName("Data2")
    public List<IndexData> netProfitRatio;// 销售净利率
    @SerializedName("Data3")
    public List<IndexData> netAssets;// 每股净资产
    @SerializedName("Data4")
    public List<IndexData> roe;// 净资产收益率
    @SerializedName("Data5")
    public List<IndexData> debtAssetsRatio;// 资产负债率
    @SerializedName("Data6")
    public List<IndexData> operCashFlowPS;// 每股经营现金流
    @SerializedName("Data7")
    public List<IndexData> undividedProfit;//每股未分配利润
    @SerializedName("Data8")
    public List<IndexData> capitalSurplusFundPS;//每股资本公积金
    @SerializedName("Ind")
    public List<String> indices;// 指标日期
    @SerializedName(alternate = {"msg"}, value = "Msg")
    public String msg;
    @SerializedName(alternate = {"code"}, value = "Code")
    public String code;
    @SerializedName("DataAve")
    public String average;
    @SerializedName("Info")
    public Info info;

    public FinancialIndexType indexType;
    public double reference;

    /**
     * Code N returns the list parsed from key DataN; for example, 4 gives roe from "Data4". A null
     * indexType or a code outside 1 to 8 gives null, and so does a DataN key that was absent.
     */
    public List<IndexData> getIndexDataList() {
        if (indexType == null) {
            return null;
        }
        List<IndexData> indexData = null;
        switch (indexType.indexType) {
            case 1:
                indexData = pe;
                break;
            case 2:
                indexData = netProfitRatio;
                break;
            case 3:
                indexData = netAssets;
                break;
            case 4:
                indexData = roe;
                break;
            case 5:
                indexData = debtAssetsRatio;
                break;
            case 6:
                indexData = operCashFlowPS;
                break;
            case 7:
                indexData = undividedProfit;
                break;
            case 8:
                indexData = capitalSurplusFundPS;
                break;
            default:
                break;

        }
        return indexData;
    }

    /**
     * Double.parseDouble throws on null as well as on non-numeric text, and both cases return
     * Double.MIN_VALUE, the smallest positive double, not zero.
     */
    public double getAverage() {
        try {
            return Double.parseDouble(average);
        } catch (Exception e) {
            return Double.MIN_VALUE;
        }
    }

    /**
     * TextUtils.equals is null-safe, so a missing code counts as failure.
     */
    public boolean isSuccess() {
        return TextUtils.equals(code, "0");
    }

    /**
     * False for a null indexType, an unmatched code or an empty list.
     */
    public boolean isValid() {
        return getIndexDataList() != null && getIndexDataList().size() > 0;
    }

    public class Info implements Serializable {
        @SerializedName("Ind")
        public List<String> indices;// 指标日期
        @SerializedName("SecuName")
        public String stockName;
        @SerializedName("ExchangeID")
        public String marketId;// SZ SH
        @SerializedName("InstrumentID")
        public String stockId;// 000725 601318
        @SerializedName("IndustryCode")
        public String industryCode;
        @SerializedName("IndustryName")
        public String industryName;
        @SerializedName("FinaceDate")
        public String financeDate;// 财务日期
        @SerializedName("Range")
        public int range;//行业排名
    }

    /**
     * One stock's value for one indicator; indexValue binds whichever of the eight indicator keys
     * the row has, so every DataN list uses this class.
     */
    public static class IndexData implements Serializable {
        /* 具体指标, 字段名随指标类型而变 */
        @SerializedName(alternate = {"NetProfitRatio", "NetAssetPS", "Roe", "DebtAssetsRatio", "OperCashFlowPS", "UndividedProfit", "CapitalSurplusFundPS"}, value = "PE")
        public String indexValue;
        @SerializedName("SecuName")
        public String stockName;
        @SerializedName("ExchangeID")
        public String marketId;// SZ SH
        @SerializedName("InstrumentID")
        public String stockId;// 000725 601318

        /**
         * Same fallback as getAverage when indexValue is null or unparsable.
         */
        public double getValue() {
            try {
                return Double.parseDouble(indexValue);
            } catch (Exception e) {
                return Double.MIN_VALUE;
            }
        }
    }
}
