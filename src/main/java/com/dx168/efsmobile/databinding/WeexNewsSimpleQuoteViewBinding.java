/*
 * Binds the weex_news_simple_quote_view layout, whose only view is its SimpleQuoteView root.
 * inflate creates the tree and delegates to bind, which casts the root and keeps the same object
 * in rootView, returned by getRoot, and in the public simpleQuoteView field.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

public final class WeexNewsSimpleQuoteViewBinding implements ViewBinding {
  @NonNull
  private final SimpleQuoteView rootView;

  @NonNull
  public final SimpleQuoteView simpleQuoteView;

  private WeexNewsSimpleQuoteViewBinding(@NonNull SimpleQuoteView rootView,
      @NonNull SimpleQuoteView simpleQuoteView) {
    this.rootView = rootView;
    this.simpleQuoteView = simpleQuoteView;
  }

  @Override
  @NonNull
  public SimpleQuoteView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeexNewsSimpleQuoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeexNewsSimpleQuoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, and attaching it afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.weex_news_simple_quote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeexNewsSimpleQuoteViewBinding bind(@NonNull View rootView) {
    // Because @NonNull is not enforced at run time, a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so there is no id lookup, and a root of any other class
    // throws ClassCastException.
    SimpleQuoteView simpleQuoteView = (SimpleQuoteView) rootView;

    return new WeexNewsSimpleQuoteViewBinding((SimpleQuoteView) rootView, simpleQuoteView);
  }
}
