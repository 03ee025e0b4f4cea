package com.nortevio.data;

/**
 * Common response wrapper: code 1 means success.
 */
public class CommonResult<T> {
    public int code = -1;
    public String msg;
    public String errorMsg;
    public T data;

    public boolean isSuccess() {
        return code == 1;
    }
}
