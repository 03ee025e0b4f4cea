/*
 * Every constructor picks DIN medium when the android:textStyle attribute has its bold bit set and
 * DIN regular otherwise. A view created in code has no attributes and always gets regular.
 */
package com.nortevio.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.nortevio.base.utils.FontCustomUtil;

/**
 * EditText in the DIN font, as FontTextView: medium for bold text, regular otherwise.
 */
public class FontEditText extends AppCompatEditText {

    public FontEditText(Context context) {
        super(context);
        // With no attributes there is no style to read, so the view falls back to regular.
        loadTypeface(context, Typeface.NORMAL);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadTypeface(context, textStyle(attrs));
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadTypeface(context, textStyle(attrs));
    }

    /**
     * Reads only the literal attribute in the layout XML; a textStyle that comes from a style or
     * theme is not seen here. bold|italic (3) still has the bold bit, so it gets medium.
     */
    private static int textStyle(AttributeSet attrs) {
        return attrs == null ? Typeface.NORMAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", Typeface.NORMAL);
    }

    private void loadTypeface(Context context, int textStyle) {
        // This replaces whatever typeface the superclass set from attributes, so the italic part
        // of the style is not kept.
        setTypeface((textStyle & Typeface.BOLD) != 0 ? FontCustomUtil.getDinMediumFont(context) : FontCustomUtil.getDinRegularFont(context));
    }
}
