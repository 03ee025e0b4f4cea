/*
 * Wraps a web page screen whose top view is itself a WebviewEmotionKeyBoard and gives typed access
 * to its error view, back image, loading bar and bridge web view. Either inflate overload inflates
 * the layout and passes the tree to bind. bind searches the tree for four children by id and
 * reuses the root as the keyboard, so the holder exists only when all four lookups succeed.
 * Afterwards getRoot and the keyboard field return the same object.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.obnoria.jsbridge.BridgeWebView;

import sj.keyboard.WebviewEmotionKeyBoard;

public final class ActivityWebViewEmotionKeyboardBinding implements ViewBinding {
  @NonNull
  private final WebviewEmotionKeyBoard rootView;

  @NonNull
  public final View errorView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind stores the root here too, so this field and rootView always refer to
   * the same view.
   */
  @NonNull
  public final WebviewEmotionKeyBoard keyboard;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final BridgeWebView webView;

  private ActivityWebViewEmotionKeyboardBinding(@NonNull WebviewEmotionKeyBoard rootView,
      @NonNull View errorView, @NonNull ImageView ivBack, @NonNull WebviewEmotionKeyBoard keyboard,
      @NonNull ProgressBar pbLoading, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.keyboard = keyboard;
    this.pbLoading = pbLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebviewEmotionKeyBoard getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewEmotionKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewEmotionKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means parent only supplies layout params; if
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view_emotion_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewEmotionKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Searches run in a fixed order and the first null leaves id pointing at that view; e.g. with
    // pb_loading absent, web_view is skipped and the message names pb_loading.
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

      // No id and no null check: the keyboard is the root itself, and the cast throws
      // ClassCastException if the layout root has another class.
      WebviewEmotionKeyBoard keyboard = (WebviewEmotionKeyBoard) rootView;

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

      return new ActivityWebViewEmotionKeyboardBinding((WebviewEmotionKeyBoard) rootView, errorView,
          ivBack, keyboard, pbLoading, webView);
    }
    // Resolves the failing int id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
