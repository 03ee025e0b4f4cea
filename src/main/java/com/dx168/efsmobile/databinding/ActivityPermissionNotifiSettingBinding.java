/*
 * Binds the activity_permission_notifi_setting layout to a ProgressWidget, a RecyclerView and two
 * TextViews under a LinearLayout root. inflate creates the tree without attaching it, adds it to
 * the parent only on request, and hands the root to bind. bind checks progress_widget, recycler,
 * tv_complete and tv_tip in that order and throws at the first absent id, so a returned binding
 * has every field set.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.ProgressWidget;
import com.dx168.efsmobile.R;

public final class ActivityPermissionNotifiSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTip;

  private ActivityPermissionNotifiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView recycler,
      @NonNull TextView tvComplete, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.recycler = recycler;
    this.tvComplete = tvComplete;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionNotifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionNotifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, comes back for bind; a
    // true attachToParent still needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_notifi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionNotifiSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_widget;
      // This is the ProgressWidget from com.nortevio.base.widget. A view of another class under this
      // id throws ClassCastException at this assignment.
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is only located here; the binding sets no adapter or layout manager on
      // it.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all four lookups have
      // passed.
      return new ActivityPermissionNotifiSettingBinding((LinearLayout) rootView, progressWidget,
          recycler, tvComplete, tvTip);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
