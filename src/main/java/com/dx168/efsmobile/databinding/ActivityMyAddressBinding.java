/*
 * Binds the views of the activity_my_address layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds all eighteen child views by id in a fixed order and stops at the first one absent.
 * Only a complete set reaches the private constructor, so a returned binding never holds a null
 * view.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

/**
 * Instances do not change after construction: the class is final and every field is final and set
 * once from bind.
 */
public final class ActivityMyAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose LinearLayout
   * return type narrows the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailPosition;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivChooseLocation;

  @NonNull
  public final ImageView ivTitleLeftImage;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  @NonNull
  public final TextView tvChooseLocation;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLeftDetail;

  @NonNull
  public final TextView tvLeftLocation;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleWeb;

  /**
   * Declared as plain View, so a view of any class under this id passes the lookup; the same holds
   * for view2 and view3.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to build a binding, and every argument has already been
   * checked for null.
   */
  private ActivityMyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailPosition, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull Guideline guide, @NonNull ImageView ivChooseLocation,
      @NonNull ImageView ivTitleLeftImage, @NonNull RelativeLayout rlWebviewTitle,
      @NonNull TextView tvChooseLocation, @NonNull TextView tvDelete, @NonNull TextView tvLeftDetail,
      @NonNull TextView tvLeftLocation, @NonNull TextView tvLeftName,
      @NonNull TextView tvLeftPhone, @NonNull TextView tvSubmit, @NonNull TextView tvTitleWeb,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.etDetailPosition = etDetailPosition;
    this.etName = etName;
    this.etPhone = etPhone;
    this.guide = guide;
    this.ivChooseLocation = ivChooseLocation;
    this.ivTitleLeftImage = ivTitleLeftImage;
    this.rlWebviewTitle = rlWebviewTitle;
    this.tvChooseLocation = tvChooseLocation;
    this.tvDelete = tvDelete;
    this.tvLeftDetail = tvLeftDetail;
    this.tvLeftLocation = tvLeftLocation;
    this.tvLeftName = tvLeftName;
    this.tvLeftPhone = tvLeftPhone;
    this.tvSubmit = tvSubmit;
    this.tvTitleWeb = tvTitleWeb;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree: with no parent the inflater supplies no parent layout params, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which is what
    // bind needs; the parent still lends layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids. findViewById searches the root and its
   * descendants and returns the first match, so with repeated ids the first one found is bound.
   */
  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.et_detail_position;
      EditText etDetailPosition = rootView.findViewById(id);
      if (etDetailPosition == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      // Example: if et_detail_position is present but et_name is not, this check breaks with id
      // equal to R.id.et_name. That name is reported even if later ids are also missing.
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_choose_location;
      ImageView ivChooseLocation = rootView.findViewById(id);
      if (ivChooseLocation == null) {
        break missingId;
      }

      id = R.id.iv_title_left_image;
      ImageView ivTitleLeftImage = rootView.findViewById(id);
      if (ivTitleLeftImage == null) {
        break missingId;
      }

      id = R.id.rl_webview_title;
      RelativeLayout rlWebviewTitle = rootView.findViewById(id);
      if (rlWebviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_location;
      TextView tvChooseLocation = rootView.findViewById(id);
      if (tvChooseLocation == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_left_detail;
      TextView tvLeftDetail = rootView.findViewById(id);
      if (tvLeftDetail == null) {
        break missingId;
      }

      id = R.id.tv_left_location;
      TextView tvLeftLocation = rootView.findViewById(id);
      if (tvLeftLocation == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_phone;
      TextView tvLeftPhone = rootView.findViewById(id);
      if (tvLeftPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_web;
      TextView tvTitleWeb = rootView.findViewById(id);
      if (tvTitleWeb == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityMyAddressBinding((LinearLayout) rootView, etDetailPosition, etName, etPhone,
          guide, ivChooseLocation, ivTitleLeftImage, rlWebviewTitle, tvChooseLocation, tvDelete,
          tvLeftDetail, tvLeftLocation, tvLeftName, tvLeftPhone, tvSubmit, tvTitleWeb, view1, view2,
          view3);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
