/*
 * Binds the toast_add_custom layout: a FrameLayout root holding one AppCompatTextView. The inflate
 * overloads build the tree and hand it to bind. bind finds the text view by ID or throws, so a
 * returned binding always has it.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ToastAddCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddSuccess;

  private ToastAddCustomBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAddSuccess) {
    this.rootView = rootView;
    this.tvAddSuccess = tvAddSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAddCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAddCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here. The view is attached only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_add_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAddCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the break leaves id as R.id.tv_add_success, and that is the name
      // reported below.
      id = R.id.tv_add_success;
      AppCompatTextView tvAddSuccess = rootView.findViewById(id);
      if (tvAddSuccess == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ToastAddCustomBinding((FrameLayout) rootView, tvAddSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
