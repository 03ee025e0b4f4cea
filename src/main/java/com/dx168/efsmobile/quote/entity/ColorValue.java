/*
 * Holds color resource ids for quote views, in plain and unselected sets, and turns the sign of a
 * price change into a resolved color.
 */
package com.dx168.efsmobile.quote.entity;

import androidx.core.content.ContextCompat;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.DxApplication;

public class ColorValue {
    /**
     * The unselected set matches the plain set except for its background resource.
     */
    public static final int COLOR_NAME_UNSELECT = R.color.black_333333;
    public static final int COLOR_BG_UNSELECT = R.color.common_black_back;
    public static final int COLOR_RISE_UNSELECT = R.color.quote_rise_bg;
    public static final int COLOR_FALL_UNSELECT = R.color.quote_fall_bg;
    public static final int COLOR_EQUAL_UNSELECT = R.color.quote_equal_bg;


    public static final int COLOR_NAME = R.color.black_333333;
    public static final int COLOR_BG = R.color.quote_dark_black;
    public static final int COLOR_RISE = R.color.quote_rise_bg;
    public static final int COLOR_FALL = R.color.quote_fall_bg;
    public static final int COLOR_EQUAL = R.color.quote_equal_bg;

    /**
     * Positive maps to red, negative to green, and zero to the default color; NaN fails both
     * comparisons, so it also gets the default. The result is a resolved color int, not a resource
     * id.
     */
    public static int getUpdownColor(double value){
        int colorId = value > 0 ? R.color.common_quote_red : value < 0 ? R.color.common_quote_green : R.color.common_quote_default;
        return ContextCompat.getColor(DxApplication.getApplication(),colorId);
    }



}
