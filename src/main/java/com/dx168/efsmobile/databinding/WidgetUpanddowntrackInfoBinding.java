/*
 * Binds the widget_upanddowntrack_info layout, exposing five title and value pairs under a
 * LinearLayout root. The titles are AppCompatTextView and the values are FontTextView. inflate
 * builds the tree and passes it to bind, which checks ten ids in order and stops at the first
 * missing one. The private constructor receives views that are all non-null.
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

public final class WidgetUpanddowntrackInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDownTitle;

  @NonNull
  public final FontTextView tvDownValue;

  @NonNull
  public final AppCompatTextView tvNondailylimitTitle;

  @NonNull
  public final FontTextView tvNondailylimitValue;

  @NonNull
  public final AppCompatTextView tvStockfriedTitle;

  @NonNull
  public final FontTextView tvStockfriedValue;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  @NonNull
  public final FontTextView tvTimeValue;

  @NonNull
  public final AppCompatTextView tvUpTitle;

  @NonNull
  public final FontTextView tvUpValue;

  /**
   * Private, so a binding exists only after bind has found all ten views. The parameter order must
   * match the argument order at the return in bind.
   */
  private WidgetUpanddowntrackInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDownTitle, @NonNull FontTextView tvDownValue,
      @NonNull AppCompatTextView tvNondailylimitTitle, @NonNull FontTextView tvNondailylimitValue,
      @NonNull AppCompatTextView tvStockfriedTitle, @NonNull FontTextView tvStockfriedValue,
      @NonNull AppCompatTextView tvTimeTitle, @NonNull FontTextView tvTimeValue,
      @NonNull AppCompatTextView tvUpTitle, @NonNull FontTextView tvUpValue) {
    this.rootView = rootView;
    this.tvDownTitle = tvDownTitle;
    this.tvDownValue = tvDownValue;
    this.tvNondailylimitTitle = tvNondailylimitTitle;
    this.tvNondailylimitValue = tvNondailylimitValue;
    this.tvStockfriedTitle = tvStockfriedTitle;
    this.tvStockfriedValue = tvStockfriedValue;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.tvUpTitle = tvUpTitle;
    this.tvUpValue = tvUpValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUpanddowntrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUpanddowntrackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching is done separately by addView,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.widget_upanddowntrack_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUpanddowntrackInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in the order written, which runs alphabetically by id name. A missing later
    // view is found only after all earlier ones exist.
    missingId: {
      id = R.id.tv_down_title;
      AppCompatTextView tvDownTitle = rootView.findViewById(id);
      if (tvDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_down_value;
      FontTextView tvDownValue = rootView.findViewById(id);
      if (tvDownValue == null) {
        break missingId;
      }

      id = R.id.tv_nondailylimit_title;
      AppCompatTextView tvNondailylimitTitle = rootView.findViewById(id);
      if (tvNondailylimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_nondailylimit_value;
      FontTextView tvNondailylimitValue = rootView.findViewById(id);
      if (tvNondailylimitValue == null) {
        break missingId;
      }

      id = R.id.tv_stockfried_title;
      AppCompatTextView tvStockfriedTitle = rootView.findViewById(id);
      if (tvStockfriedTitle == null) {
        break missingId;
      }

      id = R.id.tv_stockfried_value;
      FontTextView tvStockfriedValue = rootView.findViewById(id);
      if (tvStockfriedValue == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      AppCompatTextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      // tv_time_value shares its id with other layouts, but the search covers only this root's
      // subtree.
      FontTextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_up_title;
      AppCompatTextView tvUpTitle = rootView.findViewById(id);
      if (tvUpTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_value;
      FontTextView tvUpValue = rootView.findViewById(id);
      if (tvUpValue == null) {
        break missingId;
      }

      // The cast runs after the ten lookups; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      return new WidgetUpanddowntrackInfoBinding((LinearLayout) rootView, tvDownTitle, tvDownValue,
          tvNondailylimitTitle, tvNondailylimitValue, tvStockfriedTitle, tvStockfriedValue,
          tvTimeTitle, tvTimeValue, tvUpTitle, tvUpValue);
    }
    // id still holds the lookup that failed. For example, if tv_stockfried_title is absent, the
    // four checks before it passed, and the five after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
