/*
 * Binds the widget_quote_viewpager layout, exposing a ViewPager and a CustomDrawableIndicator that
 * sit under a RelativeLayout root. inflate builds the tree and delegates to bind. bind returns a
 * binding only when both views are found, and otherwise throws naming the missing id.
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

public final class WidgetQuoteViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager vpQuoteChoose;

  @NonNull
  public final CustomDrawableIndicator vpQuoteChooseIndicator;

  private WidgetQuoteViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager vpQuoteChoose,
      @NonNull CustomDrawableIndicator vpQuoteChooseIndicator) {
    this.rootView = rootView;
    this.vpQuoteChoose = vpQuoteChoose;
    this.vpQuoteChooseIndicator = vpQuoteChooseIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuoteViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuoteViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens only through addView,
    // and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.widget_quote_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuoteViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vp_quote_choose;
      ViewPager vpQuoteChoose = rootView.findViewById(id);
      if (vpQuoteChoose == null) {
        break missingId;
      }

      id = R.id.vp_quote_choose_indicator;
      // This second lookup runs only if vp_quote_choose was found, so at most one missing id is
      // ever reported.
      CustomDrawableIndicator vpQuoteChooseIndicator = rootView.findViewById(id);
      if (vpQuoteChooseIndicator == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here, after both lookups have passed.
      return new WidgetQuoteViewpagerBinding((RelativeLayout) rootView, vpQuoteChoose,
          vpQuoteChooseIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
