/*
 * Binds the fragment_quote_new layout: a ConstraintLayout with three ImageViews, a divider View, a
 * title TextView, a SlidingTabLayout, a ViewPager and an included status bar wrapped in
 * HomeStatusBarBinding. inflate resolves the layout and hands the root to bind. bind checks each
 * ID in field order and builds the holder only when all are found. The tab layout and pager are
 * only referenced here; connecting them is left to the code that uses the binding.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;

public final class FragmentQuoteNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivReddot;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line;

  /**
   * A nested binding built from the view with ID status_bar, not the view itself.
   */
  @NonNull
  public final HomeStatusBarBinding statusBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Instances come only from bind, and only once all eight references have been found non-null.
   */
  private FragmentQuoteNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsg,
      @NonNull ImageView ivReddot, @NonNull ImageView ivSearch, @NonNull View line,
      @NonNull HomeStatusBarBinding statusBar, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ivReddot = ivReddot;
    this.ivSearch = ivSearch;
    this.line = line;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quote_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_reddot;
      ImageView ivReddot = rootView.findViewById(id);
      if (ivReddot == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Looked up as a plain View because it is the root of an included layout;
      // HomeStatusBarBinding.bind then resolves the views inside it.
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }
      HomeStatusBarBinding binding_statusBar = HomeStatusBarBinding.bind(statusBar);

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

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new FragmentQuoteNewBinding((ConstraintLayout) rootView, ivMsg, ivReddot, ivSearch,
          line, binding_statusBar, tabLayout, tvTitle, viewPager);
    }
    // id holds the failing ID. For example, if tab_layout is absent, the message names tab_layout
    // and tv_title and view_pager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
