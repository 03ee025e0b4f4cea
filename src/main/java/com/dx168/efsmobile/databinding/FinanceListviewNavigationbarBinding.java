/*
 * Binds finance_listview_navigationbar. bind looks up one child, financeBottomPanel, by id and
 * reuses the root itself as financeView. If the panel is missing, it throws with that id's
 * resource name.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class FinanceListviewNavigationbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout financeBottomPanel;

  /**
   * This field refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout financeView;

  private FinanceListviewNavigationbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout financeBottomPanel, @NonNull LinearLayout financeView) {
    this.rootView = rootView;
    this.financeBottomPanel = financeBottomPanel;
    this.financeView = financeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceListviewNavigationbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceListviewNavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finance_listview_navigationbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceListviewNavigationbarBinding bind(@NonNull View rootView) {
    int id;
    // There is only one id lookup, so the throw below can only ever name finance_bottom_panel.
    missingId: {
      id = R.id.finance_bottom_panel;
      LinearLayout financeBottomPanel = rootView.findViewById(id);
      if (financeBottomPanel == null) {
        break missingId;
      }

      // No lookup is done for this field. The root is cast instead, which throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout financeView = (LinearLayout) rootView;

      return new FinanceListviewNavigationbarBinding((LinearLayout) rootView, financeBottomPanel,
          financeView);
    }
    // Reached only when financeBottomPanel was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
