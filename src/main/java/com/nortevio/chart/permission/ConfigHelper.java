package com.nortevio.chart.permission;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the helpers that keep user configuration in their own preferences file.
 */
public class ConfigHelper {
    private static final String PREFERENCES_NAME = "chart_user_config";

    protected static SharedPreferences getSharedPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
