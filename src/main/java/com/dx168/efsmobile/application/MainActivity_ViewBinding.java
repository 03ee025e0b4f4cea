/*
 * Butter Knife view binder for MainActivity. The constructor looks up six views by id and stores
 * them in the activity's fields. unbind clears those fields and may run only once per binder.
 */
package com.dx168.efsmobile.application;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that message.
    target.sqvIndex = Utils.findRequiredViewAsType(source, R.id.sqv_index, "field 'sqvIndex'", SimpleQuoteView.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'tabContainer'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottomLayout'", RelativeLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.rl_fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.tabLine = Utils.findRequiredViewAsType(source, R.id.tab_line, "field 'tabLine'", View.class);
    target.tvTabNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvTabNews'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sqvIndex = null;
    target.tabContainer = null;
    target.bottomLayout = null;
    target.fragmentContent = null;
    target.tabLine = null;
    target.tvTabNews = null;
  }
}
