/*
 * Binds the item_custom_list_panel layout, whose only element is a FontAutofitTextView acting as
 * root. bind does no id lookups; it casts the given view and stores it both as rootView and as
 * txt.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.dx168.efsmobile.R;

final public class ItemCustomListPanelBinding implements ViewBinding {
  @NonNull
  private final FontAutofitTextView rootView;
  /**
   * Same object as rootView, as the layout has no child views.
   */
  @NonNull
  final public FontAutofitTextView txt;

  private ItemCustomListPanelBinding(@NonNull FontAutofitTextView rootView,
      @NonNull FontAutofitTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @NonNull
  @Override
  public FontAutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_list_panel, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomListPanelBinding bind(@NonNull View rootView) {
    // No findViewById call would reject a null view here, so this check is what stops null from
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException, for example a root from a different
    // layout.
    FontAutofitTextView txt = (FontAutofitTextView) rootView;

    return new ItemCustomListPanelBinding((FontAutofitTextView) rootView, txt);
  }
}
