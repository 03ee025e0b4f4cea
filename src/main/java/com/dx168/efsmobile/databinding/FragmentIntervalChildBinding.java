/*
 * Binds the fragment_interval_child layout: a SmartRefreshLayout root holding an ExcelLayout, a
 * ProgressWidget and a TextView. inflate builds the tree and hands it to bind, which finds those
 * three children by ID in order, throws naming the first one absent, and otherwise builds the
 * binding with the root also stored as refreshLayout.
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

public final class FragmentIntervalChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ExcelLayout excelLayout;

  @NonNull
  public final ProgressWidget progressWidget;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txt1;

  private FragmentIntervalChildBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentIntervalChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntervalChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_interval_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntervalChildBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's ID, which the
    // code after the block turns into the error message.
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

      // The cast sits between lookups, so a root of the wrong class throws ClassCastException
      // after excel_layout and progress_widget were found but before txt1 is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast again to supply the
      // rootView argument.
      return new FragmentIntervalChildBinding((SmartRefreshLayout) rootView, excelLayout,
          progressWidget, refreshLayout, txt1);
    }
    // Example: a layout lacking txt1 passes the first two lookups, breaks with id equal to
    // R.id.txt1, and the thrown message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
