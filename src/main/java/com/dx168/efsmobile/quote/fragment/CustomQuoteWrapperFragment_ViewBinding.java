/*
 * Wires a CustomQuoteWrapperFragment to the views of its inflated layout and routes their clicks
 * to the fragment's handlers. The constructor looks up each required view by id, stores typed
 * references in the fragment's fields, and attaches debounced click listeners that wrap each
 * handler call in instrumentation enter/exit calls. Clickable views are also kept in this object's
 * own fields so unbind() can detach their listeners. The binding must be unbound once, after which
 * the fragment's view fields are null.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.AdBannerView;
import com.dx168.efsmobile.widgets.MarqueeView;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CustomQuoteWrapperFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind(), which is how a second unbind() is detected.
   */
  private CustomQuoteWrapperFragment target;

  /**
   * Each of these view fields holds a view that got a click listener, kept only so unbind() can
   * clear that listener even when the fragment has no field for the view.
   */
  private View sqvIndexView;

  private View tvHotSwitchView;

  private View ivHotShrinkToggleView;

  private View ivHotExpandToggleView;

  private View rlHotStockShrinkView;

  private View sqvHot1View;

  private View sqvHot2View;

  private View sqvHot3View;

  private View tvSceneView;

  private View tvNewsView;

  private View tvAbnormalView;

  private View tvFundView;

  /**
   * Every lookup is "required": Utils.findRequiredView throws IllegalStateException naming the
   * field or method from its description string when the id is absent from source, so a layout
   * missing any of these ids fails here rather than at first click.
   */
  public CustomQuoteWrapperFragment_ViewBinding(final CustomQuoteWrapperFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler so a lookup failure reports
    // everything that depended on this id.
    view = Utils.findRequiredView(source, R.id.sqv_index, "field 'sqvIndex' and method 'onIndexQuoteViewClicked'");
    target.sqvIndex = Utils.castView(view, R.id.sqv_index, "field 'sqvIndex'", SimpleQuoteView.class);
    sqvIndexView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // on any bound view before the flag is re-posted is dropped; this keeps double taps from
    // opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Enter and exit bracket the handler call; if the handler throws, onClickEventExit is
        // skipped.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onIndexQuoteViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views bound without a click handler are looked up and assigned but not kept in a local
    // field, since unbind() has no listener to clear for them.
    target.dividerView = Utils.findRequiredView(source, R.id.v_divider_banner, "field 'dividerView'");
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", AdBannerView.class);
    target.flFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'flFragmentContainer'", FrameLayout.class);
    // The hot-switch text and both toggle images plus the shrunk row all call
    // onHotStockAreaClicked with the clicked view, so the handler can tell the four apart by id.
    view = Utils.findRequiredView(source, R.id.tv_hot_switch, "field 'tvHotSwitch' and method 'onHotStockAreaClicked'");
    target.tvHotSwitch = Utils.castView(view, R.id.tv_hot_switch, "field 'tvHotSwitch'", TextView.class);
    tvHotSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onHotStockAreaClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hot_shrink_toggle, "field 'ivHotShrinkToggle' and method 'onHotStockAreaClicked'");
    target.ivHotShrinkToggle = Utils.castView(view, R.id.iv_hot_shrink_toggle, "field 'ivHotShrinkToggle'", ImageView.class);
    ivHotShrinkToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onHotStockAreaClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The expanded row is only assigned; clicks inside it reach the handler only through
    // ivHotExpandToggle.
    target.rlHotStockExpand = Utils.findRequiredViewAsType(source, R.id.rl_hot_stock_expand, "field 'rlHotStockExpand'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_hot_expand_toggle, "field 'ivHotExpandToggle' and method 'onHotStockAreaClicked'");
    target.ivHotExpandToggle = Utils.castView(view, R.id.iv_hot_expand_toggle, "field 'ivHotExpandToggle'", ImageView.class);
    ivHotExpandToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onHotStockAreaClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The shrunk row itself is clickable, so tapping anywhere on it acts like its toggle.
    view = Utils.findRequiredView(source, R.id.rl_hot_stock_shrink, "field 'rlHotStockShrink' and method 'onHotStockAreaClicked'");
    target.rlHotStockShrink = Utils.castView(view, R.id.rl_hot_stock_shrink, "field 'rlHotStockShrink'", RelativeLayout.class);
    rlHotStockShrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onHotStockAreaClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Marquee of hot stocks is bound for display only; it gets no listener here.
    target.mvHotStock = Utils.findRequiredViewAsType(source, R.id.mv_hot_stock, "field 'mvHotStock'", MarqueeView.class);
    // The three hot-search quote views share onHotSearchClicked, which receives the tapped view to
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.sqv_hot_1, "field 'sqvHot1' and method 'onHotSearchClicked'");
    target.sqvHot1 = Utils.castView(view, R.id.sqv_hot_1, "field 'sqvHot1'", SimpleQuoteView.class);
    sqvHot1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onHotSearchClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sqv_hot_2, "field 'sqvHot2' and method 'onHotSearchClicked'");
    target.sqvHot2 = Utils.castView(view, R.id.sqv_hot_2, "field 'sqvHot2'", SimpleQuoteView.class);
    sqvHot2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onHotSearchClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sqv_hot_3, "field 'sqvHot3' and method 'onHotSearchClicked'");
    target.sqvHot3 = Utils.castView(view, R.id.sqv_hot_3, "field 'sqvHot3'", SimpleQuoteView.class);
    sqvHot3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onHotSearchClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The four shortcut labels have no fragment field, only a listener; onShortCutClicked receives
    // the view and must branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_scene, "method 'onShortCutClicked'");
    tvSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShortCutClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news, "method 'onShortCutClicked'");
    tvNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShortCutClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abnormal, "method 'onShortCutClicked'");
    tvAbnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShortCutClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fund, "method 'onShortCutClicked'");
    tvFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onShortCutClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Must be called once, after the views are no longer in use; a second call throws.
   */
  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first means a repeated call fails at the
    // null check before touching any already-nulled view field.
    CustomQuoteWrapperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view tree, so the
    // fragment can outlive its view without holding the views.
    target.sqvIndex = null;
    target.dividerView = null;
    target.adBanner = null;
    target.flFragmentContainer = null;
    target.tvHotSwitch = null;
    target.ivHotShrinkToggle = null;
    target.rlHotStockExpand = null;
    target.ivHotExpandToggle = null;
    target.rlHotStockShrink = null;
    target.mvHotStock = null;
    target.sqvHot1 = null;
    target.sqvHot2 = null;
    target.sqvHot3 = null;

    // Each listener is cleared before its reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the fragment reachable from the view.
    sqvIndexView.setOnClickListener(null);
    sqvIndexView = null;
    tvHotSwitchView.setOnClickListener(null);
    tvHotSwitchView = null;
    ivHotShrinkToggleView.setOnClickListener(null);
    ivHotShrinkToggleView = null;
    ivHotExpandToggleView.setOnClickListener(null);
    ivHotExpandToggleView = null;
    rlHotStockShrinkView.setOnClickListener(null);
    rlHotStockShrinkView = null;
    sqvHot1View.setOnClickListener(null);
    sqvHot1View = null;
    sqvHot2View.setOnClickListener(null);
    sqvHot2View = null;
    sqvHot3View.setOnClickListener(null);
    sqvHot3View = null;
    tvSceneView.setOnClickListener(null);
    tvSceneView = null;
    tvNewsView.setOnClickListener(null);
    tvNewsView = null;
    tvAbnormalView.setOnClickListener(null);
    tvAbnormalView = null;
    tvFundView.setOnClickListener(null);
    tvFundView = null;
  }
}
