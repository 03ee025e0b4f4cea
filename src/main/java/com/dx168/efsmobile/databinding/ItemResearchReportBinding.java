/*
 * Binds the item_research_report layout: a RelativeLayout root with three AppCompatTextView fields
 * (broker, content, rate) and two FontTextView fields (target price, time). inflate creates the
 * tree, and bind resolves the five children by ID one after another, stopping at the first that is
 * missing. The holder is immutable and exposes the children as public final fields for callers to
 * fill in.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemResearchReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvBroker;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final FontTextView tvTargetPrice;

  @NonNull
  public final FontTextView tvTime;

  private ItemResearchReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvBroker, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvRate, @NonNull FontTextView tvTargetPrice,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.tvBroker = tvBroker;
    this.tvContent = tvContent;
    this.tvRate = tvRate;
    this.tvTargetPrice = tvTargetPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_research_report, parent, false);
    if (attachToParent) {
      // The view is added here, before bind runs, so if bind then throws, the view is left in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in the order broker, content, rate, target price, time. If tv_rate is absent,
      // for example, id still equals R.id.tv_rate at the break, so the message names tv_rate and
      // not the later views.
      id = R.id.tv_broker;
      AppCompatTextView tvBroker = rootView.findViewById(id);
      if (tvBroker == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_target_price;
      FontTextView tvTargetPrice = rootView.findViewById(id);
      if (tvTargetPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ItemResearchReportBinding((RelativeLayout) rootView, tvBroker, tvContent, tvRate,
          tvTargetPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
