/*
 * Binds the views of the widget_makemoneyeffect_info layout to typed fields, so callers can reach
 * three title and value text pairs without doing their own lookups. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child by id and stops at the first one
 * it cannot find. If all are found, it hands them to the private constructor, so a finished
 * instance holds every view non-null.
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

public final class WidgetMakemoneyeffectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLimitupTitle;

  @NonNull
  public final FontTextView tvLimitupValue;

  @NonNull
  public final AppCompatTextView tvSsciupTitle;

  @NonNull
  public final FontTextView tvSsciupValue;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  @NonNull
  public final FontTextView tvTimeValue;

  /**
   * Private, so bind is the only caller; bind reaches it only after every lookup has succeeded,
   * which is what backs the NonNull marks on the fields.
   */
  private WidgetMakemoneyeffectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLimitupTitle, @NonNull FontTextView tvLimitupValue,
      @NonNull AppCompatTextView tvSsciupTitle, @NonNull FontTextView tvSsciupValue,
      @NonNull AppCompatTextView tvTimeTitle, @NonNull FontTextView tvTimeValue) {
    this.rootView = rootView;
    this.tvLimitupTitle = tvLimitupTitle;
    this.tvLimitupValue = tvLimitupValue;
    this.tvSsciupTitle = tvSsciupTitle;
    this.tvSsciupValue = tvSsciupValue;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMakemoneyeffectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMakemoneyeffectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes become layout params; attaching is
    // left to the addView below. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_makemoneyeffect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMakemoneyeffectInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_limitup_title;
      AppCompatTextView tvLimitupTitle = rootView.findViewById(id);
      if (tvLimitupTitle == null) {
        break missingId;
      }

      id = R.id.tv_limitup_value;
      FontTextView tvLimitupValue = rootView.findViewById(id);
      if (tvLimitupValue == null) {
        break missingId;
      }

      id = R.id.tv_ssciup_title;
      AppCompatTextView tvSsciupTitle = rootView.findViewById(id);
      if (tvSsciupTitle == null) {
        break missingId;
      }

      id = R.id.tv_ssciup_value;
      FontTextView tvSsciupValue = rootView.findViewById(id);
      if (tvSsciupValue == null) {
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

      return new WidgetMakemoneyeffectInfoBinding((LinearLayout) rootView, tvLimitupTitle,
          tvLimitupValue, tvSsciupTitle, tvSsciupValue, tvTimeTitle, tvTimeValue);
    }
    // Reached only through a break, so id still holds the first id not found, in the order written
    // above. For example, if tv_limitup_value is absent, the message names it, and the four later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
