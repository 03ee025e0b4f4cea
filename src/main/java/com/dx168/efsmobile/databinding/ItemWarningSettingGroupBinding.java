/*
 * Binds the views of the item_warning_setting_group layout: a LinearLayout root holding an
 * ImageView, a child LinearLayout, a RelativeLayout and two text views. An instance comes either
 * from inflate, which builds the layout and then delegates to bind, or from bind called directly
 * on an existing view. bind looks up each child by ID and builds the object only after all five
 * are found, so every public field is non-null on a returned instance.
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

public final class ItemWarningSettingGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvStatus;

  private ItemWarningSettingGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHandle, @NonNull LinearLayout llChild,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvName,
      @NonNull FontTextView tvStatus) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.llChild = llChild;
    this.rlGroup = rlGroup;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view; adding it, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_warning_setting_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningSettingGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block breaks, id
    // still holds the ID that was missing; lookups run in order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.iv_handle;
      ImageView ivHandle = (ImageView) rootView.findViewById(id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = (LinearLayout) rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = (RelativeLayout) rootView.findViewById(id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      FontTextView tvStatus = (FontTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemWarningSettingGroupBinding((LinearLayout) rootView, ivHandle, llChild,
          rlGroup, tvName, tvStatus);
    }
    // Example: if ll_child is absent, the block breaks with id equal to R.id.ll_child, and
    // getResourceName yields its full package:id/ll_child name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
