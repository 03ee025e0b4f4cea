package com.nortevio.data.warning;

import java.util.List;

public class WarningResult<T> {
    public int errorCode = -1;
    public String errorMsg = "";
    public T data;
    public List<T> datas;

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
