package com.nortevio.data.qh;

import com.google.gson.annotations.SerializedName;

/**
 * Account API response: code 1 means success; the user comes under "user".
 */
public class UserResult<T> {
    public int code = -1;
    public String msg;
    @SerializedName(value = "user", alternate = {"data"})
    public T data;

    public boolean isSuccess() {
        return code == 1;
    }
}
