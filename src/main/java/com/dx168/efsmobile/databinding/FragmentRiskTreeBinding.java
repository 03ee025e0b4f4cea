/*
 * Binds the fragment_risk_tree layout, whose root is itself a ProgressWidget wrapping a
 * RecyclerView. Because the root is that widget, rootView and progressWidget refer to the same
 * object, and only the RecyclerView needs an ID lookup.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.ProgressWidget;
import com.dx168.efsmobile.R;

public final class FragmentRiskTreeBinding implements ViewBinding {
  @NonNull
  private final ProgressWidget rootView;

  /**
   * The same instance as rootView, exposed under its own name.
   */
  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView riskTreeView;

  private FragmentRiskTreeBinding(@NonNull ProgressWidget rootView,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView riskTreeView) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.riskTreeView = riskTreeView;
  }

  @Override
  @NonNull
  public ProgressWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_risk_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskTreeBinding bind(@NonNull View rootView) {
    // The root itself is the progress widget; the remaining views are looked up below.
    ProgressWidget progressWidget = (ProgressWidget) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // even when risk_tree_view exists.
    int id;
    missingId: {
      id = R.id.risk_tree_view;
      RecyclerView riskTreeView = rootView.findViewById(id);
      if (riskTreeView == null) {
        break missingId;
      }

      return new FragmentRiskTreeBinding((ProgressWidget) rootView, progressWidget, riskTreeView);
    }
    // risk_tree_view is the only ID looked up, so this message can name nothing else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
