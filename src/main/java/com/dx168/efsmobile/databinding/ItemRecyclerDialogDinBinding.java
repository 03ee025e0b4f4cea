/*
 * Wraps the item_recycler_dialog_din layout, whose only view is an AutofitTextView root. inflate
 * creates it, and bind casts that one view and stores it both as the root and as tvName, without
 * any ID lookup.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public final class ItemRecyclerDialogDinBinding implements ViewBinding {
  @NonNull
  private final AutofitTextView rootView;

  /**
   * Same instance as the root view, so changes through either reference affect the one on-screen
   * view.
   */
  @NonNull
  public final AutofitTextView tvName;

  private ItemRecyclerDialogDinBinding(@NonNull AutofitTextView rootView,
      @NonNull AutofitTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDialogDinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDialogDinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_dialog_din, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDialogDinBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException instead of a missing-view
    // message.
    AutofitTextView tvName = (AutofitTextView) rootView;

    return new ItemRecyclerDialogDinBinding((AutofitTextView) rootView, tvName);
  }
}
