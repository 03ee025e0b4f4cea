/*
 * Binds the list_dragon_stock_item layout, a LinearLayout row with a name text view and three
 * autofit text views (buy, sell and jing_value), to one object. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds the four children in a fixed order and either
 * returns a binding holding all of them or throws naming the first id it could not find.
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

public final class ListDragonStockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and non-null, because the private constructor is reached only after
   * every lookup in bind succeeded.
   */
  @NonNull
  public final FontAutofitTextView buy;

  @NonNull
  public final FontAutofitTextView jingValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final FontAutofitTextView sell;

  private ListDragonStockItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontAutofitTextView buy, @NonNull FontAutofitTextView jingValue,
      @NonNull TextView name, @NonNull FontAutofitTextView sell) {
    this.rootView = rootView;
    this.buy = buy;
    this.jingValue = jingValue;
    this.name = name;
    this.sell = sell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDragonStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDragonStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. It is done by addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_dragon_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDragonStockItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in the order buy, jing_value, name, sell. If both name and sell are missing,
    // only name is reported, because the block is left at the first failure.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListDragonStockItemBinding((LinearLayout) rootView, buy, jingValue, name, sell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
