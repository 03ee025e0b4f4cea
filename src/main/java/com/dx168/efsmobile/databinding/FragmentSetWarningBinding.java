/*
 * Gives typed, non-null access to a warning-settings layout whose RelativeLayout root holds a
 * FrameLayout container, a WarningQuoteView, a WarningSettingView, a save TextView and a divider.
 * The inflate overloads inflate the layout resource and hand its root to bind, which checks five
 * child IDs in turn and builds the object only when all five resolve. Because the constructor is
 * private, bind is the only way to obtain an instance, so every field is non-null for the object's
 * whole life.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.warning.widget.WarningQuoteView;
import com.dx168.efsmobile.warning.widget.WarningSettingView;

public final class FragmentSetWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final WarningQuoteView quoteView;

  @NonNull
  public final TextView tvSave;

  /**
   * Plain View type, so any view class carrying the v_divider ID passes the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final WarningSettingView vWarnings;

  private FragmentSetWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull WarningQuoteView quoteView,
      @NonNull TextView tvSave, @NonNull View vDivider, @NonNull WarningSettingView vWarnings) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.quoteView = quoteView;
    this.tvSave = tvSave;
    this.vDivider = vDivider;
    this.vWarnings = vWarnings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The parent still
    // supplies layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_set_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetWarningBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Order matters only for the message: if quote_view and v_warnings are both absent, the break
    // happens at quote_view and only that ID is reported.
    missingId: {
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.quote_view;
      WarningQuoteView quoteView = rootView.findViewById(id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_warnings;
      WarningSettingView vWarnings = rootView.findViewById(id);
      if (vWarnings == null) {
        break missingId;
      }

      return new FragmentSetWarningBinding((RelativeLayout) rootView, flFragmentContainer,
          quoteView, tvSave, vDivider, vWarnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
