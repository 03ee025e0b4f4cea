/*
 * Binds StrategyNotificationDialog's content text and strategy-icon image views by id under a
 * source view, defaulting to the dialog window's decor view, and nulls both on unbind.
 */
package com.dx168.efsmobile.notification.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class StrategyNotificationDialog_ViewBinding implements Unbinder {
    private StrategyNotificationDialog target;

    public StrategyNotificationDialog_ViewBinding(StrategyNotificationDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public StrategyNotificationDialog_ViewBinding(StrategyNotificationDialog target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.content,
                "field 'mContent'", TextView.class);
        // The icon view must be an ImageView; a missing id or any other view type makes the lookup
        // throw.
        target.ivStrategyType = Utils.findRequiredViewAsType(source, R.id.iv_strategy_type,
                "field 'ivStrategyType'", ImageView.class);

    }

    @Override
    public void unbind() {
        StrategyNotificationDialog target = this.target;
        // A repeated unbind throws, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mContent = null;
        target.ivStrategyType = null;

    }
}
