/*
 * Binds the item_column_title layout: a LinearLayout root with two plain TextViews for a
 * description and a title. The inflate overloads create the tree and pass it to bind, which finds
 * both views by id and throws if either is missing. A caller holds the binding to reach the two
 * text views and uses getRoot to place the row.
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

import com.dx168.efsmobile.R;

final public class ItemColumnTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  final public TextView tvDesc;
  @NonNull
  final public TextView tvTitle;

  private ItemColumnTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // The root is built against the container's layout params but never attached by the inflater;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_column_title, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnTitleBinding bind(@NonNull View rootView) {
    int id;
    // Checks tv_desc before tv_title; if both are absent, the message names tv_desc.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that to be the layout's root type; a different root fails
      // with ClassCastException.
      return new ItemColumnTitleBinding((LinearLayout) rootView, tvDesc, tvTitle);
    }
    // id keeps the value of the last failed lookup, so the message names the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
