/*
 * Binds the weex_news_simple_quote_price_view2 layout, whose root is a SimpleQuoteView and the
 * only bound view. inflate builds it and calls bind, which casts the root once and keeps that
 * single object both as rootView, returned by getRoot, and as the public sqvQuote field.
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

public final class WeexNewsSimpleQuotePriceView2Binding implements ViewBinding {
  @NonNull
  private final SimpleQuoteView rootView;

  @NonNull
  public final SimpleQuoteView sqvQuote;

  private WeexNewsSimpleQuotePriceView2Binding(@NonNull SimpleQuoteView rootView,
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
  public static WeexNewsSimpleQuotePriceView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeexNewsSimpleQuotePriceView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies only layout params, and the addView step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.weex_news_simple_quote_price_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeexNewsSimpleQuotePriceView2Binding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so this check fails early with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view itself, so there is no id lookup and no missing-view error, only a
    // ClassCastException if the root is another class.
    SimpleQuoteView sqvQuote = (SimpleQuoteView) rootView;

    return new WeexNewsSimpleQuotePriceView2Binding((SimpleQuoteView) rootView, sqvQuote);
  }
}
