/*
 * Holds the view handles and the bindable LoginViewModel slot for the fragment_login_verify
 * layout. The abstract setVm is left to a subclass. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login_verify. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the fifteen views it is given.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevio.base.widget.FontEditText;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;

import me.grantland.widget.AutofitTextView;

public abstract class FragmentLoginVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ConstraintLayout consLoginOtherTypes;

  @NonNull
  public final ConstraintLayout consWx;

  @NonNull
  public final ConstraintLayout consZm;

  @NonNull
  public final FontEditText etAccount;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZm;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * textView9 is declared as an ImageView, so callers must treat it as one despite its name.
   */
  @NonNull
  public final ImageView textView9;

  @NonNull
  public final TextView tvGetVerify;

  @NonNull
  public final AutofitTextView tvHint;

  /**
   * Exposed through getVm. It is assigned only by a subclass's setVm.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable
   * registrations the subclass may use. Each view argument goes into the field of the same name.
   */
  protected FragmentLoginVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrivacy, ConstraintLayout consLoginOtherTypes, ConstraintLayout consWx,
      ConstraintLayout consZm, FontEditText etAccount, ImageView ivClearAccount, ImageView ivLogo,
      ImageView ivWx, ImageView ivZm, View linePhone, LinearLayout llBottom, LinearLayout llPhone,
      ImageView textView9, TextView tvGetVerify, AutofitTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.consLoginOtherTypes = consLoginOtherTypes;
    this.consWx = consWx;
    this.consZm = consZm;
    this.etAccount = etAccount;
    this.ivClearAccount = ivClearAccount;
    this.ivLogo = ivLogo;
    this.ivWx = ivWx;
    this.ivZm = ivZm;
    this.linePhone = linePhone;
    this.llBottom = llBottom;
    this.llPhone = llPhone;
    this.textView9 = textView9;
    this.tvGetVerify = tvGetVerify;
    this.tvHint = tvHint;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaches only when attachToRoot is true, and returns the result typed as
    // this class.
    return ViewDataBinding.<FragmentLoginVerifyBinding>inflateInternal(inflater, R.layout.fragment_login_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentLoginVerifyBinding>inflateInternal(inflater, R.layout.fragment_login_verify, null, false, component);
  }

  public static FragmentLoginVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_login_verify. The cast depends on that.
    return (FragmentLoginVerifyBinding)bind(component, view, R.layout.fragment_login_verify);
  }
}
