package com.nortevio.data;

import android.text.TextUtils;

/**
 * Response wrapper with a text code; "1" means success.
 */
public class Result<T> {
    public String code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return TextUtils.equals(code, "1");
    }
}
