/*
 * Binds the activity_web_view_articel layout, rooted at a LinearLayout, to an error view, a back
 * icon, two loading indicators and a BridgeWebView. inflate builds the view tree and passes it to
 * bind, which looks up the five ids in order and constructs the binding only when all are present.
 * A missing id stops the lookup, and its resource name is reported in a NullPointerException
 * instead of returning a partial binding.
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

public final class ActivityWebViewArticelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so only View methods such as setVisibility apply to it without a cast.
   */
  @NonNull
  public final View errorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final BridgeWebView webView;

  private ActivityWebViewArticelBinding(@NonNull LinearLayout rootView,
      @NonNull View errorView, @NonNull ImageView ivBack, @NonNull ImageView ivLoading,
      @NonNull ProgressBar pbLoading, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewArticelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewArticelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand only when asked, so the result wraps the
    // inflated root rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_articel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewArticelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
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

      // Every lookup succeeded; the cast requires the root to be a LinearLayout, unlike the plain
      // web view screen, whose root is a RelativeLayout.
      return new ActivityWebViewArticelBinding((LinearLayout) rootView, errorView, ivBack,
          ivLoading, pbLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
