/*
 * Binds the item_mycourses_group layout, a LinearLayout root with three required children, to
 * typed fields. Either inflate overload ends in bind. bind returns a binding only when all three
 * lookups succeed, and otherwise throws with the name of the first missing ID.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ItemMycoursesGroupBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it must be a LinearLayout for the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvName;

  private ItemMycoursesGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHandle,
      @NonNull TextView tvHandle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.tvHandle = tvHandle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemMycoursesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycoursesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional addView below does it instead.
    View root = inflater.inflate(R.layout.item_mycourses_group, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycoursesGroupBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the code after the block can name it.
    int id;
    missingId: {
      // Lookups run in order; for example, a missing tv_handle stops the search with id set to
      // R.id.tv_handle, and tv_name is never checked.
      id = R.id.iv_handle;
      ImageView ivHandle = rootView.findViewById(id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = rootView.findViewById(id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMycoursesGroupBinding((LinearLayout) rootView, ivHandle, tvHandle, tvName);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
