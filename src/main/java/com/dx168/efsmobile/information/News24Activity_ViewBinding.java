/*
 * ButterKnife binding for News24Activity: the constructor fills the container, flash card and
 * cancel text fields from the source view, and unbind clears them again.
 */
package com.dx168.efsmobile.information;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.view.FlashNewsCard;

public class News24Activity_ViewBinding implements Unbinder {
  private News24Activity target;

  public News24Activity_ViewBinding(News24Activity target) {
    // Uses the decor view, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public News24Activity_ViewBinding(final News24Activity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.flashCard = Utils.findRequiredViewAsType(source, R.id.flash_card, "field 'flashCard'", FlashNewsCard.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    News24Activity target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.flashCard = null;
    target.tvCancel = null;
  }
}
