/*
 * Binds the list_item_my_warning layout to one object. The layout is a LinearLayout row holding an
 * expand image, a child container, a WarningQuoteView, delete and edit text views, and a plain
 * View stored as tvLine. The inflate overloads produce the root and call bind, which checks all
 * six ids in order and builds the binding only when every one resolves. Callers then use the
 * fields directly, for example adding views to llChildContainer or setting listeners on tvEdit and
 * tvDelete.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.warning.widget.WarningQuoteView;

public final class ListItemMyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llChildContainer;

  /**
   * quoteView is cast to WarningQuoteView when bound, so the layout's view at quote_view must be
   * of that class.
   */
  @NonNull
  public final WarningQuoteView quoteView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * tvLine is held as a plain View, so any view class at tv_line passes its cast.
   */
  @NonNull
  public final View tvLine;

  private ListItemMyWarningBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llChildContainer, @NonNull WarningQuoteView quoteView,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull View tvLine) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llChildContainer = llChildContainer;
    this.quoteView = quoteView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater. The explicit addView below attaches only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_my_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyWarningBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The lookup order is iv_expand, ll_child_container, quote_view, tv_delete, tv_edit, tv_line.
    // The first id not found is the one reported.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_child_container;
      LinearLayout llChildContainer = rootView.findViewById(id);
      if (llChildContainer == null) {
        break missingId;
      }

      id = R.id.quote_view;
      WarningQuoteView quoteView = rootView.findViewById(id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // Binding succeeds only with a LinearLayout root; any other root throws ClassCastException
      // here.
      return new ListItemMyWarningBinding((LinearLayout) rootView, ivExpand, llChildContainer,
          quoteView, tvDelete, tvEdit, tvLine);
    }
    // Reached only after a failed lookup, with id still holding that lookup's id, which
    // getResourceName turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
