/*
 * Holds the view handles and the bindable LoginViewModel slot for the fragment_login_pwd layout,
 * and leaves the binding logic to a subclass that implements setVm. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_login_pwd. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the twelve views it is given, so a subclass must find them in the inflated layout first.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortevio.base.widget.FontEditText;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;

import me.grantland.widget.AutofitTextView;

public abstract class FragmentLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final FontEditText etAccount;

  @NonNull
  public final FontEditText etPassword;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivClearPd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View linePwd;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final AutofitTextView tvHint;

  /**
   * Read by getVm. Only subclasses assign it, through setVm, which is abstract here.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the subclass's
   * observable registrations. The views are stored exactly as passed.
   */
  protected FragmentLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, CheckBox cbPrivacy, FontEditText etAccount, FontEditText etPassword,
      ImageView ivClearAccount, ImageView ivClearPd, ImageView ivLogo, View linePhone, View linePwd,
      LinearLayout llPassword, LinearLayout llPhone, AutofitTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbPrivacy = cbPrivacy;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivClearAccount = ivClearAccount;
    this.ivClearPd = ivClearPd;
    this.ivLogo = ivLogo;
    this.linePhone = linePhone;
    this.linePwd = linePwd;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.tvHint = tvHint;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaches only when attachToRoot is true, and returns the binding typed
    // as this class.
    return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, null, false, component);
  }

  public static FragmentLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_login_pwd. The cast relies on the view having
    // come from that layout.
    return (FragmentLoginPwdBinding)bind(component, view, R.layout.fragment_login_pwd);
  }
}
