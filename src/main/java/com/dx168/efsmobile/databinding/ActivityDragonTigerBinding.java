/*
 * Binds the activity_dragon_tiger layout's back ImageView, FrameLayout and title TextView to final
 * fields. inflate builds the tree and calls bind, which looks up the three IDs in order and throws
 * at the first missing one. Otherwise bind returns an object whose fields stay fixed.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ActivityDragonTigerBinding implements ViewBinding {
  /**
   * Root as cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout rlFragmentContent;

  @NonNull
  public final TextView title;

  private ActivityDragonTigerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout rlFragmentContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlFragmentContent = rlFragmentContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragonTigerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragonTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is added only by the addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dragon_tiger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragonTigerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id keeps the last ID tried, so if R.id.title is absent, the message after the block names
    // it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_fragment_content;
      FrameLayout rlFragmentContent = rootView.findViewById(id);
      if (rlFragmentContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDragonTigerBinding((LinearLayout) rootView, ivBack, rlFragmentContent,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
