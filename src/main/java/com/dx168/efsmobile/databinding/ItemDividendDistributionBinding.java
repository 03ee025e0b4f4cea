/*
 * Binds the dividend distribution row, a LinearLayout with three FontTextView cells for ex-date,
 * program and year, to typed public fields. The inflate overloads inflate that layout and pass the
 * root to bind. bind finds the three cells in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemDividendDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvExDate;

  @NonNull
  public final FontTextView tvProgram;

  @NonNull
  public final FontTextView tvYear;

  private ItemDividendDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvExDate, @NonNull FontTextView tvProgram,
      @NonNull FontTextView tvYear) {
    this.rootView = rootView;
    this.tvExDate = tvExDate;
    this.tvProgram = tvProgram;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividendDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividendDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The add below depends on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_dividend_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividendDistributionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so after a break the message names exactly the view
    // that was not found. If tv_program is missing, tv_year is never searched.
    missingId: {
      id = R.id.tv_ex_date;
      FontTextView tvExDate = rootView.findViewById(id);
      if (tvExDate == null) {
        break missingId;
      }

      id = R.id.tv_program;
      FontTextView tvProgram = rootView.findViewById(id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tv_year;
      FontTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemDividendDistributionBinding((LinearLayout) rootView, tvExDate, tvProgram,
          tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
