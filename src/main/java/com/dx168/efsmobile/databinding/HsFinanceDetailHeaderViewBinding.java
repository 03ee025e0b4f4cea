/*
 * Binds the finance detail header layout: a LinearLayout root holding a merge-flag text, a tongbi
 * icon and text, and two custom horizontal scroll views. inflate builds the view tree from
 * R.layout.hs_finance_detail_header_view and hands it to bind. bind looks up each child by id and
 * throws with the name of the first id it cannot find. The root itself doubles as
 * hsAllIndicatorsHeaderLayout, so getRoot and that field return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.finance.view.ObserverHScrollViewIntercept2;
import com.dx168.efsmobile.stock.finance.view.ObserverLinkageHScrollView;

public final class HsFinanceDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView financeDetailMergeFlag;

  @NonNull
  public final ImageView financeDetailTongbiIc;

  @NonNull
  public final TextView financeDetailTongbiTv;

  /**
   * Same object as rootView; bind assigns it from the root and does not look it up by id.
   */
  @NonNull
  public final LinearLayout hsAllIndicatorsHeaderLayout;

  @NonNull
  public final ObserverLinkageHScrollView hsIndicatorsTitleHorizontalView;

  @NonNull
  public final ObserverHScrollViewIntercept2 hsIndicatorsTitleHorizontalViewContainer;

  private HsFinanceDetailHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView financeDetailMergeFlag, @NonNull ImageView financeDetailTongbiIc,
      @NonNull TextView financeDetailTongbiTv, @NonNull LinearLayout hsAllIndicatorsHeaderLayout,
      @NonNull ObserverLinkageHScrollView hsIndicatorsTitleHorizontalView,
      @NonNull ObserverHScrollViewIntercept2 hsIndicatorsTitleHorizontalViewContainer) {
    this.rootView = rootView;
    this.financeDetailMergeFlag = financeDetailMergeFlag;
    this.financeDetailTongbiIc = financeDetailTongbiIc;
    this.financeDetailTongbiTv = financeDetailTongbiTv;
    this.hsAllIndicatorsHeaderLayout = hsAllIndicatorsHeaderLayout;
    this.hsIndicatorsTitleHorizontalView = hsIndicatorsTitleHorizontalView;
    this.hsIndicatorsTitleHorizontalViewContainer = hsIndicatorsTitleHorizontalViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsFinanceDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsFinanceDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the view is added to parent at most once, by the explicit
    // addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hs_finance_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsFinanceDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break out of the labeled block the exception
    // can name exactly the missing view.
    int id;
    missingId: {
      id = R.id.finance_detail_merge_flag;
      TextView financeDetailMergeFlag = rootView.findViewById(id);
      if (financeDetailMergeFlag == null) {
        break missingId;
      }

      id = R.id.finance_detail_tongbi_ic;
      ImageView financeDetailTongbiIc = rootView.findViewById(id);
      if (financeDetailTongbiIc == null) {
        break missingId;
      }

      id = R.id.finance_detail_tongbi_tv;
      TextView financeDetailTongbiTv = rootView.findViewById(id);
      if (financeDetailTongbiTv == null) {
        break missingId;
      }

      // The root is cast directly with no lookup, which throws ClassCastException if the layout
      // root is not a LinearLayout. This field can therefore never trigger the missing-id path.
      LinearLayout hsAllIndicatorsHeaderLayout = (LinearLayout) rootView;

      id = R.id.hs_indicators_title_horizontal_view;
      ObserverLinkageHScrollView hsIndicatorsTitleHorizontalView = rootView.findViewById(id);
      if (hsIndicatorsTitleHorizontalView == null) {
        break missingId;
      }

      id = R.id.hs_indicators_title_horizontal_view_container;
      ObserverHScrollViewIntercept2 hsIndicatorsTitleHorizontalViewContainer = rootView.findViewById(id);
      if (hsIndicatorsTitleHorizontalViewContainer == null) {
        break missingId;
      }

      return new HsFinanceDetailHeaderViewBinding((LinearLayout) rootView, financeDetailMergeFlag,
          financeDetailTongbiIc, financeDetailTongbiTv, hsAllIndicatorsHeaderLayout,
          hsIndicatorsTitleHorizontalView, hsIndicatorsTitleHorizontalViewContainer);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // finance_detail_tongbi_tv is absent, the message ends with that id's full resource name, and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
