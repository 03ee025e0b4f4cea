/*
 * Generated ButterKnife binding that looks up the optional iv_loading image into loadingIv after
 * the parent binding runs, and clears it on unbind. A second unbind throws IllegalStateException
 * because the first one sets target to null.
 */
package com.dx168.efsmobile.webview;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class ArticleWebViewActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private ArticleWebViewActivity target;

  public ArticleWebViewActivity_ViewBinding(ArticleWebViewActivity target) {
    // The one-argument form binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleWebViewActivity_ViewBinding(ArticleWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.loadingIv = Utils.findOptionalViewAsType(source, R.id.iv_loading, "field 'loadingIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingIv = null;

    super.unbind();
  }
}
