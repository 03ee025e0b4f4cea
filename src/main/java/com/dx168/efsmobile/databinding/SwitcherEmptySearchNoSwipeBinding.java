/*
 * Binds the switcher_empty_search_no_swipe layout, whose root is a NestedScrollView holding one
 * TextView for the empty-state text. Either inflate overload creates the tree and routes it
 * through bind. bind resolves the TextView by ID or throws, so callers reliably get the root from
 * getRoot and the text from tvEmptyView.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class SwitcherEmptySearchNoSwipeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvEmptyView;

  private SwitcherEmptySearchNoSwipeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitcherEmptySearchNoSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitcherEmptySearchNoSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. addView runs just when attachToParent is true, so
    // passing a null parent with that flag throws.
    View root = inflater.inflate(R.layout.switcher_empty_search_no_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitcherEmptySearchNoSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_empty_view;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new SwitcherEmptySearchNoSwipeBinding((NestedScrollView) rootView, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
