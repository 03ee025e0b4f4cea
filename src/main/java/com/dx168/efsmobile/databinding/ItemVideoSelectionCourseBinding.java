/*
 * Binds a ConstraintLayout item with four images and a title label, reached through either inflate
 * overload or through bind on an existing view. bind resolves each child in declaration order and
 * only constructs the holder when every one is found. As a result, the public fields are never
 * null.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ItemVideoSelectionCourseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivDot;

  public final ImageView ivLineBottom;

  public final ImageView ivLineTop;

  public final ImageView ivLiveGif;

  public final TextView tvTitle;

  private ItemVideoSelectionCourseBinding(ConstraintLayout rootView, ImageView ivDot,
      ImageView ivLineBottom, ImageView ivLineTop, ImageView ivLiveGif, TextView tvTitle) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivLineBottom = ivLineBottom;
    this.ivLineTop = ivLineTop;
    this.ivLiveGif = ivLiveGif;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemVideoSelectionCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoSelectionCourseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_selection_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVideoSelectionCourseBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only with id set to the first absent view; for example, it names iv_line_top when
    // iv_dot and iv_line_bottom exist but iv_line_top does not.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_line_bottom;
      ImageView ivLineBottom = rootView.findViewById(id);
      if (ivLineBottom == null) {
        break missingId;
      }

      id = R.id.iv_line_top;
      ImageView ivLineTop = rootView.findViewById(id);
      if (ivLineTop == null) {
        break missingId;
      }

      id = R.id.iv_live_gif;
      ImageView ivLiveGif = rootView.findViewById(id);
      if (ivLiveGif == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemVideoSelectionCourseBinding((ConstraintLayout) rootView, ivDot, ivLineBottom,
          ivLineTop, ivLiveGif, tvTitle);
    }
    // A null rootView has already thrown NullPointerException at the first findViewById, so this
    // path only handles absent children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
