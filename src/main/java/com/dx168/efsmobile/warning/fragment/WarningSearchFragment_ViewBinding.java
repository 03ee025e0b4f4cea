/*
 * Binds the search fragment's views and listeners from a root view, and detaches them again on
 * unbind. The constructor looks up each required view by id, casts it, assigns it to the
 * fragment's fields, and wires the search text watcher and two click listeners to the fragment's
 * afterSearchTextChanged and onViewClicked. The binding keeps its own references to the views that
 * get listeners, and to the watcher, so unbind can remove exactly those listeners after it nulls
 * the fragment's fields. unbind works once; a second call throws.
 */
package com.dx168.efsmobile.warning.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.warning.widget.WarningSettingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WarningSearchFragment_ViewBinding implements Unbinder {
  private WarningSearchFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach these views after the
   * fragment's references have been nulled.
   */
  private View etSearchView;
  private TextWatcher etSearchWatcher;
  private View ivClearView;
  private View tvCloseView;

  public WarningSearchFragment_ViewBinding(final WarningSearchFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterSearchTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks do nothing.
    etSearchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterSearchTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // ivClear and tvClose both call the same onViewClicked, and the clicked view is passed through
    // so the fragment can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls bracket the forwarded click handler.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);NBSActionInstrumentation.onClickEventExit();
      }
    });
    // rcResults and setWarningView get no listener, so the binding keeps no separate reference to
    // them.
    target.rcResults = Utils.findRequiredViewAsType(source, R.id.rc_results, "field 'rcResults'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.setWarningView = Utils.findRequiredViewAsType(source, R.id.v_warnings, "field 'setWarningView'", WarningSettingView.class);
  }

  @Override
  public void unbind() {
    WarningSearchFragment target = this.target;
    // target doubles as the bound flag, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.rcResults = null;
    target.tvClose = null;
    target.setWarningView = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchWatcher);
    etSearchWatcher = null;
    etSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
