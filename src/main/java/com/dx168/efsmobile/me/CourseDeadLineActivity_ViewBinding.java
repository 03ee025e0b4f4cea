/*
 * Connects CourseDeadLineActivity's fields and click methods to its views. The constructor looks
 * up the tab layout and pager and stores them in the activity's fields. It then attaches debounced
 * listeners that call onBack and allCourse, each call placed between NBS click enter and exit
 * calls. unbind reverses this and may run only once; a second call throws IllegalStateException.
 */
package com.dx168.efsmobile.me;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CourseDeadLineActivity_ViewBinding implements Unbinder {
  private CourseDeadLineActivity target;

  private View ivTitleLeftImage;

  private View tvAllCourse;

  public CourseDeadLineActivity_ViewBinding(CourseDeadLineActivity target) {
    // With only the activity given, its decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDeadLineActivity_ViewBinding(final CourseDeadLineActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is absent, and the quoted text names the field or method
    // in that failure message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left_image, "method 'onBack'");
    ivTitleLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_course, "method 'allCourse'");
    tvAllCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.allCourse();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CourseDeadLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above; removing the listeners
    // stops the views from holding references back into this binding.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    ivTitleLeftImage.setOnClickListener(null);
    ivTitleLeftImage = null;
    tvAllCourse.setOnClickListener(null);
    tvAllCourse = null;
  }
}
