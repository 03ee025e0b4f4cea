/*
 * Binds the dialog_share layout: it inflates it, finds the ll_container and tv_cancel views under
 * the RelativeLayout root, and keeps them in final fields. bind either returns a filled binding or
 * throws NullPointerException naming the first ID it could not find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  /**
   * Holds the same object as rootView, because bind fills it with the root itself rather than with
   * a lookup.
   */
  @NonNull
  public final RelativeLayout vgDialogRoot;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCancel, @NonNull RelativeLayout vgDialogRoot) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.vgDialogRoot = vgDialogRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the next step adds the view,
    // so a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // vgDialogRoot is the root itself, cast, so it needs no lookup or null check; only the two
      // child lookups above can fail.
      RelativeLayout vgDialogRoot = (RelativeLayout) rootView;

      return new DialogShareBinding((RelativeLayout) rootView, llContainer, tvCancel, vgDialogRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
