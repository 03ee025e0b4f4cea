/*
 * Wires the fragment's views: the constructor looks up the title field and the two clickable
 * views, failing if any is missing. Taps on either view go to onViewClicked, wrapped in NBS click
 * instrumentation. unbind reverses all of this and may run only once.
 */
package com.dx168.efsmobile.information.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CloudChartCardFrag_ViewBinding implements Unbinder {
  private CloudChartCardFrag target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View tvMoreView;
  private View vCoverView;

  public CloudChartCardFrag_ViewBinding(final CloudChartCardFrag target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_cover, "method 'onViewClicked'");
    vCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CloudChartCardFrag target = this.target;
    // A cleared target marks the binding as already released, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    vCoverView.setOnClickListener(null);
    vCoverView = null;
  }
}
