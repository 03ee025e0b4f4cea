/*
 * Holds typed references to the views of the list_item_search_result layout, so callers need no
 * findViewById calls of their own. Both inflate overloads parse the layout and hand the root to
 * bind. bind resolves nine child views by ID and builds the instance through the private
 * constructor; it can also be called on a view inflated elsewhere. The root must be a
 * RelativeLayout and every listed child must exist, or binding ends in an exception. All fields
 * are final and set once, so an instance keeps the views found at bind time.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ListItemSearchResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivChosen;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final TextView tvAdded;

  /**
   * Declared as FontTextView rather than TextView, so the element with ID tv_id must be a
   * FontTextView; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvId;

  @NonNull
  public final TextView tvProductName;

  private ListItemSearchResultBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAdd, @NonNull ImageView ivChosen, @NonNull ImageView ivCollect,
      @NonNull ImageView ivType, @NonNull LinearLayout llCollect, @NonNull TextView tvAdded,
      @NonNull FontTextView tvId, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAdd = ivAdd;
    this.ivChosen = ivChosen;
    this.ivCollect = ivCollect;
    this.ivType = ivType;
    this.llCollect = llCollect;
    this.tvAdded = tvAdded;
    this.tvId = tvId;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container; use the
    // three-argument form when the row will sit inside a parent whose params should apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so attaching happens only through the explicit addView below,
    // while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.list_item_search_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_chosen;
      ImageView ivChosen = rootView.findViewById(id);
      if (ivChosen == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.tv_added;
      TextView tvAdded = rootView.findViewById(id);
      if (tvAdded == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ListItemSearchResultBinding((RelativeLayout) rootView, divider, ivAdd, ivChosen,
          ivCollect, ivType, llCollect, tvAdded, tvId, tvProductName);
    }
    // Reached only through a break, so id still holds the ID of the lookup that returned null; for
    // example, iv_chosen when divider and iv_add were found. Its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
