/*
 * Binds the item_warning_setting_spinner layout, whose root is a single TextView with no child
 * views to look up. inflate builds the view and hands it to bind, which only checks for null and
 * casts, so the binding's only content is the root returned by getRoot.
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

public final class ItemWarningSettingSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemWarningSettingSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningSettingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningSettingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning_setting_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningSettingSpinnerBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException carrying the message rootView; a root that
    // is not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWarningSettingSpinnerBinding((TextView) rootView);
  }
}
