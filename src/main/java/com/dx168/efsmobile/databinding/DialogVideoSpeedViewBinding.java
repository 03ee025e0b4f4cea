/*
 * Binds the dialog_video_speed_view layout, holding its RelativeLayout root and a RecyclerView.
 * bind finds the RecyclerView under the root and throws NullPointerException naming it when it is
 * absent. Otherwise it returns a binding whose two root fields refer to the same object.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class DialogVideoSpeedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rootView;

  private DialogVideoSpeedViewBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogVideoSpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_video_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSpeedViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // Both root arguments are the same cast object, so getRoot() and the public rootView field
      // return the identical view.
      return new DialogVideoSpeedViewBinding((RelativeLayout) rootView, recyclerview, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
