/*
 * Gives typed, non-null access to a layout whose LinearLayout root holds one RecyclerView. The
 * inflate overloads inflate the resource and pass its root to bind, which looks up that list by ID
 * and throws a NullPointerException naming the ID if it is absent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class FragmentTodaySelectInSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcSelectList;

  private FragmentTodaySelectInSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSelectList) {
    this.rootView = rootView;
    this.rcSelectList = rcSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodaySelectInSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodaySelectInSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching happens after inflation so
    // that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_today_select_in_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodaySelectInSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // With a single lookup, any failure reports rc_select_list.
      id = R.id.rc_select_list;
      RecyclerView rcSelectList = rootView.findViewById(id);
      if (rcSelectList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentTodaySelectInSearchBinding((LinearLayout) rootView, rcSelectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
