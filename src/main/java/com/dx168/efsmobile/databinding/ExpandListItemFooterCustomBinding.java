/*
 * Binds the expand_list_item_footer_custom layout, four TextViews under a RelativeLayout root.
 * inflate turns the layout into views and passes the root to bind. bind checks each ID in order
 * and returns a binding only when all four are found; otherwise it throws NullPointerException
 * with the resource name of the first ID that failed.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ExpandListItemFooterCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddCustom;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvOptionalTip;

  private ExpandListItemFooterCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddCustom, @NonNull TextView tvLogin, @NonNull TextView tvLoginHint,
      @NonNull TextView tvOptionalTip) {
    this.rootView = rootView;
    this.tvAddCustom = tvAddCustom;
    this.tvLogin = tvLogin;
    this.tvLoginHint = tvLoginHint;
    this.tvOptionalTip = tvOptionalTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandListItemFooterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandListItemFooterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params even though false is passed. The actual attachment
    // waits for addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.expand_list_item_footer_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandListItemFooterCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block, so the code after it runs only on failure, and
    // success always leaves through the return inside. For example, a missing tv_login_hint stops
    // the scan before tv_optional_tip.
    missingId: {
      id = R.id.tv_add_custom;
      TextView tvAddCustom = rootView.findViewById(id);
      if (tvAddCustom == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = rootView.findViewById(id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_optional_tip;
      TextView tvOptionalTip = rootView.findViewById(id);
      if (tvOptionalTip == null) {
        break missingId;
      }

      return new ExpandListItemFooterCustomBinding((RelativeLayout) rootView, tvAddCustom, tvLogin,
          tvLoginHint, tvOptionalTip);
    }
    // getResources comes from the root view, so the name is resolved against that view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
