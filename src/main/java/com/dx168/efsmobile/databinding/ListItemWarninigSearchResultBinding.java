/*
 * Binds the list_item_warninig_search_result layout, a LinearLayout root with two text children,
 * to typed fields. The inflate overloads parse the layout and call bind, which finds tv_id and
 * then tv_productName and throws, naming the ID, if either is absent. The root cast and the
 * FontTextView type of tvId both have to match the layout, or a ClassCastException follows.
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

public final class ListItemWarninigSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvId;

  @NonNull
  public final TextView tvProductName;

  private ListItemWarninigSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvId, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWarninigSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWarninigSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still supplies layout params, and
    // attaching is done only by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_warninig_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWarninigSearchResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_id;
      FontTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // Runs only when both views were found; casts the root to LinearLayout, so a different root
      // type throws ClassCastException.
      return new ListItemWarninigSearchResultBinding((LinearLayout) rootView, tvId, tvProductName);
    }
    // id here is whichever lookup failed: tv_id if the first was absent, tv_productName if only
    // the second was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
