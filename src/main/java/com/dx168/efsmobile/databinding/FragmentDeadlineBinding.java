/*
 * Binds the fragment_deadline layout, a LinearLayout root with an ImageView, a RelativeLayout, two
 * TextViews, a SlidingTabLayout and a ViewPager. The inflate overloads produce the view tree and
 * hand it to bind. bind looks up six ids in a fixed order and throws on the first missing one,
 * naming it. A successful bind leaves all six fields non-null, and getRoot returns the
 * LinearLayout.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;

public final class FragmentDeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeftImage;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  /**
   * The view under tab_layout must be the SlidingTabLayout from com.nortevio.tools.widget, not any
   * other tab widget.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final TextView tvTitleWeb;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeftImage, @NonNull RelativeLayout rlWebviewTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvAllCourse,
      @NonNull TextView tvTitleWeb, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTitleLeftImage = ivTitleLeftImage;
    this.rlWebviewTitle = rlWebviewTitle;
    this.tabLayout = tabLayout;
    this.tvAllCourse = tvAllCourse;
    this.tvTitleWeb = tvTitleWeb;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and does no attaching; the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the addView below is the only way the view joins
    // parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deadline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeadlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_title_left_image;
      ImageView ivTitleLeftImage = rootView.findViewById(id);
      if (ivTitleLeftImage == null) {
        break missingId;
      }

      id = R.id.rl_webview_title;
      RelativeLayout rlWebviewTitle = rootView.findViewById(id);
      if (rlWebviewTitle == null) {
        break missingId;
      }

      // The type check against SlidingTabLayout happens in this assignment, so a different widget
      // under tab_layout throws ClassCastException rather than reaching the null check.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_course;
      TextView tvAllCourse = rootView.findViewById(id);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_title_web;
      TextView tvTitleWeb = rootView.findViewById(id);
      if (tvTitleWeb == null) {
        break missingId;
      }

      // The id here is R.id.viewPager in camel case, a different resource from the view_pager id
      // used by the navigator binding, so a layout that only defines view_pager would fail at this
      // lookup.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups pass.
      return new FragmentDeadlineBinding((LinearLayout) rootView, ivTitleLeftImage, rlWebviewTitle,
          tabLayout, tvAllCourse, tvTitleWeb, viewPager);
    }
    // For example, if tv_all_course is missing, id holds R.id.tv_all_course at the break, and the
    // message ends with the entry name tv_all_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
