/*
 * Wraps the layout_risk_statement layout, whose root is itself a TextView. The holder therefore
 * exposes that one view both as the root and as riskStatement. bind needs no id lookup; it only
 * checks for null and casts.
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

public final class LayoutRiskStatementBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView riskStatement;

  private LayoutRiskStatementBinding(@NonNull TextView rootView, @NonNull TextView riskStatement) {
    this.rootView = rootView;
    this.riskStatement = riskStatement;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_risk_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskStatementBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so riskStatement and getRoot() are identical; a root of any
    // other type throws ClassCastException.
    TextView riskStatement = (TextView) rootView;

    return new LayoutRiskStatementBinding((TextView) rootView, riskStatement);
  }
}
