/*
 * Text view that adds no behavior: all three constructors forward their arguments unchanged to
 * AppCompatTextView, so it acts like its parent.
 */
package com.nortevio.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SkinFontTextView extends AppCompatTextView {

    public SkinFontTextView(Context context) {
        super(context);
    }

    public SkinFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
