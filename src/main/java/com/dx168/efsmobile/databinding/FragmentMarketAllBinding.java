/*
 * Holds typed references to the market-all layout, whose root is a SmartRefreshLayout containing
 * an ExcelLayout, a progress widget and a text view. inflate inflates without attaching, adds the
 * root to the parent when asked, and calls bind. bind finds the child views by id and fails with a
 * NullPointerException naming the first one that is missing.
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
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMarketAllBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ExcelLayout excelLayout;

  @NonNull
  public final ProgressWidget progressWidget;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txt1;

  private FragmentMarketAllBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ExcelLayout excelLayout, @NonNull ProgressWidget progressWidget,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.excelLayout = excelLayout;
    this.progressWidget = progressWidget;
    this.refreshLayout = refreshLayout;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.excel_layout;
      ExcelLayout excelLayout = rootView.findViewById(id);
      if (excelLayout == null) {
        break missingId;
      }

      id = R.id.progress_widget;
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup and cannot be missing; a root
      // of any other type throws a ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The lookup order decides which id the message names: the first missing of excel_layout,
      // progress_widget and txt1, in that order.
      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      return new FragmentMarketAllBinding((SmartRefreshLayout) rootView, excelLayout,
          progressWidget, refreshLayout, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
