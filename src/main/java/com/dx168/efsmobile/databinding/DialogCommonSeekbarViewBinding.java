/*
 * View binding for dialog_common_seekbar_view, a ConstraintLayout holding a SeekBar and an icon
 * image. inflate creates the layout without attaching and adds it to the parent only when
 * attachToParent is true, then bind looks both views up by id. bind checks the seek bar before the
 * icon and throws a NullPointerException naming the first missing one. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

/**
 * A view binding for {@link View} instances inflated from the {@code dialog_common_seekbar_view}
 * layout resource file.
 */
public final class DialogCommonSeekbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar commonSeekbar;

  @NonNull
  public final AppCompatImageView ivIcon;

  private DialogCommonSeekbarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar commonSeekbar, @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.commonSeekbar = commonSeekbar;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSeekbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSeekbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_seekbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSeekbarViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so the code after the labelled block can
    // report it.
    int id;
    missingId: {
      id = R.id.common_seekbar;
      SeekBar commonSeekbar = rootView.findViewById(id);
      if (commonSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is of
      // another type.
      return new DialogCommonSeekbarViewBinding((ConstraintLayout) rootView, commonSeekbar, ivIcon);
    }
    // Resolves the missing id to its resource name. For example, if common_seekbar exists but
    // iv_icon does not, iv_icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
