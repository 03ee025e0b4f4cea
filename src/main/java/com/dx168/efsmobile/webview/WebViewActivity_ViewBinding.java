/*
 * Binds WebViewActivity's view fields to views in its layout, wires the refresh button's click,
 * and undoes both on unbind. The one-argument constructor searches the activity's decor view,
 * while the two-argument one searches any given root. Every lookup is required, so a missing id or
 * wrong view type fails while the binding is being constructed. unbind may run only once: it
 * clears the target, nulls every bound field and removes the click listener.
 */
package com.dx168.efsmobile.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.obnoria.jsbridge.BridgeWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept so unbind can detach the listener set on the refresh view.
   */
  private View view7f0a07d3;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.rl_webview_title, "field 'titleLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Bound as a plain View, so no type is checked for errorView.
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_progress_error_text, "field 'tvErrorText'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title_web, "field 'titleTv'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.iv_title_right_image, "field 'rightImg'", ImageView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.iv_title_left_image, "field 'leftImg'", ImageView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.iv_title_left_close_image, "field 'closeImg'", ImageView.class);
    view7f0a07d3 = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onTvRefreshClick'");
    // The debouncing listener ignores clicks that follow one another too quickly, so a rapid
    // double tap calls onTvRefreshClick once.
    view7f0a07d3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler for click monitoring; exit is reached only
        // if onTvRefreshClick returns normally.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onTvRefreshClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoading = null;
    target.titleLayout = null;
    target.webView = null;
    target.ivBack = null;
    target.errorView = null;
    target.tvErrorText = null;
    target.titleTv = null;
    target.rightImg = null;
    target.leftImg = null;
    target.closeImg = null;

    // Removing the listener stops its anonymous class from holding the activity through the view.
    view7f0a07d3.setOnClickListener(null);
    view7f0a07d3 = null;
  }
}
