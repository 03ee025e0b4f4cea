/*
 * Gives typed access to the five views of the dialog_highilght layout, which has a
 * ConstraintLayout root. Both inflate methods end in bind, and an already inflated root can also
 * go straight to bind. bind resolves each child by id once, in field order, and throws on the
 * first id it cannot find. Callers then read the public final fields and getRoot, and the binding
 * does no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class DialogHighilghtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnlarge;

  @NonNull
  public final ImageView ivInstructions;

  @NonNull
  public final ImageView ivTitleRightImage;

  @NonNull
  public final LinearLayout llEnlarge;

  @NonNull
  public final TextView tvKnow;

  private DialogHighilghtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnlarge,
      @NonNull ImageView ivInstructions, @NonNull ImageView ivTitleRightImage,
      @NonNull LinearLayout llEnlarge, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivEnlarge = ivEnlarge;
    this.ivInstructions = ivInstructions;
    this.ivTitleRightImage = ivTitleRightImage;
    this.llEnlarge = llEnlarge;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighilghtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighilghtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies LayoutParams and
    // the returned view is the layout root, not the parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_highilght, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighilghtBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if iv_enlarge and iv_instructions resolve but iv_title_right_image does not, the
    // break leaves id at iv_title_right_image, so that name is reported and ll_enlarge and tv_know
    // are never looked up.
    missingId: {
      id = R.id.iv_enlarge;
      ImageView ivEnlarge = rootView.findViewById(id);
      if (ivEnlarge == null) {
        break missingId;
      }

      id = R.id.iv_instructions;
      ImageView ivInstructions = rootView.findViewById(id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.iv_title_right_image;
      ImageView ivTitleRightImage = rootView.findViewById(id);
      if (ivTitleRightImage == null) {
        break missingId;
      }

      id = R.id.ll_enlarge;
      LinearLayout llEnlarge = rootView.findViewById(id);
      if (llEnlarge == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new DialogHighilghtBinding((ConstraintLayout) rootView, ivEnlarge, ivInstructions,
          ivTitleRightImage, llEnlarge, tvKnow);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
