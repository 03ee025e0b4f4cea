/*
 * Wraps a SmartRefreshLayout-rooted layout whose header is an included layout with its own
 * binding. bind finds the header view, hands it to HeaderPlateBinding.bind and stores that nested
 * binding, so the header's children are reached through layoutHeader.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPlateBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final HeaderPlateBinding layoutHeader;

  /**
   * Same object as rootView; the root is exposed under this name as well.
   */
  @NonNull
  public final SmartRefreshLayout swipeContainerView;

  private FragmentPlateBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull HeaderPlateBinding layoutHeader, @NonNull SmartRefreshLayout swipeContainerView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.swipeContainerView = swipeContainerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps root as the inflated layout's own root; parent only supplies layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header is checked for null before this call, and the nested binding, not the raw view,
      // is what gets stored.
      HeaderPlateBinding binding_layoutHeader = HeaderPlateBinding.bind(layoutHeader);

      SmartRefreshLayout swipeContainerView = (SmartRefreshLayout) rootView;

      return new FragmentPlateBinding((SmartRefreshLayout) rootView, binding_layoutHeader,
          swipeContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the header lookup fails, so the message carries the resource name of
    // R.id.layout_header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
