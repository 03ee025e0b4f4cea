/*
 * Binds the weex_news_simple_quote_price_view1 layout, whose root is itself the only bound view, a
 * SimpleQuoteView. inflate creates it and passes it to bind, which casts the root and stores it
 * twice, in rootView behind getRoot and in sqvQuote, both the same object.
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

public final class WeexNewsSimpleQuotePriceView1Binding implements ViewBinding {
  @NonNull
  private final SimpleQuoteView rootView;

  @NonNull
  public final SimpleQuoteView sqvQuote;

  private WeexNewsSimpleQuotePriceView1Binding(@NonNull SimpleQuoteView rootView,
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
  public static WeexNewsSimpleQuotePriceView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeexNewsSimpleQuotePriceView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.weex_news_simple_quote_price_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeexNewsSimpleQuotePriceView1Binding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this test gives a null root a NullPointerException
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, and a root of any other view class throws ClassCastException
    // here.
    SimpleQuoteView sqvQuote = (SimpleQuoteView) rootView;

    return new WeexNewsSimpleQuotePriceView1Binding((SimpleQuoteView) rootView, sqvQuote);
  }
}
