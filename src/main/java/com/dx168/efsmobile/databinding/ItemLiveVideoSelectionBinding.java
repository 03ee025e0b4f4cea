/*
 * Binds the item_live_video_selection layout: a ConstraintLayout root holding an animated-image
 * view, a rounded cover image and two text views. Inflation and binding are split so a caller can
 * either inflate fresh views or wrap a view it already has; both paths meet in bind, which fills
 * the public fields once and fails fast if any view is missing.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.widget.roundedimageview.RoundedImageView;

public final class ItemLiveVideoSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final TextView tvVideoDate;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Private, so instances exist only after bind has found all four child views.
   */
  private ItemLiveVideoSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveGif, @NonNull RoundedImageView ivVideoCover,
      @NonNull TextView tvVideoDate, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivLiveGif = ivLiveGif;
    this.ivVideoCover = ivVideoCover;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVideoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its XML layout_
    // attributes; they are left for whatever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVideoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The view is added by hand below, so bind
    // always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_live_video_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up four ids in a fixed order: iv_live_gif, iv_video_cover, tv_video_date, tv_video_name.
   * A view that exists but is of the wrong class makes its cast throw ClassCastException instead
   * of reaching the null check.
   */
  @NonNull
  public static ItemLiveVideoSelectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_live_gif;
      ImageView ivLiveGif = (ImageView) rootView.findViewById(id);
      if (ivLiveGif == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      // The view with this id must be a RoundedImageView or a subclass of it.
      RoundedImageView ivVideoCover = (RoundedImageView) rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_video_date;
      TextView tvVideoDate = (TextView) rootView.findViewById(id);
      if (tvVideoDate == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = (TextView) rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      return new ItemLiveVideoSelectionBinding((ConstraintLayout) rootView, ivLiveGif, ivVideoCover,
          tvVideoDate, tvVideoName);
    }
    // getResourceName gives the qualified package:type/entry form of the last id tried, so the
    // message shows the layout name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
