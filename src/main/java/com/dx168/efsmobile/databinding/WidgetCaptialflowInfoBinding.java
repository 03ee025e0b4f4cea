/*
 * Binds the widget_captialflow_info layout, which has three rows under a LinearLayout root, each
 * an AppCompatTextView title paired with a FontTextView value. Inflating hands the root to bind,
 * which looks up all six children by ID in title/value order and creates the binding only when
 * each one is present. A missing child stops the lookups and throws NullPointerException naming
 * that child's resource.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class WidgetCaptialflowInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Title views are AppCompatTextView and value views are FontTextView; the layout must declare
   * matching classes, because findViewById's generic result is cast on assignment and a mismatch
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvFlowinTitle;

  @NonNull
  public final FontTextView tvFlowinValue;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvPriceValue;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  @NonNull
  public final FontTextView tvTimeValue;

  private WidgetCaptialflowInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvFlowinTitle, @NonNull FontTextView tvFlowinValue,
      @NonNull AppCompatTextView tvPriceTitle, @NonNull FontTextView tvPriceValue,
      @NonNull AppCompatTextView tvTimeTitle, @NonNull FontTextView tvTimeValue) {
    this.rootView = rootView;
    this.tvFlowinTitle = tvFlowinTitle;
    this.tvFlowinValue = tvFlowinValue;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCaptialflowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCaptialflowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, the root is added by
    // hand and parent must not be null.
    View root = inflater.inflate(R.layout.widget_captialflow_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCaptialflowInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // If tv_price_value is absent, tv_flowin_title, tv_flowin_value and tv_price_title resolve,
    // the fourth lookup breaks with id set to R.id.tv_price_value, and tv_time_title and
    // tv_time_value are never searched.
    missingId: {
      id = R.id.tv_flowin_title;
      AppCompatTextView tvFlowinTitle = rootView.findViewById(id);
      if (tvFlowinTitle == null) {
        break missingId;
      }

      id = R.id.tv_flowin_value;
      FontTextView tvFlowinValue = rootView.findViewById(id);
      if (tvFlowinValue == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      AppCompatTextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      FontTextView tvPriceValue = rootView.findViewById(id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      AppCompatTextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      FontTextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root is cast to LinearLayout, so any other
      // root class throws ClassCastException.
      return new WidgetCaptialflowInfoBinding((LinearLayout) rootView, tvFlowinTitle,
          tvFlowinValue, tvPriceTitle, tvPriceValue, tvTimeTitle, tvTimeValue);
    }
    // The message carries the full resource name that getResourceName builds from id, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
