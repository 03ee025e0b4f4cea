/*
 * Butter Knife binding for WebviewFragment: the constructor looks up the progress bar, web view,
 * error text and error view in the inflated layout and stores them in the fragment's fields, then
 * wires the refresh button to onTvRefreshClick. unbind reverses this, and it may run only once per
 * binding.
 */
package com.dx168.efsmobile.webview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.obnoria.jsbridge.BridgeWebView;

public class WebviewFragment_ViewBinding implements Unbinder {
  private WebviewFragment target;

  private View viewTvRefresh;

  public WebviewFragment_ViewBinding(final WebviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BridgeWebView.class);
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_progress_error_text, "field 'tvErrorText'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onTvRefreshClick'");
    viewTvRefresh = view;
    // The anonymous listener holds the fragment, and the debouncing base drops clicks that arrive
    // too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRefreshClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebviewFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoading = null;
    target.webView = null;
    target.tvErrorText = null;
    target.errorView = null;

    // Clearing the listener drops the button's last reference to the fragment through the click
    // callback.
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
  }
}
