/*
 * Generic Gson response wrapper for statistics of type T; isSuccess checks that the code is
 * exactly 0.
 */
package com.nortevio.data.quote;

import com.google.gson.annotations.SerializedName;

public class HistoryStatisticsResult<T> {
    @SerializedName("Code")
    public int code;
    @SerializedName("Msg")
    public String msg;
    @SerializedName("StatisticsData")
    public T sData;

    public boolean isSuccess() {
        return this.code == 0;
    }
}
