/*
 * Binds the dragon tiger grid top layout: a LinearLayout that is also exposed as llRoot, a
 * group-name AutofitTextView and a FontTextView for the plate range. The inflate overloads route
 * to bind. bind casts the root first, then looks up the two text views by id and either returns a
 * binding or throws.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public final class ItemDragonTigerGridTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AutofitTextView tvGroupName;

  @NonNull
  public final FontTextView tvPlateRange;

  private ItemDragonTigerGridTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull AutofitTextView tvGroupName,
      @NonNull FontTextView tvPlateRange) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvGroupName = tvGroupName;
    this.tvPlateRange = tvPlateRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragonTigerGridTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragonTigerGridTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dragon_tiger_grid_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragonTigerGridTopBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // if both text views exist.
    LinearLayout llRoot = (LinearLayout) rootView;

    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_group_name;
      AutofitTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_plate_range;
      FontTextView tvPlateRange = rootView.findViewById(id);
      if (tvPlateRange == null) {
        break missingId;
      }

      return new ItemDragonTigerGridTopBinding((LinearLayout) rootView, llRoot, tvGroupName,
          tvPlateRange);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
