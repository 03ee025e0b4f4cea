/*
 * Binds the two label fields of LinkageNameAdapter.ViewHolder to views in the row by id, and
 * clears them again on unbind, which throws if called a second time.
 */
package com.dx168.efsmobile.quote.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public class LinkageNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkageNameAdapter.ViewHolder target;

  public LinkageNameAdapter$ViewHolder_ViewBinding(LinkageNameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws at once with the field named in the message.
    target.quoteName = Utils.findRequiredViewAsType(source, R.id.tv_quote_name, "field 'quoteName'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'nickName'", AutofitTextView.class);
  }

  @Override
  public void unbind() {
    LinkageNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quoteName = null;
    target.nickName = null;
  }
}
