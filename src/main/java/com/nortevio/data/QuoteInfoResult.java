/*
 * Generic quote response envelope for Gson that accepts capitalized or lower-case keys; isSuccess
 * is true only when code is 0.
 */
package com.nortevio.data;

import com.google.gson.annotations.SerializedName;

public class QuoteInfoResult<T> {
    /**
     * code starts at -1, so a response with neither key reads as a failure.
     */
    @SerializedName(value = "Code", alternate = {"code"})
    public int code = -1;
    @SerializedName(value = "Msg", alternate = {"msg"})
    public String msg;
    @SerializedName(value = "Data", alternate = {"data"})
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }
}
