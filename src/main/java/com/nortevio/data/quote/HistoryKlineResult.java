/*
 * Generic Gson response wrapper for kline data of type T, where isSuccess is true only for code 0.
 */
package com.nortevio.data.quote;

import com.google.gson.annotations.SerializedName;

public class HistoryKlineResult<T> {
    @SerializedName("Code")
    public int code;
    @SerializedName("Msg")
    public String msg;
    @SerializedName("KlineData")
    public T data;

    public boolean isSuccess() {
        return this.code == 0;
    }
}
