/*
 * Binds the fragment_course_studying layout, a LinearLayout root with a ProgressWidget, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads produce the view tree and route it
 * through bind. bind checks progress_widget, recycler and swipe_refresh_layout in that order and
 * throws on the first one missing, naming its id. The returned binding holds direct references to
 * those three views and to the root.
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

import com.nortevio.base.widget.ProgressWidget;
import com.dx168.efsmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCourseStudyingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This SmartRefreshLayout is a child found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentCourseStudyingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseStudyingBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and does no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_studying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseStudyingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_widget;
      // This is the com.nortevio.base.widget ProgressWidget. The view under progress_widget must be
      // that class or the assignment throws ClassCastException.
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Because the lookups run in order, a missing swipe_refresh_layout is reported only when
      // progress_widget and recycler were both found.
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCourseStudyingBinding((LinearLayout) rootView, progressWidget, recycler,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
