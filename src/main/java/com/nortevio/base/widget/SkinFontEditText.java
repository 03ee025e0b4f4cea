/*
 * Edit text that adds no behavior: all three constructors forward their arguments unchanged to
 * AppCompatEditText, so it acts like its parent.
 */
package com.nortevio.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SkinFontEditText extends AppCompatEditText {

    public SkinFontEditText(Context context) {
        super(context);
    }

    public SkinFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
