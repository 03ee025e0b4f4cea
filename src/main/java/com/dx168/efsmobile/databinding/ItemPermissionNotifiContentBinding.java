/*
 * Binds the item_permission_notifi_content layout, a ConstraintLayout root with an ImageView and a
 * TextView, to typed fields. Either inflate overload ends in bind. bind returns a binding only
 * when both children are found, and otherwise throws naming the missing ID.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ItemPermissionNotifiContentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference; the binding reads or sets no state on this view.
   */
  @NonNull
  public final ImageView ivNotificationSwitch;

  @NonNull
  public final TextView tvTitle;

  private ItemPermissionNotifiContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotificationSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNotificationSwitch = ivNotificationSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemPermissionNotifiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionNotifiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the step below can attach the root.
    View root = inflater.inflate(R.layout.item_permission_notifi_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionNotifiContentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports the right ID.
    int id;
    missingId: {
      id = R.id.iv_notification_switch;
      ImageView ivNotificationSwitch = rootView.findViewById(id);
      if (ivNotificationSwitch == null) {
        break missingId;
      }

      // Reached only if iv_notification_switch was found; a miss here leaves id equal to
      // R.id.tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      return new ItemPermissionNotifiContentBinding((ConstraintLayout) rootView,
          ivNotificationSwitch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
