/*
 * Holds typed references to the frag_winners_list_more layout, whose root is a SmartRefreshLayout.
 * The root wraps an ExcelLayout, a time row, a ProgressWidget, a title row and three text views.
 * bind finds the seven id-bound children in order, takes smartRefreshLayout from the root itself,
 * and throws with the resource name of the first missing id. Several ids (exl_custom,
 * progress_widget, rl_title, tv_page_title, tv_title) match those FragWinnersListBinding looks up.
 * This layout adds ll_time and tv_time and uses a refresh layout as root.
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
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.grantland.widget.AutofitTextView;

public final class FragWinnersListMoreBinding implements ViewBinding {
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

  /**
   * Same object as rootView, exposed publicly under a second name because rootView itself is
   * private.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * The only field typed as AutofitTextView, so the layout must use that class or a subclass for
   * tv_time.
   */
  @NonNull
  public final AutofitTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FragWinnersListMoreBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ExcelLayout exlCustom, @NonNull LinearLayout llTime,
      @NonNull ProgressWidget progressWidget, @NonNull LinearLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AutofitTextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exlCustom = exlCustom;
    this.llTime = llTime;
    this.progressWidget = progressWidget;
    this.rlTitle = rlTitle;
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
  public static FragWinnersListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWinnersListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_winners_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWinnersListMoreBinding bind(@NonNull View rootView) {
    int id;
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
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // This step casts the root rather than looking up an id, so id is not updated and still
      // holds R.id.rl_title. That is harmless because this step cannot break out of the block.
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

      // rootView is cast again for the root parameter, so the same instance is passed as both
      // rootView and smartRefreshLayout.
      return new FragWinnersListMoreBinding((SmartRefreshLayout) rootView, exlCustom, llTime,
          progressWidget, rlTitle, smartRefreshLayout, tvPageTitle, tvTime, tvTitle);
    }
    // id names whichever of the seven lookups failed first; the root cast never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
