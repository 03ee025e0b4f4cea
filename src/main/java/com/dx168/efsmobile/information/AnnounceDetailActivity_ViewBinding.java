/*
 * ButterKnife binding for AnnounceDetailActivity. The constructor assigns seven of the activity's
 * view fields from the source view, and unbind sets the same seven back to null and drops the
 * target.
 */
package com.dx168.efsmobile.information;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

/**
 * No click listeners are bound, so the target is the only state unbind must clear besides the
 * fields.
 */
public class AnnounceDetailActivity_ViewBinding implements Unbinder {
  private AnnounceDetailActivity target;

  public AnnounceDetailActivity_ViewBinding(AnnounceDetailActivity target) {
    // Searches the window's decor view, which holds the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AnnounceDetailActivity_ViewBinding(final AnnounceDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnSee = Utils.findRequiredViewAsType(source, R.id.btn_see, "field 'btnSee'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    // This ProgressWidget comes from the trade holding view package, so the layout must use that
    // class.
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
  }

  @Override
  public void unbind() {
    AnnounceDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object still exists.
    target.tvTitle = null;
    target.tvTime = null;
    target.tvSee = null;
    target.tvContent = null;
    target.btnSee = null;
    target.layoutEmpty = null;
    target.progressWidget = null;
  }
}
