/*
 * Builds a JSONObject by chained withParam calls, every overload ending in put. build hands out
 * the same object each time, so later puts still change what was returned.
 */
package com.nortevio.tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chains puts into one JSONObject. A null name or a put that JSONObject refuses (NaN, infinite)
 * is skipped.
 */
public class JsonObjBuilder {
    private final JSONObject jsonObject = new JSONObject();

    public JsonObjBuilder withParam(String name, String value) {
        return put(name, value);
    }

    public JsonObjBuilder withParam(String name, int value) {
        return put(name, value);
    }

    public JsonObjBuilder withParam(String name, long value) {
        return put(name, value);
    }

    public JsonObjBuilder withParam(String name, double value) {
        return put(name, value);
    }

    public JsonObjBuilder withParam(String name, boolean value) {
        return put(name, value);
    }

    public JsonObjBuilder withParam(String name, JSONArray value) {
        return put(name, value);
    }

    public JsonObjBuilder withParam(String name, Object value) {
        return put(name, value);
    }

    private JsonObjBuilder put(String name, Object value) {
        if (name == null) return this;
        try {
            // put replaces an earlier value of the same name, and a null value removes the name.
            jsonObject.put(name, value);
        } catch (JSONException e) {
            // A refused value is logged with its name and reason, and the chain goes on.
            YsLog.d.log("JsonObjBuilder", "skip " + name + ": " + e.getMessage());
        }
        return this;
    }

    public JSONObject build() {
        return jsonObject;
    }
}
