package com.nortevio.data.javabean;

/**
 * Value-added quote response: errorCode 0 means success; a list payload comes in datas.
 */
public class Result<T> {
    public int errorCode = -1;
    public String errorMsg = "";
    public T data;
    public T datas;

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
