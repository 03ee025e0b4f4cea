/*
 * Holds typed references to the views of the fragment_dragon_tiger_stock_detail layout, so callers
 * avoid repeated lookups. Either inflate overload builds the view tree and passes it to bind, and
 * bind can also wrap a tree that already exists. bind resolves each child by id in a fixed order
 * and builds a binding only when every view is found, so every public field is non-null once an
 * instance exists. The root itself is the refresh container, so getRoot and swipeContainerView
 * return the same object.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDragonTigerStockDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; its type requires the layout's outermost element to be a
   * SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llShMore;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RelativeLayout rlShMore;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatTextView shTitle;

  /**
   * Never looked up by id: bind stores the root here, so this is the same instance getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout swipeContainerView;

  @NonNull
  public final TextView tvTime;

  private FragmentDragonTigerStockDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llShMore, @NonNull LinearLayout llTime,
      @NonNull ProgressWidget progressWidget, @NonNull RelativeLayout rlShMore,
      @NonNull RecyclerView rvSearch, @NonNull AppCompatTextView shTitle,
      @NonNull SmartRefreshLayout swipeContainerView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llShMore = llShMore;
    this.llTime = llTime;
    this.progressWidget = progressWidget;
    this.rlShMore = rlShMore;
    this.rvSearch = rvSearch;
    this.shTitle = shTitle;
    this.swipeContainerView = swipeContainerView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragonTigerStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragonTigerStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // the parent without adding the view, so attaching happens only on request below.
    View root = inflater.inflate(R.layout.fragment_dragon_tiger_stock_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragonTigerStockDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_sh_more;
      LinearLayout llShMore = rootView.findViewById(id);
      if (llShMore == null) {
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

      id = R.id.rl_sh_more;
      RelativeLayout rlShMore = rootView.findViewById(id);
      if (rlShMore == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.sh_title;
      AppCompatTextView shTitle = rootView.findViewById(id);
      if (shTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a different outermost element throws
      // ClassCastException here, before tv_time is checked.
      SmartRefreshLayout swipeContainerView = (SmartRefreshLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentDragonTigerStockDetailBinding((SmartRefreshLayout) rootView, llShMore,
          llTime, progressWidget, rlShMore, rvSearch, shTitle, swipeContainerView, tvTime);
    }
    // id still holds the last id tried, so the message names the first absent view in lookup
    // order. For example, with ll_sh_more present and ll_time absent, the text ends in ll_time's
    // full name, such as package:id/ll_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
