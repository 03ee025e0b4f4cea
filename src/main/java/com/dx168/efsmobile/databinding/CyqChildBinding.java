/*
 * Binding for cyq_child, whose contents are added directly to a parent supplied by the caller
 * rather than returned under a root of their own. inflate attaches the layout to the parent and
 * then binds against that parent. bind finds two images and five text views (one AutofitTextView,
 * four FontTextView) by id in a fixed order. It stops at the first missing view and throws an
 * exception naming it. getRoot returns whatever view bind received, so after inflate it is the
 * parent itself.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

import java.util.Objects;

import me.grantland.widget.AutofitTextView;

/**
 * A view binding for {@link View} instances inflated from the {@code cyq_child} layout resource
 * file.
 */
public final class CyqChildBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view, such as the caller's parent, and never
   * casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivAnimator;

  @NonNull
  public final AppCompatImageView ivSignal;

  @NonNull
  public final FontTextView tvCyqAvgPrice;

  @NonNull
  public final FontTextView tvCyqHlbl;

  @NonNull
  public final FontTextView tvPressurePrice;

  @NonNull
  public final AutofitTextView tvProfitDesc;

  @NonNull
  public final FontTextView tvSupportPrice;

  private CyqChildBinding(@NonNull View rootView, @NonNull AppCompatImageView ivAnimator,
      @NonNull AppCompatImageView ivSignal, @NonNull FontTextView tvCyqAvgPrice,
      @NonNull FontTextView tvCyqHlbl, @NonNull FontTextView tvPressurePrice,
      @NonNull AutofitTextView tvProfitDesc, @NonNull FontTextView tvSupportPrice) {
    this.rootView = rootView;
    this.ivAnimator = ivAnimator;
    this.ivSignal = ivSignal;
    this.tvCyqAvgPrice = tvCyqAvgPrice;
    this.tvCyqHlbl = tvCyqHlbl;
    this.tvPressurePrice = tvPressurePrice;
    this.tvProfitDesc = tvProfitDesc;
    this.tvSupportPrice = tvSupportPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CyqChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached to it and the views are then searched
    // within it. A null parent fails here with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so its returned view is not needed and
    // is ignored.
    inflater.inflate(R.layout.cyq_child, parent);
    return bind(parent);
  }

  @NonNull
  public static CyqChildBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that, after a break, the exception names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_animator;
      AppCompatImageView ivAnimator = rootView.findViewById(id);
      if (ivAnimator == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      AppCompatImageView ivSignal = rootView.findViewById(id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.tv_cyq_avg_price;
      FontTextView tvCyqAvgPrice = rootView.findViewById(id);
      if (tvCyqAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_cyq_hlbl;
      FontTextView tvCyqHlbl = rootView.findViewById(id);
      if (tvCyqHlbl == null) {
        break missingId;
      }

      id = R.id.tv_pressure_price;
      FontTextView tvPressurePrice = rootView.findViewById(id);
      if (tvPressurePrice == null) {
        break missingId;
      }

      id = R.id.tv_profit_desc;
      AutofitTextView tvProfitDesc = rootView.findViewById(id);
      if (tvProfitDesc == null) {
        break missingId;
      }

      id = R.id.tv_support_price;
      FontTextView tvSupportPrice = rootView.findViewById(id);
      if (tvSupportPrice == null) {
        break missingId;
      }

      // rootView is passed uncast, so any container that holds these seven ids can be bound.
      return new CyqChildBinding(rootView, ivAnimator, ivSignal, tvCyqAvgPrice, tvCyqHlbl,
          tvPressurePrice, tvProfitDesc, tvSupportPrice);
    }
    // The message holds the full resource name. For example, if tv_support_price alone is missing,
    // the other six lookups succeed and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
