package com.dx168.efsmobile.quote.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.webview.WebViewActivity_ViewBinding;

public class CloudPlateWebViewActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private CloudPlateWebViewActivity target;

  private View viewTvRight;

  public CloudPlateWebViewActivity_ViewBinding(CloudPlateWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudPlateWebViewActivity_ViewBinding(final CloudPlateWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudPlateWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;

    super.unbind();
  }
}
