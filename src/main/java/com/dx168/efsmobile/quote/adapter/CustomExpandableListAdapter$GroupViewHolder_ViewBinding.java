/*
 * Fills the twelve widget fields of a GroupViewHolder, the views of one quote group row, from that
 * row. Each field is looked up by id and cast to its declared widget class; four of them are
 * AutofitTextView. unbind nulls all twelve again. The constructor must run first, and unbind is
 * allowed once: it keeps the target only until it is called, and a second call throws because the
 * reference is already gone.
 */
package com.dx168.efsmobile.quote.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public class CustomExpandableListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private CustomExpandableListAdapter.GroupViewHolder target;

  public CustomExpandableListAdapter$GroupViewHolder_ViewBinding(
      CustomExpandableListAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails right here, while the row is being built, if the id is absent
    // from source or the view found there is not of the requested class. A mismatch between the
    // row layout and these fields therefore shows up at bind time rather than when a field is
    // first used.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'rootLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_quote_name, "field 'name'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'nickName'", AutofitTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_quote_price, "field 'price'", AutofitTextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.tv_quote_range, "field 'range'", AutofitTextView.class);
    target.vol = Utils.findRequiredViewAsType(source, R.id.tv_quote_vol, "field 'vol'", AutofitTextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.cb_quote_layout, "field 'checkLayout'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.cb_quote, "field 'check'", CheckBox.class);
    target.tvIcComment = Utils.findRequiredViewAsType(source, R.id.tv_ic_comment, "field 'tvIcComment'", TextView.class);
    target.tvIcAiSimilarKline = Utils.findRequiredViewAsType(source, R.id.tv_ic_ai_similar_kline, "field 'tvIcAiSimilarKline'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'arrowIv'", ImageView.class);
    target.tvOptionalTip = Utils.findRequiredViewAsType(source, R.id.tv_optional_tip, "field 'tvOptionalTip'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomExpandableListAdapter.GroupViewHolder target = this.target;
    // The target is copied into a local and the field is cleared before any widget field is
    // touched, so a repeated unbind throws at once instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to any widget of the row, so it does not keep the
    // row's views reachable on its own.
    target.rootLayout = null;
    target.name = null;
    target.nickName = null;
    target.price = null;
    target.range = null;
    target.vol = null;
    target.checkLayout = null;
    target.check = null;
    target.tvIcComment = null;
    target.tvIcAiSimilarKline = null;
    target.arrowIv = null;
    target.tvOptionalTip = null;
  }
}
