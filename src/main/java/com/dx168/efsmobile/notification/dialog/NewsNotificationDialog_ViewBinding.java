/*
 * Binds NewsNotificationDialog's title and summary fields to views found under a source view, by
 * default the dialog window's decor view, and clears them again on unbind.
 */
package com.dx168.efsmobile.notification.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class NewsNotificationDialog_ViewBinding implements Unbinder{

    private NewsNotificationDialog target;

    public NewsNotificationDialog_ViewBinding(NewsNotificationDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsNotificationDialog_ViewBinding(NewsNotificationDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_notify_title, "field 'tvTitle'", TextView.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_notify_summary, "field 'tvSummary'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsNotificationDialog target = this.target;
        // A second unbind throws, since target is nulled on the first call; the local copy lets
        // the fields still be cleared after that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSummary = null;
    }
}
