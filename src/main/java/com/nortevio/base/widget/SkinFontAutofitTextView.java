/*
 * Auto-fitting text view that adds nothing of its own: each of its three constructors passes its
 * arguments straight to AutofitTextView.
 */
package com.nortevio.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import me.grantland.widget.AutofitTextView;

public class SkinFontAutofitTextView extends AutofitTextView {

    public SkinFontAutofitTextView(Context context) {
        super(context);
    }

    public SkinFontAutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinFontAutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
