/*
 * Wires CloudPlateChartActivity's annotated views and click handlers. It finds the segmented
 * group, the pager and the right text view under a root view, stores them in the activity's
 * fields, and attaches click listeners that call onRightClicked and onBackClicked. unbind reverses
 * this once: it clears the fields and the listeners, and a second call throws.
 */
package com.dx168.efsmobile.quote.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.SegmentedGroup;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CloudPlateChartActivity_ViewBinding implements Unbinder {
  private CloudPlateChartActivity target;

  private View tvRightView;
  private View iconBackView;

  public CloudPlateChartActivity_ViewBinding(CloudPlateChartActivity target) {
    // With no explicit root, the window's decor view is used, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CloudPlateChartActivity_ViewBinding(final CloudPlateChartActivity target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.segmentGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentGroup'", SegmentedGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'viewRight' and method 'onRightClicked'");
    target.viewRight = Utils.castView(view, R.id.tv_right, "field 'viewRight'", TextView.class);
    // Kept only so unbind can remove its listener.
    tvRightView = view;
    // The debouncing listener ignores further clicks until the main thread has run the reset it
    // posts after each accepted click, so a double tap opens the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onRightClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClicked'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.onBackClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CloudPlateChartActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentGroup = null;
    target.viewPager = null;
    target.viewRight = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
