/*
 * Binds the activity_dragon_tiger_more layout to a back ImageView and a FrameLayout container,
 * held alongside the LinearLayout root. Both inflate overloads build the view tree from that
 * resource and hand its root to bind. bind looks up each child by ID and creates the holder only
 * when both are found, so an inflated tree and a tree passed in by a caller fail the same way if
 * an ID is absent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ActivityDragonTigerMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout rlFragmentContent;

  private ActivityDragonTigerMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout rlFragmentContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlFragmentContent = rlFragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragonTigerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragonTigerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false even when attaching, so parent only supplies layout
    // params; the view is added by hand below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_dragon_tiger_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragonTigerMoreBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in field order, and the first null breaks out of the block; if both IDs are
    // absent, the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_fragment_content;
      FrameLayout rlFragmentContent = (FrameLayout) rootView.findViewById(id);
      if (rlFragmentContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDragonTigerMoreBinding((LinearLayout) rootView, ivBack,
          rlFragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
