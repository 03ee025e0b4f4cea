/*
 * Binds the item_simple_quote layout: a LinearLayout root holding a name TextView and a
 * FontTextView for the profit percentage. inflate creates and optionally attaches the tree. bind
 * resolves both children before building the holder and otherwise throws with the first missing
 * ID.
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

public final class ItemSimpleQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the ID sqv_tv_name with other holders here. Each holder searches only under its own
   * root, so the same ID in different layouts does not clash.
   */
  @NonNull
  public final TextView sqvTvName;

  @NonNull
  public final FontTextView sqvTvProfitPercent;

  private ItemSimpleQuoteBinding(@NonNull LinearLayout rootView, @NonNull TextView sqvTvName,
      @NonNull FontTextView sqvTvProfitPercent) {
    this.rootView = rootView;
    this.sqvTvName = sqvTvName;
    this.sqvTvProfitPercent = sqvTvProfitPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_quote, parent, false);
    if (attachToParent) {
      // Runs after inflation with attachToParent false, so the row is added once; parent must be
      // non-null whenever this branch is taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sqv_tv_name;
      TextView sqvTvName = rootView.findViewById(id);
      if (sqvTvName == null) {
        break missingId;
      }

      // Checked second, so if both IDs are absent the message names sqv_tv_name.
      id = R.id.sqv_tv_profit_percent;
      FontTextView sqvTvProfitPercent = rootView.findViewById(id);
      if (sqvTvProfitPercent == null) {
        break missingId;
      }

      return new ItemSimpleQuoteBinding((LinearLayout) rootView, sqvTvName, sqvTvProfitPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
