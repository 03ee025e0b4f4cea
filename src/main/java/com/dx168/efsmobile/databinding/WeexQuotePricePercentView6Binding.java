/*
 * Binds the weex_quote_price_percent_view6 layout, whose single view is a SimpleQuoteView at the
 * root. inflate builds it and passes it to bind, which casts the root and stores that one object
 * as both rootView, read through getRoot, and simpleQuoteView, so the two always refer to the same
 * view.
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

public final class WeexQuotePricePercentView6Binding implements ViewBinding {
  @NonNull
  private final SimpleQuoteView rootView;

  @NonNull
  public final SimpleQuoteView simpleQuoteView;

  private WeexQuotePricePercentView6Binding(@NonNull SimpleQuoteView rootView,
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
  public static WeexQuotePricePercentView6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeexQuotePricePercentView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params to the root, and attaching below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.weex_quote_price_percent_view6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeexQuotePricePercentView6Binding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this test gives a null root a NullPointerException
    // that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is looked up, so nothing can be reported missing, and a root of another class
    // throws ClassCastException on this cast.
    SimpleQuoteView simpleQuoteView = (SimpleQuoteView) rootView;

    return new WeexQuotePricePercentView6Binding((SimpleQuoteView) rootView, simpleQuoteView);
  }
}
