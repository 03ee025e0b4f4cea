/*
 * Binds the fragment_financial_index layout: a LinearLayout root holding a RecyclerView, a second
 * LinearLayout and a TabLayout. inflate builds the tree and delegates to bind, which looks up the
 * three children by id in a fixed order. It returns a binding only when all three are found, so
 * the fields are never null. bind can also wrap a tree inflated elsewhere.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFinancialIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView financialIndexBoard;

  @NonNull
  public final LinearLayout financialIndexEmpty;

  @NonNull
  public final TabLayout indexTypeTab;

  private FragmentFinancialIndexBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView financialIndexBoard, @NonNull LinearLayout financialIndexEmpty,
      @NonNull TabLayout indexTypeTab) {
    this.rootView = rootView;
    this.financialIndexBoard = financialIndexBoard;
    this.financialIndexEmpty = financialIndexEmpty;
    this.indexTypeTab = indexTypeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and the view is added below
    // only when asked. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_financial_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialIndexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.financial_index_board;
      RecyclerView financialIndexBoard = rootView.findViewById(id);
      if (financialIndexBoard == null) {
        break missingId;
      }

      id = R.id.financial_index_empty;
      LinearLayout financialIndexEmpty = rootView.findViewById(id);
      if (financialIndexEmpty == null) {
        break missingId;
      }

      id = R.id.index_type_tab;
      TabLayout indexTypeTab = rootView.findViewById(id);
      if (indexTypeTab == null) {
        break missingId;
      }

      // Unlike the refresh-layout bindings, no child field here shares the root. The cast throws
      // ClassCastException if the outermost element is not a LinearLayout.
      return new FragmentFinancialIndexBinding((LinearLayout) rootView, financialIndexBoard,
          financialIndexEmpty, indexTypeTab);
    }
    // Example: with financial_index_board and financial_index_empty found but index_type_tab
    // absent, id is still index_type_tab, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
