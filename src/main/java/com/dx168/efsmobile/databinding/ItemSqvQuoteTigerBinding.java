/*
 * Binds the item_sqv_quote_tiger layout, whose root is a ConstraintLayout holding a name, price,
 * amount and tag view. The static inflate methods create the view tree and bind resolves the four
 * children by id. bind fails fast on the first missing child, so every public field in a returned
 * instance is non-null.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemSqvQuoteTigerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sqvTvName;

  @NonNull
  public final FontTextView sqvTvPrice;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final TextView tvTag;

  private ItemSqvQuoteTigerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sqvTvName,
      @NonNull FontTextView sqvTvPrice, @NonNull FontTextView tvAmount, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.sqvTvName = sqvTvName;
    this.sqvTvPrice = sqvTvPrice;
    this.tvAmount = tvAmount;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSqvQuoteTigerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSqvQuoteTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value as the layout root rather than the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_sqv_quote_tiger, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; there is no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSqvQuoteTigerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.sqv_tv_name;
      TextView sqvTvName = rootView.findViewById(id);
      if (sqvTvName == null) {
        break missingId;
      }

      id = R.id.sqv_tv_price;
      FontTextView sqvTvPrice = rootView.findViewById(id);
      if (sqvTvPrice == null) {
        break missingId;
      }

      // tv_amount is looked up after the price, so when both are missing, the error names
      // sqv_tv_price.
      id = R.id.tv_amount;
      FontTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ItemSqvQuoteTigerBinding((ConstraintLayout) rootView, sqvTvName, sqvTvPrice,
          tvAmount, tvTag);
    }
    // Only reached by a break from the labeled block, with id still holding the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
