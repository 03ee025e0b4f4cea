/*
 * Binds the widget_ad_banner layout, a RelativeLayout root holding a ViewPager and a
 * CustomDrawableIndicator, both found by bind before an instance exists. The inflate overloads
 * build the layout and delegate to bind, so callers get either both views or a
 * NullPointerException naming the absent one.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.CustomDrawableIndicator;

public final class WidgetAdBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager vpActivityBanner;

  @NonNull
  public final CustomDrawableIndicator vpActivityBannerCircleIndicator;

  private WidgetAdBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager vpActivityBanner,
      @NonNull CustomDrawableIndicator vpActivityBannerCircleIndicator) {
    this.rootView = rootView;
    this.vpActivityBanner = vpActivityBanner;
    this.vpActivityBannerCircleIndicator = vpActivityBannerCircleIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added afterwards,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAdBannerBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // If vp_activity_banner is missing, id still holds its value at the break, so the indicator is
    // never looked up and the message names the pager.
    missingId: {
      id = R.id.vp_activity_banner;
      ViewPager vpActivityBanner = rootView.findViewById(id);
      if (vpActivityBanner == null) {
        break missingId;
      }

      id = R.id.vp_activity_banner_circleIndicator;
      CustomDrawableIndicator vpActivityBannerCircleIndicator = rootView.findViewById(id);
      if (vpActivityBannerCircleIndicator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; binding a root of another class throws
      // ClassCastException.
      return new WidgetAdBannerBinding((RelativeLayout) rootView, vpActivityBanner,
          vpActivityBannerCircleIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
