/*
 * Maps a layout with a RelativeLayout root onto typed fields for six children: a LinearLayout, a
 * MakeMoneyEffectChartView, a ProgressBar, a ViewStub and two FontTextViews. inflate creates the
 * tree from the lay_makemoneyeffect_chart layout and passes its root to bind. bind checks every
 * child and builds the immutable binding only when all six exist.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.MakeMoneyEffectChartView;

public final class LayMakemoneyeffectChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final MakeMoneyEffectChartView makeMoneyEffectChartView;

  @NonNull
  public final ProgressBar pbChart;

  @NonNull
  public final ViewStub stubNetReminder;

  @NonNull
  public final FontTextView tvLimitupValue;

  @NonNull
  public final FontTextView tvSsciupValue;

  private LayMakemoneyeffectChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopBar, @NonNull MakeMoneyEffectChartView makeMoneyEffectChartView,
      @NonNull ProgressBar pbChart, @NonNull ViewStub stubNetReminder,
      @NonNull FontTextView tvLimitupValue, @NonNull FontTextView tvSsciupValue) {
    this.rootView = rootView;
    this.llTopBar = llTopBar;
    this.makeMoneyEffectChartView = makeMoneyEffectChartView;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
    this.tvLimitupValue = tvLimitupValue;
    this.tvSsciupValue = tvSsciupValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMakemoneyeffectChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMakemoneyeffectChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is never attached by the inflater itself, so the View passed to bind is always
    // the RelativeLayout from the XML, whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.lay_makemoneyeffect_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMakemoneyeffectChartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Return is the last statement in this block, so control only reaches the code after the block
    // through one of the breaks, that is, when some lookup failed.
    missingId: {
      id = R.id.ll_top_bar;
      LinearLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.makeMoneyEffectChartView;
      MakeMoneyEffectChartView makeMoneyEffectChartView = rootView.findViewById(id);
      if (makeMoneyEffectChartView == null) {
        break missingId;
      }

      id = R.id.pb_chart;
      ProgressBar pbChart = rootView.findViewById(id);
      if (pbChart == null) {
        break missingId;
      }

      id = R.id.stub_net_reminder;
      ViewStub stubNetReminder = rootView.findViewById(id);
      if (stubNetReminder == null) {
        break missingId;
      }

      id = R.id.tv_limitup_value;
      FontTextView tvLimitupValue = rootView.findViewById(id);
      if (tvLimitupValue == null) {
        break missingId;
      }

      id = R.id.tv_ssciup_value;
      FontTextView tvSsciupValue = rootView.findViewById(id);
      if (tvSsciupValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A layout whose root has another type fails here with
      // ClassCastException even if all six children were found.
      return new LayMakemoneyeffectChartBinding((RelativeLayout) rootView, llTopBar,
          makeMoneyEffectChartView, pbChart, stubNetReminder, tvLimitupValue, tvSsciupValue);
    }
    // Throwing rather than returning null means a layout missing any of the six IDs fails on the
    // first bind, not at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
