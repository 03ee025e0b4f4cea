/*
 * Binds the seven views of a warning row by id onto WarningChildView's fields, and clears them on
 * unbind. Every view is required, so a missing id or a view of the wrong type makes the
 * constructor throw. No listeners are bound here, because the row wires its own.
 */
package com.dx168.efsmobile.warning.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class WarningChildView_ViewBinding implements Unbinder {
  private WarningChildView target;

  /**
   * Uses the view itself as the root that is searched for the child ids.
   */
  public WarningChildView_ViewBinding(WarningChildView target) {
    this(target, target);
  }

  public WarningChildView_ViewBinding(WarningChildView target, View source) {
    this.target = target;

    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_switch, "field 'tbSwitch'", ToggleButton.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    target.tvEtSurfix = Utils.findRequiredViewAsType(source, R.id.tv_et_surfix, "field 'tvEtSurfix'", TextView.class);
    target.tvSpSurfix = Utils.findRequiredViewAsType(source, R.id.tv_sp_surfix, "field 'tvSpSurfix'", TextView.class);
    target.spValues = Utils.findRequiredViewAsType(source, R.id.sp_values, "field 'spValues'", Spinner.class);
    target.vEmpty = Utils.findRequiredViewAsType(source, R.id.sp_empty, "field 'vEmpty'", Space.class);
  }

  @Override
  public void unbind() {
    WarningChildView target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduce = null;
    target.tbSwitch = null;
    target.etValue = null;
    target.tvEtSurfix = null;
    target.tvSpSurfix = null;
    target.spValues = null;
    target.vEmpty = null;
  }
}
