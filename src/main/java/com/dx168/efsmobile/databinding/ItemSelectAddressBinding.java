/*
 * Binds the item_select_address layout, a LinearLayout root with two TextViews for a location's
 * initials and name. bind looks up both labels by ID, then exposes the root a second time as
 * llAddressPosition, so getRoot() and that field are the same object. A missing label stops
 * binding with an exception that names its ID.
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

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvLocationInitials;

  @NonNull
  public final TextView itemTvLocationName;

  /**
   * Not found by ID: bind assigns the root view itself, so changes through this field, such as
   * visibility or click listeners, act on the whole row.
   */
  @NonNull
  public final LinearLayout llAddressPosition;

  private ItemSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvLocationInitials, @NonNull TextView itemTvLocationName,
      @NonNull LinearLayout llAddressPosition) {
    this.rootView = rootView;
    this.itemTvLocationInitials = itemTvLocationInitials;
    this.itemTvLocationName = itemTvLocationName;
    this.llAddressPosition = llAddressPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_tv_location_initials;
      TextView itemTvLocationInitials = rootView.findViewById(id);
      if (itemTvLocationInitials == null) {
        break missingId;
      }

      // Runs only after the initials label was found, so a layout missing both labels reports
      // item_tv_location_initials.
      id = R.id.item_tv_location_name;
      TextView itemTvLocationName = rootView.findViewById(id);
      if (itemTvLocationName == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null; the cast, not a lookup, is what can
      // fail here.
      LinearLayout llAddressPosition = (LinearLayout) rootView;

      return new ItemSelectAddressBinding((LinearLayout) rootView, itemTvLocationInitials,
          itemTvLocationName, llAddressPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
