/*
 * Wraps a ConstraintLayout-rooted layout holding a CustomSceneChart, a guide LinearLayout, a chart
 * ProgressBar, a SwipeCardRecyclerView, a SimpleQuoteView and a hint TextView. inflate builds the
 * tree and passes its root to bind. bind finds the six children by ID in declaration order and
 * throws NullPointerException naming the first one absent. On success every public field is
 * non-null, so callers reach the views without further lookups.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.CustomSceneChart;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.dx168.efsmobile.widgets.swipecards.SwipeCardRecyclerView;

public final class FragmentQuoteCustomSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSceneChart lineChart;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final ProgressBar pbChart;

  @NonNull
  public final SwipeCardRecyclerView rvCards;

  @NonNull
  public final SimpleQuoteView sqvIndex;

  @NonNull
  public final TextView tvAddCustomHint;

  private FragmentQuoteCustomSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSceneChart lineChart, @NonNull LinearLayout llGuide,
      @NonNull ProgressBar pbChart, @NonNull SwipeCardRecyclerView rvCards,
      @NonNull SimpleQuoteView sqvIndex, @NonNull TextView tvAddCustomHint) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llGuide = llGuide;
    this.pbChart = pbChart;
    this.rvCards = rvCards;
    this.sqvIndex = sqvIndex;
    this.tvAddCustomHint = tvAddCustomHint;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCustomSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCustomSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the result is the inflated root, not parent; parent still sets the
    // root's layout params, and attaching is done below, where a null parent would throw.
    View root = inflater.inflate(R.layout.fragment_quote_custom_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCustomSceneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check jump to one error path; id then holds the failed
    // ID, e.g. R.id.rv_cards when chart, guide and progress bar exist but the card list does not.
    missingId: {
      id = R.id.line_chart;
      CustomSceneChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.pb_chart;
      ProgressBar pbChart = rootView.findViewById(id);
      if (pbChart == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      SwipeCardRecyclerView rvCards = rootView.findViewById(id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.sqv_index;
      SimpleQuoteView sqvIndex = rootView.findViewById(id);
      if (sqvIndex == null) {
        break missingId;
      }

      id = R.id.tv_add_custom_hint;
      TextView tvAddCustomHint = rootView.findViewById(id);
      if (tvAddCustomHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; views of the wrong class for their ID
      // have already thrown ClassCastException at the typed assignments above.
      return new FragmentQuoteCustomSceneBinding((ConstraintLayout) rootView, lineChart, llGuide,
          pbChart, rvCards, sqvIndex, tvAddCustomHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
