/*
 * Wraps the fragment_alarm_plate layout, a RelativeLayout root holding one AlarmBlockChart. The
 * inflate methods delegate to bind, which looks up the chart by id. bind then builds the binding,
 * or throws with the resource name of alarmBlockChart when the chart is absent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.AlarmBlockChart;

public final class FragmentAlarmPlateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final: callers reach the chart directly through this field, which the constructor
   * sets once.
   */
  @NonNull
  public final AlarmBlockChart alarmBlockChart;

  private FragmentAlarmPlateBinding(@NonNull RelativeLayout rootView,
      @NonNull AlarmBlockChart alarmBlockChart) {
    this.rootView = rootView;
    this.alarmBlockChart = alarmBlockChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_alarm_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmPlateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alarmBlockChart;
      AlarmBlockChart alarmBlockChart = rootView.findViewById(id);
      if (alarmBlockChart == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the chart is found, so a missing chart is reported
      // before a wrong root type.
      return new FragmentAlarmPlateBinding((RelativeLayout) rootView, alarmBlockChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
