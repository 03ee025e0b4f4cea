/*
 * Gives typed access to the bind-phone layout's two views: a plain view named line and a frame
 * container. bind looks both up by id and throws with the name of the first missing one.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so any view type under this id is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout rlFragmentContent;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull FrameLayout rlFragmentContent) {
    this.rootView = rootView;
    this.line = line;
    this.rlFragmentContent = rlFragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only sets layout params; attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Example: with line present but rl_fragment_content absent, id ends as
    // R.id.rl_fragment_content and that name goes into the exception.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_fragment_content;
      FrameLayout rlFragmentContent = (FrameLayout) rootView.findViewById(id);
      if (rlFragmentContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, line, rlFragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
