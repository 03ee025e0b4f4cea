/*
 * Binds the activity_morphology_detail layout, rooted in a SmartRefreshLayout, to typed references
 * for its app bar, collapsing toolbar, toolbar controls, refresh header, background image, a
 * FrameLayout, a RecyclerView, a title and four name/value text pairs. inflate builds the tree,
 * may attach it to a parent, and calls bind, which walks eighteen IDs in a fixed order and throws
 * naming the first one absent. refreshLayout comes from casting the root, not from a lookup, so it
 * and getRoot return the same object. A returned binding therefore has every field non-null.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityMorphologyDetailBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout; bind's casts fail with ClassCastException if the layout root is
   * any other class.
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
  public final ImageView ivBg;

  /**
   * A FrameLayout found by the layout ID; a view of another class under that ID fails the generic
   * cast in bind.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final RecyclerView recyclerData;

  /**
   * Holds the root itself, so refreshLayout and getRoot refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each of the four pairs (five, select, update, win) has a TextView name field and a
   * FontTextView value field, each looked up under its own ID; all eight are required.
   */
  @NonNull
  public final TextView tvFiveName;

  @NonNull
  public final FontTextView tvFiveValue;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final FontTextView tvSelectValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final FontTextView tvUpdateValue;

  @NonNull
  public final TextView tvWinName;

  @NonNull
  public final FontTextView tvWinValue;

  /**
   * Private, so instances come only from bind, which calls it after all eighteen lookups succeed.
   */
  private ActivityMorphologyDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar commonToolbar,
      @NonNull ImageView commonToolbarLeftImageAction, @NonNull TextView commonToolbarTitle,
      @NonNull CollapsingToolbarLayout ctLayout, @NonNull HsWxRefreshHeader header,
      @NonNull ImageView ivBg, @NonNull FrameLayout layout, @NonNull RecyclerView recyclerData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvFiveName,
      @NonNull FontTextView tvFiveValue, @NonNull TextView tvSelectName,
      @NonNull FontTextView tvSelectValue, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateName, @NonNull FontTextView tvUpdateValue,
      @NonNull TextView tvWinName, @NonNull FontTextView tvWinValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commonToolbar = commonToolbar;
    this.commonToolbarLeftImageAction = commonToolbarLeftImageAction;
    this.commonToolbarTitle = commonToolbarTitle;
    this.ctLayout = ctLayout;
    this.header = header;
    this.ivBg = ivBg;
    this.layout = layout;
    this.recyclerData = recyclerData;
    this.refreshLayout = refreshLayout;
    this.tvFiveName = tvFiveName;
    this.tvFiveValue = tvFiveValue;
    this.tvSelectName = tvSelectName;
    this.tvSelectValue = tvSelectValue;
    this.tvTitle = tvTitle;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateValue = tvUpdateValue;
    this.tvWinName = tvWinName;
    this.tvWinValue = tvWinValue;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorphologyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not applied to any container and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorphologyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than parent; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_morphology_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorphologyDetailBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      RecyclerView recyclerData = rootView.findViewById(id);
      if (recyclerData == null) {
        break missingId;
      }

      // The root is the refresh layout, so it is cast rather than looked up and can never be
      // reported missing. id still reads recycler_data until tv_five_name replaces it, before any
      // later break.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_five_name;
      TextView tvFiveName = rootView.findViewById(id);
      if (tvFiveName == null) {
        break missingId;
      }

      id = R.id.tv_five_value;
      // findViewById's generic return is cast to FontTextView on assignment, so a plain TextView
      // at tv_five_value throws ClassCastException.
      FontTextView tvFiveValue = rootView.findViewById(id);
      if (tvFiveValue == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.tv_select_value;
      FontTextView tvSelectValue = rootView.findViewById(id);
      if (tvSelectValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = rootView.findViewById(id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_value;
      FontTextView tvUpdateValue = rootView.findViewById(id);
      if (tvUpdateValue == null) {
        break missingId;
      }

      id = R.id.tv_win_name;
      TextView tvWinName = rootView.findViewById(id);
      if (tvWinName == null) {
        break missingId;
      }

      id = R.id.tv_win_value;
      FontTextView tvWinValue = rootView.findViewById(id);
      if (tvWinValue == null) {
        break missingId;
      }

      // The root is cast twice, here and for refreshLayout; both yield the same instance.
      return new ActivityMorphologyDetailBinding((SmartRefreshLayout) rootView, appBarLayout,
          commonToolbar, commonToolbarLeftImageAction, commonToolbarTitle, ctLayout, header, ivBg,
          layout, recyclerData, refreshLayout, tvFiveName, tvFiveValue, tvSelectName, tvSelectValue,
          tvTitle, tvUpdateName, tvUpdateValue, tvWinName, tvWinValue);
    }
    // Example: with tv_select_value and tv_win_value both absent, the walk stops at
    // tv_select_value, the thirteenth lookup, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
