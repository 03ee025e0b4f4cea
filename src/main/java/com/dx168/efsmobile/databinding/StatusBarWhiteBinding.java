/*
 * Binds the status_bar_white layout by inflating it directly into a required parent. The binding's
 * root is therefore that parent rather than a view of the layout's own, and bind then finds
 * commonStatusBar under it.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class StatusBarWhiteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View commonStatusBar;

  private StatusBarWhiteBinding(@NonNull View rootView, @NonNull View commonStatusBar) {
    this.rootView = rootView;
    this.commonStatusBar = commonStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind is then given parent, so
    // getRoot returns the parent ViewGroup.
    inflater.inflate(R.layout.status_bar_white, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusBarWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_status_bar;
      View commonStatusBar = rootView.findViewById(id);
      if (commonStatusBar == null) {
        break missingId;
      }

      // No cast here: rootView is kept as a plain View, so any view that contains
      // common_status_bar can be bound.
      return new StatusBarWhiteBinding(rootView, commonStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
