/*
 * Binds the views of the activity_changenickname layout to typed final fields. Both inflate
 * methods build the view tree and then call bind. A caller that already holds an inflated root can
 * call bind directly. bind looks up all eight child views by ID and throws at the first one it
 * does not find. Otherwise it passes them with the root to the private constructor, so an instance
 * holds only these fixed references.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ActivityChangenicknameBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; getRoot returns this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivNicknameClear;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout rlNickname;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStatus;

  private ActivityChangenicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView ivNicknameClear,
      @NonNull LinearLayout llTitleContainer, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout rlNickname, @NonNull TextView textEmpty, @NonNull TextView tvSave,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivNicknameClear = ivNicknameClear;
    this.llTitleContainer = llTitleContainer;
    this.pbLoading = pbLoading;
    this.rlNickname = rlNickname;
    this.textEmpty = textEmpty;
    this.tvSave = tvSave;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangenicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangenicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true: the parent only supplies layout parameters
    // here, and the addView below does the single attach.
    View root = inflater.inflate(R.layout.activity_changenickname, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangenicknameBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out while id still holds the ID just tried; if
    // R.id.iv_nicknameClear is absent, id keeps that value and the lines after the block report
    // it.
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_nicknameClear;
      ImageView ivNicknameClear = rootView.findViewById(id);
      if (ivNicknameClear == null) {
        break missingId;
      }

      id = R.id.ll_titleContainer;
      LinearLayout llTitleContainer = rootView.findViewById(id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      LinearLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all eight child
      // views were found.
      return new ActivityChangenicknameBinding((RelativeLayout) rootView, etNickname,
          ivNicknameClear, llTitleContainer, pbLoading, rlNickname, textEmpty, tvSave, tvStatus);
    }
    // Reached only through a break, so id is the first ID in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
