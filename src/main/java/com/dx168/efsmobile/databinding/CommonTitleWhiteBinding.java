/*
 * Abstract data-binding holder for the common_title_white layout. It keeps final references to six
 * views: the toolbar, its title, the left image, the right action container, the right image and
 * the right text. Its static factories either inflate the layout or bind an existing view. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one, so only those deprecated overloads call into
 * ViewDataBinding. The concrete subclass finds the views and hands them in through the protected
 * constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dx168.efsmobile.R;

public abstract class CommonTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView commonToolbarLeftImageAction;

  @NonNull
  public final LinearLayout commonToolbarRightActionContainer;

  @NonNull
  public final ImageView commonToolbarRightImageAction;

  @NonNull
  public final TextView commonToolbarRightTextAction;

  @NonNull
  public final TextView commonToolbarTitle;

  /**
   * The constructor only stores views that the subclass has already located. _localFieldCount goes
   * to ViewDataBinding, and CommonTitleWhiteBindingImpl passes zero because the layout observes no
   * fields.
   */
  protected CommonTitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonToolbar, ImageView commonToolbarLeftImageAction,
      LinearLayout commonToolbarRightActionContainer, ImageView commonToolbarRightImageAction,
      TextView commonToolbarRightTextAction, TextView commonToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.commonToolbarLeftImageAction = commonToolbarLeftImageAction;
    this.commonToolbarRightActionContainer = commonToolbarRightActionContainer;
    this.commonToolbarRightImageAction = commonToolbarRightImageAction;
    this.commonToolbarRightTextAction = commonToolbarRightTextAction;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @NonNull
  public static CommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.common_title_white and attaches it to root only when
    // attachToRoot is true. It then returns the binding created for that layout, typed by the
    // generic argument.
    return ViewDataBinding.<CommonTitleWhiteBinding>inflateInternal(inflater, R.layout.common_title_white, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and gets no
    // layout params from a parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<CommonTitleWhiteBinding>inflateInternal(inflater, R.layout.common_title_white, null, false, component);
  }

  public static CommonTitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CommonTitleWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding for this layout id against the given view. The
    // cast holds only if the view was inflated from common_title_white.
    return (CommonTitleWhiteBinding)bind(component, view, R.layout.common_title_white);
  }
}
