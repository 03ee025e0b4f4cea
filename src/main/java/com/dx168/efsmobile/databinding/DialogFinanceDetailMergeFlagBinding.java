/*
 * View binding for dialog_finance_detail_merge_flag: a FrameLayout root holding a LinearLayout and
 * two text views. inflate inflates without attaching, adds the root to the parent only when asked,
 * and then calls bind. bind resolves ll_merge_flag, tv_finance_one_quarter and tv_finance_report
 * in that order. It throws a NullPointerException naming the first one it cannot find, and casts
 * the root to FrameLayout.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

/**
 * A view binding for {@link View} instances inflated from the {@code dialog_finance_detail_merge_flag}
 * layout resource file.
 */
public final class DialogFinanceDetailMergeFlagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMergeFlag;

  @NonNull
  public final TextView tvFinanceOneQuarter;

  @NonNull
  public final TextView tvFinanceReport;

  private DialogFinanceDetailMergeFlagBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llMergeFlag, @NonNull TextView tvFinanceOneQuarter,
      @NonNull TextView tvFinanceReport) {
    this.rootView = rootView;
    this.llMergeFlag = llMergeFlag;
    this.tvFinanceOneQuarter = tvFinanceOneQuarter;
    this.tvFinanceReport = tvFinanceReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinanceDetailMergeFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinanceDetailMergeFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the addView that
    // follows requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_finance_detail_merge_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinanceDetailMergeFlagBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the failure path can report which view was absent.
    int id;
    missingId: {
      id = R.id.ll_merge_flag;
      LinearLayout llMergeFlag = rootView.findViewById(id);
      if (llMergeFlag == null) {
        break missingId;
      }

      id = R.id.tv_finance_one_quarter;
      TextView tvFinanceOneQuarter = rootView.findViewById(id);
      if (tvFinanceOneQuarter == null) {
        break missingId;
      }

      id = R.id.tv_finance_report;
      TextView tvFinanceReport = rootView.findViewById(id);
      if (tvFinanceReport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogFinanceDetailMergeFlagBinding((FrameLayout) rootView, llMergeFlag,
          tvFinanceOneQuarter, tvFinanceReport);
    }
    // getResourceName turns the missing id into its full name. For example, if ll_merge_flag is
    // found but tv_finance_one_quarter is not, the lookup stops there and tv_finance_report is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
