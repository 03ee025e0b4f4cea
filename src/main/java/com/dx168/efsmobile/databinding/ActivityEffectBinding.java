/*
 * Binds the activity_effect layout, exposing an ExcelLayout and a TextView alongside the
 * LinearLayout root. The inflate overloads inflate that resource and delegate to bind. bind finds
 * both views by ID and throws if either is absent, so both fields are non-null once an instance
 * exists.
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
import com.dx168.efsmobile.widgets.excel.ExcelLayout;

public final class ActivityEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExcelLayout excelLayout;

  @NonNull
  public final TextView txt1;

  private ActivityEffectBinding(@NonNull LinearLayout rootView, @NonNull ExcelLayout excelLayout,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.excelLayout = excelLayout;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can use its layout params without
    // adding the view; the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // excel_layout is searched first, so if both IDs are absent, the error names excel_layout.
    missingId: {
      id = R.id.excel_layout;
      ExcelLayout excelLayout = (ExcelLayout) rootView.findViewById(id);
      if (excelLayout == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = (TextView) rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout's top element to be a LinearLayout.
      return new ActivityEffectBinding((LinearLayout) rootView, excelLayout, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
