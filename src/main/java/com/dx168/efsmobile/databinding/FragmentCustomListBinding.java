/*
 * Binds the fragment_custom_list layout, a RelativeLayout root with an ExcelLayout, two toggle
 * ImageViews, a RelativeLayout and a TextView. inflate builds the tree and calls bind, which
 * resolves exl_custom, iv_land_toggle, iv_port_toggle, rl_title and tv_title in that order. The
 * first id not found ends the lookups and is named in the thrown NullPointerException. Otherwise
 * every field of the returned binding is set.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;

public final class FragmentCustomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under exl_custom must be the ExcelLayout from the widgets.excel package, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExcelLayout exlCustom;

  /**
   * iv_land_toggle and iv_port_toggle are separate required ids, and bind fails if either one is
   * absent from the layout.
   */
  @NonNull
  public final ImageView ivLandToggle;

  @NonNull
  public final ImageView ivPortToggle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentCustomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ExcelLayout exlCustom, @NonNull ImageView ivLandToggle,
      @NonNull ImageView ivPortToggle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exlCustom = exlCustom;
    this.ivLandToggle = ivLandToggle;
    this.ivPortToggle = ivPortToggle;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_list, parent, false);
    // Attaching is done here rather than by the inflater; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exl_custom;
      ExcelLayout exlCustom = rootView.findViewById(id);
      if (exlCustom == null) {
        break missingId;
      }

      id = R.id.iv_land_toggle;
      ImageView ivLandToggle = rootView.findViewById(id);
      if (ivLandToggle == null) {
        break missingId;
      }

      id = R.id.iv_port_toggle;
      ImageView ivPortToggle = rootView.findViewById(id);
      if (ivPortToggle == null) {
        break missingId;
      }

      // Lookups search the whole tree from the root, so tv_title is found whether or not it sits
      // inside rl_title.
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all five children are found.
      return new FragmentCustomListBinding((RelativeLayout) rootView, exlCustom, ivLandToggle,
          ivPortToggle, rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
