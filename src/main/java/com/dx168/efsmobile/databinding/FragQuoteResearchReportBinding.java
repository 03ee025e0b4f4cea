/*
 * Holds typed references to the frag_quote_research_report layout, whose root is a
 * SmartRefreshLayout holding a ProgressWidget and a RecyclerView. The inflate methods delegate to
 * bind. bind finds the two children by id and throws with the resource name of the first one
 * missing.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragQuoteResearchReportBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView rvLatestResearchReport;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragQuoteResearchReportBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView rvLatestResearchReport,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.rvLatestResearchReport = rvLatestResearchReport;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQuoteResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuoteResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; when attachToParent is true, the addView below
    // attaches the root separately.
    View root = inflater.inflate(R.layout.frag_quote_research_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuoteResearchReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_widget;
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.rv_latest_research_report;
      RecyclerView rvLatestResearchReport = rootView.findViewById(id);
      if (rvLatestResearchReport == null) {
        break missingId;
      }

      // This step is a direct cast of the root, not a lookup, so it can never break out of the
      // block. A root of another class throws ClassCastException here instead.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragQuoteResearchReportBinding((SmartRefreshLayout) rootView, progressWidget,
          rvLatestResearchReport, swipeRefreshLayout);
    }
    // id holds progress_widget or rv_latest_research_report, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
