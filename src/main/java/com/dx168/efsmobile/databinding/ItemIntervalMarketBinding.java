/*
 * Binds the item_interval_market layout, whose root is a lone TextView, so the binding's root and
 * its tvName field are the same view.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ItemIntervalMarketBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the same object twice from bind, once as the root and once as tvName.
   */
  private ItemIntervalMarketBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntervalMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntervalMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params while the view stays detached; it is attached
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interval_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntervalMarketBinding bind(@NonNull View rootView) {
    // No child lookups are needed for this layout, so the only failure checked is a null view; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the name view
    TextView tvName = (TextView) rootView;

    return new ItemIntervalMarketBinding((TextView) rootView, tvName);
  }
}
