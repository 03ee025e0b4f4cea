/*
 * Gives typed access to the bs-point layout: a collapsing app bar with toolbar, left image and
 * title, an expanded title, a refresh header and a recycler list, all inside a SmartRefreshLayout
 * that is itself the root. bind resolves each child by id in field order and throws with the name
 * of the first one absent. inflate builds the layout and passes it to bind.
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

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.refreshHeader.HsWxRefreshHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBsPointBinding implements ViewBinding {
  /**
   * The root and refreshLayout are the same object, since bind passes rootView for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView commonToolbarLeftImageAction;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final HsWxRefreshHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id; bind fills it with the root view, so getRoot and this field can be used
   * interchangeably.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FontTextView tvExpandTitle;

  private ActivityBsPointBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull Toolbar commonToolbar, @NonNull ImageView commonToolbarLeftImageAction,
      @NonNull TextView commonToolbarTitle, @NonNull HsWxRefreshHeader header,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FontTextView tvExpandTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.commonToolbar = commonToolbar;
    this.commonToolbarLeftImageAction = commonToolbarLeftImageAction;
    this.commonToolbarTitle = commonToolbarTitle;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvExpandTitle = tvExpandTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBsPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so only layout params come from the parent; the manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bs_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBsPointBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so on a break id names the view not found. Example: if
    // header is missing, the five app bar and toolbar views are found, id holds R.id.header, and
    // recycler_view and tv_expand_title are not checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapseToolbar == null) {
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

      id = R.id.header;
      // HsWxRefreshHeader is a custom header class; the cast needs the layout to declare that type
      // under this id.
      HsWxRefreshHeader header = (HsWxRefreshHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so no id check applies; a root that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_expand_title;
      FontTextView tvExpandTitle = (FontTextView) rootView.findViewById(id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      return new ActivityBsPointBinding((SmartRefreshLayout) rootView, appBarLayout, collapseToolbar,
          commonToolbar, commonToolbarLeftImageAction, commonToolbarTitle, header, recyclerView,
          refreshLayout, tvExpandTitle);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
