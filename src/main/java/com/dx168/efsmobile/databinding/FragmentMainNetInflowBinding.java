/*
 * Holds direct references to the views of the main net-inflow layout, whose root is a
 * LinearLayout. inflate always inflates without attaching, adds the view to the parent itself when
 * attachToParent is true, and passes the result to bind. bind looks up each required view by id
 * and builds the holder only when all four are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.widgets.PlateBarChartView;

public final class FragmentMainNetInflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlateBarChartView barchart;

  @NonNull
  public final RelativeLayout rlMainNetInflow;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvTitle;

  private FragmentMainNetInflowBinding(@NonNull LinearLayout rootView,
      @NonNull PlateBarChartView barchart, @NonNull RelativeLayout rlMainNetInflow,
      @NonNull ImageView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.rlMainNetInflow = rlMainNetInflow;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNetInflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNetInflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root while the next
    // line decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_main_net_inflow, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNetInflowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding
    // exactly the missing id.
    missingId: {
      id = R.id.barchart;
      PlateBarChartView barchart = rootView.findViewById(id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.rl_main_net_inflow;
      RelativeLayout rlMainNetInflow = rootView.findViewById(id);
      if (rlMainNetInflow == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new FragmentMainNetInflowBinding((LinearLayout) rootView, barchart,
          rlMainNetInflow, tvMore, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
