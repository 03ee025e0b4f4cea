/*
 * Binds fragment_search_multiple, a LinearLayout root with three FrameLayouts and a progress
 * widget. The FrameLayouts, found by IDs article_fragment, plate_fragment and stock_fragment, are
 * held only as containers; this class places nothing in them. bind checks the IDs in field order
 * and builds the holder only after all four are found.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public final class FragmentSearchMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain container view; the code holding the binding decides what goes inside it, as it does
   * for plateFragment and stockFragment.
   */
  @NonNull
  public final FrameLayout articleFragment;

  @NonNull
  public final FrameLayout plateFragment;

  /**
   * The trade holding view ProgressWidget, not the type used as the risk tree root.
   */
  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final FrameLayout stockFragment;

  /**
   * Private, so only bind builds instances, once all four lookups have returned non-null.
   */
  private FragmentSearchMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout articleFragment, @NonNull FrameLayout plateFragment,
      @NonNull ProgressWidget progressWidget, @NonNull FrameLayout stockFragment) {
    this.rootView = rootView;
    this.articleFragment = articleFragment;
    this.plateFragment = plateFragment;
    this.progressWidget = progressWidget;
    this.stockFragment = stockFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMultipleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.article_fragment;
      FrameLayout articleFragment = rootView.findViewById(id);
      if (articleFragment == null) {
        break missingId;
      }

      id = R.id.plate_fragment;
      FrameLayout plateFragment = rootView.findViewById(id);
      if (plateFragment == null) {
        break missingId;
      }

      id = R.id.progress_widget;
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.stock_fragment;
      FrameLayout stockFragment = rootView.findViewById(id);
      if (stockFragment == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all
      // lookups have passed.
      return new FragmentSearchMultipleBinding((LinearLayout) rootView, articleFragment,
          plateFragment, progressWidget, stockFragment);
    }
    // id holds the ID that failed. For example, if plate_fragment is absent, the message names
    // plate_fragment and progress_widget and stock_fragment are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
