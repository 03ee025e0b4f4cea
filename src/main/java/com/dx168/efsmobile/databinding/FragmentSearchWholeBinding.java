/*
 * Gives typed, non-null access to a layout whose LinearLayout root holds a divider view, a
 * SlidingTabLayout and a ViewPager. Inflation goes through either inflate overload into bind,
 * which resolves the three children by ID in declaration order and refuses to build the object if
 * any is absent.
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

import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;

public final class FragmentSearchWholeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager vpContent;

  private FragmentSearchWholeBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.line = line;
    this.tab = tab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchWholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_whole, parent, false);
    // Added by hand after inflating with attachToRoot false, because inflating with true would
    // return the parent instead of the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchWholeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentSearchWholeBinding((LinearLayout) rootView, line, tab, vpContent);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
