/*
 * Binds a layout made of a single SmartRefreshLayout, with no child lookups. inflate creates the
 * view and bind wraps it, so getRoot and swipeContainerEmptyView both return that same refresh
 * layout.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SwitcherEmptyViewNewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeContainerEmptyView;

  private SwitcherEmptyViewNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout swipeContainerEmptyView) {
    this.rootView = rootView;
    this.swipeContainerEmptyView = swipeContainerEmptyView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitcherEmptyViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitcherEmptyViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switcher_empty_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitcherEmptyViewNewBinding bind(@NonNull View rootView) {
    // No ID lookup runs here that could fail first. This guard is therefore the only check, and it
    // throws a NullPointerException naming rootView before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The refresh layout is the root itself, so this field aliases rootView instead of being found
    // by ID. A root of any other type throws ClassCastException.
    SmartRefreshLayout swipeContainerEmptyView = (SmartRefreshLayout) rootView;

    return new SwitcherEmptyViewNewBinding((SmartRefreshLayout) rootView, swipeContainerEmptyView);
  }
}
