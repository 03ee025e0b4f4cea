/*
 * Binds the fragment_warning_search layout, which has a RelativeLayout root holding a search
 * field, a clear icon, a results list, a search bar container, a close label and a
 * WarningSettingView. inflate creates the view tree and hands its root to bind. bind finds the six
 * views by ID and either returns a binding with all of them set or throws, naming the first ID it
 * could not find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontEditText;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.warning.widget.WarningSettingView;

/**
 * getRoot returns the RelativeLayout that bind received, narrowed from View by a cast.
 */
public final class FragmentWarningSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FontEditText, so the view under et_search must be that class or a subclass of it.
   */
  @NonNull
  public final FontEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rcResults;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final WarningSettingView vWarnings;

  private FragmentWarningSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FontEditText etSearch, @NonNull ImageView ivClear,
      @NonNull RecyclerView rcResults, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvClose, @NonNull WarningSettingView vWarnings) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rcResults = rcResults;
    this.rlSearch = rlSearch;
    this.tvClose = tvClose;
    this.vWarnings = vWarnings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_warning_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookups follow the field order, from et_search to v_warnings. A break leaves id at the
    // ID that returned null, and the code after the block turns it into a resource name.
    missingId: {
      id = R.id.et_search;
      FontEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rc_results;
      RecyclerView rcResults = rootView.findViewById(id);
      if (rcResults == null) {
        break missingId;
      }

      id = R.id.rl_search;
      // rlSearch is a second RelativeLayout found by its own ID. findViewById also checks the view
      // it is called on, so it would be the root itself only if the root carried rl_search.
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.v_warnings;
      WarningSettingView vWarnings = rootView.findViewById(id);
      if (vWarnings == null) {
        break missingId;
      }

      // Runs only after all six checks pass, so no constructor argument is null.
      return new FragmentWarningSearchBinding((RelativeLayout) rootView, etSearch, ivClear,
          rcResults, rlSearch, tvClose, vWarnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
