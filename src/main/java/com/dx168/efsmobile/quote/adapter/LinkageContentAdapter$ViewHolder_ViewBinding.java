/*
 * Binds each view field of LinkageContentAdapter.ViewHolder to the view with the matching id
 * inside the row's root view, and clears those fields again on unbind. The constructor does every
 * lookup at once, so a row layout that lacks any of these ids fails as soon as a holder is built.
 * unbind may run only once per binding, because it throws when target is already null.
 */
package com.dx168.efsmobile.quote.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public class LinkageContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. It is set in the constructor and nulled by unbind, and its
   * null state is what marks the binding as cleared.
   */
  private LinkageContentAdapter.ViewHolder target;

  public LinkageContentAdapter$ViewHolder_ViewBinding(LinkageContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup searches source for the id and casts the view to the given class. The
    // quoted text names the field in the exception raised when the id is absent or the view has
    // another type.
    target.tvZhangfu = Utils.findRequiredViewAsType(source, R.id.tv_zhangfu, "field 'tvZhangfu'", AutofitTextView.class);
    target.tvZhangsu = Utils.findRequiredViewAsType(source, R.id.tv_zhangsu, "field 'tvZhangsu'", AutofitTextView.class);
    target.tvLingzhanggu = Utils.findRequiredViewAsType(source, R.id.tv_lingzhanggu, "field 'tvLingzhanggu'", AutofitTextView.class);
    target.tvShangzhangshu = Utils.findRequiredViewAsType(source, R.id.tv_shangzhangshu, "field 'tvShangzhangshu'", AutofitTextView.class);
    target.tvXiadieshu = Utils.findRequiredViewAsType(source, R.id.tv_xiadieshu, "field 'tvXiadieshu'", AutofitTextView.class);
    target.tvGanggubi = Utils.findRequiredViewAsType(source, R.id.tv_ganggubi, "field 'tvGanggubi'", AutofitTextView.class);
    target.tvZhulijingliuru = Utils.findRequiredViewAsType(source, R.id.tv_zhulijingliuru, "field 'tvZhulijingliuru'", AutofitTextView.class);
    target.tvZhuliliuru = Utils.findRequiredViewAsType(source, R.id.tv_zhuliliuru, "field 'tvZhuliliuru'", AutofitTextView.class);
    target.tvZhuliliuchu = Utils.findRequiredViewAsType(source, R.id.tv_zhuliliuchu, "field 'tvZhuliliuchu'", AutofitTextView.class);
    target.tvZuixin = Utils.findRequiredViewAsType(source, R.id.tv_zuixin, "field 'tvZuixin'", AutofitTextView.class);
    target.tvZongchengjiao = Utils.findRequiredViewAsType(source, R.id.tv_zongchengjiao, "field 'tvZongchengjiao'", AutofitTextView.class);
    // Only a plain View is needed here, so no type check is made.
    target.vBlank = Utils.findRequiredView(source, R.id.v_blank, "field 'vBlank'");
    target.layoutScrollContent = Utils.findRequiredViewAsType(source, R.id.layout_scroll_content, "field 'layoutScrollContent'", LinearLayout.class);
    target.flQuoteContent = Utils.findRequiredViewAsType(source, R.id.fl_quote_content, "field 'flQuoteContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be reset
    // after the binding is marked cleared.
    LinkageContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder stop keeping the row's views alive.
    target.tvZhangfu = null;
    target.tvZhangsu = null;
    target.tvLingzhanggu = null;
    target.tvShangzhangshu = null;
    target.tvXiadieshu = null;
    target.tvGanggubi = null;
    target.tvZhulijingliuru = null;
    target.tvZhuliliuru = null;
    target.tvZhuliliuchu = null;
    target.tvZuixin = null;
    target.tvZongchengjiao = null;
    target.vBlank = null;
    target.layoutScrollContent = null;
    target.flQuoteContent = null;
  }
}
