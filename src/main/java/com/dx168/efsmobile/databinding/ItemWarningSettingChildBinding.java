/*
 * Binds a warning-setting child row in a LinearLayout: an input field and a spinner, each with a
 * suffix label, plus a toggle, an introduction label and an empty Space. inflate reads the layout
 * and delegates to bind, which requires all seven children by ID and builds the holder only when
 * all of them exist.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ItemWarningSettingChildBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etValue;

  /**
   * Even the Space, which draws nothing, is required by bind, so removing it from the layout makes
   * bind throw.
   */
  public final Space spEmpty;

  public final Spinner spValues;

  public final ToggleButton tbSwitch;

  public final TextView tvEtSurfix;

  public final TextView tvIntroduce;

  public final TextView tvSpSurfix;

  /**
   * Private; the only caller is bind, after each argument has been checked for null.
   */
  private ItemWarningSettingChildBinding(LinearLayout rootView, EditText etValue, Space spEmpty,
      Spinner spValues, ToggleButton tbSwitch, TextView tvEtSurfix, TextView tvIntroduce,
      TextView tvSpSurfix) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.spEmpty = spEmpty;
    this.spValues = spValues;
    this.tbSwitch = tbSwitch;
    this.tvEtSurfix = tvEtSurfix;
    this.tvIntroduce = tvIntroduce;
    this.tvSpSurfix = tvSpSurfix;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemWarningSettingChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWarningSettingChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself, which bind expects;
    // when attaching is requested, it is done afterward with addView.
    View root = inflater.inflate(R.layout.item_warning_setting_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWarningSettingChildBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // findViewById covers the root and all its descendants, so these views need not be direct
      // children of the root.
      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.sp_empty;
      Space spEmpty = rootView.findViewById(id);
      if (spEmpty == null) {
        break missingId;
      }

      id = R.id.sp_values;
      Spinner spValues = rootView.findViewById(id);
      if (spValues == null) {
        break missingId;
      }

      id = R.id.tb_switch;
      // A ToggleButton is required here; a plain Button or Switch with this ID would fail the
      // implicit cast and throw ClassCastException.
      ToggleButton tbSwitch = rootView.findViewById(id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_et_surfix;
      TextView tvEtSurfix = rootView.findViewById(id);
      if (tvEtSurfix == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_sp_surfix;
      TextView tvSpSurfix = rootView.findViewById(id);
      if (tvSpSurfix == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed.
      return new ItemWarningSettingChildBinding((LinearLayout) rootView, etValue, spEmpty, spValues,
          tbSwitch, tvEtSurfix, tvIntroduce, tvSpSurfix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
