/*
 * Binds the item_course_studying layout, a ConstraintLayout holding three plain TextViews with the
 * ids tv_soon, tv_time and tv_title. The inflate overloads create the tree from the layout and
 * pass it to bind. bind resolves each id in turn and throws on the first one missing, so every
 * binding it returns has all three views set. getRoot returns the ConstraintLayout for adding the
 * row to its parent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

final public class ItemCourseStudyingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  final public TextView tvSoon;
  @NonNull
  final public TextView tvTime;
  @NonNull
  final public TextView tvTitle;

  private ItemCourseStudyingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSoon,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSoon = tvSoon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseStudyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // false stops the inflater from attaching; with attachToParent true the container must be
    // non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.item_course_studying, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseStudyingBinding bind(@NonNull View rootView) {
    int id;
    // Checks tv_soon, then tv_time, then tv_title; the first absent one is the one named in the
    // error.
    missingId: {
      id = R.id.tv_soon;
      TextView tvSoon = rootView.findViewById(id);
      if (tvSoon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException.
      return new ItemCourseStudyingBinding((ConstraintLayout) rootView, tvSoon, tvTime, tvTitle);
    }
    // Builds the message from the resource name of id, such as the tv_time entry when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
