/*
 * Binds the fragment's views: the constructor looks up each view by id, casts it into the target's
 * fields and routes clicks on iv_custom_empty to onAddCustomClicked. unbind nulls those fields,
 * detaches the click listener, and throws if it is called a second time.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.CustomSceneChart;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CustomSceneFragment_ViewBinding implements Unbinder {
  private CustomSceneFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View ivCustomEmptyView;

  public CustomSceneFragment_ViewBinding(final CustomSceneFragment target, View source) {
    this.target = target;

    target.customSceneChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'customSceneChart'", CustomSceneChart.class);
    target.pbChart = Utils.findRequiredViewAsType(source, R.id.pb_chart, "field 'pbChart'", ProgressBar.class);
    target.sqvIndex = Utils.findRequiredViewAsType(source, R.id.sqv_index, "field 'sqvIndex'", SimpleQuoteView.class);
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'rvCards'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_add_custom_hint, "field 'tvHint'", TextView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_custom_empty, "field 'ivCustomEmpty' and method 'onAddCustomClicked'");
    target.ivCustomEmpty = Utils.castView(view, R.id.iv_custom_empty, "field 'ivCustomEmpty'", ImageView.class);
    ivCustomEmptyView = view;
    // The enter and exit instrumentation calls bracket the fragment's handler on each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onAddCustomClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CustomSceneFragment target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind fails here instead
    // of acting on stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these set to null, the fragment's null checks drop callbacks that arrive after
    // onDestroyView.
    target.customSceneChart = null;
    target.pbChart = null;
    target.sqvIndex = null;
    target.rvCards = null;
    target.tvHint = null;
    target.llGuide = null;
    target.ivCustomEmpty = null;

    ivCustomEmptyView.setOnClickListener(null);
    ivCustomEmptyView = null;
  }
}
