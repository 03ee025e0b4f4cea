/*
 * Gives typed, non-null access to a layout whose SmartRefreshLayout root wraps a FrameLayout. The
 * inflate overloads inflate the resource and call bind. bind looks up only the FrameLayout by ID
 * and takes the refresh layout from the root, so the frame is the only view that can be reported
 * missing.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSuggestBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * Same object as rootView; bind supplies the root for both parameters.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentSuggestBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suggest, parent, false);
    // A true attachToParent needs a non-null parent. The add is done here rather than by the
    // inflater so that the value passed to bind is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentSuggestBinding((SmartRefreshLayout) rootView, fragmentContent, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
