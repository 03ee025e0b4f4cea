/*
 * LinearLayout that inflates a layout holding a spacer view and sets the spacer's height to the
 * status bar height, so content placed after it clears the status bar. All three constructors run
 * the same init.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nortevio.base.utils.SysUtils;
import com.dx168.efsmobile.R;

public class CommonStatusBar extends LinearLayout {
    private Context context;

    public CommonStatusBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CommonStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CommonStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's views directly to this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.lay_common_status_bar, this);
        int statusBarHeight = SysUtils.getStatusBarHeight(context);
        View view = findViewById(R.id.view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The existing params object is changed in place during construction, before the first
        // measure, so the new height is used without calling setLayoutParams.
        params.height = statusBarHeight;
    }
}
