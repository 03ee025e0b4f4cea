/*
 * Holds typed references to four FontTextView children of the item_profit_prediction layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes it to bind, which resolves
 * tv_eps, tv_pe, tv_roe and tv_year in that order and creates the holder only when all four are
 * found. A missing child aborts binding with an exception naming that child.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemProfitPredictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvEps;

  @NonNull
  public final FontTextView tvPe;

  @NonNull
  public final FontTextView tvRoe;

  @NonNull
  public final FontTextView tvYear;

  private ItemProfitPredictionBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvEps,
      @NonNull FontTextView tvPe, @NonNull FontTextView tvRoe, @NonNull FontTextView tvYear) {
    this.rootView = rootView;
    this.tvEps = tvEps;
    this.tvPe = tvPe;
    this.tvRoe = tvRoe;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the view is inflated detached and added by
    // hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_profit_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitPredictionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.tv_eps;
      FontTextView tvEps = rootView.findViewById(id);
      if (tvEps == null) {
        break missingId;
      }

      id = R.id.tv_pe;
      FontTextView tvPe = rootView.findViewById(id);
      if (tvPe == null) {
        break missingId;
      }

      id = R.id.tv_roe;
      FontTextView tvRoe = rootView.findViewById(id);
      if (tvRoe == null) {
        break missingId;
      }

      id = R.id.tv_year;
      FontTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemProfitPredictionBinding((LinearLayout) rootView, tvEps, tvPe, tvRoe, tvYear);
    }
    // Example: a layout that lacks only tv_roe passes the tv_eps and tv_pe checks, breaks with id
    // equal to R.id.tv_roe, tv_year is never looked up, and the message ends in id/tv_roe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
