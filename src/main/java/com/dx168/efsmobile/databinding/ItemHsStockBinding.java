/*
 * Binds the item_hs_stock layout: it resolves four required children under a LinearLayout root and
 * keeps them in final fields. The inflate overloads pass their result to bind, which builds the
 * instance only when every lookup succeeds. Otherwise it throws a NullPointerException that names
 * the first missing id.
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

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemHsStockBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a different root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvAmplitude;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvRatio;

  /**
   * Private, and called only by bind with four non-null views.
   */
  private ItemHsStockBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvAmplitude,
      @NonNull TextView tvName, @NonNull FontTextView tvPrice, @NonNull FontTextView tvRatio) {
    this.rootView = rootView;
    this.tvAmplitude = tvAmplitude;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToRoot is false. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_hs_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_amplitude, tv_name, tv_price and tv_ratio in that order. Example: with tv_price
   * absent, the first two pass, id is left at R.id.tv_price, and the message names it. A found
   * view of the wrong class throws ClassCastException instead.
   */
  @NonNull
  public static ItemHsStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_amplitude;
      FontTextView tvAmplitude = rootView.findViewById(id);
      if (tvAmplitude == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      FontTextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ItemHsStockBinding((LinearLayout) rootView, tvAmplitude, tvName, tvPrice, tvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
