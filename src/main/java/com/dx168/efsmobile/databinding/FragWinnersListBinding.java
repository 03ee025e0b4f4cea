/*
 * Holds typed references to the frag_winners_list layout, which has a ConstraintLayout root. Its
 * six children are an ExcelLayout, a ProgressWidget, a title row, a RecyclerView and two text
 * views. Both inflate methods end in bind. bind looks up the six children in declaration order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;

public final class FragWinnersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExcelLayout exlCustom;

  @NonNull
  public final ProgressWidget progressWidget;

  /**
   * Despite the rl prefix, this field is a LinearLayout; the lookup in bind assigns to that type,
   * so the layout must declare a LinearLayout or a subclass under rl_title.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvTimeRange;

  /**
   * tvPageTitle is an AppCompatTextView while tvTitle is a plain TextView, so only tvPageTitle
   * offers the AppCompat-specific methods without a cast.
   */
  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final TextView tvTitle;

  private FragWinnersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExcelLayout exlCustom, @NonNull ProgressWidget progressWidget,
      @NonNull LinearLayout rlTitle, @NonNull RecyclerView rvTimeRange,
      @NonNull AppCompatTextView tvPageTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exlCustom = exlCustom;
    this.progressWidget = progressWidget;
    this.rlTitle = rlTitle;
    this.rvTimeRange = rvTimeRange;
    this.tvPageTitle = tvPageTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWinnersListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes of the root are not turned into layout params
    // until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWinnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_winners_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWinnersListBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, with exl_custom and progress_widget present but rl_title missing, the third check
    // breaks and the message names rl_title.
    int id;
    missingId: {
      id = R.id.exl_custom;
      ExcelLayout exlCustom = rootView.findViewById(id);
      if (exlCustom == null) {
        break missingId;
      }

      id = R.id.progress_widget;
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_time_range;
      RecyclerView rvTimeRange = rootView.findViewById(id);
      if (rvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. It runs only after all six
      // lookups succeed, so a missing child is reported before a wrong root type.
      return new FragWinnersListBinding((ConstraintLayout) rootView, exlCustom, progressWidget,
          rlTitle, rvTimeRange, tvPageTitle, tvTitle);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
