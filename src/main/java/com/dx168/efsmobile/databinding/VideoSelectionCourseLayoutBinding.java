/*
 * Binds the course selection panel: a RelativeLayout root with a title text and two RecyclerViews,
 * one for chapters and one for units. Both inflate overloads end in bind. bind resolves the three
 * children in order and throws, naming the first missing ID, so a returned binding has every field
 * set.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class VideoSelectionCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvVideoChapters;

  @NonNull
  public final RecyclerView rvVideoUnits;

  @NonNull
  public final TextView tvVideoTitle;

  private VideoSelectionCourseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvVideoChapters, @NonNull RecyclerView rvVideoUnits,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.rvVideoChapters = rvVideoChapters;
    this.rvVideoUnits = rvVideoUnits;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelectionCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the view is left detached and its root layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectionCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.video_selection_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectionCourseLayoutBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup. If rv_video_units is absent, the break leaves id
    // there, and tv_video_title is never checked.
    int id;
    missingId: {
      id = R.id.rv_video_chapters;
      RecyclerView rvVideoChapters = rootView.findViewById(id);
      if (rvVideoChapters == null) {
        break missingId;
      }

      id = R.id.rv_video_units;
      RecyclerView rvVideoUnits = rootView.findViewById(id);
      if (rvVideoUnits == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new VideoSelectionCourseLayoutBinding((RelativeLayout) rootView, rvVideoChapters,
          rvVideoUnits, tvVideoTitle);
    }
    // Reached only by a break; the message carries the resource name of the missing ID, not its
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
