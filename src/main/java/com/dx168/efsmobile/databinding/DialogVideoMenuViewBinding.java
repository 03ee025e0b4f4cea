/*
 * Binds the dialog_video_menu_view layout, exposing two AppCompatImageViews and two SeekBars under
 * a RelativeLayout root. The root is stored twice, as rootView for getRoot and as the public
 * rootVideoMenu, and both point at the same object. inflate creates the tree and passes it to
 * bind, which either returns the binding or throws NullPointerException naming the first ID not
 * found.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class DialogVideoMenuViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBrightness;

  @NonNull
  public final AppCompatImageView ivVolume;

  /**
   * Set to the root itself in bind rather than looked up, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout rootVideoMenu;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final SeekBar seekbarVolume;

  private DialogVideoMenuViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBrightness, @NonNull AppCompatImageView ivVolume,
      @NonNull RelativeLayout rootVideoMenu, @NonNull SeekBar seekbarBrightness,
      @NonNull SeekBar seekbarVolume) {
    this.rootView = rootView;
    this.ivBrightness = ivBrightness;
    this.ivVolume = ivVolume;
    this.rootVideoMenu = rootVideoMenu;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarVolume = seekbarVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException. With false,
    // the returned root is unattached and the caller must add it.
    View root = inflater.inflate(R.layout.dialog_video_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMenuViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If iv_volume is absent, id keeps R.id.iv_volume and both SeekBar lookups are skipped.
    missingId: {
      id = R.id.iv_brightness;
      AppCompatImageView ivBrightness = rootView.findViewById(id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AppCompatImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      // This cast sits between the lookups, needs the root to be a RelativeLayout, and cannot
      // break out, so the missing-ID path never reports this view.
      RelativeLayout rootVideoMenu = (RelativeLayout) rootView;

      id = R.id.seekbar_brightness;
      SeekBar seekbarBrightness = rootView.findViewById(id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.seekbar_volume;
      SeekBar seekbarVolume = rootView.findViewById(id);
      if (seekbarVolume == null) {
        break missingId;
      }

      return new DialogVideoMenuViewBinding((RelativeLayout) rootView, ivBrightness, ivVolume,
          rootVideoMenu, seekbarBrightness, seekbarVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
