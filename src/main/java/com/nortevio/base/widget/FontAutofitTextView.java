/*
 * Sets one of two custom fonts on an auto-fitting text view, chosen from the layout's
 * android:textStyle: exactly bold gives the medium font, and anything else gives the regular one.
 */
package com.nortevio.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.nortevio.base.utils.FontCustomUtil;

import me.grantland.widget.AutofitTextView;

public class FontAutofitTextView extends AutofitTextView {

    public FontAutofitTextView(Context context) {
        this(context, null);
    }

    public FontAutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontAutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A layout without textStyle falls back to bold and so gets the medium font, while a null
        // AttributeSet (the one-argument constructor) counts as normal.
        int textStyle = attrs == null ? Typeface.NORMAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", Typeface.BOLD);
        // Combined styles such as bold|italic get the regular font.
        if (Typeface.BOLD == textStyle) {//粗体
            setTypeface(FontCustomUtil.getDinMediumFont(context));
        } else {
            setTypeface(FontCustomUtil.getDinRegularFont(context));
        }
    }
}
