/*
 * Holds the item_teacher_layout view tree, a RelativeLayout with a delete icon, a RoundedImageView
 * avatar and a name TextView. Both inflate overloads lead to bind, which resolves the three
 * children by id and throws on the first one missing. The returned holder keeps references into
 * the hierarchy and no state of its own.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.widget.roundedimageview.RoundedImageView;

public final class ItemTeacherLayoutBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivTeacherAvatar;

  @NonNull
  public final TextView tvTeacherName;

  private ItemTeacherLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivTeacherAvatar, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off so inflate returns the root, not the parent; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_teacher_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      // The avatar must be a RoundedImageView in the layout. Another class under this id makes the
      // assignment throw ClassCastException rather than take the null branch.
      RoundedImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout for this cast to succeed.
      return new ItemTeacherLayoutBinding((RelativeLayout) rootView, ivDelete, ivTeacherAvatar,
          tvTeacherName);
    }
    // Reports the missing view by resource name. Lookup order is delete, avatar, then name, so the
    // first gap in that order is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
