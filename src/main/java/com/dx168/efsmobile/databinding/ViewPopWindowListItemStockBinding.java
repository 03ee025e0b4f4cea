/*
 * Holds typed references to the views of the view_pop_window_list_item_stock layout: three text
 * views and one divider, under a LinearLayout root. inflate builds the tree from that layout and
 * passes its root to bind. bind checks each id in order, throws naming the first one absent, and
 * otherwise builds the holder through the private constructor.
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

public final class ViewPopWindowListItemStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopDelete;

  @NonNull
  public final TextView tvPopEdit;

  @NonNull
  public final TextView tvPopTop;

  /**
   * This field is typed as plain View, so any view class with id tv_pop_top_divider satisfies the
   * lookup. The three text fields, by contrast, need TextView or a subclass.
   */
  @NonNull
  public final View tvPopTopDivider;

  private ViewPopWindowListItemStockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopDelete, @NonNull TextView tvPopEdit, @NonNull TextView tvPopTop,
      @NonNull View tvPopTopDivider) {
    this.rootView = rootView;
    this.tvPopDelete = tvPopDelete;
    this.tvPopEdit = tvPopEdit;
    this.tvPopTop = tvPopTop;
    this.tvPopTopDivider = tvPopTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopWindowListItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopWindowListItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_pop_window_list_item_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopWindowListItemStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return straight to the error path, with id holding the failed lookup.
    // For example, if only tv_pop_edit is absent, the message names tv_pop_edit.
    missingId: {
      id = R.id.tv_pop_delete;
      TextView tvPopDelete = rootView.findViewById(id);
      if (tvPopDelete == null) {
        break missingId;
      }

      id = R.id.tv_pop_edit;
      TextView tvPopEdit = rootView.findViewById(id);
      if (tvPopEdit == null) {
        break missingId;
      }

      id = R.id.tv_pop_top;
      TextView tvPopTop = rootView.findViewById(id);
      if (tvPopTop == null) {
        break missingId;
      }

      id = R.id.tv_pop_top_divider;
      View tvPopTopDivider = rootView.findViewById(id);
      if (tvPopTopDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // class surfaces as ClassCastException here.
      return new ViewPopWindowListItemStockBinding((LinearLayout) rootView, tvPopDelete, tvPopEdit,
          tvPopTop, tvPopTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
