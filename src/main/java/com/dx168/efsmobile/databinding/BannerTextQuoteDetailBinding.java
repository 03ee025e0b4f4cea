/*
 * Wraps a layout whose whole content is one TextView, so the holder has no child fields and
 * getRoot returns that text view. The inflate overloads inflate the layout and pass it to bind,
 * which does no id lookups: it only rejects null and casts the root.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class BannerTextQuoteDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BannerTextQuoteDetailBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTextQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTextQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.banner_text_quote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTextQuoteDetailBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below and be stored, so the explicit check keeps getRoot's
    // non-null promise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new BannerTextQuoteDetailBinding((TextView) rootView);
  }
}
