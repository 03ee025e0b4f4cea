/*
 * Binds the item_famous_teacher_optional_a row layout to typed public fields. It is a LinearLayout
 * with a name label, latest value and profit-loss percent cells, and a plain TextView with the
 * tv_new_optional id. Both inflate overloads delegate to bind, which resolves the four children in
 * a fixed order. Callers get either all four views or an exception that names the first absent
 * one.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public final class ItemFamousTeacherOptionalABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontAutofitTextView tvLatestValue;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final TextView tvNewOptional;

  @NonNull
  public final FontAutofitTextView tvProfitLossPercent;

  /**
   * Private, so instances are built only after bind has found every view, and the fields can be
   * read without null checks.
   */
  private ItemFamousTeacherOptionalABinding(@NonNull LinearLayout rootView,
      @NonNull FontAutofitTextView tvLatestValue, @NonNull AutofitTextView tvName,
      @NonNull TextView tvNewOptional, @NonNull FontAutofitTextView tvProfitLossPercent) {
    this.rootView = rootView;
    this.tvLatestValue = tvLatestValue;
    this.tvName = tvName;
    this.tvNewOptional = tvNewOptional;
    this.tvProfitLossPercent = tvProfitLossPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousTeacherOptionalABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousTeacherOptionalABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attach set to false gives the root parent-derived layout params;
    // the add happens afterwards only when requested.
    View root = inflater.inflate(R.layout.item_famous_teacher_optional_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousTeacherOptionalABinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run latest value, name, new optional, profit-loss percent. When both name and
    // profit-loss percent are absent, the message names tv_name.
    missingId: {
      id = R.id.tv_latest_value;
      FontAutofitTextView tvLatestValue = rootView.findViewById(id);
      if (tvLatestValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_optional;
      TextView tvNewOptional = rootView.findViewById(id);
      if (tvNewOptional == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss_percent;
      FontAutofitTextView tvProfitLossPercent = rootView.findViewById(id);
      if (tvProfitLossPercent == null) {
        break missingId;
      }

      return new ItemFamousTeacherOptionalABinding((LinearLayout) rootView, tvLatestValue, tvName,
          tvNewOptional, tvProfitLossPercent);
    }
    // The message joins the fixed prefix with the full resource name, one ending in id/tv_name in
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
