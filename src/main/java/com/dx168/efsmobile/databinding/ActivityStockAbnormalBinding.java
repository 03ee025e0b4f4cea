/*
 * Binds the activity_stock_abnormal layout to ten typed view fields plus its LinearLayout root.
 * Both inflate overloads create the view tree and delegate to bind, which is also the entry point
 * for a root inflated elsewhere. bind looks the children up by ID in a fixed order and builds the
 * binding only once all of them are present, so callers may use every field without null checks. A
 * layout edit that removes or renames one of these IDs surfaces as an exception from bind rather
 * than as a null field.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStockAbnormalBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts to LinearLayout after all lookups succeed, so the top
   * element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llTitleText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStockAbnormalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivHelp,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llTitleText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.ivRefresh = ivRefresh;
    this.ivSetting = ivSetting;
    this.llTitleText = llTitleText;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's root instead of parent.
    // Any requested attach happens afterwards through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stock_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockAbnormalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth, not only as direct children.
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_titleText;
      LinearLayout llTitleText = rootView.findViewById(id);
      if (llTitleText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup has succeeded, so a wrong root type shows up
      // as a ClassCastException only when all ten IDs exist.
      return new ActivityStockAbnormalBinding((LinearLayout) rootView, clTitle, ivBack, ivHelp,
          ivRefresh, ivSetting, llTitleText, refreshLayout, tabLayout, tvTitle, viewPager);
    }
    // Each step assigns id before searching, so id holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
