/*
 * Binds the weex_news_simple_quote_price_view layout, a lone SimpleQuoteView root. inflate creates
 * the view and passes it to bind, which casts it and stores the same object in both rootView, read
 * through getRoot, and sqvQuote, so the two fields are always identical.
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

public final class WeexNewsSimpleQuotePriceViewBinding implements ViewBinding {
  @NonNull
  private final SimpleQuoteView rootView;

  @NonNull
  public final SimpleQuoteView sqvQuote;

  private WeexNewsSimpleQuotePriceViewBinding(@NonNull SimpleQuoteView rootView,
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
  public static WeexNewsSimpleQuotePriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeexNewsSimpleQuotePriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params, and attaching below requires it to
    // be non-null.
    View root = inflater.inflate(R.layout.weex_news_simple_quote_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeexNewsSimpleQuotePriceViewBinding bind(@NonNull View rootView) {
    // A runtime guard, because @NonNull is not enforced, turning a null argument into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed since the root is the bound view, and a root of another class
    // throws ClassCastException.
    SimpleQuoteView sqvQuote = (SimpleQuoteView) rootView;

    return new WeexNewsSimpleQuotePriceViewBinding((SimpleQuoteView) rootView, sqvQuote);
  }
}
