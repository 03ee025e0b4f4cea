package com.nortevio.data;

import android.text.TextUtils;

/**
 * Response wrapper whose code is text, e.g. "00403005" for a forced log-out; "1" means success.
 */
public class BaseResult<T> {
    public String code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return TextUtils.equals(code, "1");
    }
}
