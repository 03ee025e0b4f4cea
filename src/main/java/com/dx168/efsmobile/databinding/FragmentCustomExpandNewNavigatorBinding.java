/*
 * Binds the fragment_custom_expand_new_navigator layout, whose ConstraintLayout root holds two
 * ImageViews, an included status bar, a SlidingTabLayout and a ViewPager. bind looks up each id in
 * a fixed order and breaks out to the shared throw at the first miss, reporting that id by
 * resource name. The status bar is not kept as a raw view. Instead, the view found under
 * status_bar is passed to HomeStatusBarBinding.bind, and that nested binding is what statusBar
 * holds.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;

public final class FragmentCustomExpandNewNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomSetting;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This is a nested binding object, not a View, so the status bar's own root and fields are
   * reached through it.
   */
  @NonNull
  public final HomeStatusBarBinding statusBar;

  /**
   * The view under tab_layout must be the SlidingTabLayout from com.nortevio.tools.widget, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCustomExpandNewNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomSetting, @NonNull ImageView ivSearch,
      @NonNull HomeStatusBarBinding statusBar, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCustomSetting = ivCustomSetting;
    this.ivSearch = ivSearch;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomExpandNewNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomExpandNewNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_expand_new_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomExpandNewNavigatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_custom_setting;
      ImageView ivCustomSetting = rootView.findViewById(id);
      if (ivCustomSetting == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // The view is looked up as a plain View, so the null check passes whatever the root type of
      // the included layout is; the typed work is left to HomeStatusBarBinding.bind.
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }
      // This call runs before tab_layout and view_pager are checked, so anything it throws
      // surfaces ahead of a missing-view error for those two ids.
      HomeStatusBarBinding binding_statusBar = HomeStatusBarBinding.bind(statusBar);

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all five lookups have
      // succeeded.
      return new FragmentCustomExpandNewNavigatorBinding((ConstraintLayout) rootView, ivCustomSetting,
          ivSearch, binding_statusBar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
