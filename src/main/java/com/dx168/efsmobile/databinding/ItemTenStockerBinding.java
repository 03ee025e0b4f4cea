/*
 * Binds the item_ten_stocker layout, a LinearLayout root holding change, name and percent views,
 * all three of them FontTextView. inflate creates the tree and bind collects the children by id.
 * bind throws on the first missing id, so a returned holder has all three set.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemTenStockerBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot for attaching or recycling.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvChange;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPercent;

  private ItemTenStockerBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvChange,
      @NonNull FontTextView tvName, @NonNull FontTextView tvPercent) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenStockerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes wait for the container it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenStockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; false keeps the return value as the inflated
    // root.
    View root = inflater.inflate(R.layout.item_ten_stocker, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenStockerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_change;
      FontTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name is bound as FontTextView here. A plain TextView under this id fails with
      // ClassCastException.
      FontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      FontTextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // All three children share a type, so the argument order must follow the constructor's
      // parameters or the fields point at the wrong views.
      return new ItemTenStockerBinding((LinearLayout) rootView, tvChange, tvName, tvPercent);
    }
    // Lookup order is change, name, percent. With several views missing, only the first in that
    // order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
