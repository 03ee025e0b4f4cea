/*
 * Binds the activity_morphology layout, whose root is a SmartRefreshLayout, to typed references
 * for its app bar, collapsing toolbar, toolbar controls, refresh header, GestureRecyclerView and
 * title. inflate builds the tree, may attach it, and calls bind, which resolves eight children by
 * ID in a fixed order and throws naming the first that is absent. The refreshLayout field is not
 * looked up: it is the root cast to SmartRefreshLayout, so it and getRoot return one object.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.GestureRecyclerView;
import com.dx168.efsmobile.widgets.refreshHeader.HsWxRefreshHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMorphologyBinding implements ViewBinding {
  /**
   * Declared as SmartRefreshLayout, so getRoot returns that type and bind requires the layout root
   * to be one.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView commonToolbarLeftImageAction;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final CollapsingToolbarLayout ctLayout;

  @NonNull
  public final HsWxRefreshHeader header;

  @NonNull
  public final GestureRecyclerView recyclerData;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityMorphologyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar commonToolbar,
      @NonNull ImageView commonToolbarLeftImageAction, @NonNull TextView commonToolbarTitle,
      @NonNull CollapsingToolbarLayout ctLayout, @NonNull HsWxRefreshHeader header,
      @NonNull GestureRecyclerView recyclerData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commonToolbar = commonToolbar;
    this.commonToolbarLeftImageAction = commonToolbarLeftImageAction;
    this.commonToolbarTitle = commonToolbarTitle;
    this.ctLayout = ctLayout;
    this.header = header;
    this.recyclerData = recyclerData;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorphologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorphologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, comes back, and parent only supplies
    // layout parameters. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_morphology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorphologyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_left_image_action;
      ImageView commonToolbarLeftImageAction = rootView.findViewById(id);
      if (commonToolbarLeftImageAction == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = rootView.findViewById(id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.ct_layout;
      CollapsingToolbarLayout ctLayout = rootView.findViewById(id);
      if (ctLayout == null) {
        break missingId;
      }

      id = R.id.header;
      HsWxRefreshHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      // The generic findViewById casts to GestureRecyclerView, so a view of another class at
      // recycler_data throws ClassCastException here.
      GestureRecyclerView recyclerData = rootView.findViewById(id);
      if (recyclerData == null) {
        break missingId;
      }

      // No ID lookup here: the root is the refresh layout, so this cast can fail only with
      // ClassCastException, never through the missing-view path. id still holds recycler_data at
      // this point, but tv_title overwrites it before the next break can happen.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMorphologyBinding((SmartRefreshLayout) rootView, appBarLayout, commonToolbar,
          commonToolbarLeftImageAction, commonToolbarTitle, ctLayout, header, recyclerData,
          refreshLayout, tvTitle);
    }
    // Example: a layout lacking header and tv_title breaks at header, the sixth lookup, so only
    // header is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
