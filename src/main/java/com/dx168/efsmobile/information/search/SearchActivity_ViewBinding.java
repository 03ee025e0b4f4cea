/*
 * Connects SearchActivity's layout to its fields and handlers. The constructor finds each required
 * view by id, stores it in the activity's fields and attaches listeners that forward to
 * afterSearchTextChanged, clear and onFinishSearch. It keeps its own references to the views it
 * listens on, so unbind can detach those listeners and null every bound field. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.dx168.efsmobile.information.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.AdBannerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0605dc;

  private TextWatcher view7f0605dcTextWatcher;

  private View view7f060141;

  private View view7f060669;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as it is in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'searchEdit' and method 'afterSearchTextChanged'");
    target.searchEdit = Utils.castView(view, R.id.et_search, "field 'searchEdit'", EditText.class);
    view7f0605dc = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    view7f0605dcTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterSearchTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0605dcTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'clearIv' and method 'clear'");
    target.clearIv = Utils.castView(view, R.id.iv_clear, "field 'clearIv'", ImageView.class);
    view7f060141 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and each accepted click is wrapped in
    // NBS enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clear();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onFinishSearch'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f060669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onFinishSearch();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.adBannerView = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBannerView'", AdBannerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, then the listeners are removed through the kept
    // view references.
    target.searchEdit = null;
    target.clearIv = null;
    target.tvCancel = null;
    target.adBannerView = null;

    ((TextView) view7f0605dc).removeTextChangedListener(view7f0605dcTextWatcher);
    view7f0605dcTextWatcher = null;
    view7f0605dc = null;
    view7f060141.setOnClickListener(null);
    view7f060141 = null;
    view7f060669.setOnClickListener(null);
    view7f060669 = null;
  }
}
