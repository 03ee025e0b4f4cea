package com.nortevio.data.trade;

public class SearchWrapResult<T> {
    public int Code = -1;
    public String Msg;
    public T Data;

    public boolean isSuccess() {
        return Code == 0;
    }
}
