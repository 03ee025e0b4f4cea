/*
 * Binds the live_video_selection_layout layout, a RelativeLayout root, to a title TextView, a
 * RecyclerView and the SmartRefreshLayout around it. The inflate overloads parse the layout and
 * pass the root to bind. bind looks up the list, then the refresh layout, then the title. The
 * first one it cannot find stops the search and is named in the thrown exception. Otherwise the
 * three views and the cast root go to the private constructor, and the fields then stay fixed.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LiveVideoSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RecyclerView found by ID; bind does not set an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLiveVideoSelection;

  /**
   * Typed as SmartRefreshLayout, so the element with ID smart_refresh_layout must be that class;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvVideoTitle;

  private LiveVideoSelectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLiveVideoSelection, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.rvLiveVideoSelection = rvLiveVideoSelection;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still supplies layout params, and
    // attaching is left to the addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.live_video_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoSelectionLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_live_video_selection;
      RecyclerView rvLiveVideoSelection = rootView.findViewById(id);
      if (rvLiveVideoSelection == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new LiveVideoSelectionLayoutBinding((RelativeLayout) rootView, rvLiveVideoSelection,
          smartRefreshLayout, tvVideoTitle);
    }
    // id keeps the value set just before the failed lookup; for example, smart_refresh_layout if
    // the RecyclerView was found but the refresh layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
