/*
 * Gives typed access to the four child views of the item_information_video layout. The inflate
 * overloads build the tree and pass it to bind, which finds each child by id and returns a binding
 * holding them, or throws an error naming the first id that is absent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.widget.roundedimageview.RoundedImageView;

public final class ItemInformationVideoBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, so the layout's root must be a LinearLayout; exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RoundedImageView rivVideoCover;

  @NonNull
  public final TextView tvDatetimePlaynum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance and the arguments are known to be non-null.
   */
  private ItemInformationVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoPlay, @NonNull RoundedImageView rivVideoCover,
      @NonNull TextView tvDatetimePlaynum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideoPlay = ivVideoPlay;
    this.rivVideoCover = rivVideoCover;
    this.tvDatetimePlaynum = tvDatetimePlaynum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached; it is added only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_information_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in the order iv_video_play, riv_video_cover, tv_datetime_playnum, tv_title. A
    // null result breaks out with id still set to that lookup, and the remaining lookups are
    // skipped.
    missingId: {
      ImageView ivVideoPlay;
      id = R.id.iv_video_play;
      ivVideoPlay = (ImageView) rootView.findViewById(R.id.iv_video_play);
      if (ivVideoPlay == null) break missingId;

      RoundedImageView rivVideoCover;
      id = R.id.riv_video_cover;
      rivVideoCover = (RoundedImageView) rootView.findViewById(R.id.riv_video_cover);
      if (rivVideoCover == null) break missingId;

      TextView tvDatetimePlaynum;
      id = R.id.tv_datetime_playnum;
      tvDatetimePlaynum = (TextView) rootView.findViewById(R.id.tv_datetime_playnum);
      if (tvDatetimePlaynum == null) break missingId;

      TextView tvTitle;
      id = R.id.tv_title;
      tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) break missingId;

      // Only reached when all four views were found.
      return new ItemInformationVideoBinding((LinearLayout) rootView, ivVideoPlay, rivVideoCover, tvDatetimePlaynum, tvTitle);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
