// Stand-in for Tingyun APM's NBSJSONObjectInstrumentation: hands on to JSONObject.toString.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {
    public static String toString(JSONObject object) {
        return object.toString();
    }
}
