/*
 * Gives typed access to the single TextView of the layout_risk_leaf layout inside its LinearLayout
 * root. inflate builds the tree, and bind looks the text view up by id. bind returns the holder,
 * or throws an exception naming the id when the view is absent.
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

public final class LayoutRiskLeafBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView riskLeafContent;

  private LayoutRiskLeafBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riskLeafContent) {
    this.rootView = rootView;
    this.riskLeafContent = riskLeafContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskLeafBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskLeafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_risk_leaf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskLeafBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.risk_leaf_content;
      TextView riskLeafContent = rootView.findViewById(id);
      if (riskLeafContent == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a view whose root type
      // differs.
      return new LayoutRiskLeafBinding((LinearLayout) rootView, riskLeafContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
