/*
 * Binds the fragment_guide layout: a RelativeLayout root with a GapCirclePageIndicator and a
 * ViewPager. inflate builds the tree and calls bind, which finds both children by id. It throws,
 * naming the first one missing, instead of returning a partial binding.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.GapCirclePageIndicator;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GapCirclePageIndicator indicatorGuide;

  @NonNull
  public final ViewPager vpGuide;

  private FragmentGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull GapCirclePageIndicator indicatorGuide, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.indicatorGuide = indicatorGuide;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params. Attaching needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The indicator is checked first, so if both views are absent the error names
      // indicator_guide.
      id = R.id.indicator_guide;
      GapCirclePageIndicator indicatorGuide = rootView.findViewById(id);
      if (indicatorGuide == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's outermost element is not a
      // RelativeLayout.
      return new FragmentGuideBinding((RelativeLayout) rootView, indicatorGuide, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
