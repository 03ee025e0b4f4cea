/*
 * Binds the item_weex_simple_quote layout: a LinearLayout root with a name TextView and a
 * FontTextView for the profit percentage. inflate inflates the layout, optionally attaches it and
 * passes it to bind. bind resolves the two children by ID and throws if either is absent, so both
 * public fields are set on any returned instance.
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

public final class ItemWeexSimpleQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sqvTvName;

  @NonNull
  public final FontTextView sqvTvProfitPercent;

  private ItemWeexSimpleQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sqvTvName, @NonNull FontTextView sqvTvProfitPercent) {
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
  public static ItemWeexSimpleQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeexSimpleQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added to the
    // parent in the following step when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weex_simple_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeexSimpleQuoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name first, then profit percent; if sqv_tv_name is missing the error names it
    // even when the other view is missing too.
    missingId: {
      id = R.id.sqv_tv_name;
      TextView sqvTvName = (TextView) rootView.findViewById(id);
      if (sqvTvName == null) {
        break missingId;
      }

      id = R.id.sqv_tv_profit_percent;
      FontTextView sqvTvProfitPercent = (FontTextView) rootView.findViewById(id);
      if (sqvTvProfitPercent == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException even
      // though both children were found.
      return new ItemWeexSimpleQuoteBinding((LinearLayout) rootView, sqvTvName, sqvTvProfitPercent
          );
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
