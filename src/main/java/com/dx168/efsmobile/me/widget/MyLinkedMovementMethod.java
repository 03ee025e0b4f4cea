/*
 * Lets link-bearing text views pass taps on plain text up to their parent. The usual link handling
 * runs first, and only when it reports the event unhandled does the parent view group get a click.
 */
package com.dx168.efsmobile.me.widget;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class MyLinkedMovementMethod extends LinkMovementMethod {
    private static MyLinkedMovementMethod sInstance;

    public static MyLinkedMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new MyLinkedMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // Forwarding only on ACTION_UP means one tap gives the parent one click, not one for the
        // down and another for the up.
        if (!result && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if ( parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.performClick();
            }
        }
        return result;
    }
}
