/*
 * Assigns the fragment's tab layout and view pager from views found in the given source. Clicks on
 * the search and settings icons are routed to onViewClicked. unbind clears those fields and
 * listeners, and calling it a second time throws.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.nortevio.tools.widget.SlidingTabLayout;

public class CustomQuoteNavigatorFragment_ViewBinding implements Unbinder {
  private CustomQuoteNavigatorFragment target;

  /**
   * The clickable views are kept so unbind can take their listeners off. The fragment drops its
   * own references at unbind.
   */
  private View viewIvSearch;

  private View viewIvCustomSetting;

  public CustomQuoteNavigatorFragment_ViewBinding(final CustomQuoteNavigatorFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is absent or the view has
    // another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    // DebouncingOnClickListener filters out quick repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons call the same method, which has to tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_setting, "method 'onViewClicked'");
    viewIvCustomSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomQuoteNavigatorFragment target = this.target;
    // target is set to null on the first unbind, so any later call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;

    // Removing the listeners stops the views from holding the fragment through their anonymous
    // click handlers.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvCustomSetting.setOnClickListener(null);
    viewIvCustomSetting = null;
  }
}
