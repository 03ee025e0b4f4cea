/*
 * Binds the finance_detail_hs_horizontal_scroll_indictor_header layout, a LinearLayout root
 * holding one AutofitTextView, da_pan_header_title_text. bind looks up that single view and either
 * returns a binding or throws NullPointerException naming its ID. Both inflate overloads end in
 * bind.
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

import me.grantland.widget.AutofitTextView;

public final class FinanceDetailHsHorizontalScrollIndictorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView daPanHeaderTitleText;

  private FinanceDetailHsHorizontalScrollIndictorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView daPanHeaderTitleText) {
    this.rootView = rootView;
    this.daPanHeaderTitleText = daPanHeaderTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceDetailHsHorizontalScrollIndictorHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceDetailHsHorizontalScrollIndictorHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.finance_detail_hs_horizontal_scroll_indictor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceDetailHsHorizontalScrollIndictorHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Only one view is required, so the error message always names da_pan_header_title_text.
    missingId: {
      id = R.id.da_pan_header_title_text;
      AutofitTextView daPanHeaderTitleText = rootView.findViewById(id);
      if (daPanHeaderTitleText == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root type throws ClassCastException.
      return new FinanceDetailHsHorizontalScrollIndictorHeaderBinding((LinearLayout) rootView,
          daPanHeaderTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
