/*
 * Text view that uses the medium custom font when android:textStyle is exactly bold and the
 * regular font otherwise; the one-argument constructor always uses the regular font.
 */
package com.nortevio.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.FontCustomUtil;

public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
        loadTypeface(context, Typeface.NORMAL);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A layout without textStyle falls back to bold here and gets the medium font. This path
        // needs attrs to be non-null.
        int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", Typeface.BOLD);
        loadTypeface(context, textStyle);
    }

    private void loadTypeface(Context context, int textStyle) {
        if (Typeface.BOLD == textStyle) {//粗体
            setTypeface(FontCustomUtil.getDinMediumFont(context));
        } else {
            setTypeface(FontCustomUtil.getDinRegularFont(context));
        }
    }

}
