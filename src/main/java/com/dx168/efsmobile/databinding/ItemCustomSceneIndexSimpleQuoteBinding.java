/*
 * Binds the index quote row layout to typed public fields: a RelativeLayout holding a name label,
 * FontTextView values for profit percent and snapshot time, and a dot view. Both inflate overloads
 * inflate the same layout and delegate to bind. bind resolves the four children in a fixed order
 * and fails on the first one absent from the inflated tree.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemCustomSceneIndexSimpleQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sqvTvName;

  @NonNull
  public final FontTextView sqvTvProfitPercent;

  @NonNull
  public final FontTextView sqvTvSnapTime;

  /**
   * Typed as plain View, so any view class carrying the v_dot id satisfies bind.
   */
  @NonNull
  public final View vDot;

  private ItemCustomSceneIndexSimpleQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sqvTvName, @NonNull FontTextView sqvTvProfitPercent,
      @NonNull FontTextView sqvTvSnapTime, @NonNull View vDot) {
    this.rootView = rootView;
    this.sqvTvName = sqvTvName;
    this.sqvTvProfitPercent = sqvTvProfitPercent;
    this.sqvTvSnapTime = sqvTvSnapTime;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSceneIndexSimpleQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSceneIndexSimpleQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes resolve against
    // that container before the optional addView.
    View root = inflater.inflate(R.layout.item_custom_scene_index_simple_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSceneIndexSimpleQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run name, profit percent, snap time, dot. If both snap time and dot were absent,
    // only snap time would appear in the message.
    missingId: {
      id = R.id.sqv_tv_name;
      TextView sqvTvName = rootView.findViewById(id);
      if (sqvTvName == null) {
        break missingId;
      }

      id = R.id.sqv_tv_profit_percent;
      FontTextView sqvTvProfitPercent = rootView.findViewById(id);
      if (sqvTvProfitPercent == null) {
        break missingId;
      }

      id = R.id.sqv_tv_snap_time;
      FontTextView sqvTvSnapTime = rootView.findViewById(id);
      if (sqvTvSnapTime == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      return new ItemCustomSceneIndexSimpleQuoteBinding((RelativeLayout) rootView, sqvTvName,
          sqvTvProfitPercent, sqvTvSnapTime, vDot);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the thrown
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
