/*
 * Response with a count. code starts at -1, so a response that never sets it reads as a failure.
 */
package com.nortevio.data;

public class CommonCountResult<T> {
    public int code = -1;
    public String msg;
    public int count;
    public T data;

    public boolean isSuccess() {
        return code == 1;
    }
}
