/*
 * Binds the select_address_header layout: a LinearLayout root with a RecyclerView,
 * recyclerHotCity, and a title TextView. bind finds both views by id and builds the object only
 * when both exist. This class sets no adapter or layout manager on the RecyclerView.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class SelectAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHotCity;

  @NonNull
  public final TextView tvHotCityTitle;

  private SelectAddressHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHotCity, @NonNull TextView tvHotCityTitle) {
    this.rootView = rootView;
    this.recyclerHotCity = recyclerHotCity;
    this.tvHotCityTitle = tvHotCityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve LayoutParams. addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If recycler_hot_city is missing, the block breaks at once and the title lookup never runs,
    // so only the first missing id is reported.
    missingId: {
      id = R.id.recycler_hot_city;
      RecyclerView recyclerHotCity = rootView.findViewById(id);
      if (recyclerHotCity == null) {
        break missingId;
      }

      id = R.id.tv_hot_city_title;
      TextView tvHotCityTitle = rootView.findViewById(id);
      if (tvHotCityTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new SelectAddressHeaderBinding((LinearLayout) rootView, recyclerHotCity, tvHotCityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
