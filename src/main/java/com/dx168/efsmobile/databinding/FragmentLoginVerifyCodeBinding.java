/*
 * Declares the views and the view-model slot for the verification-code screen, plus static
 * factories that inflate or attach that layout. The overloads without a component pass
 * DataBindingUtil's default component. Every path ends in the library's inflateInternal or bind
 * with R.layout.fragment_login_verify_code, which produce the concrete subclass. The views are
 * final and set once by the constructor, while the view model is kept in mVm and replaced only
 * through setVm.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.wynsbin.vciv.VerificationCodeInputView;

public abstract class FragmentLoginVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final VerificationCodeInputView vfCode;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register on.
   */
  protected FragmentLoginVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView10, TextView tvCountdown, VerificationCodeInputView vfCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.tvCountdown = tvCountdown;
    this.vfCode = vfCode;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_login_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentLoginVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_login_verify_code, null, false, component);
  }

  public static FragmentLoginVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentLoginVerifyCodeBinding)bind(component, view, R.layout.fragment_login_verify_code);
  }
}
