/*
 * Builds a typed holder for a layout whose root is a RelativeLayout. The root holds an error view,
 * a loading ProgressBar and a NestedBridgeWebView. The inflate methods create the view tree and
 * pass its root to bind, which looks up each child once and fails fast if any is absent. Callers
 * then read the public fields instead of searching the tree again.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.obnoria.jsbridge.NestedBridgeWebView;

public final class FragmentNestedWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View errorView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final NestedBridgeWebView webView;

  private FragmentNestedWebViewBinding(@NonNull RelativeLayout rootView, @NonNull View errorView,
      @NonNull ProgressBar pbLoading, @NonNull NestedBridgeWebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNestedWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNestedWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // parent, while parent still supplies layout params; the add happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_nested_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNestedWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID just tried, so a break reports the first missing view in check order, e.g.
    // pb_loading when error_view exists but pb_loading does not.
    missingId: {
      id = R.id.error_view;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      NestedBridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentNestedWebViewBinding((RelativeLayout) rootView, errorView, pbLoading,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
