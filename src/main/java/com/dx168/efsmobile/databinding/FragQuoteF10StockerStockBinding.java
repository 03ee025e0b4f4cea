/*
 * Binds the frag_quote_f10_stocker_stock layout. inflate builds the tree and passes its root to
 * bind. bind finds two RecyclerViews and six FontTextViews by id, in field order, and hands them
 * with the NestedScrollView root to the private constructor. The first id not found ends the
 * lookups and raises a NullPointerException carrying that id's resource name, so no partly bound
 * instance is returned.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class FragQuoteF10StockerStockBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvTenCircleStocker;

  @NonNull
  public final RecyclerView rvTenStocker;

  @NonNull
  public final FontTextView tvTenCircleStockerTime;

  @NonNull
  public final FontTextView tvTenStockerTime;

  @NonNull
  public final FontTextView tvUnlimitAmount;

  @NonNull
  public final FontTextView tvUnlimitPercent;

  @NonNull
  public final FontTextView tvUnlimitTime;

  @NonNull
  public final FontTextView tvUnlimitType;

  /**
   * Assigns without checks. The six text views share one type, so the call in bind must keep this
   * exact order or views would be silently swapped.
   */
  private FragQuoteF10StockerStockBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvTenCircleStocker, @NonNull RecyclerView rvTenStocker,
      @NonNull FontTextView tvTenCircleStockerTime, @NonNull FontTextView tvTenStockerTime,
      @NonNull FontTextView tvUnlimitAmount, @NonNull FontTextView tvUnlimitPercent,
      @NonNull FontTextView tvUnlimitTime, @NonNull FontTextView tvUnlimitType) {
    this.rootView = rootView;
    this.rvTenCircleStocker = rvTenCircleStocker;
    this.rvTenStocker = rvTenStocker;
    this.tvTenCircleStockerTime = tvTenCircleStockerTime;
    this.tvTenStockerTime = tvTenStockerTime;
    this.tvUnlimitAmount = tvUnlimitAmount;
    this.tvUnlimitPercent = tvUnlimitPercent;
    this.tvUnlimitTime = tvUnlimitTime;
    this.tvUnlimitType = tvUnlimitType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQuoteF10StockerStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuoteF10StockerStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.frag_quote_f10_stocker_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuoteF10StockerStockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // On a miss, id holds the failed lookup. For example, if tv_unlimit_time is absent, the six
    // lookups before it pass, id stays R.id.tv_unlimit_time, and the break skips the return.
    missingId: {
      id = R.id.rv_ten_circle_stocker;
      RecyclerView rvTenCircleStocker = rootView.findViewById(id);
      if (rvTenCircleStocker == null) {
        break missingId;
      }

      id = R.id.rv_ten_stocker;
      RecyclerView rvTenStocker = rootView.findViewById(id);
      if (rvTenStocker == null) {
        break missingId;
      }

      id = R.id.tv_ten_circle_stocker_time;
      FontTextView tvTenCircleStockerTime = rootView.findViewById(id);
      if (tvTenCircleStockerTime == null) {
        break missingId;
      }

      id = R.id.tv_ten_stocker_time;
      FontTextView tvTenStockerTime = rootView.findViewById(id);
      if (tvTenStockerTime == null) {
        break missingId;
      }

      id = R.id.tv_unlimit_amount;
      FontTextView tvUnlimitAmount = rootView.findViewById(id);
      if (tvUnlimitAmount == null) {
        break missingId;
      }

      id = R.id.tv_unlimit_percent;
      FontTextView tvUnlimitPercent = rootView.findViewById(id);
      if (tvUnlimitPercent == null) {
        break missingId;
      }

      id = R.id.tv_unlimit_time;
      FontTextView tvUnlimitTime = rootView.findViewById(id);
      if (tvUnlimitTime == null) {
        break missingId;
      }

      id = R.id.tv_unlimit_type;
      FontTextView tvUnlimitType = rootView.findViewById(id);
      if (tvUnlimitType == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a NestedScrollView fails with
      // ClassCastException only after all eight children are found.
      return new FragQuoteF10StockerStockBinding((NestedScrollView) rootView, rvTenCircleStocker,
          rvTenStocker, tvTenCircleStockerTime, tvTenStockerTime, tvUnlimitAmount, tvUnlimitPercent,
          tvUnlimitTime, tvUnlimitType);
    }
    // Turns the numeric id into its resource name so the message shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
