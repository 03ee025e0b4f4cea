/*
 * Holds direct references to the two child views of the stock_detail_finance_detail_tab_button
 * layout, a line view and a text view, under a LinearLayout root. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by ID, so any returned instance has
 * every field set.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class StockDetailFinanceDetailTabButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View financeDetailTypeLine;

  @NonNull
  public final TextView financeDetailTypeText;

  private StockDetailFinanceDetailTabButtonBinding(@NonNull LinearLayout rootView,
      @NonNull View financeDetailTypeLine, @NonNull TextView financeDetailTypeText) {
    this.rootView = rootView;
    this.financeDetailTypeLine = financeDetailTypeLine;
    this.financeDetailTypeText = financeDetailTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailFinanceDetailTabButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailFinanceDetailTabButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout params. The view is
    // added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_detail_finance_detail_tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailFinanceDetailTabButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just looked up, so the exception
    // below names the first absent view. For example, if the line is found but the text is not,
    // the message names R.id.finance_detail_type_text.
    missingId: {
      id = R.id.finance_detail_type_line;
      View financeDetailTypeLine = rootView.findViewById(id);
      if (financeDetailTypeLine == null) {
        break missingId;
      }

      id = R.id.finance_detail_type_text;
      TextView financeDetailTypeText = rootView.findViewById(id);
      if (financeDetailTypeText == null) {
        break missingId;
      }

      return new StockDetailFinanceDetailTabButtonBinding((LinearLayout) rootView,
          financeDetailTypeLine, financeDetailTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
