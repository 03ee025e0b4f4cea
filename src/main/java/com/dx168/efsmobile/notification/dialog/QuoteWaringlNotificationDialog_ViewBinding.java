/*
 * Binds the five alert text views of QuoteWaringlNotificationDialog by id under a source view,
 * which defaults to the dialog window's decor view, and clears each field again when unbind is
 * called.
 */
package com.dx168.efsmobile.notification.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class QuoteWaringlNotificationDialog_ViewBinding implements Unbinder {
    private QuoteWaringlNotificationDialog target;

    public QuoteWaringlNotificationDialog_ViewBinding(QuoteWaringlNotificationDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuoteWaringlNotificationDialog_ViewBinding(QuoteWaringlNotificationDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing under the source or the view found is not a
        // TextView, so the layout must provide all five.
        target.mInstName = Utils.findRequiredViewAsType(source, R.id.inst_name,
                "field 'mInstName'", TextView.class);
        target.mInstCode = Utils.findRequiredViewAsType(source, R.id.inst_code,
                "field 'mInstCode'", TextView.class);
        target.mLatest = Utils.findRequiredViewAsType(source, R.id.latest,
                "field 'mLatest'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content,
                "field 'mContent'", TextView.class);
        target.mTriTime = Utils.findRequiredViewAsType(source, R.id.tri_time,
                "field 'mTriTime'", TextView.class);

    }

    @Override
    public void unbind() {
        QuoteWaringlNotificationDialog target = this.target;
        // Calling unbind a second time throws, since the first call nulls target; the local copy
        // is what the field clearing below works on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mInstName = null;
        target.mInstCode = null;
        target.mLatest = null;
        target.mContent = null;
        target.mTriTime = null;

    }
}
