/*
 * Binds the activity_mechanism_search layout to typed references. inflate creates the tree from
 * the resource, may add it to a parent, and passes it to bind, which resolves eight children by
 * ID, among them an edit field, two RecyclerViews and a nested LinearLayout. Lookups run in a
 * fixed order and the first absent child ends binding with an exception naming it, so a returned
 * binding holds every view. The root must be a LinearLayout for the final cast to succeed.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontEditText;
import com.nortevio.base.widget.ProgressWidget;
import com.dx168.efsmobile.R;

public final class ActivityMechanismSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditText edit;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler and recyclerHistory use separate IDs, and both must be present or bind fails.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ActivityMechanismSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditText edit, @NonNull ImageView ivClear, @NonNull LinearLayout layout,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerHistory, @NonNull TextView tvClear, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivClear = ivClear;
    this.layout = layout;
    this.progressWidget = progressWidget;
    this.recycler = recycler;
    this.recyclerHistory = recyclerHistory;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMechanismSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied to any container, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMechanismSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read the root's layout attributes
    // against it while still returning the root itself. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_mechanism_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMechanismSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit;
      // findViewById is generic, so a view of another class at this ID fails here with
      // ClassCastException rather than reaching the missing-view path.
      FontEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress_widget;
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityMechanismSearchBinding((LinearLayout) rootView, edit, ivClear, layout,
          progressWidget, recycler, recyclerHistory, tvClear, tvSearch);
    }
    // Example: if iv_clear and tv_search are both missing, id was set to iv_clear when the walk
    // stopped, so the message names that resource only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
