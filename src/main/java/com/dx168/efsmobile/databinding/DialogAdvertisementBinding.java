/*
 * View binding for dialog_advertisement, a LinearLayout holding a close image and a page image.
 * inflate builds the layout detached, adds it to the parent only when asked, and then lets bind
 * find both images by id. bind checks iv_close before iv_page and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

/**
 * A view binding for {@link View} instances inflated from the {@code dialog_advertisement} layout
 * resource file.
 */
public final class DialogAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPage;

  private DialogAdvertisementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPage = ivPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only shapes layout params; the explicit addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the exception can name it after a break.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_page;
      ImageView ivPage = rootView.findViewById(id);
      if (ivPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAdvertisementBinding((LinearLayout) rootView, ivClose, ivPage);
    }
    // getResourceName converts the failing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
