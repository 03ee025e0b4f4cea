/*
 * Holds direct references to the views of the item_report_simple_quote_hot layout: a
 * ConstraintLayout root with a name label, a price FontTextView and a description label. Both
 * inflate overloads end in bind, which finds each child by ID and builds the holder only once all
 * three exist. Fields are final and set once by the private constructor, so instances come only
 * from inflate or bind.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemReportSimpleQuoteHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sqvTvName;

  @NonNull
  public final FontTextView sqvTvPrice;

  @NonNull
  public final TextView tvDesc;

  private ItemReportSimpleQuoteHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sqvTvName, @NonNull FontTextView sqvTvPrice, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.sqvTvName = sqvTvName;
    this.sqvTvPrice = sqvTvPrice;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSimpleQuoteHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSimpleQuoteHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params of the parent's type
    // without attaching it. Attaching is done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_report_simple_quote_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSimpleQuoteHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the ID being looked up, so a break reports the first missing view in the
      // order name, price, description.
      id = R.id.sqv_tv_name;
      TextView sqvTvName = rootView.findViewById(id);
      if (sqvTvName == null) {
        break missingId;
      }

      id = R.id.sqv_tv_price;
      FontTextView sqvTvPrice = rootView.findViewById(id);
      if (sqvTvPrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemReportSimpleQuoteHotBinding((ConstraintLayout) rootView, sqvTvName, sqvTvPrice,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
