/*
 * Binds the fragment_up_down_track_tab layout under a ConstraintLayout root: two guidelines, a
 * ProgressWidget, a recycler and four text views. Callers inflate through the inflate overloads,
 * or pass an existing view to bind. bind checks the eight IDs in a fixed order and builds the
 * binding only when all of them resolve. When more than one view is missing, only the first in
 * that order is reported.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

/**
 * Every field is final and is set once in the constructor, so a binding keeps referring to the
 * same views for its whole life.
 */
public final class FragmentUpDownTrackTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a view class, so it is found by ID like the others and must be present even
   * though it only positions other views.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRadio;

  @NonNull
  public final TextView tvUpDown;

  private FragmentUpDownTrackTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView recycler,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRadio,
      @NonNull TextView tvUpDown) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.progressWidget = progressWidget;
    this.recycler = recycler;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRadio = tvRadio;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpDownTrackTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, for callers that add the root to a view tree themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpDownTrackTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root are taken from parent when one is given. A null parent with
    // attachToParent false inflates a detached tree.
    View root = inflater.inflate(R.layout.fragment_up_down_track_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpDownTrackTabBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The eight lookups run in the order of the fields. If guide1 resolves but guide2 does not,
    // the block exits with id set to guide2, and the six later lookups never run.
    missingId: {
      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.progress_widget;
      // findViewById infers the ProgressWidget type from the assignment. If a view of another
      // class carries this ID, the implied cast throws ClassCastException rather than breaking out
      // of the block.
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView tvRadio = rootView.findViewById(id);
      if (tvRadio == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = rootView.findViewById(id);
      if (tvUpDown == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, since the cast is unchecked until this
      // point.
      return new FragmentUpDownTrackTabBinding((ConstraintLayout) rootView, guide1, guide2,
          progressWidget, recycler, tvName, tvPrice, tvRadio, tvUpDown);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
