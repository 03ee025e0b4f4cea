/*
 * Binds the activity's titleTv to the toolbar title view, found in the window's decor view unless
 * another root is passed, and clears that field on unbind.
 */
package com.dx168.efsmobile.quote.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class StockRankActivity_ViewBinding implements Unbinder {
  private StockRankActivity target;

  public StockRankActivity_ViewBinding(StockRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockRankActivity_ViewBinding(StockRankActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StockRankActivity target = this.target;
    // A second unbind throws, since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}
