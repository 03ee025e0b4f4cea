/*
 * Connects AdvertisementDialog's views to its field and click handler: the image view is stored in
 * the dialog's imageView field, and both the image and close views call the dialog's onClick
 * through debouncing listeners. The one-argument constructor looks the views up in the dialog
 * window's decor view. unbind drops the field and both listeners, and it may be called only once.
 */
package com.dx168.efsmobile.widgets;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AdvertisementDialog_ViewBinding implements Unbinder {
  private AdvertisementDialog target;

  private View ivPageView;
  private View ivCloseView;

  public AdvertisementDialog_ViewBinding(AdvertisementDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisementDialog_ViewBinding(final AdvertisementDialog target, View source) {
    this.target = target;

    // findRequiredView fails when the view is absent, and the message names the field and method
    // that need it.
    View view = Utils.findRequiredView(source, R.id.iv_page, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.iv_page, "field 'imageView'", ImageView.class);
    ivPageView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisementDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    ivPageView.setOnClickListener(null);
    ivPageView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
