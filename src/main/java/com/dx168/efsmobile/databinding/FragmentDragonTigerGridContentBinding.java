/*
 * Binds the fragment_dragon_tiger_grid_content layout, a LinearLayout root holding a
 * ProgressWidget and a RecyclerView. inflate produces the tree and calls bind. bind checks
 * progress_widget before recycler_view and throws on the first one absent, naming its id.
 * Otherwise both fields are set and getRoot returns the LinearLayout.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public final class FragmentDragonTigerGridContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWidget progressWidget;

  /**
   * This field is bound from the id recycler_view, not the id recycler that the course-studying
   * layout uses.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDragonTigerGridContentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragonTigerGridContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and does no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragonTigerGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dragon_tiger_grid_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragonTigerGridContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_widget;
      // This ProgressWidget is the trade.holding.view class, not the com.nortevio.base.widget one.
      // The view under progress_widget must match it or the assignment throws ClassCastException.
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new FragmentDragonTigerGridContentBinding((LinearLayout) rootView, progressWidget,
          recyclerView);
    }
    // If both views are missing, the break happens at progress_widget, so only that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
