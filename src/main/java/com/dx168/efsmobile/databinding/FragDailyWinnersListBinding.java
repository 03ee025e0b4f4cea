/*
 * Binds the views of the frag_daily_winners_list layout, whose root is a SmartRefreshLayout, to
 * typed public fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in order, takes smartRefreshLayout from the root itself, and
 * builds an instance only when all lookups succeed. Otherwise it throws with the name of the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.grantland.widget.AutofitTextView;

public final class FragDailyWinnersListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ExcelLayout exlCustom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvTimeRange;

  /**
   * The same object as rootView, because bind casts the root to fill it instead of looking it up.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AutofitTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every view has been found, so all fields are non-null.
   */
  private FragDailyWinnersListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ExcelLayout exlCustom, @NonNull LinearLayout llTime,
      @NonNull ProgressWidget progressWidget, @NonNull LinearLayout rlTitle,
      @NonNull RecyclerView rvTimeRange, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AutofitTextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exlCustom = exlCustom;
    this.llTime = llTime;
    this.progressWidget = progressWidget;
    this.rlTitle = rlTitle;
    this.rvTimeRange = rvTimeRange;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPageTitle = tvPageTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDailyWinnersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDailyWinnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects, not the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.frag_daily_winners_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDailyWinnersListBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that failed.
    missingId: {
      id = R.id.exl_custom;
      ExcelLayout exlCustom = rootView.findViewById(id);
      if (exlCustom == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progress_widget;
      // Found by id as a descendant of the root, unlike smartRefreshLayout, which is the root.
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

      // If the root is not a SmartRefreshLayout, a ClassCastException is thrown here, before
      // tv_page_title, tv_time and tv_title are checked.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AutofitTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both rootView and smartRefreshLayout are passed the same root object.
      return new FragDailyWinnersListBinding((SmartRefreshLayout) rootView, exlCustom, llTime,
          progressWidget, rlTitle, rvTimeRange, smartRefreshLayout, tvPageTitle, tvTime, tvTitle);
    }
    // Example: if only tv_time is missing, the lookups through tv_page_title succeed, id is set to
    // tv_time, and the break lands here. The message then ends with tv_time's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
