/*
 * code starts at -1, so isSucces is true only when code becomes exactly 1.
 */
package com.nortevio.data;

public class EduCustomResult<T> {
    public int code = -1;
    public String msg;
    public T data;

    public boolean isSucces() {
        return code == 1;
    }
}
