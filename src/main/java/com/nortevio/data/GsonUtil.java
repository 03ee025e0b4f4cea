/*
 * Holds one Gson instance shared by all callers; Gson instances are thread-safe.
 */
package com.nortevio.data;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
