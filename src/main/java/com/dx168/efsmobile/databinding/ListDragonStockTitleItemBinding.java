/*
 * Binds the list_dragon_stock_title_item layout to one object. The layout holds the same four row
 * views as the plain stock item (buy, jing_value, name, sell) plus a titleName text view, all
 * under a LinearLayout root. The inflate overloads feed bind, which checks all five ids before
 * building the binding. A caller that reuses code written for the plain item must still bind this
 * layout with this class, since the extra title_name lookup is required here.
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

public final class ListDragonStockTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontAutofitTextView buy;

  @NonNull
  public final FontAutofitTextView jingValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final FontAutofitTextView sell;

  /**
   * titleName is what sets this binding apart from the plain item row. A layout without title_name
   * cannot be bound by this class.
   */
  @NonNull
  public final TextView titleName;

  private ListDragonStockTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontAutofitTextView buy, @NonNull FontAutofitTextView jingValue,
      @NonNull TextView name, @NonNull FontAutofitTextView sell, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.buy = buy;
    this.jingValue = jingValue;
    this.name = name;
    this.sell = sell;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDragonStockTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDragonStockTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets layout params come from the parent's type. The
    // actual attach happens below only when asked.
    View root = inflater.inflate(R.layout.list_dragon_stock_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDragonStockTitleItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The ids are checked in the order buy, jing_value, name, sell, title_name. title_name is
    // checked last, so it is reported only when the other four are all present.
    missingId: {
      id = R.id.buy;
      FontAutofitTextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.jing_value;
      FontAutofitTextView jingValue = rootView.findViewById(id);
      if (jingValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sell;
      FontAutofitTextView sell = rootView.findViewById(id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, even after all
      // five lookups have passed.
      return new ListDragonStockTitleItemBinding((LinearLayout) rootView, buy, jingValue, name,
          sell, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
