/*
 * Connects ChangeNicknameActivity to its layout. The constructor looks up each required view in
 * the source tree, stores it in the activity's field, and attaches listeners that forward to
 * onNicknameChange, clearInput and saveNickname. It keeps the views that have listeners and the
 * text watcher so unbind can detach those listeners and null every field. After unbind the binding
 * cannot be reused.
 */
package com.dx168.efsmobile.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ChangeNicknameActivity target;

  /**
   * Views that have listeners attached, kept so unbind can remove those listeners.
   */
  private View view2131363812;

  private View view2131362516;

  private View view2131362145;

  /**
   * The same watcher instance is kept because removeTextChangedListener has to be given the
   * instance that was added.
   */
  private TextWatcher view2131362145TextWatcher;

  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target) {
    // Binds against the activity window's decor view, so every id must be in the content that was
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNicknameActivity_ViewBinding(final ChangeNicknameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'loading'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.common_toolbar_right_text_action, "field 'toolbarRight'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_nickname, "field 'nicknameEdit' and method 'onNicknameChange'");
    target.nicknameEdit = Utils.castView(view, R.id.et_nickname, "field 'nicknameEdit'", EditText.class);
    view2131362145 = view;
    // Forwards only onTextChanged, so onNicknameChange runs on every edit, including setText calls
    // made by the activity.
    view2131362145TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onNicknameChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362145TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_nicknameClear, "field 'nicknameClear' and method 'clearInput'");
    target.nicknameClear = Utils.castView(view, R.id.iv_nicknameClear, "field 'nicknameClear'", ImageView.class);
    view2131362516 = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so a fast
    // double tap yields one call; the hooks around the call only trace it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clearInput();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveNickname'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131363812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.saveNickname();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNicknameActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.toolbar = null;
    target.toolbarRight = null;
    target.tvStatus = null;
    target.nicknameEdit = null;
    target.nicknameClear = null;
    target.tvSave = null;

    ((TextView) view2131362145).removeTextChangedListener(view2131362145TextWatcher);
    view2131362145TextWatcher = null;
    view2131362145 = null;

    view2131362516.setOnClickListener(null);
    view2131362516 = null;
    view2131363812.setOnClickListener(null);
    view2131363812 = null;
  }
}
