/*
 * Gives typed access to five views of the dialog_open_system_notify layout under a
 * ConstraintLayout root: a Button, an ImageView, a LinearLayout and two TextViews. Both inflate
 * methods finish in bind, which searches for btn_open, iv_close, ll_icon, tv_content and
 * tv_notify_title in that order, once each. bind stops at the first missing id with a
 * NullPointerException naming it. The resulting fields are final, so callers reach these views
 * without searching the tree again.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class DialogOpenSystemNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type is checked during its lookup in bind; a layout view of another type
   * throws ClassCastException there.
   */
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotifyTitle;

  private DialogOpenSystemNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpen, @NonNull ImageView ivClose, @NonNull LinearLayout llIcon,
      @NonNull TextView tvContent, @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
    this.llIcon = llIcon;
    this.tvContent = tvContent;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; addView attaches it when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_system_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSystemNotifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If btn_open is absent nothing else is searched for and the message names btn_open; a later
    // miss, such as ll_icon, reports that id instead.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found.
      return new DialogOpenSystemNotifyBinding((ConstraintLayout) rootView, btnOpen, ivClose,
          llIcon, tvContent, tvNotifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
