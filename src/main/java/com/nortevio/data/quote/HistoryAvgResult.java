/*
 * Generic Gson response wrapper carrying a status code, a message, statistics of type T2 and
 * minute data of type T1; a code of 0 means success.
 */
package com.nortevio.data.quote;

import com.google.gson.annotations.SerializedName;

public class HistoryAvgResult<T1, T2> {
    @SerializedName("Code")
    public int code;
    @SerializedName("Msg")
    public String msg;
    @SerializedName("StatisticsData")
    public T2 sData;
    @SerializedName("MinData")
    public T1 data;

    public boolean isSuccess() {
        return this.code == 0;
    }
}
