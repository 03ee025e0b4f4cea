/*
 * Wraps a CoordinatorLayout-rooted layout containing a FrameLayout card host, an ExcelLayout, a
 * SmartRefreshLayout and a TextView. inflate builds the tree and passes the root to bind. bind
 * looks up the four children in a fixed order and throws NullPointerException naming the first
 * absent ID. Otherwise it returns a holder whose public fields give direct access to those views.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPlateQuoteListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flCloudCard;

  @NonNull
  public final ExcelLayout quoteListLinkageScrollView;

  /**
   * Found by ID inside the root rather than being the root itself, so it can be absent and is
   * checked in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txt1;

  private FragmentPlateQuoteListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flCloudCard, @NonNull ExcelLayout quoteListLinkageScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.flCloudCard = flCloudCard;
    this.quoteListLinkageScrollView = quoteListLinkageScrollView;
    this.refreshLayout = refreshLayout;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the returned view is the layout root rather than parent;
    // attaching is done below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plate_quote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateQuoteListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if fl_cloud_card and the ExcelLayout exist but refresh_layout does not, id equals
    // R.id.refresh_layout at the break and txt1 is never looked up.
    missingId: {
      id = R.id.fl_cloud_card;
      FrameLayout flCloudCard = rootView.findViewById(id);
      if (flCloudCard == null) {
        break missingId;
      }

      id = R.id.quote_list_linkageScrollView;
      ExcelLayout quoteListLinkageScrollView = rootView.findViewById(id);
      if (quoteListLinkageScrollView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      return new FragmentPlateQuoteListBinding((CoordinatorLayout) rootView, flCloudCard,
          quoteListLinkageScrollView, refreshLayout, txt1);
    }
    // getResourceName gives the full resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
