/*
 * Binds fragment_search_information: a LinearLayout root with a progress widget, a RecyclerView
 * and a SmartRefreshLayout. bind looks them up in the order progress_widget, recycler_view,
 * swipe_container_view, and builds the holder only after all three are found. Both inflate
 * overloads delegate to bind.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSearchInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held by its concrete SmartRefreshLayout type, so its refresh methods can be called without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout swipeContainerView;

  /**
   * Private, so only bind can build an instance, and only with three views it has found.
   */
  private FragmentSearchInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeContainerView) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.recyclerView = recyclerView;
    this.swipeContainerView = swipeContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_search_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.progress_widget;
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container_view;
      // findViewById also searches descendants, so this lookup succeeds whether
      // swipe_container_view is a direct child of the root or nested deeper.
      SmartRefreshLayout swipeContainerView = rootView.findViewById(id);
      if (swipeContainerView == null) {
        break missingId;
      }

      return new FragmentSearchInformationBinding((LinearLayout) rootView, progressWidget,
          recyclerView, swipeContainerView);
    }
    // id holds the ID that failed. For example, if recycler_view is missing, the message names
    // recycler_view and swipe_container_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
