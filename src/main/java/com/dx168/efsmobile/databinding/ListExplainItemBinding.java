/*
 * Binds the list_explain_item layout, a RelativeLayout root with an ImageView, a LinearLayout
 * container and an explain text view, to one object. inflate produces the root and bind resolves
 * the three children by id. bind returns the binding only when all three are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ListExplainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * container is a LinearLayout found by id, so views a caller adds to it sit inside this row's
   * tree under the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView explain;

  private ListExplainItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout container, @NonNull TextView explain) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.container = container;
    this.explain = explain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes layout params. Attaching is handled by the next step.
    View root = inflater.inflate(R.layout.list_explain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExplainItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The ids are checked in the order back_image, container, explain, and the first one absent is
    // the one reported.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ListExplainItemBinding((RelativeLayout) rootView, backImage, container, explain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
