/*
 * Binds the lay_common_status_bar layout, a LinearLayout root with one required child of plain
 * View type. inflate inflates and passes the result to bind; bind finds that child under the ID
 * named view and throws, naming the ID, when it is absent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

/**
 * 状态栏
 */
public final class LayCommonStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so no cast is applied and any widget type under this ID is accepted.
   */
  @NonNull
  public final View view;

  private LayCommonStatusBarBinding(@NonNull LinearLayout rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCommonStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCommonStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added to the
    // parent in the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_common_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCommonStatusBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself, so a root carrying this ID would be returned as
      // view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after the child
      // was found.
      return new LayCommonStatusBarBinding((LinearLayout) rootView, view);
    }
    // Reached only when the single lookup returns null, so the message always names this one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
