/*
 * Data-binding class for the fragment_bind_phone layout, with thirteen public view fields plus
 * three bindable variables: a BindPhoneViewModel and two text-change callbacks. Unlike the
 * view-binding classes, it is abstract and extends ViewDataBinding. Its variable setters are
 * abstract, so the concrete subclass decides how a set value reaches the views. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout id. Both bind overloads
 * go through ViewDataBinding's bind. When no component is passed, each entry point falls back to
 * DataBindingUtil's default component.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortevio.base.widget.FontEditText;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.mvvm.vm.BindPhoneViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final FontEditText etNewNum;

  @NonNull
  public final FontEditText etVerificationCode;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClearVerify;

  /**
   * lineCode and linePhone are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineCode;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvNickName;

  @Bindable
  protected BindPhoneViewModel mVm;

  /**
   * This callback is an AfterTextChanged while mOnCodeChanged is an OnTextChanged; the two are
   * different interfaces, each with its own setter and getter.
   */
  @Bindable
  protected TextViewBindingAdapter.AfterTextChanged mAfterNewPhoneChanged;

  @Bindable
  protected TextViewBindingAdapter.OnTextChanged mOnCodeChanged;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments are stored as
   * given, with none of the per-view null checks the view-binding classes perform in bind.
   */
  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ConstraintLayout consInfo, FontEditText etNewNum,
      FontEditText etVerificationCode, CircleImageView ivAvatar, ImageView ivClearPhone,
      ImageView ivClearVerify, View lineCode, View linePhone, LinearLayout llCode,
      LinearLayout llPhone, TextView tvGetVerificationCode, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.consInfo = consInfo;
    this.etNewNum = etNewNum;
    this.etVerificationCode = etVerificationCode;
    this.ivAvatar = ivAvatar;
    this.ivClearPhone = ivClearPhone;
    this.ivClearVerify = ivClearVerify;
    this.lineCode = lineCode;
    this.linePhone = linePhone;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvNickName = tvNickName;
  }

  /**
   * Abstract; getVm returns mVm, so it reflects a new value only if the implementation stores that
   * value into mVm.
   */
  public abstract void setVm(@Nullable BindPhoneViewModel vm);

  @Nullable
  public BindPhoneViewModel getVm() {
    return mVm;
  }

  public abstract void setAfterNewPhoneChanged(
      @Nullable TextViewBindingAdapter.AfterTextChanged afterNewPhoneChanged);

  @Nullable
  public TextViewBindingAdapter.AfterTextChanged getAfterNewPhoneChanged() {
    return mAfterNewPhoneChanged;
  }

  public abstract void setOnCodeChanged(
      @Nullable TextViewBindingAdapter.OnTextChanged onCodeChanged);

  @Nullable
  public TextViewBindingAdapter.OnTextChanged getOnCodeChanged() {
    return mOnCodeChanged;
  }

  /**
   * Supplies DataBindingUtil's default component and leaves the work to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object, so the compiler cannot check that it is a DataBindingComponent.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and without
    // layout params from a container.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout id and casts the returned ViewDataBinding to
    // this abstract type.
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
