/*
 * A LinearLayout with no behaviour of its own, whose shorter constructors chain to the
 * three-argument one with a null attribute set and a zero default style.
 */
package com.obnoria.weex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class AudioTimeView extends LinearLayout {

    public AudioTimeView(Context context) {
        this(context, null);
    }

    public AudioTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
