/*
 * Binds the widget_minimagictd_info layout, whose four FontTextView value fields are looked up by
 * id under a LinearLayout root. inflate creates the view tree and bind resolves the children,
 * throwing on the first missing one. Instances come only from bind, so every field is set.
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

public final class WidgetMinimagictdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCloseValue;

  @NonNull
  public final FontTextView tvOpenValue;

  @NonNull
  public final FontTextView tvProfitLossPercentValue;

  @NonNull
  public final FontTextView tvTimeValue;

  private WidgetMinimagictdInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvCloseValue, @NonNull FontTextView tvOpenValue,
      @NonNull FontTextView tvProfitLossPercentValue, @NonNull FontTextView tvTimeValue) {
    this.rootView = rootView;
    this.tvCloseValue = tvCloseValue;
    this.tvOpenValue = tvOpenValue;
    this.tvProfitLossPercentValue = tvProfitLossPercentValue;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMinimagictdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from. The root's
    // layout_ attributes take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMinimagictdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_minimagictd_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMinimagictdInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_close_value;
      // findViewById searches only this root and its descendants, so an id such as tv_time_value
      // that also appears in other layouts cannot match a view outside this tree.
      FontTextView tvCloseValue = rootView.findViewById(id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tv_open_value;
      FontTextView tvOpenValue = rootView.findViewById(id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss_percent_value;
      FontTextView tvProfitLossPercentValue = rootView.findViewById(id);
      if (tvProfitLossPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      FontTextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // The cast runs after all four lookups succeed. A layout whose root is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new WidgetMinimagictdInfoBinding((LinearLayout) rootView, tvCloseValue, tvOpenValue,
          tvProfitLossPercentValue, tvTimeValue);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
