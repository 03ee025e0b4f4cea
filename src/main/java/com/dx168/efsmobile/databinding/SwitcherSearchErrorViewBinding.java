/*
 * Binds the switcher_search_error_view layout: a NestedScrollView root containing an error-text
 * TextView and a refresh TextView. The inflate overloads create the tree and call bind. bind
 * resolves both TextViews by ID in a fixed order and throws on the first one missing, so a
 * returned binding always carries both.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class SwitcherSearchErrorViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvProgressErrorText;

  @NonNull
  public final TextView tvRefresh;

  private SwitcherSearchErrorViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvProgressErrorText, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.tvProgressErrorText = tvProgressErrorText;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitcherSearchErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitcherSearchErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching takes layout params from parent. The view joins
    // parent only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.switcher_search_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitcherSearchErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // If the error text is missing, id still holds R.id.tv_progress_error_text and the refresh
    // lookup is skipped. If only the refresh view is missing, id holds R.id.tv_refresh. The
    // message below reports whichever name id holds.
    missingId: {
      id = R.id.tv_progress_error_text;
      TextView tvProgressErrorText = rootView.findViewById(id);
      if (tvProgressErrorText == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new SwitcherSearchErrorViewBinding((NestedScrollView) rootView, tvProgressErrorText,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
