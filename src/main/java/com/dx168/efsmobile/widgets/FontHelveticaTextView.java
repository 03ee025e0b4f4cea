/*
 * A text view that, after its attributes are applied, replaces the typeface with the one from
 * FontCustomUtil.getHelveticaBoldFont.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.FontCustomUtil;

public class FontHelveticaTextView extends AppCompatTextView {

    public FontHelveticaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typefaceMedium = FontCustomUtil.getHelveticaBoldFont(context);
        setTypeface(typefaceMedium);
    }
}
