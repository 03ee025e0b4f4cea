/*
 * Binds the activity_feedback layout to twenty-four typed view fields and its LinearLayout root.
 * Both inflate overloads build the tree from that resource and pass its root to bind. bind
 * searches for each ID in a fixed order and stops at the first one that is absent. One field,
 * llRoot, is not searched for: it is the root view itself, so it and getRoot() return the same
 * object. The private constructor stores each reference once, and nothing here changes the views
 * or keeps other state.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontEditText;
import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

/**
 * Every public field is non-null once bind returns, because bind throws before construction if any
 * lookup fails.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * bind casts et_content, et_phone and tv_count to FontEditText and FontTextView, so those layout
   * tags must use these classes or a ClassCastException is thrown.
   */
  @NonNull
  public final FontEditText etContent;

  @NonNull
  public final FontEditText etPhone;

  @NonNull
  public final ImageView ivBug;

  @NonNull
  public final ImageView ivDiss;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSug;

  @NonNull
  public final ImageView ivTitleLeftCloseImage;

  @NonNull
  public final ImageView ivTitleLeftImage;

  @NonNull
  public final ImageView ivTitleRightImage;

  @NonNull
  public final LinearLayout llBug;

  @NonNull
  public final LinearLayout llDiss;

  @NonNull
  public final LinearLayout llFunc;

  /**
   * Same object as rootView: bind assigns the root directly instead of searching, so anything done
   * through llRoot also affects getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSug;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final TextView tvDiss;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvSug;

  @NonNull
  public final TextView tvTitleWeb;

  /**
   * Private, so instances come only from bind, after each searched argument has been checked for
   * null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull FontEditText etContent, @NonNull FontEditText etPhone, @NonNull ImageView ivBug,
      @NonNull ImageView ivDiss, @NonNull ImageView ivFunc, @NonNull ImageView ivPic,
      @NonNull ImageView ivSug, @NonNull ImageView ivTitleLeftCloseImage,
      @NonNull ImageView ivTitleLeftImage, @NonNull ImageView ivTitleRightImage,
      @NonNull LinearLayout llBug, @NonNull LinearLayout llDiss, @NonNull LinearLayout llFunc,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSug, @NonNull ProgressBar pb,
      @NonNull RelativeLayout rlWebviewTitle, @NonNull TextView tvBug,
      @NonNull FontTextView tvCount, @NonNull TextView tvDiss, @NonNull TextView tvFunc,
      @NonNull TextView tvSug, @NonNull TextView tvTitleWeb) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.ivBug = ivBug;
    this.ivDiss = ivDiss;
    this.ivFunc = ivFunc;
    this.ivPic = ivPic;
    this.ivSug = ivSug;
    this.ivTitleLeftCloseImage = ivTitleLeftCloseImage;
    this.ivTitleLeftImage = ivTitleLeftImage;
    this.ivTitleRightImage = ivTitleRightImage;
    this.llBug = llBug;
    this.llDiss = llDiss;
    this.llFunc = llFunc;
    this.llRoot = llRoot;
    this.llSug = llSug;
    this.pb = pb;
    this.rlWebviewTitle = rlWebviewTitle;
    this.tvBug = tvBug;
    this.tvCount = tvCount;
    this.tvDiss = tvDiss;
    this.tvFunc = tvFunc;
    this.tvSug = tvSug;
    this.tvTitleWeb = tvTitleWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; passing true
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups follow field order. For example, with both iv_pic and tv_sug absent, the break at
    // iv_pic leaves id at iv_pic, and tv_sug is never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      FontEditText etContent = (FontEditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      FontEditText etPhone = (FontEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_bug;
      ImageView ivBug = (ImageView) rootView.findViewById(id);
      if (ivBug == null) {
        break missingId;
      }

      id = R.id.iv_diss;
      ImageView ivDiss = (ImageView) rootView.findViewById(id);
      if (ivDiss == null) {
        break missingId;
      }

      id = R.id.iv_func;
      ImageView ivFunc = (ImageView) rootView.findViewById(id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_sug;
      ImageView ivSug = (ImageView) rootView.findViewById(id);
      if (ivSug == null) {
        break missingId;
      }

      id = R.id.iv_title_left_close_image;
      ImageView ivTitleLeftCloseImage = (ImageView) rootView.findViewById(id);
      if (ivTitleLeftCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_title_left_image;
      ImageView ivTitleLeftImage = (ImageView) rootView.findViewById(id);
      if (ivTitleLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_title_right_image;
      ImageView ivTitleRightImage = (ImageView) rootView.findViewById(id);
      if (ivTitleRightImage == null) {
        break missingId;
      }

      id = R.id.ll_bug;
      LinearLayout llBug = (LinearLayout) rootView.findViewById(id);
      if (llBug == null) {
        break missingId;
      }

      id = R.id.ll_diss;
      LinearLayout llDiss = (LinearLayout) rootView.findViewById(id);
      if (llDiss == null) {
        break missingId;
      }

      id = R.id.ll_func;
      LinearLayout llFunc = (LinearLayout) rootView.findViewById(id);
      if (llFunc == null) {
        break missingId;
      }

      // Taken from rootView without findViewById, so id is not updated and this step cannot lead
      // to the missing-view path; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_sug;
      LinearLayout llSug = (LinearLayout) rootView.findViewById(id);
      if (llSug == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_webview_title;
      RelativeLayout rlWebviewTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlWebviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_bug;
      TextView tvBug = (TextView) rootView.findViewById(id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = (FontTextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_diss;
      TextView tvDiss = (TextView) rootView.findViewById(id);
      if (tvDiss == null) {
        break missingId;
      }

      id = R.id.tv_func;
      TextView tvFunc = (TextView) rootView.findViewById(id);
      if (tvFunc == null) {
        break missingId;
      }

      id = R.id.tv_sug;
      TextView tvSug = (TextView) rootView.findViewById(id);
      if (tvSug == null) {
        break missingId;
      }

      id = R.id.tv_title_web;
      TextView tvTitleWeb = (TextView) rootView.findViewById(id);
      if (tvTitleWeb == null) {
        break missingId;
      }

      // Reached only when all twenty-three searched views were found; rootView fills both the root
      // slot and the llRoot slot.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnConfirm, etContent, etPhone,
          ivBug, ivDiss, ivFunc, ivPic, ivSug, ivTitleLeftCloseImage, ivTitleLeftImage,
          ivTitleRightImage, llBug, llDiss, llFunc, llRoot, llSug, pb, rlWebviewTitle, tvBug,
          tvCount, tvDiss, tvFunc, tvSug, tvTitleWeb);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
