/*
 * Binds the activity_custom_setting layout's two Buttons, two ImageViews and two RelativeLayouts
 * to final fields. Either inflate method builds the tree and calls bind, or a caller can call bind
 * on an existing root. bind checks the six IDs in a fixed order and throws at the first one that
 * is not found. Otherwise it builds an object whose fields never change.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ActivityCustomSettingBinding implements ViewBinding {
  /**
   * Root after the cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAbnormalPush;

  @NonNull
  public final ImageView btnListEdit;

  @NonNull
  public final Button btnNinePush;

  @NonNull
  public final ImageView btnRiskDialog;

  @NonNull
  public final RelativeLayout layoutListEdit;

  @NonNull
  public final RelativeLayout layoutRiskDialog;

  private ActivityCustomSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAbnormalPush, @NonNull ImageView btnListEdit,
      @NonNull Button btnNinePush, @NonNull ImageView btnRiskDialog,
      @NonNull RelativeLayout layoutListEdit, @NonNull RelativeLayout layoutRiskDialog) {
    this.rootView = rootView;
    this.btnAbnormalPush = btnAbnormalPush;
    this.btnListEdit = btnListEdit;
    this.btnNinePush = btnNinePush;
    this.btnRiskDialog = btnRiskDialog;
    this.layoutListEdit = layoutListEdit;
    this.layoutRiskDialog = layoutRiskDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters. The view is attached only by the
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_custom_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing one there; if
    // btn_nine_push is absent, the message names that ID even when later views are also absent.
    missingId: {
      id = R.id.btn_abnormal_push;
      Button btnAbnormalPush = rootView.findViewById(id);
      if (btnAbnormalPush == null) {
        break missingId;
      }

      id = R.id.btn_list_edit;
      // Assigned to ImageView, not Button, so the view under this ID must be an ImageView or the
      // implicit cast throws ClassCastException.
      ImageView btnListEdit = rootView.findViewById(id);
      if (btnListEdit == null) {
        break missingId;
      }

      id = R.id.btn_nine_push;
      Button btnNinePush = rootView.findViewById(id);
      if (btnNinePush == null) {
        break missingId;
      }

      id = R.id.btn_risk_dialog;
      ImageView btnRiskDialog = rootView.findViewById(id);
      if (btnRiskDialog == null) {
        break missingId;
      }

      id = R.id.layout_list_edit;
      RelativeLayout layoutListEdit = rootView.findViewById(id);
      if (layoutListEdit == null) {
        break missingId;
      }

      id = R.id.layout_risk_dialog;
      RelativeLayout layoutRiskDialog = rootView.findViewById(id);
      if (layoutRiskDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCustomSettingBinding((LinearLayout) rootView, btnAbnormalPush, btnListEdit,
          btnNinePush, btnRiskDialog, layoutListEdit, layoutRiskDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
