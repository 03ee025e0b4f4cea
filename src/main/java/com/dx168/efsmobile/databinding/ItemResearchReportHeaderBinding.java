/*
 * Binds the item_research_report_header layout: a LinearLayout root holding two InScrollListView
 * lists (profit and rate), each with a TextView named as its empty placeholder. inflate creates
 * the tree and optionally attaches it, and bind resolves the four children in declaration order.
 * Nothing here decides whether a list or its placeholder is shown; callers get all four references
 * at once.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.InScrollListView;

public final class ItemResearchReportHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerProfileEmpty;

  @NonNull
  public final TextView headerRateEmpty;

  @NonNull
  public final InScrollListView lvProfit;

  @NonNull
  public final InScrollListView lvRate;

  private ItemResearchReportHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerProfileEmpty, @NonNull TextView headerRateEmpty,
      @NonNull InScrollListView lvProfit, @NonNull InScrollListView lvRate) {
    this.rootView = rootView;
    this.headerProfileEmpty = headerProfileEmpty;
    this.headerRateEmpty = headerRateEmpty;
    this.lvProfit = lvProfit;
    this.lvRate = lvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach even when attachToParent is true; the explicit addView below
    // handles that, so the root is added exactly once.
    View root = inflater.inflate(R.layout.item_research_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchReportHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_profile_empty;
      TextView headerProfileEmpty = rootView.findViewById(id);
      if (headerProfileEmpty == null) {
        break missingId;
      }

      id = R.id.header_rate_empty;
      TextView headerRateEmpty = rootView.findViewById(id);
      if (headerRateEmpty == null) {
        break missingId;
      }

      id = R.id.lv_profit;
      // The list views are looked up like the labels. A view with this ID of another type throws
      // ClassCastException on assignment rather than breaking out.
      InScrollListView lvProfit = rootView.findViewById(id);
      if (lvProfit == null) {
        break missingId;
      }

      id = R.id.lv_rate;
      InScrollListView lvRate = rootView.findViewById(id);
      if (lvRate == null) {
        break missingId;
      }

      return new ItemResearchReportHeaderBinding((LinearLayout) rootView, headerProfileEmpty,
          headerRateEmpty, lvProfit, lvRate);
    }
    // getResourceName runs only on the failure path, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
