/*
 * Binds the item_select_address_header layout: a LinearLayout root and a TextView for the hot city
 * name. bind takes llHotCity straight from the root and looks up only tv_hot_city_name, so
 * getRoot() and llHotCity return the same view.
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

public final class ItemSelectAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; it is set by casting the bound view, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llHotCity;

  @NonNull
  public final TextView tvHotCityName;

  private ItemSelectAddressHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHotCity, @NonNull TextView tvHotCityName) {
    this.rootView = rootView;
    this.llHotCity = llHotCity;
    this.tvHotCityName = tvHotCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before the missing-ID check can run.
      LinearLayout llHotCity = (LinearLayout) rootView;

      id = R.id.tv_hot_city_name;
      TextView tvHotCityName = rootView.findViewById(id);
      if (tvHotCityName == null) {
        break missingId;
      }

      return new ItemSelectAddressHeaderBinding((LinearLayout) rootView, llHotCity, tvHotCityName);
    }
    // Only tv_hot_city_name can reach this line, since it is the one ID lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
