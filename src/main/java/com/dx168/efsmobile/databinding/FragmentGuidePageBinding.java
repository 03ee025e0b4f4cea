/*
 * Binds the fragment_guide_page layout: a RelativeLayout root holding two ImageViews. inflate
 * builds the tree and calls bind, which looks both up by id in order. It either returns a binding
 * with both set or throws, naming the first one absent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class FragmentGuidePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuideBg;

  @NonNull
  public final ImageView ivJump;

  private FragmentGuidePageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuideBg,
      @NonNull ImageView ivJump) {
    this.rootView = rootView;
    this.ivGuideBg = ivGuideBg;
    this.ivJump = ivJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. With attachToParent true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Background image first: if both ids are missing, the message names iv_guide_bg, and
      // iv_jump is never looked up.
      id = R.id.iv_guide_bg;
      ImageView ivGuideBg = rootView.findViewById(id);
      if (ivGuideBg == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = rootView.findViewById(id);
      if (ivJump == null) {
        break missingId;
      }

      // Root is cast, not searched for; a non-RelativeLayout outermost element throws
      // ClassCastException.
      return new FragmentGuidePageBinding((RelativeLayout) rootView, ivGuideBg, ivJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
