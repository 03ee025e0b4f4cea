/*
 * Wraps a web page screen whose top is a LinearLayout and gives typed access to its error view,
 * back image, loading bar and bridge web view. Either inflate overload builds the view tree from
 * the layout resource and passes it to bind. bind looks each of the four children up by id and
 * creates the holder only when all are found, otherwise it throws. Callers reach the children
 * through the public final fields and the top view through getRoot.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.obnoria.jsbridge.BridgeWebView;

public final class ActivityWebViewCloudPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View errorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Private: only bind creates instances, and only after every lookup returned non-null, so no
   * field here is ever null.
   */
  private ActivityWebViewCloudPlateBinding(@NonNull LinearLayout rootView,
      @NonNull View errorView, @NonNull ImageView ivBack, @NonNull ProgressBar pbLoading,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewCloudPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCloudPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so parent only supplies layout params;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view_cloud_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCloudPlateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view, with id still holding that
    // view's id; e.g. if error_view exists but iv_back does not, pb_loading and web_view are never
    // searched and the message names iv_back.
    missingId: {
      id = R.id.error_view;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewCloudPlateBinding((LinearLayout) rootView, errorView, ivBack,
          pbLoading, webView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
