/*
 * Binds the activity_futurek layout, whose root is a SmartRefreshLayout, to an app bar, collapsing
 * toolbar, toolbar views, title text and RecyclerView. The inflate overloads build the tree and
 * call bind. bind finds each child by ID in field order and throws on the first absent one.
 * refreshLayout is not looked up: it is the root itself, so it and getRoot() refer to the same
 * SmartRefreshLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFuturekBinding implements ViewBinding {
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
  public final RecyclerView recyclerData;

  /**
   * Duplicate handle on rootView, so settings made through it are also made on getRoot(), since
   * both are the same instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityFuturekBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar commonToolbar,
      @NonNull ImageView commonToolbarLeftImageAction, @NonNull TextView commonToolbarTitle,
      @NonNull CollapsingToolbarLayout ctLayout, @NonNull RecyclerView recyclerData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commonToolbar = commonToolbar;
    this.commonToolbarLeftImageAction = commonToolbarLeftImageAction;
    this.commonToolbarTitle = commonToolbarTitle;
    this.ctLayout = ctLayout;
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
  public static ActivityFuturekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuturekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so only its layout params are used; the addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_futurek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuturekBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // If both common_toolbar and tv_title are absent, the message names common_toolbar, because it
    // is tried earlier and the break stops further lookups.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = (Toolbar) rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_left_image_action;
      ImageView commonToolbarLeftImageAction = (ImageView) rootView.findViewById(id);
      if (commonToolbarLeftImageAction == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = (TextView) rootView.findViewById(id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.ct_layout;
      CollapsingToolbarLayout ctLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (ctLayout == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      RecyclerView recyclerData = (RecyclerView) rootView.findViewById(id);
      if (recyclerData == null) {
        break missingId;
      }

      // No null check is needed because this is the root cast directly; a root of another type
      // throws ClassCastException here before tv_title is searched.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven searched views were found; the same rootView fills both the root slot and the
      // refreshLayout slot.
      return new ActivityFuturekBinding((SmartRefreshLayout) rootView, appBarLayout, commonToolbar,
          commonToolbarLeftImageAction, commonToolbarTitle, ctLayout, recyclerData, refreshLayout,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
