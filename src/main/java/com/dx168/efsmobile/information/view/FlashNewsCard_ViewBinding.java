/*
 * Assigns FlashNewsCard's annotated fields from views found by id in a source view, failing when a
 * required view is absent or has the wrong type, and sets those fields back to null on unbind.
 */
package com.dx168.efsmobile.information.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

public class FlashNewsCard_ViewBinding implements Unbinder {
  private FlashNewsCard target;

  /**
   * Uses the card itself as the view to search, which works because the card inflates its layout
   * into itself.
   */
  public FlashNewsCard_ViewBinding(FlashNewsCard target) {
    this(target, target);
  }

  public FlashNewsCard_ViewBinding(FlashNewsCard target, View source) {
    this.target = target;

    // Each lookup passes a field description that is used in the error thrown when the id is
    // missing or the type does not match.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvTime'", FontTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.sqv1 = Utils.findRequiredViewAsType(source, R.id.sqv_1, "field 'sqv1'", SimpleQuoteView.class);
    target.sqv2 = Utils.findRequiredViewAsType(source, R.id.sqv_2, "field 'sqv2'", SimpleQuoteView.class);
    target.sqvLayout = Utils.findRequiredViewAsType(source, R.id.ll_sqv, "field 'sqvLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlashNewsCard target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvContent = null;
    target.sqv1 = null;
    target.sqv2 = null;
    target.sqvLayout = null;
  }
}
