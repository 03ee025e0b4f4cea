/*
 * Declares the data-binding form of the status_bar layout: an abstract ViewDataBinding that
 * exposes one view, commonStatusBar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.status_bar, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dx168.efsmobile.R;

public abstract class StatusBarBinding extends ViewDataBinding {
  @NonNull
  public final View commonStatusBar;

  /**
   * Protected, so only a subclass can build it. The first three arguments go unchanged to
   * ViewDataBinding, and commonStatusBar is stored as given.
   */
  protected StatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonStatusBar = commonStatusBar;
  }

  @NonNull
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is handled by inflateInternal through its attachToRoot argument, not by a
    // separate addView call.
    return ViewDataBinding.<StatusBarBinding>inflateInternal(inflater, R.layout.status_bar, root, attachToRoot, component);
  }

  @NonNull
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusBarBinding>inflateInternal(inflater, R.layout.status_bar, null, false, component);
  }

  @NonNull
  public static StatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for R.layout.status_bar,
    // so this cast narrows it to this type.
    return (StatusBarBinding)bind(component, view, R.layout.status_bar);
  }
}
