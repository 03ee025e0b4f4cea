/*
 * Gives typed access to the views of the abnormal-setting layout: a push button in its frame, a
 * content container, two recycler lists and two selection labels. inflate builds the layout and
 * hands it to bind, or bind can be called on a view already inflated. bind resolves each view by
 * id once, so later field reads need no lookups. The root stays private and is returned through
 * getRoot.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ActivityAbnormalSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final FrameLayout layoutBtnPush;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerPower;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final TextView tvPowerSelect;

  @NonNull
  public final TextView tvPriceSelect;

  private ActivityAbnormalSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnPush,
      @NonNull FrameLayout layoutBtnPush, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView recyclerPower, @NonNull RecyclerView recyclerPrice,
      @NonNull TextView tvPowerSelect, @NonNull TextView tvPriceSelect) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.layoutBtnPush = layoutBtnPush;
    this.layoutContent = layoutContent;
    this.recyclerPower = recyclerPower;
    this.recyclerPrice = recyclerPrice;
    this.tvPowerSelect = tvPowerSelect;
    this.tvPriceSelect = tvPriceSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbnormalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbnormalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent only supplies layout params, and
    // attaching is done by hand below. If attachToParent is true while parent is null, the addView
    // call throws.
    View root = inflater.inflate(R.layout.activity_abnormal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbnormalSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the first
    // view not found, and the views after it are not checked. Example: if recycler_price is
    // absent, the first four lookups succeed, id ends as R.id.recycler_price and only that name is
    // reported.
    missingId: {
      id = R.id.btn_push;
      Button btnPush = (Button) rootView.findViewById(id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.layout_btn_push;
      FrameLayout layoutBtnPush = (FrameLayout) rootView.findViewById(id);
      if (layoutBtnPush == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_power;
      RecyclerView recyclerPower = (RecyclerView) rootView.findViewById(id);
      if (recyclerPower == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = (RecyclerView) rootView.findViewById(id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.tv_power_select;
      TextView tvPowerSelect = (TextView) rootView.findViewById(id);
      if (tvPowerSelect == null) {
        break missingId;
      }

      id = R.id.tv_price_select;
      TextView tvPriceSelect = (TextView) rootView.findViewById(id);
      if (tvPriceSelect == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAbnormalSettingBinding((LinearLayout) rootView, btnPush, layoutBtnPush,
          layoutContent, recyclerPower, recyclerPrice, tvPowerSelect, tvPriceSelect);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
