/*
 * Binds the frag_exponent layout: a LinearLayout root with a CustomDrawableIndicator and a
 * ViewPager. The inflate overloads build the tree and call bind. bind looks up both views by id,
 * pager_indicator first, and returns an instance only when both exist. Otherwise it throws an
 * exception naming the first id that was not found.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.CustomDrawableIndicator;

public final class FragExponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDrawableIndicator pagerIndicator;

  @NonNull
  public final ViewPager viewPager2;

  private FragExponentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDrawableIndicator pagerIndicator, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragExponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.frag_exponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragExponentBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id.
    missingId: {
      id = R.id.pager_indicator;
      CustomDrawableIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // Checked after pager_indicator, so if both are missing, only pager_indicator is reported.
      id = R.id.view_pager2;
      ViewPager viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws a ClassCastException after both
      // lookups have succeeded.
      return new FragExponentBinding((LinearLayout) rootView, pagerIndicator, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
