/*
 * Wraps one permission entry; func is filled from the JSON key destNo, and toString prints only
 * that value.
 */
package com.nortevio.data;

import com.google.gson.annotations.SerializedName;

public class UserPermission {

    @SerializedName("destNo")
    public String func;

    @Override
    public String toString() {
        return "UserPermission{" +
               "func='" + func + '\'' +
               '}';
    }
}
