/*
 * Exposes the views of a refresh header layout: a LinearLayout root with an icon ImageView and
 * three TextViews for status, time and time label. inflate creates the tree, optionally adds it to
 * a parent, and calls bind. bind finds the four children in order and throws, naming the first
 * absent ID. The binding holds no state beyond these view references.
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
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class LayoutHzHomeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconRefresh;

  @NonNull
  public final TextView tvRefreshStatus;

  @NonNull
  public final TextView tvRefreshTime;

  @NonNull
  public final TextView tvRefreshTimeLabel;

  private LayoutHzHomeRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconRefresh, @NonNull TextView tvRefreshStatus,
      @NonNull TextView tvRefreshTime, @NonNull TextView tvRefreshTimeLabel) {
    this.rootView = rootView;
    this.ivIconRefresh = ivIconRefresh;
    this.tvRefreshStatus = tvRefreshStatus;
    this.tvRefreshTime = tvRefreshTime;
    this.tvRefreshTimeLabel = tvRefreshTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHzHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHzHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hz_home_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHzHomeRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets any failed lookup jump straight to the error code below with id
      // already set, so no separate flag is needed.
      id = R.id.iv_icon_refresh;
      ImageView ivIconRefresh = rootView.findViewById(R.id.iv_icon_refresh);
      if (ivIconRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_status;
      TextView tvRefreshStatus = rootView.findViewById(R.id.tv_refresh_status);
      if (tvRefreshStatus == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      TextView tvRefreshTime = rootView.findViewById(R.id.tv_refresh_time);
      if (tvRefreshTime == null) {
        break missingId;
      }

      // Last check. For a tree that contains everything except tv_refresh_time_label, id ends as
      // this ID and the exception message carries its resource name.
      id = R.id.tv_refresh_time_label;
      TextView tvRefreshTimeLabel = rootView.findViewById(R.id.tv_refresh_time_label);
      if (tvRefreshTimeLabel == null) {
        break missingId;
      }

      return new LayoutHzHomeRefreshHeaderBinding((LinearLayout) rootView, ivIconRefresh,
          tvRefreshStatus, tvRefreshTime, tvRefreshTimeLabel);
    }
    // getResourceName resolves the integer ID, so the message shows the readable package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
