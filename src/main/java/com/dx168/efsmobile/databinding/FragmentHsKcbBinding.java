/*
 * Binds the fragment_hs_kcb layout, whose root is a SmartRefreshLayout wrapping a
 * ConstraintLayout-based header, a SlidingTabLayout and a ViewPager. inflate builds the tree and
 * delegates to bind, which makes thirteen id lookups in a fixed order and takes the refresh layout
 * from the root itself. Any lookup that returns null stops the sequence and throws. So an instance
 * exists only when all fifteen fields are set, and getRoot and smartRefreshLayout return the same
 * object.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHsKcbBinding implements ViewBinding {
  /**
   * Top of the tree; bind requires the layout's outermost element to be a SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clLearn;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Guidelines only position siblings inside a ConstraintLayout, yet bind still requires both
   * guide ids to be present in the tree.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final AppCompatImageView image2;

  /**
   * Typed as plain View, so any widget carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * Filled from the root, not by id lookup, so it is the same instance getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSelect2;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHsKcbBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clLearn, @NonNull ConstraintLayout clTitle,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull AppCompatImageView image2,
      @NonNull View line, @NonNull TextView name, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvSelect2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clLearn = clLearn;
    this.clTitle = clTitle;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.image2 = image2;
    this.line = line;
    this.name = name;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvSelect = tvSelect;
    this.tvSelect2 = tvSelect2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHsKcbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHsKcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is a separate
    // addView, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_hs_kcb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHsKcbBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_learn;
      ConstraintLayout clLearn = rootView.findViewById(id);
      if (clLearn == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      // Both guidelines must resolve, because a null result ends binding and throws like any other
      // missing view.
      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only after the seven earlier lookups succeed; a root of another type throws
      // ClassCastException here, not the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select2;
      AppCompatTextView tvSelect2 = rootView.findViewById(id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Root is cast a second time for the constructor; after the earlier cast succeeded this
      // cannot fail.
      return new FragmentHsKcbBinding((SmartRefreshLayout) rootView, clLearn, clTitle, guide1,
          guide2, image2, line, name, smartRefreshLayout, tabLayout, tvName1, tvName2, tvSelect,
          tvSelect2, viewPager);
    }
    // id names the first failing lookup. For example, if every view up to tv_select is found but
    // tv_select2 is absent, the message names tv_select2 and view_pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
