/*
 * Binds a loading layout: a LinearLayout root with one TextView for progress text. bind requires
 * that TextView and throws a NullPointerException naming tv_progress_text if it is absent; inflate
 * builds the tree and then calls bind.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null, since bind constructs an instance only after
   * finding this view.
   */
  @NonNull
  public final TextView tvProgressText;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the value returned by inflate equal to the layout's root,
      // so bind receives the right view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_progress_text;
      TextView tvProgressText = rootView.findViewById(R.id.tv_progress_text);
      if (tvProgressText == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((LinearLayout) rootView, tvProgressText);
    }
    // Runs only after the break above, so id is always tv_progress_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
