/*
 * Binds the item_magic_signal_warn_head layout: a LinearLayout root with an arrow image, a nested
 * LinearLayout, two text views and a divider view. inflate creates the views and hands the root to
 * bind, which finds the five children by id and stores them for direct field access. A missing
 * child stops binding with a NullPointerException that names it.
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

public final class ItemMagicSignalWarnHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewLine;

  /**
   * Private; the only caller is bind, after all five children are confirmed non-null.
   */
  private ItemMagicSignalWarnHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llLayout, @NonNull TextView text,
      @NonNull TextView tvDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llLayout = llLayout;
    this.text = text;
    this.tvDesc = tvDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMagicSignalWarnHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the root is added as the last child of parent before bind runs, so
   * the fields already point into the attached hierarchy.
   */
  @NonNull
  public static ItemMagicSignalWarnHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_magic_signal_warn_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups: iv_arrow, ll_layout, text, tv_desc, view_line. The search covers rootView
   * and its descendants, so llLayout may be any nested LinearLayout with that id.
   */
  @NonNull
  public static ItemMagicSignalWarnHeadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = (LinearLayout) rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Taken as a plain View, so its class in the layout can change without changing this
      // binding.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemMagicSignalWarnHeadBinding((LinearLayout) rootView, ivArrow, llLayout, text,
          tvDesc, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
