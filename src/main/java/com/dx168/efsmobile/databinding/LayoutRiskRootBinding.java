/*
 * Gives typed access to the one TextView of the layout_risk_root layout inside a LinearLayout
 * root. inflate creates the tree and hands its root to bind. bind finds the text view by id, then
 * either wraps both views or throws naming the id it could not find.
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

public final class LayoutRiskRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView riskRootName;

  private LayoutRiskRootBinding(@NonNull LinearLayout rootView, @NonNull TextView riskRootName) {
    this.rootView = rootView;
    this.riskRootName = riskRootName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_risk_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.risk_root_name;
      TextView riskRootName = rootView.findViewById(id);
      if (riskRootName == null) {
        break missingId;
      }

      return new LayoutRiskRootBinding((LinearLayout) rootView, riskRootName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
