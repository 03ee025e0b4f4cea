/*
 * Binds the weex_news_simple_quote_updown_view layout, made of a single SimpleQuoteView root.
 * inflate builds it and hands it to bind, which casts the root and stores that one object twice,
 * as rootView behind getRoot and as the public sqvQuote field.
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

public final class WeexNewsSimpleQuoteUpdownViewBinding implements ViewBinding {
  @NonNull
  private final SimpleQuoteView rootView;

  @NonNull
  public final SimpleQuoteView sqvQuote;

  private WeexNewsSimpleQuoteUpdownViewBinding(@NonNull SimpleQuoteView rootView,
      @NonNull SimpleQuoteView sqvQuote) {
    this.rootView = rootView;
    this.sqvQuote = sqvQuote;
  }

  @Override
  @NonNull
  public SimpleQuoteView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeexNewsSimpleQuoteUpdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeexNewsSimpleQuoteUpdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only, and the following addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.weex_news_simple_quote_updown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeexNewsSimpleQuoteUpdownViewBinding bind(@NonNull View rootView) {
    // @NonNull is only a lint hint, so this explicit check rejects a null root with the message
    // "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding is just a cast of the root itself, so a non-SimpleQuoteView root throws
    // ClassCastException and no child lookup can fail.
    SimpleQuoteView sqvQuote = (SimpleQuoteView) rootView;

    return new WeexNewsSimpleQuoteUpdownViewBinding((SimpleQuoteView) rootView, sqvQuote);
  }
}
