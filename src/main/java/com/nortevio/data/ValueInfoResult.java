/*
 * Response envelope with upper-case fields; Code 0 succeeds, and the default -1 fails.
 */
package com.nortevio.data;

public class ValueInfoResult<T> {
    public int Code = -1;
    public String Msg;
    public T Data;

    public boolean isSuccess() {
        return Code == 0;
    }
}
